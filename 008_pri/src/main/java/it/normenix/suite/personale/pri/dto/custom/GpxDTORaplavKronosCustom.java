/*
 * Holds one row of plain data: an id, a matricola number, a nominativo and a flag, read and
 * written only through getters and setters with no checks.
 */
package it.normenix.suite.personale.pri.dto.custom;

public class GpxDTORaplavKronosCustom {

	private Long idRapLav;
	private Integer matricola;
	private String nominativo;
	/**
	 * This field is primitive, so it is false until set, while the other fields start as null.
	 */
	private boolean flgRapLav;

	
	public void setIdRapLav(Long idRapLav) {
		this.idRapLav = idRapLav;
	}

	public Long getIdRapLav() {
		return idRapLav;
	}
	
	public void setMatricola(Integer matricola) {
		this.matricola = matricola;
	}

	public Integer getMatricola() {
		return matricola;
	}

	public void setNominativo(String nominativo) {
		this.nominativo = nominativo;
	}

	public String getNominativo() {
		return nominativo;
	}

	public void setFlgRapLav(boolean flgRapLav) {
		this.flgRapLav = flgRapLav;
	}

	public boolean isFlgRapLav() {
		return flgRapLav;
	}
}
