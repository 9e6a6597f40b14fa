package it.normenix.suite.pagamenti.extra.nextStep.extraNext.pagoPA;

import it.normenix.suite.pagamenti.extra.nextStep.extraNext.Rata;
import it.normenix.suite.pagamenti.extra.nextStep.extraNext.Scorporo;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.datatype.XMLGregorianCalendar;


/**
 * <p>Classe Java per Debito complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Debito", propOrder = {
    "anno",
    "numero",
    "causaleVersamento",
    "importoTotale",
    "importoResiduo",
    "importoPagato",
    "dataUltimoPagamento",
    "stato",
    "causaleDiNonEsigibilita",
    "scorpori",
    "dettagliTributiLocali",
    "rate"
})
public class Debito {

    // Every field must appear in propOrder, which fixes the element order. Renaming a field
    // without updating propOrder makes JAXB context creation fail. Anno is a primitive int: an
    // absent element leaves 0, and the element is always written, even when never set.
    @XmlElement(name = "Anno")
    protected int anno;
    // Kept as text, so leading zeros or letters pass through unchanged.
    @XmlElement(name = "Numero")
    protected String numero;
    @XmlElement(name = "CausaleVersamento")
    protected String causaleVersamento;
    // Amounts use BigDecimal so cents stay exact; with double, 0.1 + 0.2 would not equal 0.3.
    // Nothing in this class checks that ImportoTotale equals ImportoResiduo plus ImportoPagato.
    @XmlElement(name = "ImportoTotale", required = true)
    protected BigDecimal importoTotale;
    @XmlElement(name = "ImportoResiduo", required = true)
    protected BigDecimal importoResiduo;
    @XmlElement(name = "ImportoPagato", required = true)
    protected BigDecimal importoPagato;
    // required plus nillable means a null date is still written, as an element with
    // xsi:nil="true", instead of being omitted.
    @XmlElement(name = "DataUltimoPagamento", required = true, nillable = true)
    @XmlSchemaType(name = "dateTime")
    protected XMLGregorianCalendar dataUltimoPagamento;
    // Written as the EStato XML text, for example Pagabile, not as the constant name PAGABILE.
    @XmlElement(name = "Stato", required = true)
    protected EStato stato;
    @XmlElement(name = "CausaleDiNonEsigibilita")
    protected String causaleDiNonEsigibilita;
    // Repeated Scorpori elements with no wrapper. Null entries are kept as xsi:nil elements.
    @XmlElement(name = "Scorpori", nillable = true)
    protected List<Scorporo> scorpori;
    // Same layout as Scorpori; each entry is a full DettaglioTributiLocaliPagamentoBase element.
    @XmlElement(name = "DettagliTributiLocali", nillable = true)
    protected List<DettaglioTributiLocaliPagamentoBase> dettagliTributiLocali;
    // Not nillable, unlike the two lists above.
    @XmlElement(name = "Rate")
    protected List<Rata> rate;

    /**
     * Recupera il valore della proprietà anno.
     * 
     */
    public int getAnno() {
        return anno;
    }

    /**
     * Imposta il valore della proprietà anno.
     * 
     */
    public void setAnno(int value) {
        this.anno = value;
    }

    /**
     * Recupera il valore della proprietà numero.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getNumero() {
        return numero;
    }

    /**
     * Imposta il valore della proprietà numero.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setNumero(String value) {
        this.numero = value;
    }

    /**
     * Recupera il valore della proprietà causaleVersamento.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getCausaleVersamento() {
        return causaleVersamento;
    }

    /**
     * Imposta il valore della proprietà causaleVersamento.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setCausaleVersamento(String value) {
        this.causaleVersamento = value;
    }

    /**
     * Recupera il valore della proprietà importoTotale.
     * 
     * @return
     *     possible object is
     *     {@link BigDecimal }
     *     
     */
    public BigDecimal getImportoTotale() {
        return importoTotale;
    }

    /**
     * Imposta il valore della proprietà importoTotale.
     * 
     * @param value
     *     allowed object is
     *     {@link BigDecimal }
     *     
     */
    public void setImportoTotale(BigDecimal value) {
        this.importoTotale = value;
    }

    /**
     * Recupera il valore della proprietà importoResiduo.
     * 
     * @return
     *     possible object is
     *     {@link BigDecimal }
     *     
     */
    public BigDecimal getImportoResiduo() {
        return importoResiduo;
    }

    /**
     * Imposta il valore della proprietà importoResiduo.
     * 
     * @param value
     *     allowed object is
     *     {@link BigDecimal }
     *     
     */
    public void setImportoResiduo(BigDecimal value) {
        this.importoResiduo = value;
    }

    /**
     * Recupera il valore della proprietà importoPagato.
     * 
     * @return
     *     possible object is
     *     {@link BigDecimal }
     *     
     */
    public BigDecimal getImportoPagato() {
        return importoPagato;
    }

    /**
     * Imposta il valore della proprietà importoPagato.
     * 
     * @param value
     *     allowed object is
     *     {@link BigDecimal }
     *     
     */
    public void setImportoPagato(BigDecimal value) {
        this.importoPagato = value;
    }

    /**
     * Recupera il valore della proprietà dataUltimoPagamento.
     * 
     * @return
     *     possible object is
     *     {@link XMLGregorianCalendar }
     *     
     */
    public XMLGregorianCalendar getDataUltimoPagamento() {
        return dataUltimoPagamento;
    }

    /**
     * Imposta il valore della proprietà dataUltimoPagamento.
     * 
     * @param value
     *     allowed object is
     *     {@link XMLGregorianCalendar }
     *     
     */
    public void setDataUltimoPagamento(XMLGregorianCalendar value) {
        this.dataUltimoPagamento = value;
    }

    /**
     * Recupera il valore della proprietà stato.
     * 
     * @return
     *     possible object is
     *     {@link EStato }
     *     
     */
    public EStato getStato() {
        return stato;
    }

    /**
     * Imposta il valore della proprietà stato.
     * 
     * @param value
     *     allowed object is
     *     {@link EStato }
     *     
     */
    public void setStato(EStato value) {
        this.stato = value;
    }

    /**
     * Recupera il valore della proprietà causaleDiNonEsigibilita.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getCausaleDiNonEsigibilita() {
        return causaleDiNonEsigibilita;
    }

    /**
     * Imposta il valore della proprietà causaleDiNonEsigibilita.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setCausaleDiNonEsigibilita(String value) {
        this.causaleDiNonEsigibilita = value;
    }

    /**
     * Gets the value of the scorpori property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the scorpori property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getScorpori().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link Scorporo }
     * 
     * 
     */
    public List<Scorporo> getScorpori() {
        // All three list getters create their list on demand, so they never return null. An empty
        // list writes no elements at all.
        if (scorpori == null) {
            scorpori = new ArrayList<Scorporo>();
        }
        return this.scorpori;
    }

    /**
     * Gets the value of the dettagliTributiLocali property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the dettagliTributiLocali property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getDettagliTributiLocali().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link DettaglioTributiLocaliPagamentoBase }
     * 
     * 
     */
    public List<DettaglioTributiLocaliPagamentoBase> getDettagliTributiLocali() {
        // Callers add entries to this live list directly; there is no setter to replace it.
        if (dettagliTributiLocali == null) {
            dettagliTributiLocali = new ArrayList<DettaglioTributiLocaliPagamentoBase>();
        }
        return this.dettagliTributiLocali;
    }

    /**
     * Gets the value of the rate property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the rate property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getRate().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link Rata }
     * 
     * 
     */
    public List<Rata> getRate() {
        // Same lazy creation as the other lists; an absent Rate element and an empty list are
        // indistinguishable.
        if (rate == null) {
            rate = new ArrayList<Rata>();
        }
        return this.rate;
    }

}
