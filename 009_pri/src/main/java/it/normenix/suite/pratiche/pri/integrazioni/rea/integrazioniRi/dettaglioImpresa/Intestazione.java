package it.normenix.suite.pratiche.pri.integrazioni.rea.integrazioniRi.dettaglioImpresa;

import it.normenix.suite.pratiche.pri.integrazioni.rea.integrazioniRi.dettaglioImpresa.runtime.ZeroOneBooleanAdapter;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * SOAP header block of the envelope. propOrder fixes the order of child elements in the marshalled
 * XML, so reordering the list changes the output.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "intestazioneMessaggio",
    "listaRiscontri",
    "listaTrasmissioni",
    "listaEccezioni"
})
@XmlRootElement(name = "Intestazione")
public class Intestazione {

    // Only IntestazioneMessaggio is required. The three lists may be absent, and then their fields
    // stay null.
    @XmlElement(name = "IntestazioneMessaggio", namespace = "http://www.cnipa.it/schemas/2003/eGovIT/Busta1_0/", required = true)
    protected IntestazioneMessaggio intestazioneMessaggio;
    @XmlElement(name = "ListaRiscontri", namespace = "http://www.cnipa.it/schemas/2003/eGovIT/Busta1_0/")
    protected ListaRiscontri listaRiscontri;
    @XmlElement(name = "ListaTrasmissioni", namespace = "http://www.cnipa.it/schemas/2003/eGovIT/Busta1_0/")
    protected ListaTrasmissioni listaTrasmissioni;
    @XmlElement(name = "ListaEccezioni", namespace = "http://www.cnipa.it/schemas/2003/eGovIT/Busta1_0/")
    protected ListaEccezioni listaEccezioni;
    // actor and mustUnderstand are attributes in the SOAP envelope namespace rather than the eGov
    // one.
    @XmlAttribute(name = "actor", namespace = "http://schemas.xmlsoap.org/soap/envelope/", required = true)
    @XmlSchemaType(name = "anyURI")
    protected String actor;
    // Converted both ways by ZeroOneBooleanAdapter. The field stays null when the attribute is
    // missing from the input.
    @XmlAttribute(name = "mustUnderstand", namespace = "http://schemas.xmlsoap.org/soap/envelope/", required = true)
    @XmlJavaTypeAdapter(ZeroOneBooleanAdapter.class)
    protected Boolean mustUnderstand;

    /**
     * Recupera il valore della proprietà intestazioneMessaggio.
     * 
     * @return
     *     possible object is
     *     {@link IntestazioneMessaggio }
     *     
     */
    public IntestazioneMessaggio getIntestazioneMessaggio() {
        return intestazioneMessaggio;
    }

    /**
     * Imposta il valore della proprietà intestazioneMessaggio.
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
     * Recupera il valore della proprietà listaRiscontri.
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
     * Imposta il valore della proprietà listaRiscontri.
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
     * Recupera il valore della proprietà listaTrasmissioni.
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
     * Imposta il valore della proprietà listaTrasmissioni.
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
     * Recupera il valore della proprietà listaEccezioni.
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
     * Imposta il valore della proprietà listaEccezioni.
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
     * Recupera il valore della proprietà actor.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getActor() {
        // A null field is reported as the default actor, but the field itself stays null. With
        // FIELD access the attribute is then omitted on marshalling, even though the getter
        // returns a value.
        if (actor == null) {
            return "http://www.cnipa.it/eGov_it/portadominio";
        } else {
            return actor;
        }
    }

    /**
     * Imposta il valore della proprietà actor.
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
     * Recupera il valore della proprietà mustUnderstand.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public boolean isMustUnderstand() {
        // A null field falls back to the adapter's reading of "1". As with actor, the field itself
        // is not changed, so the attribute is still omitted on marshalling.
        if (mustUnderstand == null) {
            return new ZeroOneBooleanAdapter().unmarshal("1");
        } else {
            return mustUnderstand;
        }
    }

    /**
     * Imposta il valore della proprietà mustUnderstand.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setMustUnderstand(Boolean value) {
        this.mustUnderstand = value;
    }

}
