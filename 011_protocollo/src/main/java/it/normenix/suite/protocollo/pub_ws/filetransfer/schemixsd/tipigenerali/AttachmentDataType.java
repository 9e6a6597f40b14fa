package it.normenix.suite.protocollo.pub_ws.filetransfer.schemixsd.tipigenerali;

import it.normenix.suite.common.lib.soap.runtime.JAXBToStringStyle;
import it.normenix.suite.protocollo.pub_ws.filetransfer.schemixsd.downloadfile.DownloadFileType;
import it.normenix.suite.protocollo.pub_ws.filetransfer.schemixsd.uploadfile.UploadFileRequest;

import javax.activation.DataHandler;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlMimeType;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * <p>Classe Java per AttachmentDataType complex type.
 * 
 * <p>Il seguente frammento di schema specifica il contenuto previsto contenuto in questa classe.
 * 
 * <pre>
 * &lt;complexType name="AttachmentDataType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="md5Checksum" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="binaryData" type="{http://www.w3.org/2001/XMLSchema}base64Binary"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AttachmentDataType", propOrder = {
    "md5Checksum",
    "binaryData"
})
@XmlSeeAlso({
	// @XmlSeeAlso adds both subclasses to any context built from this type, so they are recognised
	// where AttachmentDataType is expected.
	DownloadFileType.class,
    UploadFileRequest.class
})
public class AttachmentDataType {

    // Because it is nillable, a null md5Checksum is written as an empty element with
    // xsi:nil="true" instead of being left out.
    @XmlElement(required = true, nillable = true)
    protected String md5Checksum;
    
    // With a DataHandler and a MIME type, the bytes can go out as an MTOM attachment when that is
    // enabled, and inline as base64 otherwise. This field is not nillable, so a null is left out
    // of the output.
    @XmlElement(required = true)
    @XmlMimeType("application/octet-stream")
    protected DataHandler binaryData;

    /**
     * Recupera il valore della proprietà md5Checksum.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getMd5Checksum() {
        return md5Checksum;
    }

    /**
     * Imposta il valore della proprietà md5Checksum.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setMd5Checksum(String value) {
        this.md5Checksum = value;
    }

    /**
     * Recupera il valore della proprietà binaryData.
     * 
     * @return
     *     possible object is
     *     {@link DataHandler }
     */
    public DataHandler getBinaryData() {
        return binaryData;
    }

    /**
     * Imposta il valore della proprietà binaryData.
     * 
     * @param value
     *     allowed object is
     *     {@link DataHandler }
     */
    public void setBinaryData(DataHandler value) {
        this.binaryData = value;
    }
	
    public String toString(){
    	// Subclasses override toString again, and the same fields are printed there through
    	// reflection over the superclass.
    	return ToStringBuilder.reflectionToString(this, JAXBToStringStyle.DEFAULT_STYLE);
    }
}
