/* Stand-in for the backend library it.saga.*: the reading of the values of an XML node of the financial web services. */
package it.saga.pubblici.finanziaria.webservice;

import org.w3c.dom.Node;

public class FinWBSUtils {

    /** The node's text, trimmed; null for no node. */
    public static String extractTextValue(Node node) {
        return node == null ? null : node.getTextContent().trim();
    }

    /** The node's text as a whole number; null for no node or an empty text. */
    public static Integer extractIntegerValue(Node node) {
        String testo = extractTextValue(node);
        return testo == null || testo.isEmpty() ? null : Integer.valueOf(testo);
    }
}
