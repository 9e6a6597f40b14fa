package it.normenix.suite.pagamenti.extra.nextStep.extraNext.pagoPA;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for NotificaPagamentoDebitoResponse complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="NotificaPagamentoDebitoResponse">
 *   &lt;complexContent>
 *     &lt;extension base="{http://pagopa.jalleto.it/}BaseResponse">
 *       &lt;sequence>
 *         &lt;element name="IdentificativoAccettazioneIncasso" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "NotificaPagamentoDebitoResponse", propOrder = {
    "identificativoAccettazioneIncasso"
})
public class NotificaPagamentoDebitoResponse
    extends BaseResponse
{

    // JAXB reads and writes this field directly because access is by field, so it does not go
    // through the accessors below. The element is optional, so the field stays null when a reply
    // leaves it out. The field name must match its entry in propOrder.
    @XmlElement(name = "IdentificativoAccettazioneIncasso")
    protected String identificativoAccettazioneIncasso;

    /**
     * Gets the value of the identificativoAccettazioneIncasso property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getIdentificativoAccettazioneIncasso() {
        return identificativoAccettazioneIncasso;
    }

    /**
     * Sets the value of the identificativoAccettazioneIncasso property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setIdentificativoAccettazioneIncasso(String value) {
        this.identificativoAccettazioneIncasso = value;
    }

}
