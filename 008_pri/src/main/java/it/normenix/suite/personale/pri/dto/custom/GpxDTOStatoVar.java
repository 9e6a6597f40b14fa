/*
 * Records one change of state as a user, a Date, the old and new state strings and a note, all
 * filled by the single constructor and changeable later through setters.
 */
package it.normenix.suite.personale.pri.dto.custom;

import java.util.Date;

public class GpxDTOStatoVar {
	private String utente;
	private Date data;
	private String statoOld;
	private String statoNew;
	private String note;
	
	/**
	 * Declaring this constructor removes the implicit no-argument one, so every instance needs all
	 * five values, any of which may be null. The Date reference is stored as given, so later
	 * changes to that Date object show through getData.
	 */
	public GpxDTOStatoVar(String utente, Date data, String statoOld, String statoNew, String note) {
		this.utente 	= utente;
		this.data 		= data;
		this.statoOld 	= statoOld;
		this.statoNew 	= statoNew;
		this.note 		= note;
	}
	
	public void setUtente(String utente) {
		this.utente = utente;
	}
	public String getUtente() {
		return utente;
	}
	public void setData(Date data) {
		this.data = data;
	}
	public Date getData() {
		return data;
	}
	public void setStatoOld(String statoOld) {
		this.statoOld = statoOld;
	}
	public String getStatoOld() {
		return statoOld;
	}
	public void setStatoNew(String statoNew) {
		this.statoNew = statoNew;
	}
	public String getStatoNew() {
		return statoNew;
	}
	public void setNote(String note) {
		this.note = note;
	}
	public String getNote() {
		return note;
	}
}
