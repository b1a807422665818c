/*
 * Converts between JSON objects and RecommendSection.SectionItem values using Moshi. fromJson
 * matches each key against the options table and hands its value to one of the per-type delegate
 * adapters built in the constructor. It records in a bit mask which of the last three properties
 * appeared, and that mask picks between the plain constructor and a defaults constructor that is
 * found by reflection and cached in constructorRef across calls. toJson writes every property back
 * under the same snake_case keys, in the same order as the options table.
 */
package jp.elteFen.datamodel

import android.net.Uri
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import jp.elteFen.datamodel.RecommendSection.SectionItem

class RecommendSection_SectionItemJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RecommendSection.SectionItem>() {
    /**
     * The index order here is the contract for fromJson: selectName returns the position of the
     * matched key, so key 0 is name and key 15 is type, and inserting or reordering a key would
     * shift every when branch below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("name", "image_url",
        "wine_color_name", "wine_color_code", "catch_copy", "country_name", "country_icon_url",
        "rating", "sale_discount_rate", "shipping_fee_discount", "price", "price_coloring", "url",
        "id", "cref", "type")

    /**
     * Delegate adapters are resolved once per adapter instance, and the last argument names the
     * property for Moshi's error messages; this non-null string adapter is shared by name, the two
     * wine color fields, catch_copy and price.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "name")

    private val nullableUriAdapter: JsonAdapter<Uri?> = moshi.adapter(Uri::class.java, emptySet(),
        "imageUrl")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "countryName")

    /**
     * javaObjectType requests the boxed Integer adapter, so a JSON null can come back as null
     * instead of failing as a primitive int would.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "saleDiscountRate")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
        emptySet(), "shippingFeeDiscount")

    private val uriAdapter: JsonAdapter<Uri> = moshi.adapter(Uri::class.java, emptySet(), "url")

    private val nullableRecommendTypeAdapter: JsonAdapter<ShoppingRecommend.RecommendType?> =
        moshi.adapter(ShoppingRecommend.RecommendType::class.java, emptySet(), "type")

    @Volatile
    private var constructorRef: Constructor<SectionItem>? = null

    override fun toString(): String =
        buildString(50) {
            append("GeneratedJsonAdapter(").append("RecommendSection.SectionItem").append(')')
        }

    override fun fromJson(reader: JsonReader): SectionItem {
        var name: String? = null
        var imageUrl: Uri? = null
        var wineColorName: String? = null
        var wineColorCode: String? = null
        var catchCopy: String? = null
        var countryName: String? = null
        var countryIconUri: Uri? = null
        var rating: String? = null
        var saleDiscountRate: Int? = null
        var shippingFeeDiscount: Boolean? = null
        var price: String? = null
        var priceColoring: Boolean? = null
        var url: Uri? = null
        var id: String? = null
        var cref: String? = null
        var type: ShoppingRecommend.RecommendType? = null
        // Every bit starts set. Bits 13, 14 and 15 stand for the defaulted id, cref and type
        // parameters and are cleared when their key is read, so a bit that is still set tells the
        // defaults constructor to use that parameter's default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A key that is present but holds JSON null fails here with unexpectedNull; a
                    // key that is absent is caught later by missingProperty.
                    name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name",
                        "name", reader)
                }
                // Nullable properties leave the mask alone, so an absent key and an explicit null
                // both end up as null.
                1 -> imageUrl = nullableUriAdapter.fromJson(reader)
                2 -> wineColorName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "wineColorName", "wine_color_name", reader)
                3 -> wineColorCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "wineColorCode", "wine_color_code", reader)
                4 -> catchCopy = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "catchCopy", "catch_copy", reader)
                5 -> countryName = nullableStringAdapter.fromJson(reader)
                6 -> countryIconUri = nullableUriAdapter.fromJson(reader)
                7 -> rating = nullableStringAdapter.fromJson(reader)
                8 -> saleDiscountRate = nullableIntAdapter.fromJson(reader)
                9 -> shippingFeeDiscount = booleanAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("shippingFeeDiscount", "shipping_fee_discount", reader)
                10 -> price = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("price",
                    "price", reader)
                11 -> priceColoring = booleanAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("priceColoring", "price_coloring", reader)
                12 -> url = uriAdapter.fromJson(reader) ?: throw Util.unexpectedNull("url", "url",
                    reader)
                13 -> {
                    id = nullableStringAdapter.fromJson(reader)
                    // The bit is cleared even when the value read is null, so an explicit "id":
                    // null is passed through as null instead of being replaced by the default.
                    mask0 = mask0 and 0xffffdfff.toInt()
                }
                14 -> {
                    cref = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffbfff.toInt()
                }
                15 -> {
                    type = nullableRecommendTypeAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffff7fff.toInt()
                }
            }
        }
        reader.endObject()
        // 0xffff1fff is -1 with bits 13 to 15 cleared, meaning id, cref and type were all present.
        // For example, a payload with id and cref but no type leaves mask0 at 0xffff9fff, which
        // takes the reflective branch.
        if (mask0 == 0xffff1fff.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            @Suppress("UNCHECKED_CAST")
            return SectionItem(
                name = name ?: throw Util.missingProperty("name", "name", reader),
                imageUrl = imageUrl,
                wineColorName = wineColorName ?: throw Util.missingProperty("wineColorName",
                    "wine_color_name", reader),
                wineColorCode = wineColorCode ?: throw Util.missingProperty("wineColorCode",
                    "wine_color_code", reader),
                catchCopy = catchCopy ?: throw Util.missingProperty("catchCopy", "catch_copy",
                    reader),
                countryName = countryName,
                countryIconUri = countryIconUri,
                rating = rating,
                saleDiscountRate = saleDiscountRate,
                shippingFeeDiscount = shippingFeeDiscount ?: throw
                    Util.missingProperty("shippingFeeDiscount", "shipping_fee_discount", reader),
                price = price ?: throw Util.missingProperty("price", "price", reader),
                priceColoring = priceColoring ?: throw Util.missingProperty("priceColoring",
                    "price_coloring", reader),
                url = url ?: throw Util.missingProperty("url", "url", reader),
                id = id,
                cref = cref,
                type = type
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<SectionItem> = this.constructorRef ?:
                SectionItem::class.java.getDeclaredConstructor(String::class.java, Uri::class.java,
                    String::class.java, String::class.java, String::class.java, String::class.java,
                    Uri::class.java, String::class.java, Int::class.javaObjectType,
                    Boolean::class.javaPrimitiveType, String::class.java,
                    Boolean::class.javaPrimitiveType, Uri::class.java, String::class.java,
                    String::class.java, ShoppingRecommend.RecommendType::class.java, Int::class.java,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // Arguments follow the declared parameter order, then mask0 and null for the trailing
            // marker parameter, matching the signature looked up above, including the primitive
            // booleans and the Int mask. Required properties still throw missingProperty here, so
            // this path only lets id, cref and type fall back to defaults.
            return localConstructor.newInstance(
                name ?: throw Util.missingProperty("name", "name", reader),
                imageUrl,
                wineColorName ?: throw Util.missingProperty("wineColorName", "wine_color_name",
                    reader),
                wineColorCode ?: throw Util.missingProperty("wineColorCode", "wine_color_code",
                    reader),
                catchCopy ?: throw Util.missingProperty("catchCopy", "catch_copy", reader),
                countryName,
                countryIconUri,
                rating,
                saleDiscountRate,
                shippingFeeDiscount ?: throw Util.missingProperty("shippingFeeDiscount",
                    "shipping_fee_discount", reader),
                price ?: throw Util.missingProperty("price", "price", reader),
                priceColoring ?: throw Util.missingProperty("priceColoring", "price_coloring",
                    reader),
                url ?: throw Util.missingProperty("url", "url", reader),
                id,
                cref,
                type,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: SectionItem?) {
        // Null is rejected instead of being written as JSON null; wrapping this adapter with
        // nullSafe() handles null values.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Writes all sixteen keys in the same order as options. Nullable properties go through the
        // nullable delegates, so null values reach the writer instead of failing.
        writer.beginObject()
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("image_url")
        nullableUriAdapter.toJson(writer, value_.imageUrl)
        writer.name("wine_color_name")
        stringAdapter.toJson(writer, value_.wineColorName)
        writer.name("wine_color_code")
        stringAdapter.toJson(writer, value_.wineColorCode)
        writer.name("catch_copy")
        stringAdapter.toJson(writer, value_.catchCopy)
        writer.name("country_name")
        nullableStringAdapter.toJson(writer, value_.countryName)
        writer.name("country_icon_url")
        nullableUriAdapter.toJson(writer, value_.countryIconUri)
        writer.name("rating")
        nullableStringAdapter.toJson(writer, value_.rating)
        writer.name("sale_discount_rate")
        nullableIntAdapter.toJson(writer, value_.saleDiscountRate)
        writer.name("shipping_fee_discount")
        booleanAdapter.toJson(writer, value_.shippingFeeDiscount)
        writer.name("price")
        stringAdapter .toJson(writer, value_.price)
        writer.name("price_coloring")
        booleanAdapter.toJson(writer, value_.priceColoring)
        writer.name("url")
        uriAdapter.toJson(writer, value_.url)
        writer.name("id")
        nullableStringAdapter.toJson(writer, value_.id)
        writer.name("cref")
        nullableStringAdapter.toJson(writer, value_.cref)
        writer.name("type")
        nullableRecommendTypeAdapter.toJson(writer, value_.type)
        writer.endObject()
    }
}
