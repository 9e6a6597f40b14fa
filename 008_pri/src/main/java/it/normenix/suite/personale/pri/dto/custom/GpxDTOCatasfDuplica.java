/*
 * Holds the inputs for duplicating a category record: the source id and category code, the start
 * date to copy from, the new validity range and two variation amounts. It has plain fields with
 * matching accessors and no validation, so keeping dtaInizioNuovo before dtaFineNuovo is left to
 * the caller.
 */
package it.normenix.suite.personale.pri.dto.custom;

import java.util.Date;

public class GpxDTOCatasfDuplica {

	/**
	 * The fields have package access, so code in this package can read and write them directly
	 * without going through the setters.
	 */
	Long pkidCatasf;
	String catAssegniDuplicare;
	Date dtaInizioDuplicare;
	Date dtaInizioNuovo;
	Date dtaFineNuovo;
	Double variazioneReddito;
	Double variazioneAssegno;

	public Long getPkidCatasf() {
		return pkidCatasf;
	}
	public void setPkidCatasf(Long pkidCatasf) {
		this.pkidCatasf = pkidCatasf;
	}
	public String getCatAssegniDuplicare() {
		return catAssegniDuplicare;
	}
	public void setCatAssegniDuplicare(String catAssegniDuplicare) {
		this.catAssegniDuplicare = catAssegniDuplicare;
	}
	public Date getDtaInizioDuplicare() {
		return dtaInizioDuplicare;
	}
	public void setDtaInizioDuplicare(Date dtaInizioDuplicare) {
		this.dtaInizioDuplicare = dtaInizioDuplicare;
	}
	public Date getDtaInizioNuovo() {
		return dtaInizioNuovo;
	}
	public void setDtaInizioNuovo(Date dtaInizioNuovo) {
		this.dtaInizioNuovo = dtaInizioNuovo;
	}
	public Date getDtaFineNuovo() {
		return dtaFineNuovo;
	}
	public void setDtaFineNuovo(Date dtaFineNuovo) {
		this.dtaFineNuovo = dtaFineNuovo;
	}
	public Double getVariazioneReddito() {
		return variazioneReddito;
	}
	public void setVariazioneReddito(Double variazioneReddito) {
		this.variazioneReddito = variazioneReddito;
	}
	public Double getVariazioneAssegno() {
		return variazioneAssegno;
	}
	public void setVariazioneAssegno(Double variazioneAssegno) {
		this.variazioneAssegno = variazioneAssegno;
	}
}
