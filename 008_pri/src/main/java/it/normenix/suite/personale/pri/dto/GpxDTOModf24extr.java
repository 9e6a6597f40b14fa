/*
 * Bundles dates, flags, a model type code, two Long ids, a year and a month as nullable fields.
 * Setters store values as given and getters return them unchanged.
 */
package it.normenix.suite.personale.pri.dto;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;

import java.util.Date;

public class GpxDTOModf24extr extends CdtDTOLogBase
{
	/**
	 * java.util.Date is mutable and stored here by reference, so a caller that later changes its
	 * Date also changes this object's value.
	 */
	private Date dataVers;
	private Boolean flgDatiStip;
	private Boolean flgDatiFinan;
	private String codTipoModello;
	private Long idEntiIni;
	private Integer anno;
	private Integer mese;
	/**
	 * The getIsTaskExecution/setIsTaskExecution pair exposes a bean property named
	 * isTaskExecution. As a Boolean it can be true, false or null, so testing it directly in an if
	 * unboxes it and throws on null.
	 */
	private Boolean isTaskExecution;
	private Long idGrpF24;

	public void setDataVers(Date dataVers) {
		this.dataVers = dataVers;
	}

	public Date getDataVers() {
		return dataVers;
	}

	public void setFlgDatiStip(Boolean flgDatiStip) {
		this.flgDatiStip = flgDatiStip;
	}

	public Boolean getFlgDatiStip() {
		return flgDatiStip;
	}

	public void setFlgDatiFinan(Boolean flgDatiFinan) {
		this.flgDatiFinan = flgDatiFinan;
	}

	public Boolean getFlgDatiFinan() {
		return flgDatiFinan;
	}

	public void setCodTipoModello(String codTipoModello) {
		this.codTipoModello = codTipoModello;
	}

	public String getCodTipoModello() {
		return codTipoModello;
	}

	public void setIdEntiIni(Long idEntiIni) {
		this.idEntiIni = idEntiIni;
	}

	public Long getIdEntiIni() {
		return idEntiIni;
	}

	public void setAnno(Integer anno) {
		this.anno = anno;
	}

	public Integer getAnno() {
		return anno;
	}

	public void setMese(Integer mese) {
		this.mese = mese;
	}

	public Integer getMese() {
		return mese;
	}

	public void setIsTaskExecution(Boolean isTaskExecution) {
		this.isTaskExecution = isTaskExecution;
	}

	public Boolean getIsTaskExecution() {
		return isTaskExecution;
	}

	public void setIdGrpF24(Long idGrpF24) {
		this.idGrpF24 = idGrpF24;
	}

	public Long getIdGrpF24() {
		return idGrpF24;
	}
}
