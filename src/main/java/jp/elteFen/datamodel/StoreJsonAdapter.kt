/*
 * Converts Store objects to and from JSON objects through Moshi, mapping snake_case keys to Store
 * properties. The constructor fetches one sub-adapter per value type from the given Moshi
 * instance, and several fields share the same one. fromJson accepts keys in any order: it matches
 * each key against options by index, keeps values in nullable locals, and then builds the Store,
 * throwing when a required key is absent or null. toJson writes all 23 keys back in one fixed
 * order.
 */
package jp.elteFen.datamodel

import android.net.Uri
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class StoreJsonAdapter(moshi: Moshi) : JsonAdapter<Store>() {
    /**
     * The position of each key here is the index that selectName returns and that the when in
     * fromJson switches on. Inserting a key in the middle shifts every later index, so the when
     * branches must be renumbered to match.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id",
            "store_code", "name", "zip_code", "address", "lat", "lng", "labels", "description",
            "tel", "fax", "business_hours", "regular_holiday", "access", "web_url", "free_text",
            "favorited", "status", "status_text", "images", "news", "follow_suggest_text",
            "event_transition_information")

    /**
     * The empty set means no qualifier annotations; the last argument names the property for
     * Moshi.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, setOf(), "id")

    /**
     * Shared by every required string field; a JSON null still comes back as null, and the
     * caller's elvis throw rejects it.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, setOf(), "storeCode")

    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java, setOf(), "lat")

    private val listOfLabelAdapter: JsonAdapter<List<Item.Label>> = moshi.adapter(Types.newParameterizedType(List::class.java, Item.Label::class.java), setOf(), "labels")

    /**
     * This resolves the same String type as stringAdapter; the difference lies only in fromJson
     * keeping its null results instead of throwing.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, setOf(), "description")

    /**
     * Moshi has no built-in adapter for Uri, so the Moshi passed in must have one registered, or
     * this lookup fails when the adapter is constructed.
     */
    private val nullableUriAdapter: JsonAdapter<Uri?> = moshi.adapter(Uri::class.java, setOf(), "webUrl")

     private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, setOf(), "favorited")

    private val listOfImageAdapter: JsonAdapter<List<Store.Image>> = moshi.adapter(Types.newParameterizedType(List::class.java, Store.Image::class.java), setOf(), "images")

    private val listOfNewsAdapter: JsonAdapter<List<News>> = moshi.adapter(Types.newParameterizedType(List::class.java, News::class.java), setOf(), "news")

    /**
     * Used for a required field: a null or missing event_transition_information makes fromJson
     * throw.
     */
    private val eventTransitionInfoAdapter: JsonAdapter<Store.EventTransitionInfo> = moshi.adapter(
        Store.EventTransitionInfo::class.java, setOf(), "eventTransitionInfo")

    override fun toString(): String = "GeneratedJsonAdapter(Store)"

    /**
     * Reads one JSON object and returns a fully built Store, or throws a JsonDataException naming
     * both the property and the JSON key.
     */
    override fun fromJson(reader: JsonReader): Store {

        // A null local means the key has not been seen yet; the required ones are checked only
        // after the whole object is read.
        var id: Long? = null
        var storeCode: String? = null
        var name: String? = null
        var zipCode: String? = null
        var address: String? = null
        var lat: Double? = null
        var lng: Double? = null
        var labels: List<Item.Label>? = null
        var description: String? = null
        var tel: String? = null
        var fax: String? = null
        var businessHours: String? = null
        var regularHoliday: String? = null
        var access: String? = null
        var webUrl: Uri? = null
        var freeText: String? = null
        var favorited: Boolean? = null
        var status: String? = null
        var statusText: String? = null
        var images: List<Store.Image>? = null
        var news: List<News>? = null
        var followSuggestText: String? = null
        var eventTransitionInfo: Store.EventTransitionInfo? = null
        reader.beginObject()
        // If a key appears twice, the later value overwrites the earlier one.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // For example, {"id": null} fails here with unexpectedNull("id", "id"), before the
                // rest of the object is read.
                0 -> id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> storeCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("storeCode", "store_code", reader)
                2 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
                3 -> zipCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("zipCode", "zip_code", reader)
                4 -> address = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("address", "address", reader)
                5 -> lat = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("lat", "lat", reader)
                6 -> lng = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("lng", "lng", reader)
                7 -> labels = listOfLabelAdapter.fromJson(reader) ?: throw Util.unexpectedNull("labels", "labels", reader)
                // Optional fields: an explicit JSON null and an absent key both leave the value
                // null, and neither throws.
                8 -> description = nullableStringAdapter.fromJson(reader)
                9 -> tel = nullableStringAdapter.fromJson(reader)
                10 -> fax = nullableStringAdapter.fromJson(reader)
                11 -> businessHours = nullableStringAdapter.fromJson(reader)
                12 -> regularHoliday = nullableStringAdapter.fromJson(reader)
                13 -> access = nullableStringAdapter.fromJson(reader)
                14 -> webUrl = nullableUriAdapter.fromJson(reader)
                15 -> freeText = nullableStringAdapter.fromJson(reader)
                16 -> favorited = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("favorited", "favorited", reader)
                17 -> status = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status", "status", reader)
                18 -> statusText = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("statusText", "status_text", reader)
                19 -> images = listOfImageAdapter.fromJson(reader) ?: throw Util.unexpectedNull("images", "images", reader)
                20 -> news = listOfNewsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("news", "news", reader)
                21 -> followSuggestText = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("followSuggestText", "follow_suggest_text", reader)
                // Index 22 matches the last entry in options, "event_transition_information".
                22 -> {
                    eventTransitionInfo = eventTransitionInfoAdapter.fromJson(reader) ?: throw Util.unexpectedNull("eventTransitionInfo", "event_transition_information", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // The name and its value must both be skipped, or the next hasNext and
                    // selectName would start on the leftover value.
                    reader.skipValue()
                }
            }
        }
        // Consumes the closing brace, so the reader sits after this object for whatever encloses
        // it.
        reader.endObject()

        // A key that never appeared is caught here: an object that has every key except "news" is
        // read in full and then fails with missingProperty("news", "news").
        return Store(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            storeCode = storeCode ?: throw Util.missingProperty("storeCode", "store_code", reader),
            name = name ?: throw Util.missingProperty("name", "name", reader),
            zipCode = zipCode ?: throw Util.missingProperty("zipCode", "zip_code", reader),
            address = address ?: throw Util.missingProperty("address", "address", reader),
            lat = lat ?: throw Util.missingProperty("lat", "lat", reader),
            lng = lng ?: throw Util.missingProperty("lng", "lng", reader),
            labels = labels ?: throw Util.missingProperty("labels", "labels", reader),
            description = description,
            tel = tel,
            fax = fax,
            businessHours = businessHours,
            regularHoliday = regularHoliday,
            access = access,
            webUrl = webUrl,
            freeText = freeText,
            favorited = favorited ?: throw Util.missingProperty("favorited", "favorited", reader),
            status = status ?: throw Util.missingProperty("status", "status", reader),
            statusText = statusText ?: throw Util.missingProperty("statusText", "status_text", reader),
            images = images ?: throw Util.missingProperty("images", "images", reader),
            news = news ?: throw Util.missingProperty("news", "news", reader),
            followSuggestText = followSuggestText ?: throw Util.missingProperty("followSuggestText", "follow_suggest_text", reader),
            eventTransitionInfo = eventTransitionInfo ?: throw Util.missingProperty("eventTransitionInfo", "event_transition_information", reader)
        )
    }

    /**
     * Rejects a null Store outright; callers needing JSON null must use nullSafe(), which handles
     * null before reaching this method.
     */
    override fun toJson(writer: JsonWriter, value: Store?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written in the options order, whatever order they were read in. For null
        // optional fields the nullable adapters write a JSON null, and the writer's serializeNulls
        // setting decides whether that key appears at all.
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value.id)
        writer.name("store_code")
        stringAdapter.toJson(writer, value.storeCode)
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("zip_code")
        stringAdapter.toJson(writer, value.zipCode)
        writer.name("address")
        stringAdapter.toJson(writer, value.address)
        writer.name("lat")
        doubleAdapter.toJson(writer, value.lat)
        writer.name("lng")
        doubleAdapter.toJson(writer, value.lng)
        writer.name("labels")
        listOfLabelAdapter.toJson(writer, value.labels)
        writer.name("description")
        nullableStringAdapter.toJson(writer, value.description)
        writer.name("tel")
        nullableStringAdapter.toJson(writer, value.tel)
        writer.name("fax")
        nullableStringAdapter.toJson(writer, value.fax)
        writer.name("business_hours")
        nullableStringAdapter.toJson(writer, value.businessHours)
        writer.name("regular_holiday")
        nullableStringAdapter.toJson(writer, value.regularHoliday)
        writer.name("access")
        nullableStringAdapter.toJson(writer, value.access)
        writer.name("web_url")
        nullableUriAdapter.toJson(writer, value.webUrl)
        writer.name("free_text")
        nullableStringAdapter.toJson(writer, value.freeText)
        writer.name("favorited")
        booleanAdapter.toJson(writer, value.favorited)
        writer.name("status")
        stringAdapter.toJson(writer, value.status)
        writer.name("status_text")
        stringAdapter.toJson(writer, value.statusText)
        writer.name("images")
        listOfImageAdapter.toJson(writer, value.images)
        writer.name("news")
        listOfNewsAdapter.toJson(writer, value.news)
        writer.name("follow_suggest_text")
        stringAdapter.toJson(writer, value.followSuggestText)
        writer.name("event_transition_information")
        eventTransitionInfoAdapter.toJson(writer, value.eventTransitionInfo)
        // Closes the object opened by beginObject, leaving the writer ready for the enclosing
        // structure.
        writer.endObject()
    }
}
