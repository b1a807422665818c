/*
 * Converts TabSetting to and from a JSON object with keys "id", "name", "screen_name",
 * "deeplink_url" and "layout". fromJson accepts the keys in any order, skips unknown ones, and
 * rejects explicit nulls. After the object closes, it throws if any of the five keys never
 * appeared. toJson writes all five in a fixed order. Each field is delegated to an adapter taken
 * from the Moshi instance, so Uri and LayoutSetting are encoded however that instance is
 * configured.
 */
package jp.elteFen.datamodel

import android.net.Uri
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * 各フィールド順番にJsonReader.selectNameして、マッチしないフィールドはreader.skipValueする。
 */
class TabSettingJsonAdapter(moshi: Moshi) : JsonAdapter<TabSetting>() {

  /**
   * Positions 0 to 4 here are the values selectName returns and that the when branches in fromJson
   * test. Reordering this list without updating those branches would put values in the wrong
   * fields.
   */
  private val options: JsonReader.Options =
      JsonReader.Options.of("id", "name", "screen_name", "deeplink_url", "layout")

  private val intAdapter = moshi.adapter<Int>(Int::class.java, emptySet(), "id")

  /**
   * This one String adapter serves both name and screen_name.
   */
  private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "name")

  /**
   * How a Uri looks in JSON is decided entirely by the adapter this Moshi instance resolves for
   * Uri.
   */
  private val uriAdapter = moshi.adapter<Uri>(Uri::class.java, emptySet(), "deeplinkUrl")

  private val layoutSettingAdapter =
      moshi.adapter<LayoutSetting>(LayoutSetting::class.java, emptySet(), "layout")

  /**
   * 21 characters for "GeneratedJsonAdapter(", 10 for "TabSetting" and 1 for ")" make the exact
   * capacity of 32.
   */
  override fun toString(): String = buildString(32) {
    append("GeneratedJsonAdapter(").append("TabSetting").append(')')
  }

  override fun fromJson(reader: JsonReader): TabSetting {
    var id: Int? = null
    var name: String? = null
    var screenName: String? = null
    var deeplinkUrl: Uri? = null
    var layout: LayoutSetting? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName consumes a matched key but returns -1 without consuming an unknown one, which
      // is why that branch calls skipName before skipValue.
      when (reader.selectName(options)) {
        0 -> id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
            reader)
        2 -> screenName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("screenName",
            "screen_name", reader)
        3 -> deeplinkUrl = uriAdapter.fromJson(reader) ?: throw Util.unexpectedNull("deeplinkUrl",
            "deeplink_url", reader)
        4 -> layout = layoutSettingAdapter.fromJson(reader) ?: throw Util.unexpectedNull("layout",
            "layout", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // endObject must close the object before construction so the reader is left positioned after
    // it, even when a later check throws.
    reader.endObject()
    // Any key that never appeared leaves its local null, so missingProperty is thrown. For
    // example, an object with only "id" and "name" fails at screenName.
    return TabSetting(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        name = name ?: throw Util.missingProperty("name", "name", reader),
        screenName = screenName ?: throw Util.missingProperty("screenName", "screen_name", reader),
        deeplinkUrl = deeplinkUrl ?: throw Util.missingProperty("deeplinkUrl", "deeplink_url",
            reader),
        layout = layout ?: throw Util.missingProperty("layout", "layout", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: TabSetting?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    intAdapter.toJson(writer, value_.id)
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("screen_name")
    stringAdapter.toJson(writer, value_.screenName)
    writer.name("deeplink_url")
    uriAdapter.toJson(writer, value_.deeplinkUrl)
    writer.name("layout")
    layoutSettingAdapter.toJson(writer, value_.layout)
    writer.endObject()
  }
}
