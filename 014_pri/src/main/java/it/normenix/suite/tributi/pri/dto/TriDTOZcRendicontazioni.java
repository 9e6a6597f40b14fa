/*
 * Holds one payment record as a mutable bean on CdtDTOLogBase. It keeps the payment date and
 * amount in typed form and again as text, several codes and identifiers as strings, and three
 * CdtDTOPkLite references to linked records. Fields are only stored and returned; no method
 * parses, formats or cross-checks them, so each value is exactly what its setter received.
 */
package it.normenix.suite.tributi.pri.dto;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;

import java.util.Date;

public class TriDTOZcRendicontazioni extends CdtDTOLogBase {

	/**
	 * dataPagamento and dataPagamentoTxt are independent: setting one never updates the other, so
	 * a record can carry a typed date, its text, both, or neither.
	 */
	private Date dataPagamento;
	/**
	 * importoDelega is a Double, so amounts such as 0.1 are held with binary rounding, while
	 * importoDelegaTxt keeps its text exactly as set; neither is derived from the other.
	 */
	private Double importoDelega;
	private String codiceSportello;
	private String canalePagamento;
	private String dataPagamentoTxt;
	private String importoDelegaTxt;
	/**
	 * A single String holds this code, with no check on its length or format.
	 */
	private String codiceFiscalePartitaIVA;
	private String nomeFile;
	private String codiceContribuenteCliente;
	private String codiceDelegaCliente;
	private String codiceIdentificativoDelega;
	/**
	 * idDelega is a String rather than a Long, so any leading zeros in it are kept as given.
	 */
	private String idDelega;
	private String codiceContratto;
	/**
	 * References to linked records, null until set; unlike the links in the type classes, no
	 * separate Long id is kept alongside them.
	 */
	private CdtDTOPkLite versEmessiTest;
	private CdtDTOPkLite spedizione;
	private CdtDTOPkLite anagrafica;

	/**
	 * The Date is kept by reference, so changing the object passed in afterwards also changes what
	 * getDataPagamento returns.
	 */
	public void setDataPagamento(Date dataPagamento) {
		this.dataPagamento = dataPagamento;
	}

	public Date getDataPagamento() {
		return dataPagamento;
	}

	public void setImportoDelega(Double importoDelega) {
		this.importoDelega = importoDelega;
	}

	public Double getImportoDelega() {
		return importoDelega;
	}

	public void setCodiceSportello(String codiceSportello) {
		this.codiceSportello = codiceSportello;
	}

	public String getCodiceSportello() {
		return codiceSportello;
	}

	public void setCanalePagamento(String canalePagamento) {
		this.canalePagamento = canalePagamento;
	}

	public String getCanalePagamento() {
		return canalePagamento;
	}

	public void setDataPagamentoTxt(String dataPagamentoTxt) {
		this.dataPagamentoTxt = dataPagamentoTxt;
	}

	public String getDataPagamentoTxt() {
		return dataPagamentoTxt;
	}

	public void setImportoDelegaTxt(String importoDelegaTxt) {
		this.importoDelegaTxt = importoDelegaTxt;
	}

	public String getImportoDelegaTxt() {
		return importoDelegaTxt;
	}

	public void setCodiceFiscalePartitaIVA(String codiceFiscalePartitaIVA) {
		this.codiceFiscalePartitaIVA = codiceFiscalePartitaIVA;
	}

	public String getCodiceFiscalePartitaIVA() {
		return codiceFiscalePartitaIVA;
	}

	public void setNomeFile(String nomeFile) {
		this.nomeFile = nomeFile;
	}

	public String getNomeFile() {
		return nomeFile;
	}

	public void setCodiceContribuenteCliente(
			String codiceContribuenteCliente) {
		this.codiceContribuenteCliente = codiceContribuenteCliente;
	}

	public String getCodiceContribuenteCliente() {
		return codiceContribuenteCliente;
	}

	public void setCodiceDelegaCliente(String codiceDelegaCliente) {
		this.codiceDelegaCliente = codiceDelegaCliente;
	}

	public String getCodiceDelegaCliente() {
		return codiceDelegaCliente;
	}

	public void setCodiceIdentificativoDelega(
			String codiceIdentificativoDelega) {
		this.codiceIdentificativoDelega = codiceIdentificativoDelega;
	}

	public String getCodiceIdentificativoDelega() {
		return codiceIdentificativoDelega;
	}

	public void setIdDelega(String idDelega) {
		this.idDelega = idDelega;
	}

	public String getIdDelega() {
		return idDelega;
	}

	public void setCodiceContratto(String codiceContratto) {
		this.codiceContratto = codiceContratto;
	}

	public String getCodiceContratto() {
		return codiceContratto;
	}

	public void setVersEmessiTest(CdtDTOPkLite versEmessiTest) {
		this.versEmessiTest = versEmessiTest;
	}

	public CdtDTOPkLite getVersEmessiTest() {
		return versEmessiTest;
	}

	public void setSpedizione(CdtDTOPkLite spedizione) {
		this.spedizione = spedizione;
	}

	public CdtDTOPkLite getSpedizione() {
		return spedizione;
	}

	public void setAnagrafica(CdtDTOPkLite anagrafica) {
		this.anagrafica = anagrafica;
	}

	public CdtDTOPkLite getAnagrafica() {
		return anagrafica;
	}


}
