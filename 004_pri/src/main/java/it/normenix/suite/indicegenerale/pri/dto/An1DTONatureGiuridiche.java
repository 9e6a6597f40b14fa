/*
 * Extends CdtDTOCodBase and overrides its cod accessors so the Long code is kept in a local field,
 * alongside des, sigla, an Integer tipo and desTipo.
 */
package it.normenix.suite.indicegenerale.pri.dto;

import it.normenix.suite.cdt.lib.dto.CdtDTOCodBase;

public class An1DTONatureGiuridiche extends CdtDTOCodBase {

	/**
	 * desTipo is filled separately from tipo, and nothing here derives one from the other, so they
	 * match only if the caller sets both.
	 */
	private String desTipo;
	private Long cod;
	private String des;
	private String sigla;
	private Integer tipo;

	@Override
	public void setCod(Long cod) {
		this.cod = cod;
	}

	@Override
	public Long getCod() {
		return this.cod;
	}

	public void setDes(String des) {
		this.des = des;
	}

	public String getDes() {
		return this.des;
	}

	public void setSigla(String sigla) {
		this.sigla = sigla;
	}

	public String getSigla() {
		return this.sigla;
	}

	public void setTipo(Integer tipo) {
		this.tipo = tipo;
	}

	public Integer getTipo() {
		return this.tipo;
	}
	
	public String getDesTipo() {
		return desTipo;
	}

	public void setDesTipo(String desTipo) {
		this.desTipo = desTipo;
	}

}
