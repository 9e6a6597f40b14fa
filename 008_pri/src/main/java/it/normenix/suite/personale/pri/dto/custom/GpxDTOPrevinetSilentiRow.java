/*
 * A flat row holding an id, surname, name, birth date, birthplace, hire date and type code. Its
 * fields are package-private, there is no declared constructor, and each starts null until set.
 */
package it.normenix.suite.personale.pri.dto.custom;

import java.util.Date;

/**
 * DTO (flat object) contenente una riga della lista dei rapporti di lavoro silenti.
 */
public class GpxDTOPrevinetSilentiRow {
	
	/**
	 * A Long wrapper, so a row without an id reads null, and unboxing that null throws
	 * NullPointerException.
	 */
	Long pkidRaplav;

	String cognome;
	String nome;
	/**
	 * Date objects are mutable and are stored and returned as the same instance, so changing a
	 * returned Date changes the row.
	 */
	Date dtaNascita;
	
	String comuneNascita;
	Date dtaAssunzione;
	
	String tpRaplav;

	public Long getPkidRaplav() {
		return pkidRaplav;
	}

	public void setPkidRaplav(Long pkidRaplav) {
		this.pkidRaplav = pkidRaplav;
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

	public Date getDtaNascita() {
		return dtaNascita;
	}

	public void setDtaNascita(Date dtaNascita) {
		this.dtaNascita = dtaNascita;
	}

	public String getComuneNascita() {
		return comuneNascita;
	}

	public void setComuneNascita(String comuneNascita) {
		this.comuneNascita = comuneNascita;
	}

	public Date getDtaAssunzione() {
		return dtaAssunzione;
	}

	public void setDtaAssunzione(Date dtaAssunzione) {
		this.dtaAssunzione = dtaAssunzione;
	}

	public String getTpRaplav() {
		return tpRaplav;
	}

	public void setTpRaplav(String tpRaplav) {
		this.tpRaplav = tpRaplav;
	}
	
	
}
