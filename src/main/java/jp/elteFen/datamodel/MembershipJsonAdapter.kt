/*
 * Converts Membership objects to and from JSON through Moshi, mapping the snake_case keys
 * has_coupon and link_menu onto the hasCoupon and linkMenu properties. Each field has its own
 * delegate adapter, looked up once from the Moshi instance when this adapter is built. fromJson
 * gathers values into local nullable variables while it scans the object, then builds the
 * Membership after the object is closed. Every key except link_menu is required and may not be
 * JSON null, and toJson writes all seven keys in a fixed order.
 */
package jp.elteFen.datamodel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

internal class MembershipJsonAdapter(moshi: Moshi) : JsonAdapter<Membership>() {

    /**
     * The position of each name here is the index that selectName returns in fromJson, so
     * reordering these strings means renumbering the when branches to match.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("member", "point", "rank",
            "has_coupon", "banners", "information", "link_menu")

    private val memberAdapter: JsonAdapter<Membership.Member> = moshi.adapter(Membership.Member::class.java,
            emptySet(), "member")
    private val pointAdapter: JsonAdapter<Point> = moshi.adapter(Point::class.java, emptySet(), "point")
    private val rankAdapter: JsonAdapter<Membership.Rank> = moshi.adapter(Membership.Rank::class.java, emptySet(), "rank")
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "hasCoupon")
    private val listOfBannerAdapter: JsonAdapter<List<Banner>> = moshi.adapter(Types.newParameterizedType(List::class.java, Banner::class.java), emptySet(),
            "banners")
    private val listOfInformationAdapter: JsonAdapter<List<Information>> = moshi.adapter(Types.newParameterizedType(List::class.java, Information::class.java),
            emptySet(), "information")
    /**
     * This is declared nullable because link_menu is optional, and fromJson stores whatever this
     * delegate returns without a null check.
     */
    private val nullableListOfLinkItemAdapter: JsonAdapter<List<Membership.LinkItem>?> = moshi.adapter(Types.newParameterizedType(List::class.java, Membership.LinkItem::class.java),
            emptySet(), "linkMenu")

    override fun toString(): String {
        return buildString(32) {
            append("GeneratedJsonAdapter(").append("Membership").append(')')
        }
    }

    override fun fromJson(reader: JsonReader): Membership {
        // Each local stays null until its key is seen; if a key is repeated in the input, the
        // later value overwrites the earlier one.
        var member: Membership.Member? = null
        var point: Point? = null
        var rank: Membership.Rank? = null
        var hasCoupon: Boolean? = null
        var banners: List<Banner>? = null
        var information: List<Information>? = null
        var linkMenu: List<Membership.LinkItem>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A key that is present with a JSON null value fails here, naming the property,
                // the JSON key and the reader path; this is a different error from the missing-key
                // one raised after the loop.
                0 -> member = memberAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("member", "member", reader)
                1 -> point = pointAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("point", "point", reader)
                2 -> rank = rankAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("rank", "rank", reader)
                3 -> hasCoupon = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("hasCoupon", "has_coupon", reader)
                4 -> banners = listOfBannerAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("banners", "banners", reader)
                5 -> information = listOfInformationAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("information", "information", reader)
                // With no null check here, an explicit null and an absent link_menu both leave
                // linkMenu null.
                6 -> linkMenu = nullableListOfLinkItemAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Both calls are needed: skipName consumes the unknown key and skipValue
                    // consumes its whole value, including nested objects or arrays, so the loop
                    // resumes on the next key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // A required key never seen in the object raises missingProperty; for example, an object
        // without has_coupon fails on hasCoupon.
        return Membership(
                member = member ?: throw Util.missingProperty("member", "member", reader),
                point = point ?: throw Util.missingProperty("point", "point", reader),
                rank = rank ?: throw Util.missingProperty("rank", "rank", reader),
                hasCoupon = hasCoupon ?: throw Util.missingProperty("hasCoupon", "has_coupon", reader),
                banners = banners ?: throw Util.missingProperty("banners", "banners", reader),
                information = information
                        ?: throw Util.missingProperty("information", "information", reader),
                linkMenu = linkMenu)
    }

    override fun toJson(writer: JsonWriter, value_: Membership?) {
        // A null Membership is rejected rather than written as JSON null.
        if (value_ == null) {
            throw NullPointerException(
                    "value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("member")
        memberAdapter.toJson(writer, value_.member)
        writer.name("point")
        pointAdapter.toJson(writer, value_.point)
        writer.name("rank")
        rankAdapter.toJson(writer, value_.rank)
        writer.name("has_coupon")
        booleanAdapter.toJson(writer, value_.hasCoupon)
        writer.name("banners")
        listOfBannerAdapter.toJson(writer, value_.banners)
        writer.name("information")
        listOfInformationAdapter.toJson(writer, value_.information)
        writer.name("link_menu")
        // The key is written even when linkMenu is null, and the writer's serializeNulls setting
        // decides whether a null pair appears in the output.
        nullableListOfLinkItemAdapter.toJson(writer, value_.linkMenu)
        writer.endObject()
    }
}
