/*
 * Groups alert settings into one bean over CdtDTOLogBase: three Boolean switches, a scheduled date
 * and a prefix string, each behind a plain getter and setter.
 */
package it.normenix.suite.pratiche.pri.dto;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;

import java.util.Date;

public class ApeDTOConfAlert extends CdtDTOLogBase {
	/**
	 * The flags are Boolean objects, so each may be null as well as true or false. Using one
	 * directly in an if condition unboxes it and throws NullPointerException when it is null.
	 */
	private Boolean schedula;

	private Boolean abilitaEmail;

	private Boolean abilitaTodo;

	private Date dataSchedulazione;

	private String appPrefix;
	
	public Boolean getSchedula() {
		return this.schedula;
	}

	public void setSchedula(final Boolean schedula) {
		this.schedula = schedula;
	}

	public Boolean getAbilitaEmail() {
		return this.abilitaEmail;
	}

	public void setAbilitaEmail(final Boolean abilitaEmail) {
		this.abilitaEmail = abilitaEmail;
	}

	public Boolean getAbilitaTodo() {
		return this.abilitaTodo;
	}

	public void setAbilitaTodo(final Boolean abilitaTodo) {
		this.abilitaTodo = abilitaTodo;
	}

	public Date getDataSchedulazione() {
		return this.dataSchedulazione;
	}

	public void setDataSchedulazione(final Date dataSchedulazione) {
		this.dataSchedulazione = dataSchedulazione;
	}

	public String getAppPrefix() {
		return this.appPrefix;
	}

	public void setAppPrefix(final String appPrefix) {
		this.appPrefix = appPrefix;
	}
}
