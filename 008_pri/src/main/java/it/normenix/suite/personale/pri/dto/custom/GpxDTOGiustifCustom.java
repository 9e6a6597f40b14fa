/*
 * Pairs a String code and a String description with a Long id and two flags, all exposed through
 * plain accessors.
 */
package it.normenix.suite.personale.pri.dto.custom;

public class GpxDTOGiustifCustom {
	
	private String codGiustif;
	private String desGiustif;
	private Long id;
	/**
	 * flgKronos is a String, while flgTrue is a primitive boolean that defaults to false, and the
	 * two are independent.
	 */
	private String flgKronos;
	private boolean flgTrue;
		
	public void setCodGiustif(String codGiustif) {
		this.codGiustif = codGiustif;
	}

	public String getCodGiustif() {
		return codGiustif;
	}

	public void setDesGiustif(String desGiustif) {
		this.desGiustif = desGiustif;
	}

	public String getDesGiustif() {
		return desGiustif;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public Long getId() {
		return id;
	}

	public void setFlgTrue(boolean flgTrue) {
		this.flgTrue = flgTrue;
	}

	public boolean isFlgTrue() {
		return flgTrue;
	}

	public void setFlgKronos(String flgKronos) {
		this.flgKronos = flgKronos;
	}

	public String getFlgKronos() {
		return flgKronos;
	}
}
