/*
 * Holds one row of per-sezionale totals and starting counters as a plain mutable bean with no
 * logic. Each field is set and read only through its own setter and getter, and nothing is
 * computed, checked or defaulted here. Every field uses a wrapper type, so a value that was never
 * set reads back as null rather than zero. Fields inherited from CdtDTOLogBase travel with these.
 */
package it.normenix.suite.iva.pri.dto;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;

public class IvaDTORegistriSezionali extends CdtDTOLogBase {
	/**
	 * The sezionale is held as a CdtDTOPkLite reference, and the setter stores the object passed,
	 * so the caller and this bean share it.
	 */
	private CdtDTOPkLite sezionale;
	/**
	 * Amounts are Double. saldo is stored as given and is not derived from the other amounts here,
	 * so whoever fills the bean must keep it consistent.
	 */
	private Double vendite;
	private Double venditeIndetr;
	private Double corrispettivi;
	private Double acquisti;
	private Double acquistiIndetr;
	private Double prorataIndetr;
	private Double compensazione;
	private Double saldo;
	/**
	 * There are three parallel groups of starting number and starting page, one each for Acq, Ven
	 * and Cor. They are independent, so setting one group leaves the others null.
	 */
	private Integer numIniAcq;
	private Integer numIniVen;
	private Integer numIniCor;
	private Integer paginaIniAcq;
	private Integer paginaIniVen;
	private Integer paginaIniCor;
	
	public void setSezionale(CdtDTOPkLite sezionale) {
		this.sezionale = sezionale;
	}
	public CdtDTOPkLite getSezionale() {
		return sezionale;
	}
	public void setVendite(Double vendite) {
		this.vendite = vendite;
	}
	public Double getVendite() {
		return vendite;
	}
	/**
	 * The parameter is spelled venditeIndedt, but its value goes into venditeIndetr.
	 */
	public void setVenditeIndetr(Double venditeIndedt) {
		this.venditeIndetr = venditeIndedt;
	}
	public Double getVenditeIndetr() {
		return venditeIndetr;
	}
	public void setCorrispettivi(Double corrispettivi) {
		this.corrispettivi = corrispettivi;
	}
	public Double getCorrispettivi() {
		return corrispettivi;
	}
	public void setAcquisti(Double acquisti) {
		this.acquisti = acquisti;
	}
	public Double getAcquisti() {
		return acquisti;
	}
	public void setAcquistiIndetr(Double acquistiIndetr) {
		this.acquistiIndetr = acquistiIndetr;
	}
	public Double getAcquistiIndetr() {
		return acquistiIndetr;
	}
	public void setProrataIndetr(Double prorataIndetr) {
		this.prorataIndetr = prorataIndetr;
	}
	public Double getProrataIndetr() {
		return prorataIndetr;
	}
	public void setCompensazione(Double compensazione) {
		this.compensazione = compensazione;
	}
	public Double getCompensazione() {
		return compensazione;
	}
	public void setSaldo(Double saldo) {
		this.saldo = saldo;
	}
	public Double getSaldo() {
		return saldo;
	}
	public void setNumIniAcq(Integer numIniAcq) {
		this.numIniAcq = numIniAcq;
	}
	public Integer getNumIniAcq() {
		return numIniAcq;
	}
	public void setNumIniVen(Integer numIniVen) {
		this.numIniVen = numIniVen;
	}
	public Integer getNumIniVen() {
		return numIniVen;
	}
	public void setNumIniCor(Integer numIniCor) {
		this.numIniCor = numIniCor;
	}
	public Integer getNumIniCor() {
		return numIniCor;
	}
	public void setPaginaIniAcq(Integer paginaIniAcq) {
		this.paginaIniAcq = paginaIniAcq;
	}
	public Integer getPaginaIniAcq() {
		return paginaIniAcq;
	}
	public void setPaginaIniVen(Integer paginaIniVen) {
		this.paginaIniVen = paginaIniVen;
	}
	public Integer getPaginaIniVen() {
		return paginaIniVen;
	}
	public void setPaginaIniCor(Integer paginaIniCor) {
		this.paginaIniCor = paginaIniCor;
	}
	public Integer getPaginaIniCor() {
		return paginaIniCor;
	}
	
	
	
}
