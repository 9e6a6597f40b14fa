package it.normenix.suite.pagamenti.extra.nextStep.extraNext.pagoPA;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "VerificaInvioPagamentoRequest", propOrder = {
    "identificativoPagamentoJalleTo"
})
public class VerificaInvioPagamentoRequest
        extends BaseRequest {

    // With no namespace given, this element is qualified with the package namespace, unlike the
    // fields of VerificaDebitoRequest. A null value omits it.
    @XmlElement(name = "IdentificativoPagamentoJalleTo")
    protected String identificativoPagamentoJalleTo;

    /**
     * Gets the value of the identificativoPagamentoJalleTo property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getIdentificativoPagamentoJalleTo() {
        return identificativoPagamentoJalleTo;
    }

    /**
     * Sets the value of the identificativoPagamentoJalleTo property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setIdentificativoPagamentoJalleTo(String value) {
        this.identificativoPagamentoJalleTo = value;
    }

}
