/*
 * Reads and writes AppConfigurations as a JSON object with the keys news, member_code, token, code
 * and pin. While reading, fromJson clears one bit in mask0 for each defaulted string it finds.
 * When all four were found, it calls the primary constructor directly. Otherwise it calls, through
 * reflection, Kotlin's default-argument constructor, which takes the mask and substitutes "" for
 * the missing strings. news is always required. A JSON null for any key throws.
 */
package jp.elteFen.datamodel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class AppConfigurationsJsonAdapter(
  moshi: Moshi
) : JsonAdapter<AppConfigurations>() {
  private val options: JsonReader.Options = JsonReader.Options.of("news", "member_code", "token",
      "code", "pin")

  private val newsSettingAdapter: JsonAdapter<NewsSetting> =
      moshi.adapter(NewsSetting::class.java, emptySet(), "news")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "memberCode")

  @Volatile
  private var constructorRef: Constructor<AppConfigurations>? = null

  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("AppConfigurations").append(')')
    }

  override fun fromJson(reader: JsonReader): AppConfigurations {
    var news: NewsSetting? = null
    var memberCode: String? = null
    var token: String? = null
    var code: String? = null
    var pin: String? = null
    // Bit i set means constructor parameter i should take its default. Bit 0 is news, which has no
    // default. Bits 1 to 4 are memberCode, token, code and pin.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit null for news throws unexpectedNull here. An absent news key throws
          // missingProperty further down.
          news = newsSettingAdapter.fromJson(reader) ?: throw Util.unexpectedNull("news", "news",
              reader)
        }
        1 -> {
          memberCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("memberCode",
              "member_code", reader)
          // Clears bit 1 (0x2). For example, reading only member_code leaves mask0 at 0xfffffffd.
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          token = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("token", "token",
              reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          code = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("code", "code", reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          pin = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pin", "pin", reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xffffffe1 is all ones with bits 1 to 4 cleared, meaning all four strings were read. If only
    // pin is missing, mask0 is 0xfffffff1, and the reflective path below runs instead.
    if (mask0 == 0xffffffe1.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return AppConfigurations(
          news = news ?: throw Util.missingProperty("news", "news", reader),
          memberCode = memberCode!!,
          token = token!!,
          code = code!!,
          pin = pin!!
      )
    }
    // The constructor lookup is cached in a volatile field. Concurrent first calls may each look
    // it up, and all of them obtain the same constructor.
    val localConstructor: Constructor<AppConfigurations> = this.constructorRef ?:
        AppConfigurations::class.java.getDeclaredConstructor(NewsSetting::class.java, String::class.java, String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
      this.constructorRef = it}
    // Unread strings are passed as null, and the set bits in mask0 make the constructor use "" in
    // their place. The trailing null fills the marker parameter.
    return localConstructor.newInstance(
        news ?: throw Util.missingProperty("news", "news", reader),
        memberCode,
        token,
        code,
        pin,
        mask0,
        null
    )
  }

  override fun toJson(writer: JsonWriter, value_: AppConfigurations?) {
    // Null values are rejected, just as in the Address adapter.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("news")
    newsSettingAdapter.toJson(writer, value_.news)
    writer.name("member_code")
    stringAdapter.toJson(writer, value_.memberCode)
    writer.name("token")
    stringAdapter.toJson(writer, value_.token)
    writer.name("code")
    stringAdapter.toJson(writer, value_.code)
    writer.name("pin")
    stringAdapter.toJson(writer, value_.pin)
    writer.endObject()
  }
}
