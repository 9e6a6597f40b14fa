/*
 * Holds two values, a pratica id and an update flag, as mutable properties with a no-argument
 * constructor and an all-fields constructor; neither value is checked.
 */
package it.normenix.suite.pratiche.pri.misc;

public class PraCopiaAdempimentiStandardPraticheParams {

	private Long idPratica;
	private Boolean toUpdate;

	public PraCopiaAdempimentiStandardPraticheParams() {
		super();
	}

	/**
	 * Chains to the no-argument constructor, then stores both arguments as given, so a null for
	 * either is kept.
	 */
	public PraCopiaAdempimentiStandardPraticheParams(Long idPratica, Boolean toUpdate) {
		this();
		this.idPratica = idPratica;
		this.toUpdate = toUpdate;
	}

	public Long getIdPratica() {
		return idPratica;
	}

	public void setIdPratica(Long idPratica) {
		this.idPratica = idPratica;
	}

	public Boolean getToUpdate() {
		return toUpdate;
	}

	public void setToUpdate(Boolean toUpdate) {
		this.toUpdate = toUpdate;
	}

}
