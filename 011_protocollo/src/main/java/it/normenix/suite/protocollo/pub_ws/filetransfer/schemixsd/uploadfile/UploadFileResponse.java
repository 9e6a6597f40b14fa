package it.normenix.suite.protocollo.pub_ws.filetransfer.schemixsd.uploadfile;

import it.normenix.suite.common.lib.soap.runtime.JAXBToStringStyle;
import it.normenix.suite.protocollo.pub_ws.filetransfer.schemixsd.tipigenerali.ErroreType;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * <p>Classe Java per anonymous complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "uploadedFile",
    "errore"
})
@XmlRootElement(name = "UploadFileResponse")
public class UploadFileResponse {

    // The element names are capitalised to match the schema, and propOrder fixes UploadedFile
    // before Errore.
    @XmlElement(name = "UploadedFile")
    protected UploadedFileType uploadedFile;
    @XmlElement(name = "Errore")
    protected ErroreType errore;
    // As a primitive boolean, esito is always written as an attribute and reads false when it was
    // never set.
    @XmlAttribute(name = "esito", required = true)
    protected boolean esito;

    /**
     * Recupera il valore della proprietà uploadedFile.
     * 
     * @return
     *     possible object is
     *     {@link UploadedFileType }
     *     
     */
    public UploadedFileType getUploadedFile() {
        return uploadedFile;
    }

    /**
     * Imposta il valore della proprietà uploadedFile.
     * 
     * @param value
     *     allowed object is
     *     {@link UploadedFileType }
     *     
     */
    public void setUploadedFile(UploadedFileType value) {
        this.uploadedFile = value;
    }

    /**
     * Recupera il valore della proprietà errore.
     * 
     * @return
     *     possible object is
     *     {@link ErroreType }
     *     
     */
    public ErroreType getErrore() {
        return errore;
    }

    /**
     * Imposta il valore della proprietà errore.
     * 
     * @param value
     *     allowed object is
     *     {@link ErroreType }
     *     
     */
    public void setErrore(ErroreType value) {
        this.errore = value;
    }

    /**
     * Recupera il valore della proprietà esito.
     * 
     */
    public boolean isEsito() {
        return esito;
    }

    /**
     * Imposta il valore della proprietà esito.
     * 
     */
    public void setEsito(boolean value) {
        this.esito = value;
    }
    
	public String toString() {
		// The output includes the nested UploadedFileType and ErroreType through their own
		// toString methods.
		return ToStringBuilder.reflectionToString(this, JAXBToStringStyle.DEFAULT_STYLE);
	}

}
