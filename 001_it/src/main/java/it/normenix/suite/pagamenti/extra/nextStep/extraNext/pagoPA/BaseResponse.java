package it.normenix.suite.pagamenti.extra.nextStep.extraNext.pagoPA;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;


/**
 * <p>Classe Java per BaseResponse complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "BaseResponse", propOrder = {
    "esito",
    "descrizione"
})
@XmlSeeAlso({
    // Registers every response subclass with the context. Subclass elements are written after
    // Esito and Descrizione.
    RiceviStatoRiconciliazionePagamentoResponse.class,
    VerificaInvioPagamentoResponse.class,
    RiceviDebitiSoggettoResponse.class,
    NotificaPagamentoDebitoResponse.class,
    VerificaDebitoResponse.class,
    InviaPagamentoResponse.class
})
public class BaseResponse {

    // required only shapes the generated schema. Unless a schema is set on the marshaller, a null
    // Esito is simply omitted.
    @XmlElement(name = "Esito", required = true)
    protected EResponseCode esito;
    // Optional; a null value leaves the element out.
    @XmlElement(name = "Descrizione")
    protected String descrizione;

    /**
     * Recupera il valore della proprietà esito.
     * 
     * @return
     *     possible object is
     *     {@link EResponseCode }
     *     
     */
    public EResponseCode getEsito() {
        return esito;
    }

    /**
     * Imposta il valore della proprietà esito.
     * 
     * @param value
     *     allowed object is
     *     {@link EResponseCode }
     *     
     */
    public void setEsito(EResponseCode value) {
        this.esito = value;
    }

    /**
     * Recupera il valore della proprietà descrizione.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getDescrizione() {
        return descrizione;
    }

    /**
     * Imposta il valore della proprietà descrizione.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setDescrizione(String value) {
        this.descrizione = value;
    }

}
