/*
 * Reads and writes a DetectedStore as a JSON object holding a single store key, delegating the
 * nested value to the adapter Moshi supplies for StoreLocationWithDistance. fromJson skips any
 * other key and treats a missing store key the same as a JSON null, so absence never makes it
 * fail. toJson always passes the store key to the writer, even when the value is null.
 */
package jp.elteFen.datamodel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class DetectedStoreJsonAdapter(moshi: Moshi) : JsonAdapter<DetectedStore>() {

    private val options: JsonReader.Options = JsonReader.Options.of(
        "store"
    )

    private val nullableStoreLocationWithDistanceAdapter: JsonAdapter<StoreLocationWithDistance?> =
        moshi.adapter(
            StoreLocationWithDistance::class.java,
            emptySet(),
            "store"
        )

    /**
     * Capacity 35 is the exact result length: 21 for the prefix, 13 for DetectedStore and 1 for
     * the parenthesis.
     */
    override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(").append("DetectedStore").append(')')
    }

    override fun fromJson(reader: JsonReader): DetectedStore {
        var store: StoreLocationWithDistance? = null

        reader.beginObject()
        while (reader.hasNext()) when (reader.selectName(options)) {
            0 -> store = nullableStoreLocationWithDistanceAdapter.fromJson(reader)
            -1 -> {
                reader.skipName()
                reader.skipValue()
            }
        }
        reader.endObject()

        return DetectedStore(
            store = store
        )
    }

    override fun toJson(writer: JsonWriter, value_: DetectedStore?): Unit {
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("store")
        nullableStoreLocationWithDistanceAdapter.toJson(writer, value_.store)
        writer.endObject()
    }
}
