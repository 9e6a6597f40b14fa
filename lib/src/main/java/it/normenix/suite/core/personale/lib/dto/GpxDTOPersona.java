package it.normenix.suite.core.personale.lib.dto;

import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;

import java.util.Date;

/** A person of the personnel records, as the employment relationships and the registry forms carry it. */
public class GpxDTOPersona extends GpxDTOPersonaAbstract {

	/** Name, surname, date of birth and sex ("M"/"F") of the person of the single register, as the readings copy them in. */
	private String nome;
	private String cognome;
	private Date dataNascita;
	private String sesso;
	/** Citizenship, language of communication and marital status of the person of the personnel records. */
	private CdtDTOPkLite cittadinanza;
	private String codLinguacom;
	private CdtDTOPkLite statocivile;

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

	public CdtDTOPkLite getCittadinanza() {
		return cittadinanza;
	}

	public void setCittadinanza(CdtDTOPkLite cittadinanza) {
		this.cittadinanza = cittadinanza;
	}

	public String getCodLinguacom() {
		return codLinguacom;
	}

	public void setCodLinguacom(String codLinguacom) {
		this.codLinguacom = codLinguacom;
	}

	public CdtDTOPkLite getStatocivile() {
		return statocivile;
	}

	public void setStatocivile(CdtDTOPkLite statocivile) {
		this.statocivile = statocivile;
	}

	/** The text shown for the person in a list ("surname name"). */
	private String des;

	public String getDes() {
		return des;
	}

	public void setDes(String des) {
		this.des = des;
	}
}
