package it.normenix.suite.protocollo.pub_ws.filetransfer.schemixsd.downloadfile;

import it.normenix.suite.common.lib.soap.runtime.JAXBToStringStyle;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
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
    "idFile"
})
@XmlRootElement(name = "DownloadFileRequest")
public class DownloadFileRequest {

    // JAXB reads and writes this field directly because access is FIELD, so logic added to the
    // getter or setter is skipped during marshalling and unmarshalling.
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
    
    public String toString(){
    	// reflectionToString lists every declared field, with its layout set by
    	// JAXBToStringStyle.DEFAULT_STYLE; a new field shows up here without any change to this
    	// method.
    	return ToStringBuilder.reflectionToString(this, JAXBToStringStyle.DEFAULT_STYLE);
    }

}
