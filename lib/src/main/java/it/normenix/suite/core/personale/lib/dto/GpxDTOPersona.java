package it.normenix.suite.core.personale.lib.dto;

import java.util.Date;

/** A person of the personnel records, as the employment relationships and the registry forms carry it. */
public class GpxDTOPersona extends GpxDTOPersonaAbstract {

	/** Name, surname, date of birth and sex ("M"/"F") of the person of the single register, as the readings copy them in. */
	private String nome;
	private String cognome;
	private Date dataNascita;
	private String sesso;

	public String getNome() {
		return nome;
	}

	public void setNome(String nome) {
		this.nome = nome;
	}

	public String getCognome() {
		return cognome;
	}

	public void setCognome(String cognome) {
		this.cognome = cognome;
	}

	public Date getDataNascita() {
		return dataNascita;
	}

	public void setDataNascita(Date dataNascita) {
		this.dataNascita = dataNascita;
	}

	public String getSesso() {
		return sesso;
	}

	public void setSesso(String sesso) {
		this.sesso = sesso;
	}
}
