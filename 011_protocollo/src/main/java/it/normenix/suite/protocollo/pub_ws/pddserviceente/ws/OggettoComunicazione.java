package it.normenix.suite.protocollo.pub_ws.pddserviceente.ws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.XmlValue;

/**
 * <p>Classe Java per OggettoComunicazione
 * complex type</p>
 * <pre>
 * &lt;complexType name="OggettoComunicazione">
 *   &lt;simpleContent>
 *     &lt;extension base="&lt;http://www.w3.org/2001/XMLSchema>string">
 *       &lt;attribute name="tipo-procedimento" type="{http://www.w3.org/2001/XMLSchema}string" />
 *       &lt;attribute name="tipo-intervento" type="{http://www.impresainungiorno.gov.it/schema/suap/ente}TipoIntervento" />
 *     &lt;/extension>
 *   &lt;/simpleContent>
 * &lt;/complexType></pre>
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "OggettoComunicazione", propOrder = {
    "value"
})
public class OggettoComunicazione {

    // @XmlValue maps this field to the element's text. With it present, only attributes may be
    // added, never child elements.
    @XmlValue
    protected String value;
    @XmlAttribute(name = "tipo-procedimento")
    protected String tipoProcedimento;
    // Unlike tipo-procedimento, this attribute is converted through TipoIntervento's own JAXB
    // mapping rather than kept as raw text. An attribute holds only a simple value, so that type
    // must map to one.
    @XmlAttribute(name = "tipo-intervento")
    protected TipoIntervento tipoIntervento;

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
     * Recupera il valore della proprietà tipoProcedimento.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getTipoProcedimento() {
        return tipoProcedimento;
    }

    /**
     * Imposta il valore della proprietà tipoProcedimento.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setTipoProcedimento(String value) {
        this.tipoProcedimento = value;
    }

    /**
     * Recupera il valore della proprietà tipoIntervento.
     *
     * @return
     *     possible object is
     *     {@link TipoIntervento }
     *
     */
    public TipoIntervento getTipoIntervento() {
        return tipoIntervento;
    }

    /**
     * Imposta il valore della proprietà tipoIntervento.
     *
     * @param value
     *     allowed object is
     *     {@link TipoIntervento }
     *
     */
    public void setTipoIntervento(TipoIntervento value) {
        this.tipoIntervento = value;
    }

}
