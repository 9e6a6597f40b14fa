/*
 * Holds an idPratica, an ApeDTODenstr, an appPrefix, a formatted number string and a
 * progressivoSuperato flag; the accessors only read and replace fields.
 */
package it.normenix.suite.pratiche.pri.dto.custom;

import it.normenix.suite.pratiche.pri.dto.ApeDTODenstr;

public class PraDTODenstrGeneraNumPratica {

	private Long idPratica;
	private ApeDTODenstr denstr;
	private String appPrefix;
	private String npraticaFormato;
	/**
	 * Primitive boolean, so it reads false until set and has no unset state.
	 */
	private boolean progressivoSuperato;

	public Long getIdPratica() {
		return idPratica;
	}
	public void setIdPratica(Long idPratica) {
		this.idPratica = idPratica;
	}
	public ApeDTODenstr getDenstr() {
		return denstr;
	}
	public void setDenstr(ApeDTODenstr denstr) {
		this.denstr = denstr;
	}
	public String getAppPrefix() {
		return appPrefix;
	}
	public void setAppPrefix(String appPrefix) {
		this.appPrefix = appPrefix;
	}
	public String getNpraticaFormato() {
		return npraticaFormato;
	}
	public void setNpraticaFormato(String npraticaFormato) {
		this.npraticaFormato = npraticaFormato;
	}
	public boolean isProgressivoSuperato() {
		return progressivoSuperato;
	}
	public void setProgressivoSuperato(boolean progressivoSuperato) {
		this.progressivoSuperato = progressivoSuperato;
	}

}
