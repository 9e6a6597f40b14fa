/*
 * Holds six values, each with a plain getter and setter: a Long id, four String codes and a Double
 * impRetrib, with nothing derived or checked.
 */
package it.normenix.suite.personale.pri.dto.custom;

public class GpxDTOCARETR {

	Long idCARetrib;
	String codTipoRapp;
	String codTipoLavFlex;
	String codGruppo;
	String codCella;
	/**
	 * impRetrib is a binary floating-point Double, so many decimal amounts are stored only
	 * approximately. Unboxing a null value to double throws NullPointerException.
	 */
	Double impRetrib;
	
	public Long getIdCARetrib() {
		return idCARetrib;
	}
	public void setIdCARetrib(Long idCARetrib) {
		this.idCARetrib = idCARetrib;
	}
	public String getCodTipoRapp() {
		return codTipoRapp;
	}
	public void setCodTipoRapp(String codTipoRapp) {
		this.codTipoRapp = codTipoRapp;
	}
	public String getCodTipoLavFlex() {
		return codTipoLavFlex;
	}
	public void setCodTipoLavFlex(String codTipoLavFlex) {
		this.codTipoLavFlex = codTipoLavFlex;
	}
	public String getCodGruppo() {
		return codGruppo;
	}
	public void setCodGruppo(String codGruppo) {
		this.codGruppo = codGruppo;
	}
	public String getCodCella() {
		return codCella;
	}
	public void setCodCella(String codCella) {
		this.codCella = codCella;
	}
	public Double getImpRetrib() {
		return impRetrib;
	}
	public void setImpRetrib(Double impRetrib) {
		this.impRetrib = impRetrib;
	}
}
