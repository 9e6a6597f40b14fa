/*
 * Extends CdtDTOLogBase with three strings: a login, a type description and a description. Each
 * has a plain setter and getter.
 */
package it.normenix.suite.personale.pri.dto.custom;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;

public class GpxDTOUtentiRuoli extends CdtDTOLogBase{

	/**
	 * All three strings are stored as given: not trimmed, not checked for empty, and null until
	 * set.
	 */
	private String login;
	private String desTipo;
	private String descrizione;
	
	public void setLogin(String login){
		this.login = login;
	}
	
	public String getLogin(){
		return this.login;
	}
	
	public void setDesTipo(String desTipo){
		this.desTipo = desTipo;
	}
	
	public String getDesTipo(){
		return this.desTipo;
	}
	
	public void setDescrizione(String descrizione){
		this.descrizione = descrizione;
	}
	
	public String getDescrizione(){
		return this.descrizione;
	}
}
