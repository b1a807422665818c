/*
 * Converts ItemCategory to and from JSON with Moshi, passing each field to a per-type adapter that
 * is obtained once in the constructor. fromJson matches each key against the options table by
 * index and overwrites the variable for that field, so the last value seen wins. It builds the
 * object only after the closing brace, so key order in the input does not matter. toJson writes
 * the fields in a fixed order under the same snake_case names. child_categories goes through a
 * list-of-ItemCategory adapter, so nested categories recurse through Moshi's adapter for
 * ItemCategory.
 */
package jp.elteFen.datamodel

import android.net.Uri
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * ItemCategoryをJSONに/JSONから変換する処理をMoshiを使って実装した
 */
public class ItemCategoryJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ItemCategory>() {
  /**
   * Positions in this table are the case numbers in fromJson's when. Reordering the list without
   * changing those cases would store values in the wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "code", "name",
      "thumbnail", "caption", "child_categories", "external_link_url")

  /**
   * The third argument only names the field in Moshi's error messages. It is not a JSON key.
   */
  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(),
      "id")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "code")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "name")

  /**
   * Moshi has no built-in adapter for android.net.Uri, so the Moshi passed in needs one
   * registered, or this lookup fails when the adapter is built.
   */
  private val nullableUriAdapter: JsonAdapter<Uri?> = moshi.adapter(Uri::class.java, emptySet(),
      "thumbnail")

  private val listOfItemCategoryAdapter: JsonAdapter<List<ItemCategory>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ItemCategory::class.java),
      emptySet(), "childCategories")

  public override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("ItemCategory").append(')') }

  @Suppress("UNCHECKED_CAST")
  public override fun fromJson(reader: JsonReader): ItemCategory {
    var id: Long? = null
    var code: String? = null
    var name: String? = null
    var thumbnail: Uri? = null
    var caption: String? = null
    var childCategories: List<ItemCategory>? = null
    var externalLinkUrl: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the index of the matching option, or -1 for a key that is not in the
      // table.
      when (reader.selectName(options)) {
        // A JSON null for id, name or child_categories throws at once. code, thumbnail, caption
        // and external_link_url accept null.
        0 -> id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
            reader)
        1 -> code = nullableStringAdapter.fromJson(reader)
        2 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name",
            "name", reader)
        3 -> thumbnail = nullableUriAdapter.fromJson(reader)
        4 -> caption = nullableStringAdapter.fromJson(reader)
        5 -> childCategories = listOfItemCategoryAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("childCategories", "child_categories", reader)
        6 -> externalLinkUrl = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key missing from the object leaves its variable null. Required fields then throw
    // missingProperty, and optional ones stay null. For example, {"id":1,"name":"A"} fails because
    // child_categories is absent, while adding "child_categories":[] yields a category whose code,
    // thumbnail, caption and link are null.
    return ItemCategory(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        code = code,
        name = name ?: throw Util.missingProperty("name", "name", reader),
        thumbnail = thumbnail,
        caption = caption,
        childCategories = childCategories ?: throw Util.missingProperty("childCategories",
            "child_categories", reader),
        externalLinkUrl = externalLinkUrl
    )
  }

  public override fun toJson(writer: JsonWriter, value_: ItemCategory?) {
    // This adapter rejects a null value itself. The nullSafe() wrapper is what writes JSON null
    // instead.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    longAdapter.toJson(writer, value_.id)
    writer.name("code")
    nullableStringAdapter.toJson(writer, value_.code)
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("thumbnail")
    nullableUriAdapter.toJson(writer, value_.thumbnail)
    writer.name("caption")
    nullableStringAdapter.toJson(writer, value_.caption)
    writer.name("child_categories")
    listOfItemCategoryAdapter.toJson(writer, value_.childCategories)
    writer.name("external_link_url")
    nullableStringAdapter.toJson(writer, value_.externalLinkUrl)
    writer.endObject()
  }
}
