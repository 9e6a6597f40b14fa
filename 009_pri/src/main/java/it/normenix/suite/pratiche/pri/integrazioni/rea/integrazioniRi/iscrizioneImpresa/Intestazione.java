package it.normenix.suite.pratiche.pri.integrazioni.rea.integrazioniRi.iscrizioneImpresa;

import it.normenix.suite.pratiche.pri.integrazioni.rea.integrazioniRi.iscrizioneImpresa.runtime.ZeroOneBooleanAdapter;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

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
 *         &lt;element ref="{http://www.cnipa.it/schemas/2003/eGovIT/Busta1_0/}IntestazioneMessaggio"/>
 *         &lt;element ref="{http://www.cnipa.it/schemas/2003/eGovIT/Busta1_0/}ListaRiscontri" minOccurs="0"/>
 *         &lt;element ref="{http://www.cnipa.it/schemas/2003/eGovIT/Busta1_0/}ListaTrasmissioni" minOccurs="0"/>
 *         &lt;element ref="{http://www.cnipa.it/schemas/2003/eGovIT/Busta1_0/}ListaEccezioni" minOccurs="0"/>
 *       &lt;/sequence>
 *       &lt;attribute ref="{http://schemas.xmlsoap.org/soap/envelope/}actor use="required""/>
 *       &lt;attribute ref="{http://schemas.xmlsoap.org/soap/envelope/}mustUnderstand use="required""/>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "intestazioneMessaggio",
    "listaRiscontri",
    "listaTrasmissioni",
    "listaEccezioni"
})
@XmlRootElement(name = "Intestazione", namespace = "http://www.cnipa.it/schemas/2003/eGovIT/Busta1_0/")
public class Intestazione {

    // propOrder fixes the element order on output, which the schema sequence requires; keep both
    // in step when adding fields. Only IntestazioneMessaggio is required; the three lists may be
    // null and are then left out.
    @XmlElement(name = "IntestazioneMessaggio", namespace = "http://www.cnipa.it/schemas/2003/eGovIT/Busta1_0/", required = true)
    protected IntestazioneMessaggio intestazioneMessaggio;
    @XmlElement(name = "ListaRiscontri", namespace = "http://www.cnipa.it/schemas/2003/eGovIT/Busta1_0/")
    protected ListaRiscontri listaRiscontri;
    @XmlElement(name = "ListaTrasmissioni", namespace = "http://www.cnipa.it/schemas/2003/eGovIT/Busta1_0/")
    protected ListaTrasmissioni listaTrasmissioni;
    @XmlElement(name = "ListaEccezioni", namespace = "http://www.cnipa.it/schemas/2003/eGovIT/Busta1_0/")
    protected ListaEccezioni listaEccezioni;
    // Both attributes sit in the SOAP envelope namespace, not the header's own. required=true is
    // not checked when marshalling without a schema, so a null field is simply not written.
    @XmlAttribute(name = "actor", namespace = "http://schemas.xmlsoap.org/soap/envelope/", required = true)
    @XmlSchemaType(name = "anyURI")
    protected String actor;
    // Converted by ZeroOneBooleanAdapter rather than the default boolean mapping, so the written
    // form follows that adapter.
    @XmlAttribute(name = "mustUnderstand", namespace = "http://schemas.xmlsoap.org/soap/envelope/", required = true)
    @XmlJavaTypeAdapter(ZeroOneBooleanAdapter.class)
    protected Boolean mustUnderstand;

    /**
     * Gets the value of the intestazioneMessaggio property.
     * 
     * @return
     *     possible object is
     *     {@link IntestazioneMessaggio }
     *     
     */
    public IntestazioneMessaggio getIntestazioneMessaggio() {
        // May be null on a header built in code; input lacking it is not rejected unless a schema
        // is set on the unmarshaller.
        return intestazioneMessaggio;
    }

    /**
     * Sets the value of the intestazioneMessaggio property.
     * 
     * @param value
     *     allowed object is
     *     {@link IntestazioneMessaggio }
     *     
     */
    public void setIntestazioneMessaggio(IntestazioneMessaggio value) {
        this.intestazioneMessaggio = value;
    }

    /**
     * Gets the value of the listaRiscontri property.
     * 
     * @return
     *     possible object is
     *     {@link ListaRiscontri }
     *     
     */
    public ListaRiscontri getListaRiscontri() {
        return listaRiscontri;
    }

    /**
     * Sets the value of the listaRiscontri property.
     * 
     * @param value
     *     allowed object is
     *     {@link ListaRiscontri }
     *     
     */
    public void setListaRiscontri(ListaRiscontri value) {
        this.listaRiscontri = value;
    }

    /**
     * Gets the value of the listaTrasmissioni property.
     * 
     * @return
     *     possible object is
     *     {@link ListaTrasmissioni }
     *     
     */
    public ListaTrasmissioni getListaTrasmissioni() {
        return listaTrasmissioni;
    }

    /**
     * Sets the value of the listaTrasmissioni property.
     * 
     * @param value
     *     allowed object is
     *     {@link ListaTrasmissioni }
     *     
     */
    public void setListaTrasmissioni(ListaTrasmissioni value) {
        this.listaTrasmissioni = value;
    }

    /**
     * Gets the value of the listaEccezioni property.
     * 
     * @return
     *     possible object is
     *     {@link ListaEccezioni }
     *     
     */
    public ListaEccezioni getListaEccezioni() {
        return listaEccezioni;
    }

    /**
     * Sets the value of the listaEccezioni property.
     * 
     * @param value
     *     allowed object is
     *     {@link ListaEccezioni }
     *     
     */
    public void setListaEccezioni(ListaEccezioni value) {
        this.listaEccezioni = value;
    }

    /**
     * Gets the value of the actor property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getActor() {
        // The fallback is returned but never stored in the field, so a header built without
        // setActor still leaves the attribute out when marshalled.
        if (actor == null) {
            return "http://www.cnipa.it/eGov_it/portadominio";
        } else {
            return actor;
        }
    }

    /**
     * Sets the value of the actor property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setActor(String value) {
        this.actor = value;
    }

    /**
     * Gets the value of the mustUnderstand property.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public boolean isMustUnderstand() {
        // The default is whatever the adapter reads from "1", so it agrees with how the attribute
        // itself is parsed.
        if (mustUnderstand == null) {
            return new ZeroOneBooleanAdapter().unmarshal("1");
        } else {
            // Returns a primitive, so callers cannot tell an unset attribute from an explicit one
            // through this getter.
            return mustUnderstand;
        }
    }

    /**
     * Sets the value of the mustUnderstand property.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setMustUnderstand(Boolean value) {
        // Passing null clears the attribute; isMustUnderstand then falls back to the default.
        this.mustUnderstand = value;
    }

}
