/*
 * Stores one G9 detail record: dates, two amounts, codes and a state value, alongside
 * originalLine, a String kept next to them. It also carries a CdtDTOPkLite reference, impF24Test,
 * whose name and type recur in the filter, container and Vers classes of the same package. All
 * fields are nullable and use plain accessors with no checks.
 */
package it.normenix.suite.tributi.pri.dto.f24;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;

import java.util.Date;

public class TriDTOImpF24DettG9 extends CdtDTOLogBase{
	
	/**
	 * Integer state value. It also appears as a criterion in TriDTOImpF24DettG9Filter and as a
	 * field in TriDTOImpF24DettG9Grid, so changing its type means changing all three classes.
	 */
	private Integer stato;
	private Integer progRipOrig;
	/**
	 * As with every Date here, the setter keeps the caller's instance, so later mutation of that
	 * Date shows through the getter.
	 */
	private Date dataRipOrig;
	private Date dataBonificoOrig;
	private String tipoOperazione;
	/**
	 * Debit and credit are two independent Doubles. Nothing here zeroes one when the other is set
	 * or checks their sign.
	 */
	private Double importoDebito;
	private Double importoCredito; 
	private Integer annoRif;
	private String codTributo;
	private Date dataRiscossione;
	private Date dataOperazione;
	private String codiceFiscale;
	/**
	 * codEnte is numeric while codEnteCom is a String. The class keeps them separately and does
	 * not derive one from the other.
	 */
	private Integer codEnte;
	private String tipoImposta;
	private String codEnteCom;
	/**
	 * The setter stores this String unchanged, and no other field is filled from it.
	 */
	private String originalLine;
	/**
	 * CdtDTOPkLite reference that may be null; a field with the same name and type also appears in
	 * the Filter, FineImportMsgCont and Vers classes.
	 */
	private CdtDTOPkLite impF24Test;

	public void setStato(Integer stato) {
		this.stato = stato;
	}
	public Integer getStato() {
		return stato;
	}
	
	public void setProgRipOrig(Integer progRipOrig) {
		this.progRipOrig = progRipOrig;
	}
	public Integer getProgRipOrig() {
		return progRipOrig;
	}
	
	public void setDataRipOrig(Date dataRipOrig) {
		this.dataRipOrig = dataRipOrig;
	}
	public Date getDataRipOrig() {
		return dataRipOrig;
	}
	
	public void setDataBonificoOrig(Date dataBonificoOrig) {
		this.dataBonificoOrig = dataBonificoOrig;
	}
	public Date getDataBonificoOrig() {
		return dataBonificoOrig;
	}
	public void setTipoOperazione(String tipoOperazione) {
		this.tipoOperazione = tipoOperazione;
	}
	public String getTipoOperazione() {
		return tipoOperazione;
	}
	public void setImportoDebito(Double importoDebito) {
		this.importoDebito = importoDebito;
	}
	public Double getImportoDebito() {
		return importoDebito;
	}
	public void setAnnoRif(Integer annoRif) {
		this.annoRif = annoRif;
	}
	public Integer getAnnoRif() {
		return annoRif;
	}
	public void setCodTributo(String codTributo) {
		this.codTributo = codTributo;
	}
	public String getCodTributo() {
		return codTributo;
	}
	public void setDataRiscossione(Date dataRiscossione) {
		this.dataRiscossione = dataRiscossione;
	}
	public Date getDataRiscossione() {
		return dataRiscossione;
	}
	public void setCodiceFiscale(String codiceFiscale) {
		this.codiceFiscale = codiceFiscale;
	}
	public String getCodiceFiscale() {
		return codiceFiscale;
	}
	public void setCodEnte(Integer codEnte) {
		this.codEnte = codEnte;
	}
	public Integer getCodEnte() {
		return codEnte;
	}
	public void setTipoImposta(String tipoImposta) {
		this.tipoImposta = tipoImposta;
	}
	public String getTipoImposta() {
		return tipoImposta;
	}
	public void setCodEnteCom(String codEnteCom) {
		this.codEnteCom = codEnteCom;
	}
	public String getCodEnteCom() {
		return codEnteCom;
	}
	
	public void setImpF24Test(CdtDTOPkLite impF24Test) {
		this.impF24Test = impF24Test;
	}
	public CdtDTOPkLite getImpF24Test() {
		return impF24Test;
	}
	public void setDataOperazione(Date dataOperazione) {
		this.dataOperazione = dataOperazione;
	}
	public Date getDataOperazione() {
		return dataOperazione;
	}
	public void setOriginalLine(String originalLine) {
		this.originalLine = originalLine;
	}
	public String getOriginalLine() {
		return originalLine;
	}
	public void setImportoCredito(Double importoCredito) {
		this.importoCredito = importoCredito;
	}
	public Double getImportoCredito() {
		return importoCredito;
	}
}
