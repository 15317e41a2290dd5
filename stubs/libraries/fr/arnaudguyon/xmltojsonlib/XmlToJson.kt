// Stand-in for the xmltojsonlib library's fr.arnaudguyon.xmltojsonlib.XmlToJson, not the real
// library (which no registry serves here). Android's XmlPullParser reads the XML and org.json
// writes the JSON.
package fr.arnaudguyon.xmltojsonlib

import android.util.Xml
import org.json.JSONArray
import org.json.JSONObject
import org.xmlpull.v1.XmlPullParser
import java.io.StringReader

/**
 * The JSON form of an XML document. Each element becomes a key under its parent, with names kept
 * as written (prefixes such as "media:" included). An element with neither attributes nor child
 * elements becomes its text; any other element becomes an object holding its attributes, its child
 * elements and, under "content", its text. Siblings of one name become an array. Values are
 * strings; blank text is dropped.
 */
class XmlToJson private constructor(private val json: JSONObject) {

    override fun toString(): String = json.toString()

    class Builder(private val xml: String) {

        /** Throws XmlPullParserException when the XML is malformed. */
        fun build(): XmlToJson {
            val parser = Xml.newPullParser()
            // Names stay as written, prefix and all, and xmlns declarations count as attributes.
            parser.setFeature(XmlPullParser.FEATURE_PROCESS_NAMESPACES, false)
            parser.setInput(StringReader(xml))
            val document = Element("")
            val open = ArrayDeque<Element>().apply { add(document) }
            var event = parser.eventType
            while (event != XmlPullParser.END_DOCUMENT) {
                when (event) {
                    XmlPullParser.START_TAG -> {
                        val element = Element(parser.name)
                        for (i in 0 until parser.attributeCount) {
                            element.attributes[parser.getAttributeName(i)] = parser.getAttributeValue(i)
                        }
                        open.last().children.add(element)
                        open.add(element)
                    }
                    XmlPullParser.TEXT -> open.last().text.append(parser.text)
                    XmlPullParser.END_TAG -> open.removeLast()
                }
                event = parser.next()
            }
            return XmlToJson(document.childrenInto(JSONObject()))
        }
    }

    private class Element(val name: String) {
        val attributes = LinkedHashMap<String, String>()
        val children = ArrayList<Element>()
        val text = StringBuilder()

        fun toJsonValue(): Any {
            val content = text.toString().trim()
            if (attributes.isEmpty() && children.isEmpty()) return content
            val json = JSONObject()
            attributes.forEach { (key, value) -> json.put(key, value) }
            childrenInto(json)
            if (content.isNotEmpty()) json.put(CONTENT, content)
            return json
        }

        fun childrenInto(json: JSONObject): JSONObject {
            children.groupBy { it.name }.forEach { (name, elements) ->
                json.put(
                    name,
                    if (elements.size == 1) elements[0].toJsonValue()
                    else JSONArray(elements.map { it.toJsonValue() })
                )
            }
            return json
        }
    }

    companion object {
        private const val CONTENT = "content"
    }
}
