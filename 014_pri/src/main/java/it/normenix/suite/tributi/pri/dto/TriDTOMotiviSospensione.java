/*
 * Holds a des text, an appPrefix and three numeric values on top of CdtDTOLogBase, and stores and
 * returns each one unchanged.
 */
package it.normenix.suite.tributi.pri.dto;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;

@SuppressWarnings("serial")
public class TriDTOMotiviSospensione extends CdtDTOLogBase  {
	
	private String des;
	private String appPrefix;
	
	/**
	 * tipo and tipoRiscossione are boxed Integers with no range check, so any value or null is
	 * kept. Unboxing a null getter result into an int throws NullPointerException.
	 */
	private Integer tipo;
	
	private Integer tipoRiscossione;
	private Double percSanzioni;
	
	public void setDes(String des) {
		this.des = des;
	}
	public String getDes() {
		return des;
	}
	public void setAppPrefix(String appPrefix) {
		this.appPrefix = appPrefix;
	}
	public String getAppPrefix() {
		return appPrefix;
	}
	public void setTipo(Integer tipo) {
		this.tipo = tipo;
	}
	public Integer getTipo() {
		return tipo;
	}
	public void setTipoRiscossione(Integer tipoRiscossione) {
		this.tipoRiscossione = tipoRiscossione;
	}
	public Integer getTipoRiscossione() {
		return tipoRiscossione;
	}
	public void setPercSanzioni(Double percSanzioni) {
		this.percSanzioni = percSanzioni;
	}
	public Double getPercSanzioni() {
		return percSanzioni;
	}
	
}
