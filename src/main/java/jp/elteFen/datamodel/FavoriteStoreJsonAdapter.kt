/*
 * Converts FavoriteStore to and from a JSON object using Moshi. Reading collects each known key
 * into a nullable local and skips keys it does not know. It builds the object only after the whole
 * object is consumed, so key order in the input does not matter. Writing emits all seven keys in a
 * fixed order through the shared long, string and boolean adapters.
 */
package jp.elteFen.datamodel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class FavoriteStoreJsonAdapter(moshi: Moshi) : JsonAdapter<FavoriteStore>() {
    /**
     * The position of each name here is the index selectName returns, so the when branches in
     * fromJson depend on this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "store_code", "name", "address", "status",
            "status_text", "favorited")
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType!!, emptySet(), "id")
    /**
     * One String adapter serves all five string fields.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "storeCode")
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType!!, emptySet(),
            "favorited")


    override fun toString(): String = "GeneratedJsonAdapter(FavoriteStore)"

    override fun fromJson(reader: JsonReader): FavoriteStore {
        reader.beginObject()
        var id: Long? = null
        var storeCode: String? = null
        var name: String? = null
        var address: String? = null
        var status: String? = null
        var statusText: String? = null
        var favorited: Boolean? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null throws at once, unlike an absent key, which is caught
                // after the loop.
                0 -> id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> storeCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("storeCode", "store_code",
                        reader)
                2 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
                3 -> address = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("address", "address", reader)
                4 -> status = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status", "status", reader)
                5 -> statusText = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("statusText", "status_text",
                        reader)
                6 -> favorited = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("favorited", "favorited", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue also discards a nested object or array, such as an unexpected
                    // "hours": {...} entry.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A field still null here means its key never appeared; the first such field in this list
        // names the error, so input lacking both name and status reports name.
        return FavoriteStore(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                storeCode = storeCode ?: throw Util.missingProperty("storeCode", "store_code", reader),
                name = name ?: throw Util.missingProperty("name", "name", reader),
                address = address ?: throw Util.missingProperty("address", "address", reader),
                status = status ?: throw Util.missingProperty("status", "status", reader),
                statusText = statusText ?: throw Util.missingProperty("statusText", "status_text", reader),
                favorited = favorited ?: throw Util.missingProperty("favorited", "favorited", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: FavoriteStore?) {
        // This adapter only writes a non-null store; callers that may pass null must wrap it with
        // nullSafe(), as the message says.
        value ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value.id)
        writer.name("store_code")
        stringAdapter.toJson(writer, value.storeCode)
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("address")
        stringAdapter.toJson(writer, value.address)
        writer.name("status")
        stringAdapter.toJson(writer, value.status)
        writer.name("status_text")
        stringAdapter.toJson(writer, value.statusText)
        writer.name("favorited")
        booleanAdapter.toJson(writer, value.favorited)
        writer.endObject()
    }
}
