/*
 * Lets Moshi read and write android.net.Uri as a plain JSON string through one shared adapter
 * object, wrapped by nullSafe so that JSON null and null values pass through untouched.
 */
package jp.elteFen.api.adapter

import android.net.Uri
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Type

/**
 * Uris travel as their string form; null stays null.
 */
class UriAdapterFactory : JsonAdapter.Factory {
    override fun create(type: Type, annotations: Set<Annotation>, moshi: Moshi): JsonAdapter<*>? =
        if (type == Uri::class.java) UriAdapter.nullSafe() else null

    private object UriAdapter : JsonAdapter<Uri>() {
        /**
         * Uri.parse does not validate its input, so any string, even one without a scheme, becomes
         * a Uri rather than an error.
         */
        override fun fromJson(reader: JsonReader): Uri = Uri.parse(reader.nextString())

        override fun toJson(writer: JsonWriter, value: Uri?) {
            // Writes the same string form that fromJson parses, so a Uri comes back equal after a
            // round trip.
            writer.value(value!!.toString())
        }
    }

    companion object {
        val INSTANCE = UriAdapterFactory()
    }
}
