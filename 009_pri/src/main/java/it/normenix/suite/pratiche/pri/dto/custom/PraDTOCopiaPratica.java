/*
 * Holds a source idPratica, three option flags, an appPrefix, a tipoCopia string, an estCopia
 * string and a PraDTOPratiche in praticaNew. Nothing ties praticaNew to idPratica, so callers must
 * keep the two consistent.
 */
package it.normenix.suite.pratiche.pri.dto.custom;

import it.normenix.suite.pratiche.pri.dto.PraDTOPratiche;

public class PraDTOCopiaPratica {

	private Long idPratica;
	/**
	 * These flags are primitive booleans that start false, so leaving one unset is the same as
	 * passing false.
	 */
	private boolean escludiOneri;
	private boolean copiaTutto;
	private String appPrefix;
	private boolean oneriAScomputo;
	private String tipoCopia;
	private PraDTOPratiche praticaNew;
	private String estCopia;

	public Long getIdPratica() {
		return idPratica;
	}

	public void setIdPratica(Long idPratica) {
		this.idPratica = idPratica;
	}
	public boolean getEscludiOneri() {
		return escludiOneri;
	}

	public void setEscludiOneri(boolean escludiOneri) {
		this.escludiOneri = escludiOneri;
	}
	public boolean getCopiaTutto() {
		return copiaTutto;
	}

	public void setCopiaTutto(boolean copiaTutto) {
		this.copiaTutto = copiaTutto;
	}
	public String getAppPrefix() {
		return appPrefix;
	}

	public void setAppPrefix(String appPrefix) {
		this.appPrefix = appPrefix;
	}
	public boolean getOneriAScomputo() {
		return oneriAScomputo;
	}

	public void setOneriAScomputo(boolean oneriAScomputo) {
		this.oneriAScomputo = oneriAScomputo;
	}
	public String getTipoCopia() {
		return tipoCopia;
	}

	public void setTipoCopia(String tipoCopia) {
		this.tipoCopia = tipoCopia;
	}
	public PraDTOPratiche getPraticaNew() {
		return praticaNew;
	}

	public void setPraticaNew(PraDTOPratiche praticaNew) {
		this.praticaNew = praticaNew;
	}
	public String getEstCopia() {
		return estCopia;
	}

	public void setEstCopia(String estCopia) {
		this.estCopia = estCopia;
	}
}
