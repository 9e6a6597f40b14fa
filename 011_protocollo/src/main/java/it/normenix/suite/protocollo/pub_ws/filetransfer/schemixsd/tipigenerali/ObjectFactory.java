package it.normenix.suite.protocollo.pub_ws.filetransfer.schemixsd.tipigenerali;

import javax.xml.bind.annotation.XmlRegistry;

/**
 * This object contains factory methods for each 
 * Java content interface and Java element interface 
 * in the it.normenix.suite.protocollo.pub_ws.filetransfer.schemixsd.tipigenerali package. 
 * <p>An ObjectFactory allows you to programatically 
 * construct new instances of the Java representation 
 * for XML content. The Java representation of XML 
 * content can consist of schema derived interfaces 
 * and classes representing the binding of schema 
 * type definitions, element declarations and model 
 * groups.  Factory methods for each of these are 
 * provided in this class.
 * 
 */
@XmlRegistry
public class ObjectFactory {

    /**
     * Crea una nuova istanza di ObjectFactory.
     * 
     */
    public ObjectFactory() {
    }

    /**
     * Crea una nuova istanza della classe {@link ErroreType }
     * 
     */
    public ErroreType createErroreType() {
        // The new error has codice and descrizione null.
        return new ErroreType();
    }
    
    /**
     * Crea una nuova istanza della classe {@link AttachmentDataType }
     * 
     */
    public AttachmentDataType createAttachmentDataType() {
        // AttachmentDataType has no @XmlRootElement, so an instance from here can only be
        // marshalled inside an element or a JAXBElement wrapper, not as a document of its own.
        return new AttachmentDataType();
    }
}
