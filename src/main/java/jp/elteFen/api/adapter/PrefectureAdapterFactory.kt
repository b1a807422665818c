/*
 * Converts Prefecture values to and from their integer code for Moshi. The factory hands out one
 * adapter object, wrapped by nullSafe so that JSON null and null values pass through without
 * reaching it.
 */
package jp.elteFen.api.adapter

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Type
import jp.elteFen.datamodel.Prefecture

/**
 * A prefecture travels as its code (1 to 47); null stays null.
 */
class PrefectureAdapterFactory : JsonAdapter.Factory {
    override fun create(type: Type, annotations: Set<Annotation>, moshi: Moshi): JsonAdapter<*>? =
        if (type == Prefecture::class.java) PrefectureAdapter.nullSafe() else null

    private object PrefectureAdapter : JsonAdapter<Prefecture>() {
        override fun fromJson(reader: JsonReader): Prefecture {
            // Moshi's nextInt also accepts a string that holds an integer. It throws when the
            // token is neither, or when the number does not fit an Int.
            val code = reader.nextInt()
            // A linear search over the enum entries. A code such as 48 matches no entry and fails
            // with a JsonDataException that names the code and its JSON path.
            return Prefecture.values().firstOrNull { it.code == code }
                ?: throw JsonDataException("Unknown prefecture code $code at ${reader.path}")
        }

        override fun toJson(writer: JsonWriter, value: Prefecture?) {
            // nullSafe handles null before this call, so value is non-null here.
            writer.value(value!!.code)
        }
    }

    companion object {
        val INSTANCE = PrefectureAdapterFactory()
    }
}
