package it.normenix.suite.pagamenti.extra.nextStep.extraNext.pagoPA;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for RiceviStatoRiconciliazionePagamentoResponse complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="RiceviStatoRiconciliazionePagamentoResponse">
 *   &lt;complexContent>
 *     &lt;extension base="{http://pagopa.jalleto.it/}BaseResponse">
 *       &lt;sequence>
 *         &lt;element name="DebitiAssociati" type="{http://pagopa.jalleto.it/}ArrayOfDebitoSoggetto" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RiceviStatoRiconciliazionePagamentoResponse", propOrder = {
    "debitiAssociati"
})
public class RiceviStatoRiconciliazionePagamentoResponse
    extends BaseResponse
{

    // The debts come inside the ArrayOfDebitoSoggetto wrapper, not as a Java list. An absent
    // element leaves this field null, so check for null before reading the wrapper.
    @XmlElement(name = "DebitiAssociati")
    protected ArrayOfDebitoSoggetto debitiAssociati;

    /**
     * Gets the value of the debitiAssociati property.
     * 
     * @return
     *     possible object is
     *     {@link ArrayOfDebitoSoggetto }
     *     
     */
    public ArrayOfDebitoSoggetto getDebitiAssociati() {
        return debitiAssociati;
    }

    /**
     * Sets the value of the debitiAssociati property.
     * 
     * @param value
     *     allowed object is
     *     {@link ArrayOfDebitoSoggetto }
     *     
     */
    public void setDebitiAssociati(ArrayOfDebitoSoggetto value) {
        this.debitiAssociati = value;
    }

}
