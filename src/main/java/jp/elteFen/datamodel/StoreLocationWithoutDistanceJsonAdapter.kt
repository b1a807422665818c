/*
 * Converts between JSON objects and StoreLocationWithoutDistance values using Moshi's streaming
 * reader and writer. The constructor fetches one adapter per property type from the given Moshi
 * instance, and both directions send every field through those shared adapters. fromJson gathers
 * fields into nullable locals in any key order and builds the object only once the whole JSON
 * object has been read. toJson emits the keys in a fixed order matching the options list.
 */
package jp.elteFen.datamodel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class StoreLocationWithoutDistanceJsonAdapter(moshi: Moshi) :
    JsonAdapter<StoreLocationWithoutDistance>() {
    /**
     * Each name's position is the branch number in fromJson's when, so this list and those
     * branches must stay aligned; for example "prefecture_code" is index 3 and fills
     * prefectureCode.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "store_code", "name",
            "prefecture_code", "prefecture", "city", "address", "lat", "lng")

    /**
     * The third argument only labels the lookup; the string and double adapters below are each
     * reused for several properties.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "id")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "storeCode")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
            "prefectureCode")

    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java, emptySet(),
            "lat")

    override fun toString(): String {
        // Yields "GeneratedJsonAdapter(StoreLocationWithoutDistance)"; 50 is only the starting
        // buffer capacity.
        return buildString(50) {
            append("GeneratedJsonAdapter")
            append('(')
            append("StoreLocationWithoutDistance")
            append(')')
        }
    }

    /**
     * A key that appears twice keeps its last value. A key present with JSON null fails at once
     * through unexpectedNull, while an absent key is reported only after endObject through
     * missingProperty.
     */
    override fun fromJson(reader: JsonReader): StoreLocationWithoutDistance? {
        var id: Long? = null
        var storeCode: String? = null
        var name: String? = null
        var prefectureCode: Int? = null
        var prefecture: String? = null
        var city: String? = null
        var address: String? = null
        var lat: Double? = null
        var lng: Double? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> storeCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("storeCode", "store_code", reader)
                2 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
                3 -> prefectureCode = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("prefectureCode", "prefecture_code", reader)
                4 -> prefecture = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("prefecture", "prefecture", reader)
                5 -> city = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("city", "city", reader)
                6 -> address = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("address", "address", reader)
                7 -> lat = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("lat", "lat", reader)
                8 -> lng = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("lng", "lng", reader)
                -1 -> {
                    
                    // selectName returns -1 without consuming an unmatched name, so both name and
                    // value must be skipped to reach the next entry; in {"id":1,"phone":"x",...}
                    // the phone entry is dropped.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Named arguments are evaluated in the order written, so if both lat and lng are absent
        // the error names lat.
        val result = StoreLocationWithoutDistance(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                storeCode = storeCode ?: throw Util.missingProperty("storeCode", "store_code",
                        reader),
                name = name ?: throw Util.missingProperty("name", "name", reader),
                prefectureCode = prefectureCode ?: throw Util.missingProperty("prefectureCode",
                        "prefecture_code", reader),
                prefecture = prefecture ?: throw Util.missingProperty("prefecture",
                        "prefecture", reader),
                city = city ?: throw Util.missingProperty("city", "city", reader),
                address = address ?: throw Util.missingProperty("address", "address", reader),
                lat = lat ?: throw Util.missingProperty("lat", "lat", reader),
                lng = lng ?: throw Util.missingProperty("lng", "lng", reader))
        return result
    }

    /**
     * A null value is rejected rather than written as JSON null; callers who need that must use
     * nullSafe(). Keys use the snake_case JSON names.
     */
    override fun toJson(writer: JsonWriter, value_: StoreLocationWithoutDistance?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value_.id)
        writer.name("store_code")
        stringAdapter.toJson(writer, value_.storeCode)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("prefecture_code")
        intAdapter.toJson(writer, value_.prefectureCode)
        writer.name("prefecture")
        stringAdapter.toJson(writer, value_.prefecture)
        writer.name("city")
        stringAdapter.toJson(writer, value_.city)
        writer.name("address")
        stringAdapter.toJson(writer, value_.address)
        writer.name("lat")
        doubleAdapter.toJson(writer, value_.lat)
        writer.name("lng")
        doubleAdapter.toJson(writer, value_.lng)
        writer.endObject()
    }
}
