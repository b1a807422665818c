/*
 * Turns StoreLocationWithDistance into JSON and back with Moshi. fromJson matches each key by its
 * index in a fixed option list and decodes the value with a shared adapter for its type. The value
 * goes into a nullable local, unknown keys are skipped, and the object is built only after the
 * whole JSON object has been read. An explicit JSON null fails as soon as it is read, while an
 * absent key fails at construction. toJson writes all ten fields under their snake_case names.
 */
package jp.elteFen.datamodel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class StoreLocationWithDistanceJsonAdapter(moshi: Moshi) : JsonAdapter<StoreLocationWithDistance>() {
    /**
     * The position of each name here is the index selectName returns. The when branches 0 to 9 in
     * fromJson must follow the same order; reordering only this list would put values into the
     * wrong fields.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "id", "store_code", "name", "prefecture_code",
            "prefecture", "city", "address", "lat", "lng", "distance"
        )

    /**
     * There is one adapter per value type, and every field of that type shares it. stringAdapter
     * serves all five string fields, and intAdapter serves both prefectureCode and distance,
     * whatever property name is passed here. The empty annotation set means no qualified adapter
     * is requested.
     */
    private val longAdapter: JsonAdapter<Long> =
        moshi.adapter(Long::class.java, emptySet(), "id")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "storeCode")

    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.java, emptySet(), "prefectureCode")

    private val doubleAdapter: JsonAdapter<Double> =
        moshi.adapter(Double::class.java, emptySet(), "lat")

    /**
     * The capacity 47 equals the exact length of the result,
     * GeneratedJsonAdapter(StoreLocationWithDistance): 21 characters, then 25, then 1.
     */
    override fun toString(): String =
        buildString(47) {
            append("GeneratedJsonAdapter(").append("StoreLocationWithDistance").append(')')
        }

    override fun fromJson(reader: JsonReader): StoreLocationWithDistance {
        // Every local starts as null, so a null after the loop means that key never appeared. If a
        // key repeats, the later value overwrites the earlier one.
        var id: Long? = null
        var storeCode: String? = null
        var name: String? = null
        var prefectureCode: Int? = null
        var prefecture: String? = null
        var city: String? = null
        var address: String? = null
        var lat: Double? = null
        var lng: Double? = null
        var distance: Int? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the key's index in options, or -1 when the key is not in the
            // list.
            when (reader.selectName(options)) {
                // A key that is present with a JSON null value throws at once through
                // unexpectedNull, which takes the Kotlin property name and then the JSON name. It
                // does not leave the field unset.
                0 ->
                    id = longAdapter.fromJson(reader) ?: throw unexpectedNull(
                        "id",
                        "id",
                        reader
                    )
                1 ->
                    storeCode =
                        stringAdapter.fromJson(reader) ?: throw unexpectedNull(
                            "storeCode",
                            "store_code",
                            reader
                        )
                2 ->
                    name = stringAdapter.fromJson(reader) ?: throw unexpectedNull(
                        "name",
                        "name",
                        reader
                    )
                3 ->
                    prefectureCode = intAdapter.fromJson(reader)
                        ?: throw unexpectedNull("prefectureCode", "prefecture_code", reader)
                4 ->
                    prefecture =
                        stringAdapter.fromJson(reader) ?: throw unexpectedNull(
                            "prefecture",
                            "prefecture",
                            reader
                        )
                5 ->
                    city = stringAdapter.fromJson(reader) ?: throw unexpectedNull(
                        "city",
                        "city",
                        reader
                    )
                6 ->
                    address =
                        stringAdapter.fromJson(reader) ?: throw unexpectedNull(
                            "address",
                            "address",
                            reader
                        )
                7 ->
                    lat = doubleAdapter.fromJson(reader) ?: throw unexpectedNull(
                        "lat",
                        "lat",
                        reader
                    )
                8 ->
                    lng = doubleAdapter.fromJson(reader) ?: throw unexpectedNull(
                        "lng",
                        "lng",
                        reader
                    )
                9 ->
                    distance = intAdapter.fromJson(reader) ?: throw unexpectedNull(
                        "distance",
                        "distance",
                        reader
                    )
                -1 -> { // Unknown name, skip it.
                    // After a -1 the name has not been consumed yet, so skipName consumes it.
                    // skipValue then discards the whole value, including any nested object or
                    // array.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Each missingProperty throws when its key never appeared. For example, an object with the
        // other nine keys but no "distance" is fully read and then fails here.
        return StoreLocationWithDistance(
            id = id ?: throw missingProperty("id", "id", reader),
            storeCode = storeCode ?: throw missingProperty("storeCode", "store_code", reader),
            name = name ?: throw missingProperty("name", "name", reader),
            prefectureCode = prefectureCode ?: throw missingProperty(
                "prefectureCode",
                "prefecture_code",
                reader
            ),
            prefecture = prefecture ?: throw missingProperty("prefecture", "prefecture", reader),
            city = city ?: throw missingProperty("city", "city", reader),
            address = address ?: throw missingProperty("address", "address", reader),
            lat = lat ?: throw missingProperty("lat", "lat", reader),
            lng = lng ?: throw missingProperty("lng", "lng", reader),
            distance = distance ?: throw missingProperty("distance", "distance", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: StoreLocationWithDistance?) {
        // Null cannot be written directly. Wrapping this adapter with nullSafe() lets null be
        // written as JSON null instead of throwing.
        if (value == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }

        // Keys are written in the same order as options. Reading back does not depend on that
        // order, because fromJson matches keys by name.
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value.id)
        writer.name("store_code")
        stringAdapter.toJson(writer, value.storeCode)
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("prefecture_code")
        intAdapter.toJson(writer, value.prefectureCode)
        writer.name("prefecture")
        stringAdapter.toJson(writer, value.prefecture)
        writer.name("city")
        stringAdapter.toJson(writer, value.city)
        writer.name("address")
        stringAdapter.toJson(writer, value.address)
        writer.name("lat")
        doubleAdapter.toJson(writer, value.lat)
        writer.name("lng")
        doubleAdapter.toJson(writer, value.lng)
        writer.name("distance")
        intAdapter.toJson(writer, value.distance)
        writer.endObject()
    }
}
