package it.normenix.suite.pagamenti.extra.nextStep.extraNext.pagoPA;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for RiceviStatoRiconciliazionePagamentoRequest complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="RiceviStatoRiconciliazionePagamentoRequest">
 *   &lt;complexContent>
 *     &lt;extension base="{http://pagopa.jalleto.it/}BaseRequest">
 *       &lt;sequence>
 *         &lt;element name="IdentificativoPagamentoJalleTo" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RiceviStatoRiconciliazionePagamentoRequest", propOrder = {
    "identificativoPagamentoJalleTo"
})
public class RiceviStatoRiconciliazionePagamentoRequest
    extends BaseRequest
{

    // The identifier is held as a String, not a number, so it is sent exactly as given, leading
    // zeros included. The element is optional in the schema, so it is left out of the message when
    // this field is null.
    @XmlElement(name = "IdentificativoPagamentoJalleTo")
    protected String identificativoPagamentoJalleTo;

    /**
     * Gets the value of the identificativoPagamentoJalleTo property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getIdentificativoPagamentoJalleTo() {
        return identificativoPagamentoJalleTo;
    }

    /**
     * Sets the value of the identificativoPagamentoJalleTo property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setIdentificativoPagamentoJalleTo(String value) {
        this.identificativoPagamentoJalleTo = value;
    }

}
