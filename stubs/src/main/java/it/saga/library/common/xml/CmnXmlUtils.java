/* Stand-in for the backend library it.saga.*: XML documents made, and written as text, through the JDK's XML. */
package it.saga.library.common.xml;

import it.saga.library.messages.SagaException;

import java.io.StringWriter;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Document;
import org.w3c.dom.Node;

public final class CmnXmlUtils {

    private CmnXmlUtils() {
    }

    /** An empty document, aware of namespaces. */
    public static Document newXmlDocument() throws SagaException {
        try {
            DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
            factory.setNamespaceAware(true);
            return factory.newDocumentBuilder().newDocument();
        } catch (Exception e) {
            throw new SagaException(e);
        }
    }

    /** A transformer writing in that encoding, indented by that many spaces (none when negative). */
    public static Transformer getTransformer(String encoding, int indent) throws SagaException {
        try {
            Transformer transformer = TransformerFactory.newInstance().newTransformer();
            transformer.setOutputProperty(OutputKeys.ENCODING, encoding);
            transformer.setOutputProperty(OutputKeys.INDENT, indent < 0 ? "no" : "yes");
            if (indent >= 0) {
                transformer.setOutputProperty("{http://xml.apache.org/xslt}indent-amount", String.valueOf(indent));
            }
            return transformer;
        } catch (Exception e) {
            throw new SagaException(e);
        }
    }

    public static String writeXmlToString(Node node, Transformer transformer) throws SagaException {
        try {
            StringWriter out = new StringWriter();
            transformer.transform(new DOMSource(node), new StreamResult(out));
            return out.toString();
        } catch (Exception e) {
            throw new SagaException(e);
        }
    }
}
