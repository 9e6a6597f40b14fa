package it.normenix.suite.pagamenti.extra.nextStep.extraNext.pagoPA;

import it.normenix.suite.pagamenti.extra.nextStep.extraNext.Soggetto;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Debito is always written before Soggetto. Either one is omitted when null.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "VerificaDebitoResponse", propOrder = {
    "debito",
    "soggetto"
})
public class VerificaDebitoResponse
    extends BaseResponse
{

    // With no namespace given, Debito and Soggetto are qualified with the package namespace,
    // unlike the unqualified fields of VerificaDebitoRequest.
    @XmlElement(name = "Debito")
    protected Debito debito;
    @XmlElement(name = "Soggetto")
    protected Soggetto soggetto;

    /**
     * Informazioni del debito
     *
     * Gets the value of the debito property.
     * @return
     *     {@link Debito }
     */
    public Debito getDebito() {
        return debito;
    }

    /**
     * Sets the value of the debito property.
     * @param value
     *     {@link Debito }
     *     
     */
    public void setDebito(Debito value) {
        this.debito = value;
    }

    /**
     * Dettaglio Soggetto
     *
     * Gets the value of the soggetto property.
     * @return
     *     {@link Soggetto }
     *
     */
    public Soggetto getSoggetto() {
        return soggetto;
    }

    /**
     * Sets the value of the soggetto property.
     * @param value
     *     {@link Soggetto }
     */
    public void setSoggetto(Soggetto value) {
        this.soggetto = value;
    }
}
