/*
 * Builds a Result from XML settings, read either from an Android XML resource converted to a DOM
 * or from an input stream parsed into one. Both entry points end in parseXml(Document). It first
 * pulls out the required tenant, service and env strings, then scans the SendService elements for
 * an optional Firehose setting. Missing required settings and an unknown region name are logged
 * through the optional logger and thrown as IllegalArgumentException.
 */
package jp.co.brimetec.engagementanalytics.configparser

import android.content.Context
import android.content.res.Resources
import com.amazonaws.regions.Regions
import jp.co.brimetec.engagementanalytics.Config
import jp.co.brimetec.engagementanalytics.logger.Logger
import jp.co.brimetec.engagementanalytics.sendservice.FirehoseSetting
import org.w3c.dom.Document
import org.w3c.dom.Node
import org.w3c.dom.NodeList
import java.io.InputStream
import javax.xml.parsers.DocumentBuilderFactory
import javax.xml.parsers.ParserConfigurationException

internal object ConfigParser {

    /**
     * Used when a Firehose block has no region element.
     */
    private val DEFAULT_REGION: Regions = Regions.AP_NORTHEAST_1

    /**
     * Pairs the required Config with the Firehose setting. That setting stays null when no usable
     * firehose SendService block exists.
     */
    data class Result(
            val config: Config,
            val firehoseSetting: FirehoseSetting? = null
    )

    @Throws(IllegalArgumentException::class, Resources.NotFoundException::class)
    fun toConfig(context: Context, xmlRes: Int, logger: Logger? = null): Result? {
        val parser = context.resources.getXml(xmlRes)
        val document = XmlPullParser2Document.toDocument(parser)

        return if (document != null) {
            return parseXml(document, logger)
        } else {
            null
        }
    }

    @Throws(IllegalArgumentException::class, Exception::class)
    fun parseXml(inputStream: InputStream, logger: Logger?): Result? {
        val builderF = DocumentBuilderFactory.newInstance()
        // Reject DOCTYPE declarations where the parser supports it, to keep external entities out
        try {
            builderF.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true)
        } catch (e: ParserConfigurationException) {
        }
        val docBuilder = builderF.newDocumentBuilder()
        val doc = docBuilder.parse(inputStream)
        // normalize merges adjacent text nodes, so each setting's value sits in a single
        // first-child text node.
        doc.documentElement.normalize()

        return parseXml(doc, logger)
    }

    @Throws(IllegalArgumentException::class, Exception::class)
    fun parseXml(doc: Document, logger: Logger?): Result? {
        parseRequiredSetting(doc, logger)?.let { requiredSetting ->
            val sendServiceNodeList: NodeList = doc.getElementsByTagName("SendService")
            var firehoseSetting: FirehoseSetting? = null
            // With no SendService elements the range 0..-1 is empty and firehoseSetting stays
            // null.
            for(i in 0..(sendServiceNodeList.length-1)) {
                val node = sendServiceNodeList.item(i)
                getAttributeValueByName(node, "service")?.let { serviceName ->
                    when(serviceName) {
                        "firehose" -> {
                            // If several firehose blocks are valid, the last one wins. A block
                            // without the pool id or stream name yields null and leaves any
                            // earlier setting in place. Other service names are ignored.
                            parseFirehoseSetting(node, logger)?.let { firehoseSetting = it }
                        }
                    }
                }
            }
            return Result(config = requiredSetting, firehoseSetting = firehoseSetting)
        }
        return null
    }

    private fun parseRequiredSetting(doc: Document, logger: Logger?): Config? {
        val rootNodeName = doc.documentElement.nodeName
        val stringNodeList = doc.getElementsByTagName("string")

        var tenant: String? = null
        var service: String? = null
        var env: String? = null
        stringNodeList.let {
            for (i in 0 until it.length) {
                val node = it.item(i)
                // Only string elements that are direct children of the root count, so strings with
                // the same name nested deeper are ignored.
                if (node.parentNode.nodeName == rootNodeName) {
                    when (getAttributeValueByName(node, "name")) {
                        "tenant" -> tenant = node.firstChild.nodeValue
                        "service" -> service = node.firstChild.nodeValue
                        "env" -> env = node.firstChild.nodeValue
                    }
                }

                // The loop stops once all three values are set, so later duplicates are ignored,
                // but an earlier duplicate is overwritten. For tenant=a, tenant=b, service, env
                // the result has tenant b.
                if (tenant != null && service != null && env != null) {
                    break
                }
            }
        }

        return if (tenant != null && service != null && env != null) {
            Config(tenant!!, service!!, env!!)
        } else {
            val msg = "one or more settings are missing, tenant=$tenant, service=$service, env=$env"
            logger?.log("required settings error: $msg")
            throw IllegalArgumentException(msg)
        }
    }

    /**
     * Reads the name-attributed child elements of one SendService node. identity_pool_id and
     * stream_name are required and region is optional, so a block missing either required value
     * returns null instead of throwing.
     */
    @Throws(IllegalArgumentException::class)
    private fun parseFirehoseSetting(node: Node?, logger: Logger?): FirehoseSetting? {
        if (node == null) {
            return null
        }

        val length = node.childNodes.length
        var idPoolId:String? = null
        var streamName: String? = null
        var region: String? = null

        for (i in 0..length-1) {
            val child = node.childNodes.item(i)
            // childNodes also holds whitespace text nodes between elements; this check skips them.
            if (child.nodeType == Node.ELEMENT_NODE) {
                getAttributeValueByName(child, "name")?.let { key ->
                    when(key) {
                        "identity_pool_id" -> { idPoolId = child.firstChild.nodeValue }
                        "stream_name" -> { streamName = child.firstChild.nodeValue }
                        "region" -> { region = child.firstChild.nodeValue }
                    }
                }
            }
        }
        if (idPoolId != null && streamName != null) {
            var regionEnum = DEFAULT_REGION //Set default region.
            region?.let {
                try {
                    // fromName expects the region's name form, such as ap-northeast-1. An unknown
                    // name is logged and rethrown, which aborts the whole parse instead of falling
                    // back to the default.
                    regionEnum = Regions.fromName(it)
                } catch (e: IllegalArgumentException) {
                    val msg = "$it: given region value is invalid, ${e.message}"
                    logger?.log(msg)
                    throw e
                }
            }
            return FirehoseSetting(
                    identityPoolId = idPoolId!!,
                    streamName = streamName!!,
                    region = regionEnum
            )
        }
        return null
    }

    /**
     * Returns the text of the first attribute whose name matches exactly, or null when there is
     * none. Callers only pass element nodes, whose attribute map is non-null.
     */
    private fun getAttributeValueByName(node: Node, attrName: String): String? {
        val length = node.attributes.length

        for (i in 0..length - 1) {
            val attr = node.attributes.item(i)
            if (attr.nodeName == attrName) {
                return attr.textContent
            }
        }

        return null
    }

}
