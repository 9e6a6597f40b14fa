/*
 * Holds one query row of eleven package-private fields with public accessors and no base class.
 * Each value is stored and returned unchanged, so the row adds no behaviour to what it holds.
 */
package it.normenix.suite.personale.pri.dto.custom;

import java.util.Date;

/**
 * One row of the annual account print (CADIP), filled from the columns of its query.
 */
public class GpxDTOCADIP {

	/**
	 * idRapLav and idAnagUnica are separate Long values, so rows can share one while differing in
	 * the other, and any grouping has to choose which one to key on.
	 */
	Long idRapLav;
	String desTiporl;
	String livello;
	Long idAnagUnica;
	String cognome;
	String nome;
	String codiceFiscale;
	/**
	 * dataNascita is a mutable java.util.Date kept by reference: the setter stores the passed
	 * instance and the getter returns it, so edits to it elsewhere show in this row.
	 */
	Date dataNascita;
	String codGruppo;
	String codCella;
	/**
	 * impRetrib is a nullable Double with no rounding applied here; handle null before adding
	 * rows.
	 */
	Double impRetrib;

	public Long getIdRapLav() {
		return idRapLav;
	}

	public void setIdRapLav(Long idRapLav) {
		this.idRapLav = idRapLav;
	}

	public String getDesTiporl() {
		return desTiporl;
	}

	public void setDesTiporl(String desTiporl) {
		this.desTiporl = desTiporl;
	}

	public String getLivello() {
		return livello;
	}

	public void setLivello(String livello) {
		this.livello = livello;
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

	public void setDataNascita(Date dataNascita) {
		this.dataNascita = dataNascita;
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
