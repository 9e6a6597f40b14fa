/*
 * Describes one payment record read during an import, on top of CdtDTOCodBase: its state, the
 * import it belongs to, a progressive, dates, amount, several codes, bank identifiers, debtor data
 * and the linked payment. Every accessor only assigns or returns a field, so values are kept
 * exactly as given, including null and empty strings. The two CdtDTOPkLite links, importazione and
 * pagamento, are stored by reference.
 */
package it.normenix.suite.pagamenti.pri.dto.importazioneVersamenti;

import it.normenix.suite.cdt.lib.dto.CdtDTOCodBase;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;

import java.util.Date;

public class PagDTOImportPagamenti extends CdtDTOCodBase {
	/**
	 * State code as a boxed Integer; its values are not defined or checked here.
	 */
	private Integer stato;
	private CdtDTOPkLite importazione;
	/**
	 * Kept as a String, so leading zeros and any non-digit characters are kept as given.
	 */
	private String progressivo;
	private Date dataPagamento;
	/**
	 * Boxed Double, null until set; unboxing a null throws NullPointerException.
	 */
	private Double importo;
	private String codiceOcr;
	private String codicePosizioneContabile;
	private String numCcBeneficiario;
	/**
	 * Stored separately from dataPagamento; no ordering between the two dates is checked.
	 */
	private Date dataAccredito;
	private String causale;
	/**
	 * These codes are plain strings with no length or format check.
	 */
	private String abiEsattrice;
	private String cabEsattrice;
	private String desDebitore;
	private String cfDebitore;
	private String codiceMAV;
	private String rifDebito;
	private String nomeSupporto;
    /**
     * Null until set; the setter accepts any reference without looking it up.
     */
    private CdtDTOPkLite pagamento;
	
	public void setStato(Integer stato) {
		this.stato = stato;
	}
	
	public Integer getStato() {
		return stato;
	}
	
	public void setImportazione(CdtDTOPkLite importazione) {
		this.importazione = importazione;
	}
	
	public CdtDTOPkLite getImportazione() {
		return importazione;
	}
	
	public void setProgressivo(String progressivo) {
		this.progressivo = progressivo;
	}
	
	public String getProgressivo() {
		return progressivo;
	}

	public void setDataPagamento(Date dataPagamento) {
		this.dataPagamento = dataPagamento;
	}

	public Date getDataPagamento() {
		return dataPagamento;
	}

	public void setImporto(Double importo) {
		this.importo = importo;
	}

	public Double getImporto() {
		return importo;
	}

	public void setCodiceOcr(String codiceOcr) {
		this.codiceOcr = codiceOcr;
	}

	public String getCodiceOcr() {
		return codiceOcr;
	}

	public void setCodicePosizioneContabile(String codicePosizioneContabile) {
		this.codicePosizioneContabile = codicePosizioneContabile;
	}

	public String getCodicePosizioneContabile() {
		return codicePosizioneContabile;
	}

	public void setNumCcBeneficiario(String numCcBeneficiario) {
		this.numCcBeneficiario = numCcBeneficiario;
	}

	public String getNumCcBeneficiario() {
		return numCcBeneficiario;
	}

	public void setDataAccredito(Date dataAccredito) {
		this.dataAccredito = dataAccredito;
	}

	public Date getDataAccredito() {
		return dataAccredito;
	}

	public void setCausale(String causale) {
		this.causale = causale;
	}

	public String getCausale() {
		return causale;
	}

	public void setAbiEsattrice(String abiEsattrice) {
		this.abiEsattrice = abiEsattrice;
	}

	public String getAbiEsattrice() {
		return abiEsattrice;
	}

	public void setCabEsattrice(String cabEsattrice) {
		this.cabEsattrice = cabEsattrice;
	}

	public String getCabEsattrice() {
		return cabEsattrice;
	}

	public void setDesDebitore(String desDebitore) {
		this.desDebitore = desDebitore;
	}

	public String getDesDebitore() {
		return desDebitore;
	}

	public void setCfDebitore(String cfDebitore) {
		this.cfDebitore = cfDebitore;
	}

	public String getCfDebitore() {
		return cfDebitore;
	}

	public void setCodiceMAV(String codiceMAV) {
		this.codiceMAV = codiceMAV;
	}

	public String getCodiceMAV() {
		return codiceMAV;
	}

	public void setRifDebito(String rifDebito) {
		this.rifDebito = rifDebito;
	}

	public String getRifDebito() {
		return rifDebito;
	}

	public void setNomeSupporto(String nomeSupporto) {
		this.nomeSupporto = nomeSupporto;
	}

	public String getNomeSupporto() {
		return nomeSupporto;
	}

	public void setPagamento(CdtDTOPkLite pagamento) {
		this.pagamento = pagamento;
	}

	public CdtDTOPkLite getPagamento() {
		return pagamento;
	}

}
