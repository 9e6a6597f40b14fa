package it.normenix.suite.pagamenti.extra.nextStep.extraNext.pagoPA;

import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.datatype.XMLGregorianCalendar;


/**
 * <p>Classe Java per DettaglioTributiLocaliPagamentoBase complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DettaglioTributiLocaliPagamentoBase", propOrder = {
    "idOperazione",
    "codiceEnte",
    "revvedimento",
    "immobiliVariati",
    "acconto",
    "saldo",
    "numeroImmobili",
    "codiceTributo",
    "rateazioneMeseRif",
    "annoRiferimento",
    "importoDebito",
    "detrazione",
    "codiceIdentificativo",
    "codiceFiscaleCoobbligato",
    "codiceFiscaleOriginario",
    "importoCredito",
    "dataBonifico",
    "dataFornitura",
    "dataRipartizione",
    "dataRiscossione",
    "abi",
    "cab",
    "fontePagamento"
})
public class DettaglioTributiLocaliPagamentoBase {

    // All 23 fields are listed in propOrder and written in that order. Adding or renaming a field
    // means updating propOrder too, or creating the JAXB context fails.
    @XmlElement(name = "IdOperazione")
    protected String idOperazione;
    @XmlElement(name = "CodiceEnte")
    protected String codiceEnte;
    // The field and the element both carry this exact spelling; changing either one alters the
    // wire name or breaks propOrder. This and the next three flags are primitive booleans: a
    // missing element reads as false, and false is always written out, so "not sent" and "false"
    // cannot be told apart.
    @XmlElement(name = "Revvedimento")
    protected boolean revvedimento;
    @XmlElement(name = "ImmobiliVariati")
    protected boolean immobiliVariati;
    @XmlElement(name = "Acconto")
    protected boolean acconto;
    @XmlElement(name = "Saldo")
    protected boolean saldo;
    // Held as text even though it names a count; nothing here checks that it is numeric.
    @XmlElement(name = "NumeroImmobili")
    protected String numeroImmobili;
    // Text, so any leading zeros in the code are kept.
    @XmlElement(name = "CodiceTributo")
    protected String codiceTributo;
    // Also text; no month range is enforced here.
    @XmlElement(name = "RateazioneMeseRif")
    protected String rateazioneMeseRif;
    // Primitive int: defaults to 0 when absent and is always written, so 0 also means "not sent".
    @XmlElement(name = "AnnoRiferimento")
    protected int annoRiferimento;
    // ImportoDebito, Detrazione and ImportoCredito are exact BigDecimal amounts. required only
    // affects the schema: a null value is omitted unless a schema is set on the marshaller.
    @XmlElement(name = "ImportoDebito", required = true)
    protected BigDecimal importoDebito;
    @XmlElement(name = "Detrazione", required = true)
    protected BigDecimal detrazione;
    @XmlElement(name = "CodiceIdentificativo")
    protected String codiceIdentificativo;
    // Fiscal codes travel as plain strings; no format or length check is made here.
    @XmlElement(name = "CodiceFiscaleCoobbligato")
    protected String codiceFiscaleCoobbligato;
    @XmlElement(name = "CodiceFiscaleOriginario")
    protected String codiceFiscaleOriginario;
    // A separate amount from ImportoDebito; nothing in this class relates the two.
    @XmlElement(name = "ImportoCredito", required = true)
    protected BigDecimal importoCredito;
    // The four dates are dateTime and, unlike DataUltimoPagamento in Debito, not nillable. A null
    // date is dropped from the output instead of being written as xsi:nil.
    @XmlElement(name = "DataBonifico", required = true)
    @XmlSchemaType(name = "dateTime")
    protected XMLGregorianCalendar dataBonifico;
    @XmlElement(name = "DataFornitura", required = true)
    @XmlSchemaType(name = "dateTime")
    protected XMLGregorianCalendar dataFornitura;
    @XmlElement(name = "DataRipartizione", required = true)
    @XmlSchemaType(name = "dateTime")
    protected XMLGregorianCalendar dataRipartizione;
    @XmlElement(name = "DataRiscossione", required = true)
    @XmlSchemaType(name = "dateTime")
    protected XMLGregorianCalendar dataRiscossione;
    // Abi and Cab are text, so leading zeros survive; converting them to numbers would lose them.
    @XmlElement(name = "Abi")
    protected String abi;
    @XmlElement(name = "Cab")
    protected String cab;
    // Free text; no set of allowed values is enforced here.
    @XmlElement(name = "FontePagamento")
    protected String fontePagamento;

    /**
     * Recupera il valore della proprietà idOperazione.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getIdOperazione() {
        return idOperazione;
    }

    /**
     * Imposta il valore della proprietà idOperazione.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setIdOperazione(String value) {
        this.idOperazione = value;
    }

    /**
     * Recupera il valore della proprietà codiceEnte.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getCodiceEnte() {
        return codiceEnte;
    }

    /**
     * Imposta il valore della proprietà codiceEnte.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setCodiceEnte(String value) {
        this.codiceEnte = value;
    }

    /**
     * Recupera il valore della proprietà revvedimento.
     * 
     */
    public boolean isRevvedimento() {
        // Boolean getters use the is prefix. Because JAXB binds the fields directly, accessor
        // names do not affect the XML.
        return revvedimento;
    }

    /**
     * Imposta il valore della proprietà revvedimento.
     * 
     */
    public void setRevvedimento(boolean value) {
        this.revvedimento = value;
    }

    /**
     * Recupera il valore della proprietà immobiliVariati.
     * 
     */
    public boolean isImmobiliVariati() {
        return immobiliVariati;
    }

    /**
     * Imposta il valore della proprietà immobiliVariati.
     * 
     */
    public void setImmobiliVariati(boolean value) {
        this.immobiliVariati = value;
    }

    /**
     * Recupera il valore della proprietà acconto.
     * 
     */
    public boolean isAcconto() {
        return acconto;
    }

    /**
     * Imposta il valore della proprietà acconto.
     * 
     */
    public void setAcconto(boolean value) {
        this.acconto = value;
    }

    /**
     * Recupera il valore della proprietà saldo.
     * 
     */
    public boolean isSaldo() {
        return saldo;
    }

    /**
     * Imposta il valore della proprietà saldo.
     * 
     */
    public void setSaldo(boolean value) {
        this.saldo = value;
    }

    /**
     * Recupera il valore della proprietà numeroImmobili.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getNumeroImmobili() {
        return numeroImmobili;
    }

    /**
     * Imposta il valore della proprietà numeroImmobili.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setNumeroImmobili(String value) {
        this.numeroImmobili = value;
    }

    /**
     * Recupera il valore della proprietà codiceTributo.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getCodiceTributo() {
        return codiceTributo;
    }

    /**
     * Imposta il valore della proprietà codiceTributo.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setCodiceTributo(String value) {
        this.codiceTributo = value;
    }

    /**
     * Recupera il valore della proprietà rateazioneMeseRif.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getRateazioneMeseRif() {
        return rateazioneMeseRif;
    }

    /**
     * Imposta il valore della proprietà rateazioneMeseRif.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setRateazioneMeseRif(String value) {
        this.rateazioneMeseRif = value;
    }

    /**
     * Recupera il valore della proprietà annoRiferimento.
     * 
     */
    public int getAnnoRiferimento() {
        return annoRiferimento;
    }

    /**
     * Imposta il valore della proprietà annoRiferimento.
     * 
     */
    public void setAnnoRiferimento(int value) {
        this.annoRiferimento = value;
    }

    /**
     * Recupera il valore della proprietà importoDebito.
     * 
     * @return
     *     possible object is
     *     {@link BigDecimal }
     *     
     */
    public BigDecimal getImportoDebito() {
        return importoDebito;
    }

    /**
     * Imposta il valore della proprietà importoDebito.
     * 
     * @param value
     *     allowed object is
     *     {@link BigDecimal }
     *     
     */
    public void setImportoDebito(BigDecimal value) {
        this.importoDebito = value;
    }

    /**
     * Recupera il valore della proprietà detrazione.
     * 
     * @return
     *     possible object is
     *     {@link BigDecimal }
     *     
     */
    public BigDecimal getDetrazione() {
        return detrazione;
    }

    /**
     * Imposta il valore della proprietà detrazione.
     * 
     * @param value
     *     allowed object is
     *     {@link BigDecimal }
     *     
     */
    public void setDetrazione(BigDecimal value) {
        this.detrazione = value;
    }

    /**
     * Recupera il valore della proprietà codiceIdentificativo.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getCodiceIdentificativo() {
        return codiceIdentificativo;
    }

    /**
     * Imposta il valore della proprietà codiceIdentificativo.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setCodiceIdentificativo(String value) {
        this.codiceIdentificativo = value;
    }

    /**
     * Recupera il valore della proprietà codiceFiscaleCoobbligato.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getCodiceFiscaleCoobbligato() {
        return codiceFiscaleCoobbligato;
    }

    /**
     * Imposta il valore della proprietà codiceFiscaleCoobbligato.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setCodiceFiscaleCoobbligato(String value) {
        this.codiceFiscaleCoobbligato = value;
    }

    /**
     * Recupera il valore della proprietà codiceFiscaleOriginario.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getCodiceFiscaleOriginario() {
        return codiceFiscaleOriginario;
    }

    /**
     * Imposta il valore della proprietà codiceFiscaleOriginario.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setCodiceFiscaleOriginario(String value) {
        this.codiceFiscaleOriginario = value;
    }

    /**
     * Recupera il valore della proprietà importoCredito.
     * 
     * @return
     *     possible object is
     *     {@link BigDecimal }
     *     
     */
    public BigDecimal getImportoCredito() {
        return importoCredito;
    }

    /**
     * Imposta il valore della proprietà importoCredito.
     * 
     * @param value
     *     allowed object is
     *     {@link BigDecimal }
     *     
     */
    public void setImportoCredito(BigDecimal value) {
        this.importoCredito = value;
    }

    /**
     * Recupera il valore della proprietà dataBonifico.
     * 
     * @return
     *     possible object is
     *     {@link XMLGregorianCalendar }
     *     
     */
    public XMLGregorianCalendar getDataBonifico() {
        return dataBonifico;
    }

    /**
     * Imposta il valore della proprietà dataBonifico.
     * 
     * @param value
     *     allowed object is
     *     {@link XMLGregorianCalendar }
     *     
     */
    public void setDataBonifico(XMLGregorianCalendar value) {
        this.dataBonifico = value;
    }

    /**
     * Recupera il valore della proprietà dataFornitura.
     * 
     * @return
     *     possible object is
     *     {@link XMLGregorianCalendar }
     *     
     */
    public XMLGregorianCalendar getDataFornitura() {
        return dataFornitura;
    }

    /**
     * Imposta il valore della proprietà dataFornitura.
     * 
     * @param value
     *     allowed object is
     *     {@link XMLGregorianCalendar }
     *     
     */
    public void setDataFornitura(XMLGregorianCalendar value) {
        this.dataFornitura = value;
    }

    /**
     * Recupera il valore della proprietà dataRipartizione.
     * 
     * @return
     *     possible object is
     *     {@link XMLGregorianCalendar }
     *     
     */
    public XMLGregorianCalendar getDataRipartizione() {
        return dataRipartizione;
    }

    /**
     * Imposta il valore della proprietà dataRipartizione.
     * 
     * @param value
     *     allowed object is
     *     {@link XMLGregorianCalendar }
     *     
     */
    public void setDataRipartizione(XMLGregorianCalendar value) {
        this.dataRipartizione = value;
    }

    /**
     * Recupera il valore della proprietà dataRiscossione.
     * 
     * @return
     *     possible object is
     *     {@link XMLGregorianCalendar }
     *     
     */
    public XMLGregorianCalendar getDataRiscossione() {
        return dataRiscossione;
    }

    /**
     * Imposta il valore della proprietà dataRiscossione.
     * 
     * @param value
     *     allowed object is
     *     {@link XMLGregorianCalendar }
     *     
     */
    public void setDataRiscossione(XMLGregorianCalendar value) {
        this.dataRiscossione = value;
    }

    /**
     * Recupera il valore della proprietà abi.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getAbi() {
        return abi;
    }

    /**
     * Imposta il valore della proprietà abi.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setAbi(String value) {
        this.abi = value;
    }

    /**
     * Recupera il valore della proprietà cab.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getCab() {
        return cab;
    }

    /**
     * Imposta il valore della proprietà cab.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setCab(String value) {
        this.cab = value;
    }

    /**
     * Recupera il valore della proprietà fontePagamento.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getFontePagamento() {
        return fontePagamento;
    }

    /**
     * Imposta il valore della proprietà fontePagamento.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setFontePagamento(String value) {
        this.fontePagamento = value;
    }

}
