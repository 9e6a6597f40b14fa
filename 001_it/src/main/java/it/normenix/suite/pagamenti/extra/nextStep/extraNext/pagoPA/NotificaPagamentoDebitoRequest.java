package it.normenix.suite.pagamenti.extra.nextStep.extraNext.pagoPA;

import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.datatype.XMLGregorianCalendar;


/**
 * <p>Classe Java per NotificaPagamentoDebitoRequest complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "NotificaPagamentoDebitoRequest", propOrder = {
    "identificativoUnivocoVersamento",
    "identificativoUnivocoRiscossione",
    "identificativoTransazione",
    "codiceContestoPagamento",
    "identificativoPSP",
    "descrizionePSP",
    "importo",
    "dataVersamento",
    "ricevutaTelematica",
    "identificativoIncasso"
})
public class NotificaPagamentoDebitoRequest
    extends BaseRequest
{

    // namespace "" puts this element in no namespace, whatever default the other elements get.
    // Dropping it would change the element's qualified name on the wire.
    @XmlElement(name = "IdentificativoUnivocoVersamento", namespace = "")
    protected String identificativoUnivocoVersamento;
    // Identifiers are plain strings; nothing here checks their length or format.
    @XmlElement(name = "IdentificativoUnivocoRiscossione")
    protected String identificativoUnivocoRiscossione;
    @XmlElement(name = "IdentificativoTransazione")
    protected String identificativoTransazione;
    @XmlElement(name = "CodiceContestoPagamento")
    protected String codiceContestoPagamento;
    // PSP code and description are independent strings; neither is derived from the other here.
    @XmlElement(name = "IdentificativoPSP")
    protected String identificativoPSP;
    @XmlElement(name = "DescrizionePSP")
    protected String descrizionePSP;
    // Exact decimal amount. required only shapes the schema, so a null is omitted unless a schema
    // is set on the marshaller.
    @XmlElement(name = "Importo", required = true)
    protected BigDecimal importo;
    // Also unqualified through namespace "", like IdentificativoUnivocoVersamento; these two are
    // the only elements here placed outside the default namespace.
    @XmlElement(name = "DataVersamento", namespace = "", required = true)
    @XmlSchemaType(name = "dateTime")
    protected XMLGregorianCalendar dataVersamento;
    // Carried as text, so any markup inside it is escaped on marshal rather than nested as child
    // elements.
    @XmlElement(name = "RicevutaTelematica")
    protected String ricevutaTelematica;
    // Primitive int: an absent element reads as 0 and the element is always written, so 0 cannot
    // be told apart from "not sent".
    @XmlElement(name = "IdentificativoIncasso")
    protected int identificativoIncasso;

    /**
     * Recupera il valore della proprietà identificativoUnivocoVersamento.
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
     * Imposta il valore della proprietà identificativoUnivocoVersamento.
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
     * Recupera il valore della proprietà identificativoUnivocoRiscossione.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getIdentificativoUnivocoRiscossione() {
        return identificativoUnivocoRiscossione;
    }

    /**
     * Imposta il valore della proprietà identificativoUnivocoRiscossione.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setIdentificativoUnivocoRiscossione(String value) {
        this.identificativoUnivocoRiscossione = value;
    }

    /**
     * Recupera il valore della proprietà identificativoTransazione.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getIdentificativoTransazione() {
        return identificativoTransazione;
    }

    /**
     * Imposta il valore della proprietà identificativoTransazione.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setIdentificativoTransazione(String value) {
        this.identificativoTransazione = value;
    }

    /**
     * Recupera il valore della proprietà codiceContestoPagamento.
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
     * Imposta il valore della proprietà codiceContestoPagamento.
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
     * Recupera il valore della proprietà identificativoPSP.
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
     * Imposta il valore della proprietà identificativoPSP.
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
     * Recupera il valore della proprietà descrizionePSP.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getDescrizionePSP() {
        return descrizionePSP;
    }

    /**
     * Imposta il valore della proprietà descrizionePSP.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setDescrizionePSP(String value) {
        this.descrizionePSP = value;
    }

    /**
     * Recupera il valore della proprietà importo.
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
     * Imposta il valore della proprietà importo.
     * 
     * @param value
     *     allowed object is
     *     {@link BigDecimal }
     *     
     */
    public void setImporto(BigDecimal value) {
        this.importo = value;
    }

    /**
     * Recupera il valore della proprietà dataVersamento.
     * 
     * @return
     *     possible object is
     *     {@link XMLGregorianCalendar }
     *     
     */
    public XMLGregorianCalendar getDataVersamento() {
        return dataVersamento;
    }

    /**
     * Imposta il valore della proprietà dataVersamento.
     * 
     * @param value
     *     allowed object is
     *     {@link XMLGregorianCalendar }
     *     
     */
    public void setDataVersamento(XMLGregorianCalendar value) {
        this.dataVersamento = value;
    }

    /**
     * Recupera il valore della proprietà ricevutaTelematica.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getRicevutaTelematica() {
        return ricevutaTelematica;
    }

    /**
     * Imposta il valore della proprietà ricevutaTelematica.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setRicevutaTelematica(String value) {
        this.ricevutaTelematica = value;
    }

    /**
     * Recupera il valore della proprietà identificativoIncasso.
     * 
     */
    public int getIdentificativoIncasso() {
        return identificativoIncasso;
    }

    /**
     * Imposta il valore della proprietà identificativoIncasso.
     * 
     */
    public void setIdentificativoIncasso(int value) {
        this.identificativoIncasso = value;
    }

}
