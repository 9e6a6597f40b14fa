/*
 * Carries the filters of a paged category search on top of the page and order inherited from
 * CtlGridDTOPaginationParams: a description, an Integer tipo and three Boolean flags. Every field
 * is boxed, so null stands for a filter left unset, and each accessor only stores or returns its
 * value.
 */
package it.normenix.suite.pubblicita.pri.dto;

import it.normenix.suite.grid.lib.dto.CtlGridDTOPaginationParams;

public class PubDTOCategorieSearch extends CtlGridDTOPaginationParams {

	private String des;
	private Integer tipo;
	private Boolean flgInsegna;
	private Boolean flgFreccia;
	private Boolean flgCessato;

	public String getDes() {
		return des;
	}

	public void setDes(String des) {
		this.des = des;
	}

	public Integer getTipo() {
		return tipo;
	}

	public void setTipo(Integer tipo) {
		this.tipo = tipo;
	}

	public Boolean getFlgInsegna() {
		return flgInsegna;
	}

	public void setFlgInsegna(Boolean flgInsegna) {
		this.flgInsegna = flgInsegna;
	}

	public Boolean getFlgFreccia() {
		return flgFreccia;
	}

	public void setFlgFreccia(Boolean flgFreccia) {
		this.flgFreccia = flgFreccia;
	}

	public Boolean getFlgCessato() {
		return flgCessato;
	}

	public void setFlgCessato(Boolean flgCessato) {
		this.flgCessato = flgCessato;
	}
}
