package it.normenix.suite.pagamenti.extra.nextStep.extraNext.pagoPA;

import it.normenix.suite.pagamenti.extra.nextStep.extraNext.Soggetto;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;


/**
 * <p>Classe Java per DebitoSoggetto complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DebitoSoggetto", propOrder = {
    "debito",
    "soggetto"
})
public class DebitoSoggetto {

    // Both parts are optional. A null Debito or Soggetto is left out of the XML, so readers must
    // check each one for null.
    @XmlElement(name = "Debito")
    protected Debito debito;
    // propOrder fixes the sequence: Debito always precedes Soggetto on the wire.
    @XmlElement(name = "Soggetto")
    protected Soggetto soggetto;

    /**
     * Recupera il valore della proprietà debito.
     * 
     * @return
     *     possible object is
     *     {@link Debito }
     *     
     */
    public Debito getDebito() {
        return debito;
    }

    /**
     * Imposta il valore della proprietà debito.
     * 
     * @param value
     *     allowed object is
     *     {@link Debito }
     *     
     */
    public void setDebito(Debito value) {
        this.debito = value;
    }

    /**
     * Recupera il valore della proprietà soggetto.
     * 
     * @return
     *     possible object is
     *     {@link Soggetto }
     *     
     */
    public Soggetto getSoggetto() {
        return soggetto;
    }

    /**
     * Imposta il valore della proprietà soggetto.
     * 
     * @param value
     *     allowed object is
     *     {@link Soggetto }
     *     
     */
    public void setSoggetto(Soggetto value) {
        this.soggetto = value;
    }

}
