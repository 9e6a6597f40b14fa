package it.normenix.suite.personale.pri.dto.custom;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;

/**
 * An employee of a forecast budget with calculated pay items: the relationship, its number and the person's surname, name and fiscal code.
 */
public class GpxDTOWrapperAllBilDip extends CdtDTOLogBase {

	private Long idRaplav;
	private Integer numMatricola;
	private String cognome;
	private String nome;
	private String codiceFiscale;

	public Long getIdRaplav() {
		return idRaplav;
	}

	public void setIdRaplav(Long idRaplav) {
		this.idRaplav = idRaplav;
	}

	public Integer getNumMatricola() {
		return numMatricola;
	}

	public void setNumMatricola(Integer numMatricola) {
		this.numMatricola = numMatricola;
	}

	public String getCognome() {
		return cognome;
	}

	public void setCognome(String cognome) {
		this.cognome = cognome;
	}

	public String getNome() {
		return nome;
	}

	public void setNome(String nome) {
		this.nome = nome;
	}

	public String getCodiceFiscale() {
		return codiceFiscale;
	}

	public void setCodiceFiscale(String codiceFiscale) {
		this.codiceFiscale = codiceFiscale;
	}
}
