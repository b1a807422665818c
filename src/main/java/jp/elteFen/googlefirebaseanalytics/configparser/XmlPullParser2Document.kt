/*
 * Rebuilds the events of an XmlPullParser as a DOM Document, so the configuration can be searched
 * by tag and attribute. It walks the parser one event at a time and keeps a pointer to the current
 * open node. Start tags become child elements and move the pointer down, end tags move it back up,
 * and text becomes a child text node.
 */
package jp.elteFen.googlefirebaseanalytics.configparser

import org.w3c.dom.Document
import org.w3c.dom.Node
import java.io.IOException
import javax.xml.parsers.DocumentBuilderFactory
import javax.xml.parsers.ParserConfigurationException
import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserException

internal object XmlPullParser2Document {

    @Throws(ParserConfigurationException::class, IOException::class, XmlPullParserException::class)
    fun toDocument(parser: XmlPullParser): Document? {
        val document = DocumentBuilderFactory.newInstance().newDocumentBuilder().newDocument()
        // Current insertion point; starts at the document root and follows element nesting.
        var current: Node = document

        do {
            when (parser.next()) {
                XmlPullParser.START_TAG -> {
                    val element = document.createElement(parser.name)
                    for (i in 0 until parser.attributeCount) {
                        element.setAttribute(parser.getAttributeName(i), parser.getAttributeValue(i))
                    }
                    current.appendChild(element)
                    current = element
                }

                XmlPullParser.TEXT -> {
                    val text = document.createTextNode(current.textContent)
                    // The text node ends up holding the parser's text for this event.
                    text.nodeValue = parser.text
                    current.appendChild(text)
                }

                // Moves back to the parent so the next sibling element is appended at the right
                // depth.
                XmlPullParser.END_TAG -> current = current.parentNode

                // Returning here is the only way out of the loop; parser errors surface as the
                // declared exceptions.
                XmlPullParser.END_DOCUMENT -> return document
            }
        } while (true)
    }
}
