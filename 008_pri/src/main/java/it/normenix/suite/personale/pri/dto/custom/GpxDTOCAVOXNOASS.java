/*
 * Holds one record of a Long key, a String, two Integers, a String and two Double amounts. Each
 * field is read and written only through its own accessor pair, and none is derived from another.
 */
package it.normenix.suite.personale.pri.dto.custom;

public class GpxDTOCAVOXNOASS {

	Long pkid;
	String desTiporl;
	/**
	 * An Integer, so only whole numbers fit. Null means unset, and unboxing it throws
	 * NullPointerException.
	 */
	Integer qtaAnno;
	Integer numVoce;
	String desVoce;
	Double impVoce;
	Double impCompTratt;

	public GpxDTOCAVOXNOASS() {
		super();
	}

	public Long getPkid() {
		return pkid;
	}

	public void setPkid(Long pkid) {
		this.pkid = pkid;
	}

	public String getDesTiporl() {
		return desTiporl;
	}

	public void setDesTiporl(String desTiporl) {
		this.desTiporl = desTiporl;
	}

	public Integer getQtaAnno() {
		return qtaAnno;
	}

	public void setQtaAnno(Integer qtaAnno) {
		this.qtaAnno = qtaAnno;
	}

	public Integer getNumVoce() {
		return numVoce;
	}

	public void setNumVoce(Integer numVoce) {
		this.numVoce = numVoce;
	}

	public String getDesVoce() {
		return desVoce;
	}

	public void setDesVoce(String desVoce) {
		this.desVoce = desVoce;
	}

	public Double getImpVoce() {
		return impVoce;
	}

	public void setImpVoce(Double impVoce) {
		this.impVoce = impVoce;
	}

	public Double getImpCompTratt() {
		return impCompTratt;
	}

	/**
	 * impCompTratt and impVoce are stored separately, and nothing here keeps one consistent with
	 * the other.
	 */
	public void setImpCompTratt(Double impCompTratt) {
		this.impCompTratt = impCompTratt;
	}
}
