/*
 * Reads and writes LoggedOut as a JSON object with one "logged_out" boolean and skips unknown
 * keys. When the key is present it calls the normal constructor. When it is absent it uses the
 * Kotlin default-arguments constructor, looked up by reflection once and cached, so the class's
 * own default of false applies.
 */
package jp.elteFen.datamodel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class LoggedOutJsonAdapter(
    moshi: Moshi
) : JsonAdapter<LoggedOut>() {
    private val options: JsonReader.Options = JsonReader.Options.of("logged_out")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
        emptySet(), "loggedOut")

    @Volatile
    private var constructorRef: Constructor<LoggedOut>? = null

    override fun toString(): String = buildString(31) {
        append("GeneratedJsonAdapter(").append("LoggedOut").append(')') }

    override fun fromJson(reader: JsonReader): LoggedOut {
        var loggedOut: Boolean? = false
        // Bit 0 stays set while "logged_out" has not been seen, and a set bit tells the
        // default-arguments constructor to ignore the passed value and use the default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null throws here rather than falling back to the default.
                    loggedOut = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("loggedOut", "logged_out",
                        reader)
                    // Clearing bit 0 turns -1 into 0xfffffffe, the exact value checked after the
                    // loop to pick the plain constructor.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return if (mask0 == 0xfffffffe.toInt()) {
            LoggedOut(
                loggedOut = loggedOut!!
            )
        } else {
            // That constructor takes the value, the mask and a marker argument, so with mask -1
            // the passed false is replaced by LoggedOut's default.
            val localConstructor: Constructor<LoggedOut> = this.constructorRef ?: LoggedOut::class.java.getDeclaredConstructor(Boolean::class.javaPrimitiveType,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            localConstructor.newInstance(
                loggedOut,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: LoggedOut?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("logged_out")
        booleanAdapter.toJson(writer, value_.loggedOut)
        writer.endObject()
    }
}
