/*
 * Mutable bean for an interest entry: validity dates, application prefix, integer codes
 * genereInteressi and criterio, and a Double tasso, with further members from CdtDTOHistoricBase.
 */
package it.normenix.suite.tributi.pri.dto;

import it.normenix.suite.cdt.lib.dto.CdtDTOHistoricBase;

import java.util.Date;

public class TriDTOInteressi extends CdtDTOHistoricBase {	
	private Date dataFin;
	private Date dataIni;
	private String appPrefix;
	private Integer genereInteressi;
	private Double tasso;
	private Integer criterio;

	/**
	 * The date accessors override CdtDTOHistoricBase and keep the dates in this class's own
	 * fields, so any base-class code calling getDataIni or getDataFin gets these values through
	 * dynamic dispatch.
	 */
	@Override
	public void setDataFin(Date dataFin) {
		this.dataFin = dataFin;
	}

	@Override
	public Date getDataFin() {
		return this.dataFin;
	}
	
	@Override
	public void setDataIni(Date dataIni) {
		this.dataIni = dataIni;
	}

	@Override
	public Date getDataIni() {
		return this.dataIni;
	}

	public void setAppPrefix(String appPrefix) {
		this.appPrefix = appPrefix;
	}

	public String getAppPrefix() {
		return this.appPrefix;
	}

	public void setGenereInteressi(Integer genereInteressi) {
		this.genereInteressi = genereInteressi;
	}

	public Integer getGenereInteressi() {
		return this.genereInteressi;
	}

	public void setTasso(Double tasso) {
		this.tasso = tasso;
	}

	public Double getTasso() {
		return this.tasso;
	}

	public void setCriterio(Integer criterio) {
		this.criterio = criterio;
	}

	public Integer getCriterio() {
		return this.criterio;
	}
}
