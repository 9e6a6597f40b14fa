package it.normenix.suite.protocollo.pub_ws.pddserviceente.ws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.XmlValue;

/**
 * <p>Classe Java per OggettoCooperazione
 * complex type</p>
 * <pre>
 * &lt;complexType name="OggettoCooperazione">
 *   &lt;simpleContent>
 *     &lt;extension base="&lt;http://www.w3.org/2001/XMLSchema>string">
 *       &lt;attribute name="tipo-cooperazione" type="{http://www.w3.org/2001/XMLSchema}string" />
 *     &lt;/extension>
 *   &lt;/simpleContent>
 * &lt;/complexType></pre>
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "OggettoCooperazione", namespace = "http://www.impresainungiorno.gov.it/schema/suap/ente", propOrder = {
    "value"
})
public class OggettoCooperazione {

    // Element text content. Because of @XmlValue the class can carry attributes only.
    @XmlValue
    protected String value;
    // Optional free-form string; null leaves the attribute out. The namespace in @XmlType names
    // the type only and does not change element or attribute names.
    @XmlAttribute(name = "tipo-cooperazione")
    protected String tipoCooperazione;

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
     * Recupera il valore della proprietà tipoCooperazione.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getTipoCooperazione() {
        return tipoCooperazione;
    }

    /**
     * Imposta il valore della proprietà tipoCooperazione.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setTipoCooperazione(String value) {
        this.tipoCooperazione = value;
    }

}
