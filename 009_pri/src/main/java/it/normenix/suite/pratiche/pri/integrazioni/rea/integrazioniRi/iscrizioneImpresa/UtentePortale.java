package it.normenix.suite.pratiche.pri.integrazioni.rea.integrazioniRi.iscrizioneImpresa;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.XmlValue;

/**
 * <p>Java class for UtentePortale complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="UtentePortale">
 *   &lt;complexContent>
 *     &lt;extension base="{http://www.impresainungiorno.gov.it/schema/base}Anagrafica">
 *       &lt;sequence>
 *         &lt;element name="delegato" maxOccurs="unbounded" minOccurs="0">
 *           &lt;complexType>
 *             &lt;simpleContent>
 *               &lt;extension base="&lt;http://www.w3.org/2001/XMLSchema>string">
 *                 &lt;attribute name="ente" use="required" type="{http://www.w3.org/2001/XMLSchema}string" />
 *               &lt;/extension>
 *             &lt;/simpleContent>
 *           &lt;/complexType>
 *         &lt;/element>
 *         &lt;element name="domicilio" type="{http://www.impresainungiorno.gov.it/schema/base}IndirizzoConRecapiti" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "UtentePortale", propOrder = {
    "delegato",
    "domicilio"
})
public class UtentePortale
    extends Anagrafica
{

    // With no @XmlElement, elements are named after the fields. Each list item becomes one
    // delegato element with no wrapper, and zero items are allowed. propOrder lists only these two
    // fields, and the inherited Anagrafica content is written before them.
    protected List<Delegato> delegato;
    protected IndirizzoConRecapiti domicilio;

    /**
     * Gets the value of the delegato property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the delegato property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getDelegato().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link Delegato }
     * 
     * 
     */
    public List<Delegato> getDelegato() {
        // The list is created lazily, so callers never get null. There is no setter, so items are
        // added or removed through the returned live list. An empty list writes no delegato
        // elements, the same as a null one.
        if (delegato == null) {
            delegato = new ArrayList<UtentePortale.Delegato>();
        }
        return this.delegato;
    }

    /**
     * Gets the value of the domicilio property.
     * 
     * @return
     *     possible object is
     *     {@link IndirizzoConRecapiti }
     *     
     */
    public IndirizzoConRecapiti getDomicilio() {
        // May be null, because domicilio is optional in the schema; a null value leaves the
        // element out.
        return domicilio;
    }

    /**
     * Sets the value of the domicilio property.
     * 
     * @param value
     *     allowed object is
     *     {@link IndirizzoConRecapiti }
     *     
     */
    public void setDomicilio(IndirizzoConRecapiti value) {
        this.domicilio = value;
    }


    /**
     * <p>Java class for anonymous complex type.
     * 
     * <p>The following schema fragment specifies the expected content contained within this class.
     * 
     * <pre>
     * &lt;complexType>
     *   &lt;simpleContent>
     *     &lt;extension base="&lt;http://www.w3.org/2001/XMLSchema>string">
     *       &lt;attribute name="ente" use="required" type="{http://www.w3.org/2001/XMLSchema}string" />
     *     &lt;/extension>
     *   &lt;/simpleContent>
     * &lt;/complexType>
     * </pre>
     * 
     * 
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
        "value"
    })
    public static class Delegato {

        // Holds the text of each delegato element, with ente as the required attribute beside it.
        // Nothing here checks ente for null; a null ente is simply not written.
        @XmlValue
        protected String value;
        @XmlAttribute(name = "ente", required = true)
        protected String ente;

        /**
         * Gets the value of the value property.
         * 
         * @return
         *     possible object is
         *     {@link String }
         *     
         */
        public String getValue() {
            return value;
        }

        /**
         * Sets the value of the value property.
         * 
         * @param value
         *     allowed object is
         *     {@link String }
         *     
         */
        public void setValue(String value) {
            this.value = value;
        }

        /**
         * Gets the value of the ente property.
         * 
         * @return
         *     possible object is
         *     {@link String }
         *     
         */
        public String getEnte() {
            return ente;
        }

        /**
         * Sets the value of the ente property.
         * 
         * @param value
         *     allowed object is
         *     {@link String }
         *     
         */
        public void setEnte(String value) {
            this.ente = value;
        }

    }

}
