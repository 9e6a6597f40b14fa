/*
 * Holds a set of Boolean options and a text value used as a filter on practice documents, building
 * on the fields of CdtDTOLogBase. Every option is a boxed Boolean, so each can be true, false or
 * null when left unset.
 */
package it.normenix.suite.pratiche.pri.dto.custom;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;

public class PraDTOPraticheDocumentiDesTipoGlobaleFilter extends CdtDTOLogBase {
	private Boolean entrata;
	private Boolean uscita;
	private Boolean interni;
	private Boolean pareri;
	private Boolean provvedimenti;
	private Boolean domanda;
	/**
	 * Getter and setter are named getIsTutte and setIsTutte, so bean tools see the property as
	 * isTutte, not tutte.
	 */
	private Boolean isTutte;
	/**
	 * Free text kept as given; nothing here trims it or turns an empty value into null.
	 */
	private String filtra;
	
	public Boolean getEntrata() {
		return entrata;
	}
	public void setEntrata(Boolean entrata) {
		this.entrata = entrata;
	}
	public Boolean getUscita() {
		return uscita;
	}
	public void setUscita(Boolean uscita) {
		this.uscita = uscita;
	}
	public Boolean getInterni() {
		return interni;
	}
	public void setInterni(Boolean interni) {
		this.interni = interni;
	}
	public Boolean getPareri() {
		return pareri;
	}
	public void setPareri(Boolean pareri) {
		this.pareri = pareri;
	}
	public Boolean getProvvedimenti() {
		return provvedimenti;
	}
	public void setProvvedimenti(Boolean provvedimenti) {
		this.provvedimenti = provvedimenti;
	}
	public Boolean getIsTutte() {
		return isTutte;
	}
	public void setIsTutte(Boolean isTutte) {
		this.isTutte = isTutte;
	}
	public Boolean getDomanda() {
		return domanda;
	}
	public void setDomanda(Boolean domanda) {
		this.domanda = domanda;
	}
	public String getFiltra() {
		return filtra;
	}
	public void setFiltra(String filtra) {
		this.filtra = filtra;
	}
}
