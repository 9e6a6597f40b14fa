package it.normenix.suite.pratiche.pri.integrazioni.rea.integrazioniRi.iscrizioneImpresa;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for anonymous complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType>
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element ref="{http://www.impresainungiorno.gov.it/schema/suap/ri/spc}codice-fiscale"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "codiceFiscale"
})
@XmlRootElement(name = "IscrizioneImpresaRiSpcRequest", namespace = "http://www.impresainungiorno.gov.it/schema/suap/ri/spc")
public class IscrizioneImpresaRiSpcRequest {

    // The only child of the request and required; nothing rejects null here, so a missing value is
    // just omitted. No namespace is given, so the element's namespace comes from the package-level
    // mapping, not from the root's.
    @XmlElement(name = "codice-fiscale", required = true)
    protected String codiceFiscale;

    /**
     * Gets the value of the codiceFiscale property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getCodiceFiscale() {
        return codiceFiscale;
    }

    /**
     * Sets the value of the codiceFiscale property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setCodiceFiscale(String value) {
        // Stored as given; no trimming or format check.
        this.codiceFiscale = value;
    }

}
