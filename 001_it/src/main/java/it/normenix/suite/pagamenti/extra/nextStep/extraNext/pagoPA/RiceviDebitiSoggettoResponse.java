package it.normenix.suite.pagamenti.extra.nextStep.extraNext.pagoPA;

import it.normenix.suite.pagamenti.extra.nextStep.extraNext.Soggetto;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for RiceviDebitiSoggettoResponse complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="RiceviDebitiSoggettoResponse">
 *   &lt;complexContent>
 *     &lt;extension base="{http://pagopa.jalleto.it/}BaseResponse">
 *       &lt;sequence>
 *         &lt;element name="Debiti" type="{http://pagopa.jalleto.it/}ArrayOfDebito" minOccurs="0"/>
 *         &lt;element name="Soggetto" type="{http://www.jalleto.it/}Soggetto" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RiceviDebitiSoggettoResponse", propOrder = {
    "debiti",
    "soggetto"
})
public class RiceviDebitiSoggettoResponse
    extends BaseResponse
{

    // Both elements are optional. A reply may carry debts without a subject, a subject without
    // debts, or neither, and each missing element leaves its field null. Check both before use.
    // The order, debiti then soggetto, follows propOrder and the schema sequence.
    @XmlElement(name = "Debiti")
    protected ArrayOfDebito debiti;
    @XmlElement(name = "Soggetto")
    protected Soggetto soggetto;

    /**
     * Gets the value of the debiti property.
     * 
     * @return
     *     possible object is
     *     {@link ArrayOfDebito }
     *     
     */
    public ArrayOfDebito getDebiti() {
        return debiti;
    }

    /**
     * Sets the value of the debiti property.
     * 
     * @param value
     *     allowed object is
     *     {@link ArrayOfDebito }
     *     
     */
    public void setDebiti(ArrayOfDebito value) {
        this.debiti = value;
    }

    /**
     * Gets the value of the soggetto property.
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
     * Sets the value of the soggetto property.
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
