/*
 * Converts News objects to and from JSON objects with snake_case keys through Moshi. fromJson
 * reads each key, maps it to an index in the options list, and hands the value to a per-field
 * adapter; it builds the News only after the object closes. toJson writes every field in a fixed
 * order through the same adapters. Required fields throw when their value is JSON null or their
 * key is absent, while optional ones stay null. The field adapters are fetched from the Moshi
 * instance once, when this adapter is constructed.
 */
package jp.elteFen.datamodel

import android.net.Uri
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.util.Date

/**
 * The moshi argument is used only to initialise the adapter fields declared below and is not kept.
 */
class NewsJsonAdapter(moshi: Moshi) : JsonAdapter<News>() {
    /**
     * Expects the reader at the start of an object. Every local starts as null so that a key that
     * never appeared can be told apart after the loop.
     */
    override fun fromJson(reader: JsonReader): News {
        reader.beginObject()
        var id: Long? = null
        var title: String? = null
        var description: String? = null
        var viewType: ViewType? = null
        var url: Uri? = null
        var linkLabel: String? = null
        var publishedAt: Date? = null
        var isNew: Boolean? = null
        var media: List<Media>? = null
        var category: News.Category? = null
        var pictureCardStyle: PictureCardStyle? = null
        var externalContent: ExternalContent? = null
        var storeName: String? = null
        var itemHeadline: String? = null
        var items: List<ItemSummary>? = null
        // A repeated key overwrites the value read earlier, so the last occurrence wins.
        while (reader.hasNext()) {
            // selectName returns the key's index in options, or -1 if the key is not listed. For
            // example, "view_type" gives 3 and "views" gives -1.
            when (reader.selectName(options)) {
                // For a required field, a JSON null throws at once with both the property name and
                // the JSON key, instead of being treated as absent.
                0 -> id = longAdapter.fromJson(reader)
                    ?: throw com.squareup.moshi.internal.Util.unexpectedNull("id", "id", reader)
                // For a nullable field, an explicit JSON null and a missing key both leave the
                // value null.
                1 -> title = nullableStringAdapter.fromJson(reader)
                2 -> description = nullableStringAdapter.fromJson(reader)
                3 -> viewType = viewTypeAdapter.fromJson(reader)
                    ?: throw com.squareup.moshi.internal.Util.unexpectedNull("viewType",
                            "view_type", reader)
                4 -> url = nullableUriAdapter.fromJson(reader)
                5 -> linkLabel = nullableStringAdapter.fromJson(reader)
                // The accepted date format is whatever the Date adapter registered in the Moshi
                // instance reads.
                6 -> publishedAt = dateAdapter.fromJson(reader)
                    ?: throw com.squareup.moshi.internal.Util.unexpectedNull("publishedAt",
                            "published_at", reader)
                // The JSON key "new" maps to isNew.
                7 -> isNew = booleanAdapter.fromJson(reader)
                    ?: throw com.squareup.moshi.internal.Util.unexpectedNull("isNew", "new", reader)
                8 -> media = listOfMediaAdapter.fromJson(reader)
                    ?: throw com.squareup.moshi.internal.Util.unexpectedNull("media", "media", reader)
                9 -> category = nullableCategoryAdapter.fromJson(reader)
                10 -> pictureCardStyle = nullablePictureCardStyleAdapter.fromJson(reader)
                11 -> externalContent = nullableExternalContentAdapter.fromJson(reader)
                12 -> storeName = nullableStringAdapter.fromJson(reader)
                13 -> itemHeadline = stringAdapter.fromJson(reader)
                    ?: throw com.squareup.moshi.internal.Util.unexpectedNull("itemHeadline",
                            "item_headline", reader)
                14 -> items = listOfItemSummaryAdapter.fromJson(reader)
                    ?: throw com.squareup.moshi.internal.Util.unexpectedNull("items", "items", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // The name and its value must both be consumed, or the next selectName would
                    // land on the unread value.
                    reader.skipValue()
                }
            }
        }
        // Consumes the closing brace, leaving the reader just past this object for the caller.
        reader.endObject()
        // Any required local still null here means its key never appeared, so missingProperty
        // throws. For example, an object lacking "items" fails even when every other key is
        // present.
        return News(
                id = id ?: throw com.squareup.moshi.internal.Util.missingProperty("id", "id", reader),
                title = title,
                description = description,
                viewType = viewType ?: throw com.squareup.moshi.internal.Util.missingProperty("viewType", "view_type", reader),
                url = url,
                linkLabel = linkLabel,
                publishedAt = publishedAt ?: throw com.squareup.moshi.internal.Util.missingProperty("publishedAt", "published_at", reader),
                isNew = isNew ?: throw com.squareup.moshi.internal.Util.missingProperty("isNew", "new", reader),
                media = media ?: throw com.squareup.moshi.internal.Util.missingProperty("media", "media", reader),
                category = category,
                pictureCardStyle = pictureCardStyle,
                externalContent = externalContent,
                storeName = storeName,
                itemHeadline = itemHeadline ?: throw com.squareup.moshi.internal.Util.missingProperty("itemHeadline", "item_headline", reader),
                items = items ?: throw com.squareup.moshi.internal.Util.missingProperty("items", "items", reader)
        )
    }

    /**
     * Rejects a null News; nullable values need the nullSafe wrapper the message names.
     */
    override fun toJson(writer: JsonWriter, value: News?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written in the same order as options, but fromJson matches keys by name, so
        // their order in the input does not matter.
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value.id)
        writer.name("title")
        nullableStringAdapter.toJson(writer, value.title)
        writer.name("description")
        nullableStringAdapter.toJson(writer, value.description)
        writer.name("view_type")
        viewTypeAdapter.toJson(writer, value.viewType)
        writer.name("url")
        nullableUriAdapter.toJson(writer, value.url)
        writer.name("link_label")
        nullableStringAdapter.toJson(writer, value.linkLabel)
        writer.name("published_at")
        dateAdapter.toJson(writer, value.publishedAt)
        writer.name("new")
        booleanAdapter.toJson(writer, value.isNew)
        writer.name("media")
        listOfMediaAdapter.toJson(writer, value.media)
        writer.name("category")
        nullableCategoryAdapter.toJson(writer, value.category)
        writer.name("picture_card_style")
        nullablePictureCardStyleAdapter.toJson(writer, value.pictureCardStyle)
        writer.name("external_content")
        nullableExternalContentAdapter.toJson(writer, value.externalContent)
        writer.name("store_name")
        nullableStringAdapter.toJson(writer, value.storeName)
        writer.name("item_headline")
        stringAdapter.toJson(writer, value.itemHeadline)
        writer.name("items")
        listOfItemSummaryAdapter.toJson(writer, value.items)
        writer.endObject()
    }

    /**
     * Returns a fixed label naming the News type. The capacity of 26 equals the label's length, so
     * the builder never grows.
     */
    override fun toString(): String = buildString(26) {
        append("GeneratedJsonAdapter(").append("News").append(')')
    }

    /**
     * Each key's position here is the index its branch tests in fromJson. Inserting or reordering
     * a key shifts every later branch.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "title",
            "description", "view_type", "url", "link_label", "published_at", "new", "media",
            "category", "picture_card_style", "external_content", "store_name", "item_headline",
            "items")

    /**
     * Each adapter is requested with no qualifier annotations. The trailing string names the
     * property it is requested for.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter<Long>(Long::class.java,
            emptySet(), "id")

    /**
     * Shared by title, description, linkLabel and storeName, even though it was requested under
     * the name "title" only.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
            emptySet(), "title")

    private val viewTypeAdapter: JsonAdapter<ViewType> = moshi.adapter<ViewType>(ViewType::class.java,
            emptySet(), "viewType")

    private val nullableUriAdapter: JsonAdapter<Uri?> = moshi.adapter<Uri?>(Uri::class.java,
            emptySet(), "url")

    private val dateAdapter: JsonAdapter<Date> = moshi.adapter<Date>(Date::class.java, emptySet(),
            "publishedAt")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(Boolean::class.java,
            emptySet(), "isNew")

    /**
     * newParameterizedType builds the List<Media> type, so Moshi supplies an adapter that reads a
     * JSON array element by element.
     */
    private val listOfMediaAdapter: JsonAdapter<List<Media>> =
            moshi.adapter<List<Media>>(Types.newParameterizedType(List::class.java, Media::class.java),
            emptySet(), "media")

    private val nullableCategoryAdapter: JsonAdapter<News.Category?> =
            moshi.adapter<News.Category?>(News.Category::class.java, emptySet(), "category")

    private val nullablePictureCardStyleAdapter: JsonAdapter<PictureCardStyle?> =
            moshi.adapter<PictureCardStyle?>(PictureCardStyle::class.java, emptySet(),
            "pictureCardStyle")

    private val nullableExternalContentAdapter: JsonAdapter<ExternalContent?> =
            moshi.adapter<ExternalContent?>(ExternalContent::class.java, emptySet(),
            "externalContent")

    /**
     * This adapter is non-null, unlike nullableStringAdapter for the same class, so a JSON null
     * for itemHeadline reaches the unexpectedNull branch.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
            emptySet(), "itemHeadline")

    private val listOfItemSummaryAdapter: JsonAdapter<List<ItemSummary>> =
            moshi.adapter<List<ItemSummary>>(Types.newParameterizedType(List::class.java,
            ItemSummary::class.java), emptySet(), "items")
}
