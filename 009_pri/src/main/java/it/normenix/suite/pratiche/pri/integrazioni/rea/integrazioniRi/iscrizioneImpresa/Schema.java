package it.normenix.suite.pratiche.pri.integrazioni.rea.integrazioniRi.iscrizioneImpresa;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlSchemaType;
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
 *       &lt;attribute name="posizione" use="required" type="{http://www.w3.org/2001/XMLSchema}anyURI" />
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "")
@XmlRootElement(name = "Schema", namespace = "http://www.cnipa.it/schemas/2003/eGovIT/Busta1_0/")
public class Schema {

    /**
     * The attribute carries no namespace, so it stays unqualified even though the Schema element
     * sits in the Busta namespace. anyURI is kept as a plain String, so no URI syntax is checked
     * here, and required only takes effect under schema validation.
     */
    @XmlAttribute(name = "posizione", required = true)
    @XmlSchemaType(name = "anyURI")
    protected String posizione;

    /**
     * Gets the value of the posizione property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getPosizione() {
        return posizione;
    }

    /**
     * Sets the value of the posizione property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setPosizione(String value) {
        this.posizione = value;
    }

}
