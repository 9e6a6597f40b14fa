/*
 * Holds five values for one row, four strings and a Boolean sel, each with a setter and getter; it
 * declares no constructor and extends nothing.
 */
package it.normenix.suite.personale.pri.dto.custom;

public class GpxDTOKronosRapLav 
{
	
	private String identificativo;
	private String matricola;
	private String nominativo;
	/**
	 * A wrapper Boolean that is null on a new instance, so a caller testing it as a condition must
	 * handle null first.
	 */
	private Boolean sel;
	private String stato;
	

	public void setIdentificativo(String identificativo) {
		this.identificativo = identificativo;
	}

	public String getIdentificativo() {
		return identificativo;
	}

	public void setMatricola(String matricola) {
		this.matricola = matricola;
	}

	public String getMatricola() {
		return matricola;
	}

	public void setNominativo(String nominativo) {
		this.nominativo = nominativo;
	}

	public String getNominativo() {
		return nominativo;
	}

	public void setSel(Boolean sel) {
		this.sel = sel;
	}

	public Boolean getSel() {
		return sel;
	}

	public void setStato(String stato) {
		this.stato = stato;
	}

	public String getStato() {
		return stato;
	}

	
}
