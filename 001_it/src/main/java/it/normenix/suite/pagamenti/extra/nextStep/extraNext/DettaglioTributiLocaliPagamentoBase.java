package it.normenix.suite.pagamenti.extra.nextStep.extraNext;

import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.datatype.XMLGregorianCalendar;

/**
 * FIELD access means JAXB reads and writes the fields, not these accessors, so logic added to a
 * setter does not run on unmarshal. propOrder fixes the element order in the output and must list
 * every bound field by its Java name.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DettaglioTributiLocaliPagamentoBase", propOrder = { "idOperazione", "codiceEnte", "revvedimento", "immobiliVariati", "acconto", "saldo",
		"numeroImmobili", "codiceTributo", "rateazioneMeseRif", "annoRiferimento", "importoDebito", "detrazione", "codiceIdentificativo",
		"codiceFiscaleCoobbligato", "codiceFiscaleOriginario", "importoCredito", "dataBonifico", "dataFornitura", "dataRipartizione", "dataRiscossione",
		"abi", "cab", "fontePagamento" })
public class DettaglioTributiLocaliPagamentoBase {

	// Without required, a null String is left out of the output entirely rather than written as an
	// empty element.
	@XmlElement(name = "IdOperazione")
	protected String idOperazione;
	@XmlElement(name = "CodiceEnte")
	protected String codiceEnte;
	// The XML name is matched literally and case-sensitively. Changing this string changes which
	// element fills the field; renaming the field alone does not.
	@XmlElement(name = "Revvedimento")
	protected boolean revvedimento;
	// A primitive boolean cannot be absent. A missing element unmarshals as false, and the element
	// is always written, false included. The same holds for acconto and saldo.
	@XmlElement(name = "ImmobiliVariati")
	protected boolean immobiliVariati;
	@XmlElement(name = "Acconto")
	protected boolean acconto;
	@XmlElement(name = "Saldo")
	protected boolean saldo;
	// The value is kept as text, so no numeric check is made on it.
	@XmlElement(name = "NumeroImmobili")
	protected String numeroImmobili;
	@XmlElement(name = "CodiceTributo")
	protected String codiceTributo;
	@XmlElement(name = "RateazioneMeseRif")
	protected String rateazioneMeseRif;
	// Primitive int: a missing element leaves 0, and the element is always written, even when it
	// is 0.
	@XmlElement(name = "AnnoRiferimento")
	protected int annoRiferimento;
	// required only marks the generated schema and is not checked here. A null amount is omitted
	// on marshal, not rejected.
	@XmlElement(name = "ImportoDebito", required = true)
	protected BigDecimal importoDebito;
	// BigDecimal keeps its scale, so 10.50 is written as 10.50, not 10.5.
	@XmlElement(name = "Detrazione", required = true)
	protected BigDecimal detrazione;
	@XmlElement(name = "CodiceIdentificativo")
	protected String codiceIdentificativo;
	@XmlElement(name = "CodiceFiscaleCoobbligato")
	protected String codiceFiscaleCoobbligato;
	@XmlElement(name = "CodiceFiscaleOriginario")
	protected String codiceFiscaleOriginario;
	// The same rule as importoDebito applies: a null credit amount is silently left out.
	@XmlElement(name = "ImportoCredito", required = true)
	protected BigDecimal importoCredito;
	// The value is written as xsd:dateTime, and any zone offset set on the calendar is carried
	// into the text.
	@XmlElement(name = "DataBonifico", required = true)
	@XmlSchemaType(name = "dateTime")
	protected XMLGregorianCalendar dataBonifico;
	// As with dataBonifico, required is not enforced, and a null date drops the element.
	@XmlElement(name = "DataFornitura", required = true)
	@XmlSchemaType(name = "dateTime")
	protected XMLGregorianCalendar dataFornitura;
	@XmlElement(name = "DataRipartizione", required = true)
	@XmlSchemaType(name = "dateTime")
	protected XMLGregorianCalendar dataRipartizione;
	@XmlElement(name = "DataRiscossione", required = true)
	@XmlSchemaType(name = "dateTime")
	protected XMLGregorianCalendar dataRiscossione;
	// The value is stored as text, so leading zeros survive a round trip.
	@XmlElement(name = "Abi")
	protected String abi;
	@XmlElement(name = "Cab")
	protected String cab;
	@XmlElement(name = "FontePagamento")
	protected String fontePagamento;

	/**
	 * Gets the value of the idOperazione property.
	 *
	 * @return possible object is {@link String }
	 *
	 */
	public String getIdOperazione() {
		return idOperazione;
	}

	/**
	 * Sets the value of the idOperazione property.
	 *
	 * @param value allowed object is {@link String }
	 *
	 */
	public void setIdOperazione(String value) {
		// No validation is done; the value is stored as given, null included.
		this.idOperazione = value;
	}

	/**
	 * Gets the value of the codiceEnte property.
	 *
	 * @return possible object is {@link String }
	 *
	 */
	public String getCodiceEnte() {
		return codiceEnte;
	}

	/**
	 * Sets the value of the codiceEnte property.
	 *
	 * @param value allowed object is {@link String }
	 *
	 */
	public void setCodiceEnte(String value) {
		this.codiceEnte = value;
	}

	/**
	 * Gets the value of the revvedimento property.
	 *
	 */
	public boolean isRevvedimento() {
		// This cannot report absence: false is returned both for an explicit false and for a
		// missing element.
		return revvedimento;
	}

	/**
	 * Sets the value of the revvedimento property.
	 *
	 */
	public void setRevvedimento(boolean value) {
		this.revvedimento = value;
	}

	/**
	 * Gets the value of the immobiliVariati property.
	 *
	 */
	public boolean isImmobiliVariati() {
		return immobiliVariati;
	}

	/**
	 * Sets the value of the immobiliVariati property.
	 *
	 */
	public void setImmobiliVariati(boolean value) {
		this.immobiliVariati = value;
	}

	/**
	 * Gets the value of the acconto property.
	 *
	 */
	public boolean isAcconto() {
		return acconto;
	}

	/**
	 * Sets the value of the acconto property.
	 *
	 */
	public void setAcconto(boolean value) {
		this.acconto = value;
	}

	/**
	 * Gets the value of the saldo property.
	 *
	 */
	public boolean isSaldo() {
		return saldo;
	}

	/**
	 * Sets the value of the saldo property.
	 *
	 */
	public void setSaldo(boolean value) {
		this.saldo = value;
	}

	/**
	 * Gets the value of the numeroImmobili property.
	 *
	 * @return possible object is {@link String }
	 *
	 */
	public String getNumeroImmobili() {
		return numeroImmobili;
	}

	/**
	 * Sets the value of the numeroImmobili property.
	 *
	 * @param value allowed object is {@link String }
	 *
	 */
	public void setNumeroImmobili(String value) {
		this.numeroImmobili = value;
	}

	/**
	 * Gets the value of the codiceTributo property.
	 *
	 * @return possible object is {@link String }
	 *
	 */
	public String getCodiceTributo() {
		return codiceTributo;
	}

	/**
	 * Sets the value of the codiceTributo property.
	 *
	 * @param value allowed object is {@link String }
	 *
	 */
	public void setCodiceTributo(String value) {
		this.codiceTributo = value;
	}

	/**
	 * Gets the value of the rateazioneMeseRif property.
	 *
	 * @return possible object is {@link String }
	 *
	 */
	public String getRateazioneMeseRif() {
		return rateazioneMeseRif;
	}

	/**
	 * Sets the value of the rateazioneMeseRif property.
	 *
	 * @param value allowed object is {@link String }
	 *
	 */
	public void setRateazioneMeseRif(String value) {
		this.rateazioneMeseRif = value;
	}

	/**
	 * Gets the value of the annoRiferimento property.
	 *
	 */
	public int getAnnoRiferimento() {
		return annoRiferimento;
	}

	/**
	 * Sets the value of the annoRiferimento property.
	 *
	 */
	public void setAnnoRiferimento(int value) {
		// Any int is accepted; the year gets no range check.
		this.annoRiferimento = value;
	}

	/**
	 * Gets the value of the importoDebito property.
	 *
	 * @return possible object is {@link BigDecimal }
	 *
	 */
	public BigDecimal getImportoDebito() {
		return importoDebito;
	}

	/**
	 * Sets the value of the importoDebito property.
	 *
	 * @param value allowed object is {@link BigDecimal }
	 *
	 */
	public void setImportoDebito(BigDecimal value) {
		// Null is accepted, and the element is then left out on the next marshal.
		this.importoDebito = value;
	}

	/**
	 * Gets the value of the detrazione property.
	 *
	 * @return possible object is {@link BigDecimal }
	 *
	 */
	public BigDecimal getDetrazione() {
		return detrazione;
	}

	/**
	 * Sets the value of the detrazione property.
	 *
	 * @param value allowed object is {@link BigDecimal }
	 *
	 */
	public void setDetrazione(BigDecimal value) {
		this.detrazione = value;
	}

	/**
	 * Gets the value of the codiceIdentificativo property.
	 *
	 * @return possible object is {@link String }
	 *
	 */
	public String getCodiceIdentificativo() {
		return codiceIdentificativo;
	}

	/**
	 * Sets the value of the codiceIdentificativo property.
	 *
	 * @param value allowed object is {@link String }
	 *
	 */
	public void setCodiceIdentificativo(String value) {
		this.codiceIdentificativo = value;
	}

	/**
	 * Gets the value of the codiceFiscaleCoobbligato property.
	 *
	 * @return possible object is {@link String }
	 *
	 */
	public String getCodiceFiscaleCoobbligato() {
		return codiceFiscaleCoobbligato;
	}

	/**
	 * Sets the value of the codiceFiscaleCoobbligato property.
	 *
	 * @param value allowed object is {@link String }
	 *
	 */
	public void setCodiceFiscaleCoobbligato(String value) {
		this.codiceFiscaleCoobbligato = value;
	}

	/**
	 * Gets the value of the codiceFiscaleOriginario property.
	 *
	 * @return possible object is {@link String }
	 *
	 */
	public String getCodiceFiscaleOriginario() {
		return codiceFiscaleOriginario;
	}

	/**
	 * Sets the value of the codiceFiscaleOriginario property.
	 *
	 * @param value allowed object is {@link String }
	 *
	 */
	public void setCodiceFiscaleOriginario(String value) {
		this.codiceFiscaleOriginario = value;
	}

	/**
	 * Gets the value of the importoCredito property.
	 *
	 * @return possible object is {@link BigDecimal }
	 *
	 */
	public BigDecimal getImportoCredito() {
		return importoCredito;
	}

	/**
	 * Sets the value of the importoCredito property.
	 *
	 * @param value allowed object is {@link BigDecimal }
	 *
	 */
	public void setImportoCredito(BigDecimal value) {
		this.importoCredito = value;
	}

	/**
	 * Gets the value of the dataBonifico property.
	 *
	 * @return possible object is {@link XMLGregorianCalendar }
	 *
	 */
	public XMLGregorianCalendar getDataBonifico() {
		return dataBonifico;
	}

	/**
	 * Sets the value of the dataBonifico property.
	 *
	 * @param value allowed object is {@link XMLGregorianCalendar }
	 *
	 */
	public void setDataBonifico(XMLGregorianCalendar value) {
		// The caller's calendar object is stored, not copied, so later changes to it show up here.
		this.dataBonifico = value;
	}

	/**
	 * Gets the value of the dataFornitura property.
	 *
	 * @return possible object is {@link XMLGregorianCalendar }
	 *
	 */
	public XMLGregorianCalendar getDataFornitura() {
		return dataFornitura;
	}

	/**
	 * Sets the value of the dataFornitura property.
	 *
	 * @param value allowed object is {@link XMLGregorianCalendar }
	 *
	 */
	public void setDataFornitura(XMLGregorianCalendar value) {
		this.dataFornitura = value;
	}

	/**
	 * Gets the value of the dataRipartizione property.
	 *
	 * @return possible object is {@link XMLGregorianCalendar }
	 *
	 */
	public XMLGregorianCalendar getDataRipartizione() {
		return dataRipartizione;
	}

	/**
	 * Sets the value of the dataRipartizione property.
	 *
	 * @param value allowed object is {@link XMLGregorianCalendar }
	 *
	 */
	public void setDataRipartizione(XMLGregorianCalendar value) {
		this.dataRipartizione = value;
	}

	/**
	 * Gets the value of the dataRiscossione property.
	 *
	 * @return possible object is {@link XMLGregorianCalendar }
	 *
	 */
	public XMLGregorianCalendar getDataRiscossione() {
		return dataRiscossione;
	}

	/**
	 * Sets the value of the dataRiscossione property.
	 *
	 * @param value allowed object is {@link XMLGregorianCalendar }
	 *
	 */
	public void setDataRiscossione(XMLGregorianCalendar value) {
		this.dataRiscossione = value;
	}

	/**
	 * Gets the value of the abi property.
	 *
	 * @return possible object is {@link String }
	 *
	 */
	public String getAbi() {
		return abi;
	}

	/**
	 * Sets the value of the abi property.
	 *
	 * @param value allowed object is {@link String }
	 *
	 */
	public void setAbi(String value) {
		this.abi = value;
	}

	/**
	 * Gets the value of the cab property.
	 *
	 * @return possible object is {@link String }
	 *
	 */
	public String getCab() {
		return cab;
	}

	/**
	 * Sets the value of the cab property.
	 *
	 * @param value allowed object is {@link String }
	 *
	 */
	public void setCab(String value) {
		this.cab = value;
	}

	/**
	 * Gets the value of the fontePagamento property.
	 *
	 * @return possible object is {@link String }
	 *
	 */
	public String getFontePagamento() {
		return fontePagamento;
	}

	/**
	 * Sets the value of the fontePagamento property.
	 *
	 * @param value allowed object is {@link String }
	 *
	 */
	public void setFontePagamento(String value) {
		this.fontePagamento = value;
	}

}
