package it.normenix.suite.protocollo.pub_ws.filetransfer.schemixsd.downloadfile;

import javax.xml.bind.annotation.XmlRegistry;

/**
 * This object contains factory methods for each 
 * Java content interface and Java element interface 
 * in the it.normenix.suite.protocollo.pub_ws.filetransfer.schemixsd.downloadfile package. 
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
     * Crea una nuova istanza della classe {@link DownloadFileType }
     * 
     */
    public DownloadFileType createDownloadFileType() {
        // JAXBContext finds this package's classes through this @XmlRegistry factory. Each create
        // method returns a new instance with every field at its default.
        return new DownloadFileType();
    }

    /**
     * Crea una nuova istanza della classe {@link DownloadFileRequest }
     * 
     */
    public DownloadFileRequest createDownloadFileRequest() {
        // The new request has idFile null until it is set.
        return new DownloadFileRequest();
    }

    /**
     * Crea una nuova istanza della classe {@link DownloadFileResponse }
     * 
     */
    public DownloadFileResponse createDownloadFileResponse() {
        // The new response starts with esito false and both elements null.
        return new DownloadFileResponse();
    }

}
