package it.normenix.suite.protocollo.pub_ws.filetransfer.schemixsd.downloadfile;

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
    "downloadFile",
    "errore"
})
@XmlRootElement(name = "DownloadFileResponse")
public class DownloadFileResponse {

    // The element names are capitalised while the attribute esito is lowercase, and both must
    // match the schema exactly. The namespace comes from package-info, and propOrder fixes
    // DownloadFile before Errore.
    @XmlElement(name = "DownloadFile")
    protected DownloadFileType downloadFile;
    @XmlElement(name = "Errore")
    protected ErroreType errore;
    // esito is a primitive boolean, so it defaults to false and is always written as an attribute,
    // even when no value was ever set.
    @XmlAttribute(name = "esito", required = true)
    protected boolean esito;

    /**
     * Recupera il valore della proprietà downloadFile.
     * 
     * @return
     *     possible object is
     *     {@link DownloadFileType }
     *     
     */
    public DownloadFileType getDownloadFile() {
        return downloadFile;
    }

    /**
     * Imposta il valore della proprietà downloadFile.
     * 
     * @param value
     *     allowed object is
     *     {@link DownloadFileType }
     *     
     */
    public void setDownloadFile(DownloadFileType value) {
        this.downloadFile = value;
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
    
    public String toString(){
    	// The output includes the nested DownloadFileType and ErroreType through their own
    	// toString methods.
    	return ToStringBuilder.reflectionToString(this, JAXBToStringStyle.DEFAULT_STYLE);
    }
}
