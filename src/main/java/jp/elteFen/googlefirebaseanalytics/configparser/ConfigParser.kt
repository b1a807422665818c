/*
 * Reads analytics settings from an XML resource made of string and bool elements identified by
 * their name attribute. The resource is first turned into a DOM Document, then looked up for the
 * Google Analytics tracking id and the two enable flags. Missing or unreadable required flags end
 * in IllegalArgumentException instead of a default value.
 */
package jp.elteFen.googlefirebaseanalytics.configparser

import android.content.Context
import android.content.res.Resources
import org.w3c.dom.Document
import org.w3c.dom.Node
import java.util.Locale

internal object ConfigParser {

    private const val TAG_GA_TRACKING_ID = "ga_tracking_id"
    private const val TAG_GA_ENABLE = "ga_enable"
    private const val TAG_FA_ENABLE = "fa_enable"

    /**
     * gaTrackingId is null when no matching string element exists.
     */
    internal data class Result(
        val gaTrackingId: String? = null,
        val gaEnable: Boolean,
        val faEnable: Boolean
    )

    @Throws(IllegalArgumentException::class, Resources.NotFoundException::class)
    fun toConfig(context: Context, xmlRes: Int): Result {
        /**
         * A null Document from the converter becomes an IllegalArgumentException here, so callers
         * see a single failure type for bad input.
         */
        val document = XmlPullParser2Document.toDocument(context.resources.getXml(xmlRes))
            ?: throw IllegalArgumentException("Failed to parse the given configuration xml")
        return toConfig(document)
    }

    @Throws(IllegalArgumentException::class)
    fun toConfig(document: Document): Result {
        val gaTrackingId = getString(document, TAG_GA_TRACKING_ID)
        // With no tracking id, or a blank one such as "  ", Google Analytics is off and ga_enable
        // is not required or read.
        val gaEnable = if (gaTrackingId.isNullOrBlank()) {
            false
        } else {
            // With a tracking id present, ga_enable must be present and readable, or parsing
            // fails.
            getBool(document, TAG_GA_ENABLE) ?: throw IllegalArgumentException("$TAG_GA_ENABLE is required parameter")
        }
        // fa_enable is required in every case, whatever the tracking id.
        val faEnable = getBool(document, TAG_FA_ENABLE) ?: throw IllegalArgumentException("$TAG_FA_ENABLE is required parameter")
        return Result(gaTrackingId, gaEnable, faEnable)
    }

    /**
     * Returns the text of the first string element whose name attribute matches, or null if there
     * is none.
     */
    fun getString(document: Document, attributeValue: String): String? {
        document.getElementsByTagName("string").run {
            for (i in 0 until length) {
                val element = this.item(i)
                if (element.nodeType == Node.ELEMENT_NODE) {
                    for (j in 0 until element.attributes.length) {
                        val attribute = element.attributes.item(j)
                        // Only the name attribute is compared; other attributes on the element are
                        // skipped.
                        if (attribute != null && attribute.nodeName == "name" && attribute.nodeValue == attributeValue) {
                            return element.textContent
                        }
                    }
                }
            }
        }
        return null
    }

    fun getBool(document: Document, attributeValue: String): Boolean? {
        document.getElementsByTagName("bool").run {
            for (i in 0 until length) {
                val element = this.item(i)
                if (element.nodeType == Node.ELEMENT_NODE) {
                    for (j in 0 until element.attributes.length) {
                        val attribute = element.attributes.item(j)
                        if (attribute != null && attribute.nodeName == "name" && attribute.nodeValue == attributeValue) {
                            // Case and surrounding whitespace are ignored, so " Yes " gives true;
                            // anything else, such as "1", gives null, which toConfig turns into an
                            // error.
                            return when (element.textContent.lowercase(Locale.ROOT).trim()) {
                                "true", "yes" -> true
                                "false", "no" -> false
                                else -> null
                            }
                        }
                    }
                }
            }
        }
        return null
    }
}
