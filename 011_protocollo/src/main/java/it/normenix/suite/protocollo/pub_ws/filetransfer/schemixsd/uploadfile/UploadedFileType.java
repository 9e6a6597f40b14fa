package it.normenix.suite.protocollo.pub_ws.filetransfer.schemixsd.uploadfile;

import it.normenix.suite.common.lib.soap.runtime.JAXBToStringStyle;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * <p>Classe Java per UploadedFileType complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "UploadedFileType", propOrder = {
    "idFile"
})
public class UploadedFileType {

    // Access is FIELD, so JAXB binds idFile without calling the accessors below.
    @XmlElement(required = true)
    protected String idFile;

    /**
     * Recupera il valore della proprietà idFile.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getIdFile() {
        return idFile;
    }

    /**
     * Imposta il valore della proprietà idFile.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setIdFile(String value) {
        this.idFile = value;
    }
    
	public String toString() {
		// The output shows idFile, or null when it was never set.
		return ToStringBuilder.reflectionToString(this, JAXBToStringStyle.DEFAULT_STYLE);
	}

}
