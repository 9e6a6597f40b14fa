/*
 * Holds one query row of six package-private fields with public accessors and no base class,
 * passing each value through unchanged.
 */
package it.normenix.suite.personale.pri.dto.custom;

/**
 * One row of the annual account print (CAFISC), filled from the columns of its query.
 */
public class GpxDTOCAFISC {

	Long pkid;
	String desTiporl;
	/**
	 * tassloc is kept as a bare Long rather than as a reference object, so the row carries only
	 * that number.
	 */
	Long tassloc;
	String desTipotass;
	String codLocalita;
	/**
	 * impImpostaNetta is a nullable Double, so a caller adding rows must handle null before
	 * unboxing.
	 */
	Double impImpostaNetta;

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

	public Long getTassloc() {
		return tassloc;
	}

	public void setTassloc(Long tassloc) {
		this.tassloc = tassloc;
	}

	public String getDesTipotass() {
		return desTipotass;
	}

	public void setDesTipotass(String desTipotass) {
		this.desTipotass = desTipotass;
	}

	public String getCodLocalita() {
		return codLocalita;
	}

	public void setCodLocalita(String codLocalita) {
		this.codLocalita = codLocalita;
	}

	public Double getImpImpostaNetta() {
		return impImpostaNetta;
	}

	public void setImpImpostaNetta(Double impImpostaNetta) {
		this.impImpostaNetta = impImpostaNetta;
	}
}
