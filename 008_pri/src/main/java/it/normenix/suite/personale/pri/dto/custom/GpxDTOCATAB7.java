/*
 * Holds one print row pairing idRaplav, codQual and classeAnz with idAnagUnica, sex code and
 * description, names, tax code and birth date; it computes nothing, and unset fields stay null.
 */
package it.normenix.suite.personale.pri.dto.custom;

import java.util.Date;

/**
 * One row of the annual account print (CATAB7), filled from the columns of its query.
 */
public class GpxDTOCATAB7 {

	/**
	 * Package-private fields, so classes in this package can set them without going through the
	 * setters.
	 */
	Long idRaplav;
	String codQual;
	String classeAnz;
	/**
	 * codSesso and desSesso are separate fields that nothing here ties together, so both must be
	 * set for them to agree.
	 */
	String codSesso;
	String desSesso;
	Long idAnagUnica;
	String cognome;
	String nome;
	String codiceFiscale;
	Date dataNascita;

	public Long getIdRaplav() {
		return idRaplav;
	}

	public void setIdRaplav(Long idRaplav) {
		this.idRaplav = idRaplav;
	}

	public String getCodQual() {
		return codQual;
	}

	public void setCodQual(String codQual) {
		this.codQual = codQual;
	}

	public String getClasseAnz() {
		return classeAnz;
	}

	public void setClasseAnz(String classeAnz) {
		this.classeAnz = classeAnz;
	}

	public String getCodSesso() {
		return codSesso;
	}

	public void setCodSesso(String codSesso) {
		this.codSesso = codSesso;
	}

	public String getDesSesso() {
		return desSesso;
	}

	public void setDesSesso(String desSesso) {
		this.desSesso = desSesso;
	}

	public Long getIdAnagUnica() {
		return idAnagUnica;
	}

	public void setIdAnagUnica(Long idAnagUnica) {
		this.idAnagUnica = idAnagUnica;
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

	public Date getDataNascita() {
		return dataNascita;
	}

	/**
	 * The setter keeps the caller's Date object itself, not a copy, so later changes the caller
	 * makes to it show up in this row.
	 */
	public void setDataNascita(Date dataNascita) {
		this.dataNascita = dataNascita;
	}
}
