/*
 * Holds one query row as fifteen package-private fields with public accessors and no base class,
 * storing each value unchanged. The four Integer columns finoA1Anno, da1a2Anni, da2a3Anni and
 * oltre3Anni are set one by one. The class keeps no rule that only one of them is filled or that
 * they sum to anything.
 */
package it.normenix.suite.personale.pri.dto.custom;

import java.util.Date;

/**
 * One row of the annual account print (CAPRESAC), filled from the columns of its query.
 */
public class GpxDTOCAPRESAC {

	String desLookup;
	String codSesso;
	Long pkid;
	String cognome;
	String nome;
	String codiceFiscale;
	/**
	 * dataNascita is a mutable Date kept by reference: the setter stores the passed instance and
	 * the getter returns that same one.
	 */
	Date dataNascita;
	/**
	 * codValore and codValore2, like desLookup and desLookup2, are plain Strings with no check
	 * tying one to another.
	 */
	String codValore;
	String codValore2;
	String desLookup2;
	/**
	 * Each of the four Integer columns reads null when nothing sets it, so a total such as
	 * finoA1Anno + oltre3Anni throws NullPointerException unless nulls are replaced by zero first.
	 */
	Integer finoA1Anno;
	Integer da1a2Anni;
	Integer da2a3Anni;
	Integer oltre3Anni;
	String tipoServizio;

	public String getDesLookup() {
		return desLookup;
	}

	public void setDesLookup(String desLookup) {
		this.desLookup = desLookup;
	}

	public String getCodSesso() {
		return codSesso;
	}

	public void setCodSesso(String codSesso) {
		this.codSesso = codSesso;
	}

	public Long getPkid() {
		return pkid;
	}

	public void setPkid(Long pkid) {
		this.pkid = pkid;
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

	public String getCodValore() {
		return codValore;
	}

	public void setCodValore(String codValore) {
		this.codValore = codValore;
	}

	public String getCodValore2() {
		return codValore2;
	}

	public void setCodValore2(String codValore2) {
		this.codValore2 = codValore2;
	}

	public String getDesLookup2() {
		return desLookup2;
	}

	public void setDesLookup2(String desLookup2) {
		this.desLookup2 = desLookup2;
	}

	public Integer getFinoA1Anno() {
		return finoA1Anno;
	}

	public void setFinoA1Anno(Integer finoA1Anno) {
		this.finoA1Anno = finoA1Anno;
	}

	public Integer getDa1a2Anni() {
		return da1a2Anni;
	}

	public void setDa1a2Anni(Integer da1a2Anni) {
		this.da1a2Anni = da1a2Anni;
	}

	public Integer getDa2a3Anni() {
		return da2a3Anni;
	}

	public void setDa2a3Anni(Integer da2a3Anni) {
		this.da2a3Anni = da2a3Anni;
	}

	public Integer getOltre3Anni() {
		return oltre3Anni;
	}

	public void setOltre3Anni(Integer oltre3Anni) {
		this.oltre3Anni = oltre3Anni;
	}

	public String getTipoServizio() {
		return tipoServizio;
	}

	public void setTipoServizio(String tipoServizio) {
		this.tipoServizio = tipoServizio;
	}
}
