package it.normenix.suite.protocollo.pub_ws.filetransfer.schemixsd.uploadfile;

import javax.xml.bind.annotation.XmlRegistry;

/**
 * This object contains factory methods for each 
 * Java content interface and Java element interface 
 * in the it.normenix.suite.protocollo.pub_ws.filetransfer.schemixsd.uploadfile package. 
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
     * Crea una nuova istanza della classe {@link UploadFileResponse }
     * 
     */
    public UploadFileResponse createUploadFileResponse() {
        // The new response starts with esito false and both elements null.
        return new UploadFileResponse();
    }

    /**
     * Crea una nuova istanza della classe {@link UploadFileRequest }
     * 
     */
    public UploadFileRequest createUploadFileRequest() {
        // The request carries only the inherited md5Checksum and binaryData, both null here.
        return new UploadFileRequest();
    }

    /**
     * Crea una nuova istanza della classe {@link UploadedFileType }
     * 
     */
    public UploadedFileType createUploadedFileType() {
        // The new type has idFile null until it is set.
        return new UploadedFileType();
    }

}
