package it.normenix.suite.pagamenti.extra.nextStep.extraNext.pagoPA;

import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Field access binds the fields directly, and propOrder fixes the order of the child elements in
 * the XML.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "VerificaDebitoRequest", propOrder = {
    "identificativoUnivocoVersamento",
    "codiceContestoPagamento",
    "identificativoPSP",
    "importo"
})
public class VerificaDebitoRequest
    extends BaseRequest
{

    // namespace = "" leaves these children unqualified, overriding the qualified package namespace
    // set in package-info.
    @XmlElement(name = "IdentificativoUnivocoVersamento", namespace = "")
    protected String identificativoUnivocoVersamento;
    @XmlElement(name = "CodiceContestoPagamento", namespace = "")
    protected String codiceContestoPagamento;
    @XmlElement(name = "IdentificativoPSP", namespace = "")
    protected String identificativoPSP;
    // Importo is required and nillable, so it is always written. A null value becomes an element
    // marked xsi:nil, while the three string fields are simply omitted when null.
    @XmlElement(name = "Importo", namespace = "", nillable = true, required = true)
    protected BigDecimal importo;

    /**
     * Gets the value of the identificativoUnivocoVersamento property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getIdentificativoUnivocoVersamento() {
        return identificativoUnivocoVersamento;
    }

    /**
     * Sets the value of the identificativoUnivocoVersamento property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setIdentificativoUnivocoVersamento(String value) {
        this.identificativoUnivocoVersamento = value;
    }

    /**
     * Gets the value of the codiceContestoPagamento property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getCodiceContestoPagamento() {
        return codiceContestoPagamento;
    }

    /**
     * Sets the value of the codiceContestoPagamento property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setCodiceContestoPagamento(String value) {
        this.codiceContestoPagamento = value;
    }

    /**
     * Gets the value of the identificativoPSP property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getIdentificativoPSP() {
        return identificativoPSP;
    }

    /**
     * Sets the value of the identificativoPSP property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setIdentificativoPSP(String value) {
        this.identificativoPSP = value;
    }

    /**
     * Gets the value of the importo property.
     * 
     * @return
     *     possible object is
     *     {@link BigDecimal }
     *     
     */
    public BigDecimal getImporto() {
        return importo;
    }

    /**
     * Sets the value of the importo property.
     * 
     * @param value
     *     allowed object is
     *     {@link BigDecimal }
     *     
     */
    public void setImporto(BigDecimal value) {
        this.importo = value;
    }

}
