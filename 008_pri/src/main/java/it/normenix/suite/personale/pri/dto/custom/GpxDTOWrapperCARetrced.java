/*
 * Holds a row with no logic of its own; its fields are package-private, so classes in this package
 * can set them directly, bypassing the setters.
 */
package it.normenix.suite.personale.pri.dto.custom;

/**
 * One row of the annual account print (WrapperCARetrced), filled from the columns of its query.
 */
public class GpxDTOWrapperCARetrced {

	Long pkid;
	String desTiporl;
	String codTipoele;
	String codElemento;
	/**
	 * qtaAnno and qtaAnnoelab are separate Integer values; nothing here requires them to match,
	 * and either may be null.
	 */
	Integer qtaAnno;
	Integer qtaAnnoelab;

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

	public String getCodTipoele() {
		return codTipoele;
	}

	public void setCodTipoele(String codTipoele) {
		this.codTipoele = codTipoele;
	}

	public String getCodElemento() {
		return codElemento;
	}

	public void setCodElemento(String codElemento) {
		this.codElemento = codElemento;
	}

	public Integer getQtaAnno() {
		return qtaAnno;
	}

	public void setQtaAnno(Integer qtaAnno) {
		this.qtaAnno = qtaAnno;
	}

	public Integer getQtaAnnoelab() {
		return qtaAnnoelab;
	}

	public void setQtaAnnoelab(Integer qtaAnnoelab) {
		this.qtaAnnoelab = qtaAnnoelab;
	}
}
