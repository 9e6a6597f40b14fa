package it.normenix.suite.personale.pri.dto.custom;

import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;
import it.normenix.suite.personale.pri.dto.GpxDTOCadip;

import java.util.Date;

/** The form of an employee's qualification in the annual report (conto annuale): the employee, the qualification's period, code and share of the months' pay, with the entity, year and qualification it is for. */
public class GpxDTOContoAnn extends GpxDTOCadip {

	private Date dataInizio;
	private Date dataFine;
	private String codCol1E;
	private String codQual;
	private Double quotaMensilita;
	private CdtDTOPkLite enteaz;
	private Integer qtaAnno;
	private Long cacurqualPkid;

	public Date getDataInizio() {
		return dataInizio;
	}

	public void setDataInizio(Date dataInizio) {
		this.dataInizio = dataInizio;
	}

	public Date getDataFine() {
		return dataFine;
	}

	public void setDataFine(Date dataFine) {
		this.dataFine = dataFine;
	}

	public String getCodCol1E() {
		return codCol1E;
	}

	public void setCodCol1E(String codCol1E) {
		this.codCol1E = codCol1E;
	}

	public String getCodQual() {
		return codQual;
	}

	public void setCodQual(String codQual) {
		this.codQual = codQual;
	}

	public Double getQuotaMensilita() {
		return quotaMensilita;
	}

	public void setQuotaMensilita(Double quotaMensilita) {
		this.quotaMensilita = quotaMensilita;
	}

	public CdtDTOPkLite getEnteaz() {
		return enteaz;
	}

	public void setEnteaz(CdtDTOPkLite enteaz) {
		this.enteaz = enteaz;
	}

	public Integer getQtaAnno() {
		return qtaAnno;
	}

	public void setQtaAnno(Integer qtaAnno) {
		this.qtaAnno = qtaAnno;
	}

	public Long getCacurqualPkid() {
		return cacurqualPkid;
	}

	public void setCacurqualPkid(Long cacurqualPkid) {
		this.cacurqualPkid = cacurqualPkid;
	}
}
