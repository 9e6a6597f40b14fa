package it.normenix.suite.protocollo.pub_ws.pddserviceente.ws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.XmlValue;

/**
 * <p>Classe Java per EstremiEnte
 * complex type</p>
 * <pre>
 * &lt;complexType name="EstremiEnte">
 *   &lt;simpleContent>
 *     &lt;extension base="&lt;http://www.w3.org/2001/XMLSchema>string">
 *       &lt;attribute name="codice-amministrazione" type="{http://www.w3.org/2001/XMLSchema}string" />
 *       &lt;attribute name="codice-aoo" type="{http://www.w3.org/2001/XMLSchema}string" />
 *       &lt;attribute name="pec" type="{http://www.w3.org/2001/XMLSchema}string" />
 *     &lt;/extension>
 *   &lt;/simpleContent>
 * &lt;/complexType></pre>
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "EstremiEnte", propOrder = {
    "value"
})
public class EstremiEnte {

    // @XmlValue maps this field to the element's text content. A JAXB class with @XmlValue may
    // have attributes besides it but no child elements, so any new field here must be an
    // @XmlAttribute.
    @XmlValue
    protected String value;
    // The three attributes are optional; each one left null is omitted from the XML, and the text
    // value stays independent of them.
    @XmlAttribute(name = "codice-amministrazione")
    protected String codiceAmministrazione;
    @XmlAttribute(name = "codice-aoo")
    protected String codiceAoo;
    @XmlAttribute(name = "pec")
    protected String pec;

    /**
     * Recupera il valore della proprietà value.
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
     * Imposta il valore della proprietà value.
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
     * Recupera il valore della proprietà codiceAmministrazione.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getCodiceAmministrazione() {
        return codiceAmministrazione;
    }

    /**
     * Imposta il valore della proprietà codiceAmministrazione.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setCodiceAmministrazione(String value) {
        this.codiceAmministrazione = value;
    }

    /**
     * Recupera il valore della proprietà codiceAoo.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getCodiceAoo() {
        return codiceAoo;
    }

    /**
     * Imposta il valore della proprietà codiceAoo.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setCodiceAoo(String value) {
        this.codiceAoo = value;
    }

    /**
     * Recupera il valore della proprietà pec.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getPec() {
        return pec;
    }

    /**
     * Imposta il valore della proprietà pec.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setPec(String value) {
        this.pec = value;
    }

}
