package it.normenix.suite.pagamenti.extra.nextStep.extraNext.pagoPA;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;


/**
 * <p>Classe Java per InviaPagamentoRequest complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "InviaPagamentoRequest", propOrder = {
    "rendicontazionePagamento"
})
public class InviaPagamentoRequest
    extends BaseRequest
{

    // The only element this request adds, since BaseRequest contributes none. The type name is
    // plural but the field holds a single RendicontazionePagamenti. A null value leaves the
    // request element with no children.
    @XmlElement(name = "RendicontazionePagamento")
    protected RendicontazionePagamenti rendicontazionePagamento;

    /**
     * Recupera il valore della proprietà rendicontazionePagamento.
     * 
     * @return
     *     possible object is
     *     {@link RendicontazionePagamenti }
     *     
     */
    public RendicontazionePagamenti getRendicontazionePagamento() {
        return rendicontazionePagamento;
    }

    /**
     * Imposta il valore della proprietà rendicontazionePagamento.
     * 
     * @param value
     *     allowed object is
     *     {@link RendicontazionePagamenti }
     *     
     */
    public void setRendicontazionePagamento(RendicontazionePagamenti value) {
        this.rendicontazionePagamento = value;
    }

}
