/* Stand-in for the backend library it.saga.*: XML documents made, and written as text, through the JDK's XML. */
package it.saga.library.common.xml;

import it.saga.library.messages.SagaException;

import java.io.IOException;
import java.io.OutputStream;
import java.io.StringReader;
import java.io.StringWriter;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Document;
import org.w3c.dom.Node;
import org.xml.sax.InputSource;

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

    /** The node's text in UTF-8, not indented. */
    public static String writeXmlToString(Node node) throws SagaException {
        return writeXmlToString(node, getTransformer("UTF-8", -1));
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

    /** The document that the text holds (namespace aware); text that is no well-formed XML is refused. */
    public static Document loadXmlDocument(String xml) throws SagaException {
        try {
            DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
            factory.setNamespaceAware(true);
            return factory.newDocumentBuilder().parse(new InputSource(new StringReader(xml)));
        } catch (Exception e) {
            throw new SagaException(e);
        }
    }

    /** The document that the file holds (namespace aware); a file that is no well-formed XML is refused. */
    public static Document loadXmlDocument(java.io.File file) throws SagaException {
        try {
            DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
            factory.setNamespaceAware(true);
            return factory.newDocumentBuilder().parse(file);
        } catch (Exception e) {
            throw new SagaException(e);
        }
    }

    /** Writes the node to the stream through the transformer (its encoding and indentation). */
    public static void writeXmlToStream(Node node, OutputStream out, Transformer transformer) throws SagaException, IOException {
        try {
            transformer.transform(new DOMSource(node), new StreamResult(out));
        } catch (javax.xml.transform.TransformerException e) {
            throw new SagaException(e);
        }
        out.flush();
    }
}
