/*
 * Converts StoreLocationWithOptionalDistance to and from JSON objects through Moshi, mapping
 * snake_case keys such as store_code to Kotlin properties. The constructor takes one delegate
 * adapter per value type from the given Moshi, and both directions reuse them field by field.
 * Reading collects values into nullable locals and builds the object only after the closing brace.
 * Writing emits every field in one fixed order.
 */
package jp.elteFen.datamodel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Moshi JSON adapter for [StoreLocationWithOptionalDistance].
 */
class StoreLocationWithOptionalDistanceJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<StoreLocationWithOptionalDistance>() {
    /**
     * Key order fixes the indices selectName returns, so the branches in fromJson must match this
     * list position by position; inserting a key shifts every later branch.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "store_code",
            "name", "prefecture_code", "prefecture", "city", "address", "lat", "lng",
            "distance")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
            emptySet(), "id")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "storeCode")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
            emptySet(), "prefectureCode")

    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.javaPrimitiveType,
            emptySet(), "lat")

    /**
     * The boxed Int type lets a JSON null come back as null, which keeps distance optional while a
     * null prefectureCode is rejected in fromJson.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
            "distance")

    /**
     * Each local starts null so that the end of the object can tell an unseen field from a seen
     * one; a repeated key overwrites the earlier value.
     */
    override fun fromJson(reader: JsonReader): StoreLocationWithOptionalDistance {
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
            when (reader.selectName(options)) {
                // A key that is present but holds JSON null fails at once, naming both the Kotlin
                // property and the JSON key.
                0 -> id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
                        reader)
                1 -> storeCode = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("storeCode", "store_code", reader)
                2 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name",
                        "name", reader)
                3 -> prefectureCode = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("prefectureCode",
                        "prefecture_code", reader)
                4 -> prefecture = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("prefecture", "prefecture", reader)
                5 -> city = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("city", "city", reader)
                6 -> address = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("address", "address", reader)
                7 -> lat = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("lat",
                        "lat", reader)
                8 -> lng = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("lng",
                        "lng", reader)
                // There is no null check here, so an explicit null and an absent key both leave
                // distance null.
                9 -> distance = nullableIntAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping the value too keeps the reader on the next key; an extra "open":
                    // true pair is consumed whole and ignored.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Any required field still null was never seen, and each throws naming its property and
        // key, checked in declaration order; with both id and name missing, the error concerns id.
        return StoreLocationWithOptionalDistance(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                storeCode = storeCode ?: throw Util.missingProperty("storeCode", "store_code",
                        reader),
                name = name ?: throw Util.missingProperty("name", "name", reader),
                prefectureCode = prefectureCode ?: throw Util.missingProperty("prefectureCode",
                        "prefecture_code", reader),
                prefecture = prefecture ?: throw Util.missingProperty("prefecture", "prefecture",
                        reader),
                city = city ?: throw Util.missingProperty("city", "city", reader),
                address = address ?: throw Util.missingProperty("address", "address", reader),
                lat = lat ?: throw Util.missingProperty("lat", "lat", reader),
                lng = lng ?: throw Util.missingProperty("lng", "lng", reader),
                distance = distance
        )
    }

    override fun toJson(writer: JsonWriter, value_: StoreLocationWithOptionalDistance?) {
        // A null is refused rather than written, so callers with nullable values must wrap this
        // adapter with nullSafe().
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
        writer.name("distance")
        // The distance key is written even when its value is null, and the writer decides how that
        // null is emitted.
        nullableIntAdapter.toJson(writer, value_.distance)
        writer.endObject()
    }

    /**
     * Capacity 55 is the built text's exact length: 21 characters of prefix, 33 of class name and
     * 1 for the parenthesis.
     */
    override fun toString(): String = buildString(capacity = 55) {
        append("GeneratedJsonAdapter(").append("StoreLocationWithOptionalDistance").append(')') }
}
