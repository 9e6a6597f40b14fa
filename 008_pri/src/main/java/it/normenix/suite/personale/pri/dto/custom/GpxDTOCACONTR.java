/*
 * Holds one row of seven values with plain accessors and no logic. The fields are package-private,
 * so classes in the same package can read or change them without going through the accessors.
 */
package it.normenix.suite.personale.pri.dto.custom;

public class GpxDTOCACONTR{
	Long pkid;
	String desTiporl;
	Long contrib;
	String codIstituto;
	String codContributo;
	String desContributo;
	/**
	 * impTrattenuta is a Double wrapper that may be null, so unboxing it for arithmetic before it
	 * is set throws NullPointerException.
	 */
	Double impTrattenuta;

	public String getDesTiporl() {
			return desTiporl;
	}
	
	public void setDesTiporl(String desTiporl) {
		this.desTiporl = desTiporl;
	}
	
	public Long getContrib() {
		return contrib;
	}
	
	public void setContrib(Long contrib) {
		this.contrib = contrib;
	}
	
	public String getCodIstituto() {
		return codIstituto;
	}
	
	public void setCodIstituto(String codIstituto) {
		this.codIstituto = codIstituto;
	}
	
	public String getCodContributo() {
		return codContributo;
	}
	
	public void setCodContributo(String codContributo) {
		this.codContributo = codContributo;
	}
	
	public String getDesContributo() {
		return desContributo;
	}
	
	public void setDesContributo(String desContributo) {
		this.desContributo = desContributo;
	}
	
	public Double getImpTrattenuta() {
		return impTrattenuta;
	}
	
	public void setImpTrattenuta(Double impTrattenuta) {
		this.impTrattenuta = impTrattenuta;
	}

	public Long getPkid() {
		return pkid;
	}

	public void setPkid(Long pkid) {
		this.pkid = pkid;
	}
}
