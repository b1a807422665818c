/*
 * Rebuilds an XmlPullParser event stream as a W3C DOM Document, so DOM-based parsing can also read
 * Android XML resources.
 */
package jp.co.brimetec.engagementanalytics.configparser

import org.w3c.dom.Document
import org.w3c.dom.Node
import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserException
import java.io.IOException
import javax.xml.parsers.DocumentBuilderFactory
import javax.xml.parsers.ParserConfigurationException

internal object XmlPullParser2Document {

    @Throws(ParserConfigurationException::class, IOException::class, XmlPullParserException::class)
    fun toDocument(parser: XmlPullParser): Document {
        val dbFactory = DocumentBuilderFactory.newInstance()
        val dBuilder = dbFactory.newDocumentBuilder()
        val document = dBuilder.newDocument()

        // currentNode is the open element that new children attach to. START_TAG descends into the
        // new element and END_TAG climbs back to its parent, so balanced tags end at the document
        // again.
        var currentNode: Node = document
        while(true) {
            val eventType = parser.next()
            if(eventType == XmlPullParser.START_DOCUMENT) {
                continue
            } else if(eventType == XmlPullParser.END_DOCUMENT) {
                break
            }
            // Any other event type matches no branch and is skipped.
            when(eventType) {
                XmlPullParser.START_TAG -> {
                    val targetElement = document.createElement(parser.name)
                    for(i in 0..(parser.attributeCount-1)) {
                        targetElement.setAttribute(parser.getAttributeName(i), parser.getAttributeValue(i))
                    }
                    currentNode.appendChild(targetElement)
                    currentNode = targetElement
                }
                XmlPullParser.END_TAG -> {
                    currentNode = currentNode.parentNode
                }
                XmlPullParser.TEXT -> {
                    // The text node's initial content is replaced at once by the parser's text, so
                    // each TEXT event adds exactly that text under the open element.
                    val targetValue = document.createTextNode(currentNode.textContent)
                    targetValue.setNodeValue(parser.text)
                    currentNode.appendChild(targetValue)
                }
            }
        }
        return document;
    }
}
