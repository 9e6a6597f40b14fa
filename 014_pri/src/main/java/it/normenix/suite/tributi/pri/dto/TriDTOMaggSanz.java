/*
 * Mutable bean on CdtDTOHistoricBase with an application prefix, tipo and tipoSanzione integer
 * codes, a description and two Double percentages, perc and perc3. Unlike TriDTOInteressi it does
 * not override the date accessors, so its validity dates are whatever CdtDTOHistoricBase stores.
 */
package it.normenix.suite.tributi.pri.dto;

import it.normenix.suite.cdt.lib.dto.CdtDTOHistoricBase;

public class TriDTOMaggSanz extends CdtDTOHistoricBase {
	private String appPrefix;
	//tipologia
	private Integer tipo; //enumTipoMaggSanz
	//tipo sanzione
	private Integer tipoSanzione; //EnumTipoSanzioneStd
	//descrizioneMAGSAN
	private String des;
	//percentuale maggiorazione detrazione
	private Double perc;
	//percentuale maggiorazione detrazione
	private Double perc3;

	public void setAppPrefix(String appPrefix) {
		this.appPrefix = appPrefix;
	}

	public String getAppPrefix() {
		return this.appPrefix;
	}

	public void setTipo(Integer tipo) {
		this.tipo = tipo;
	}

	public Integer getTipo() {
		return this.tipo;
	}

	public void setTipoSanzione(Integer tipoSanzione) {
		this.tipoSanzione = tipoSanzione;
	}

	public Integer getTipoSanzione() {
		return this.tipoSanzione;
	}

	public void setDes(String des) {
		this.des = des;
	}

	public String getDes() {
		return this.des;
	}

	/**
	 * perc and perc3 are separate values: neither setter touches the other, and either may stay
	 * null.
	 */
	public void setPerc(Double perc) {
		this.perc = perc;
	}

	public Double getPerc() {
		return this.perc;
	}

	public void setPerc3(Double perc3) {
		this.perc3 = perc3;
	}

	public Double getPerc3() {
		return this.perc3;
	}
}
