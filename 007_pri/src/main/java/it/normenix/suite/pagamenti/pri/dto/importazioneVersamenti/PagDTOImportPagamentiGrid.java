/*
 * Describes one row of a grid of imported payments on top of CdtDTOCodBase. Compared with
 * PagDTOImportPagamenti it adds codicePagamento, tipoRecord, cin and codiceSportello, and lacks
 * codicePosizioneContabile, causale, abiEsattrice, cabEsattrice, the debtor fields, codiceMAV,
 * rifDebito and nomeSupporto. Every accessor only stores or returns its field, with no checks or
 * conversions.
 */
package it.normenix.suite.pagamenti.pri.dto.importazioneVersamenti;

import it.normenix.suite.cdt.lib.dto.CdtDTOCodBase;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;

import java.util.Date;

public class PagDTOImportPagamentiGrid extends CdtDTOCodBase {
	private Integer stato;
	private CdtDTOPkLite importazione;
	private String codicePagamento;
	private String progressivo;
	/**
	 * Record type kept as a free String; no set of allowed values is enforced.
	 */
	private String tipoRecord;
	private Date dataPagamento;
	private Date dataAccredito;
	/**
	 * Boxed Double, so a missing amount is null rather than zero.
	 */
	private Double importo;
	private String codiceOcr;
	/**
	 * Stored as given, without validation.
	 */
	private String cin;
	private String codiceSportello;
	private String numCcBeneficiario;
	/**
	 * Links the row to a payment by reference; null until set.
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
	
	public void setCodicePagamento(String codicePagamento) {
		this.codicePagamento = codicePagamento;
	}
	
	public String getCodicePagamento() {
		return codicePagamento;
	}
	
	public void setProgressivo(String progressivo) {
		this.progressivo = progressivo;
	}
	
	public String getProgressivo() {
		return progressivo;
	}

	public void setTipoRecord(String tipoRecord) {
		this.tipoRecord = tipoRecord;
	}

	public String getTipoRecord() {
		return tipoRecord;
	}

	public void setDataPagamento(Date dataPagamento) {
		this.dataPagamento = dataPagamento;
	}

	public Date getDataPagamento() {
		return dataPagamento;
	}

	public void setDataAccredito(Date dataAccredito) {
		this.dataAccredito = dataAccredito;
	}

	public Date getDataAccredito() {
		return dataAccredito;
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

	public void setCin(String cin) {
		this.cin = cin;
	}

	public String getCin() {
		return cin;
	}

	public void setCodiceSportello(String codiceSportello) {
		this.codiceSportello = codiceSportello;
	}

	public String getCodiceSportello() {
		return codiceSportello;
	}

	public void setNumCcBeneficiario(String numCcBeneficiario) {
		this.numCcBeneficiario = numCcBeneficiario;
	}

	public String getNumCcBeneficiario() {
		return numCcBeneficiario;
	}

	public void setPagamento(CdtDTOPkLite pagamento) {
		this.pagamento = pagamento;
	}

	public CdtDTOPkLite getPagamento() {
		return pagamento;
	}
	
	
}
