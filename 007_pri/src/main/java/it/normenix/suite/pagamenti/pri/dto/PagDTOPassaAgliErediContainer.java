/*
 * Bundles an array of PagDTOPassaAgliEredi with two Long identifiers and an application prefix
 * string, each reached through a getter and setter with no checks, so every field stays null until
 * set.
 */
package it.normenix.suite.pagamenti.pri.dto;

import it.normenix.suite.core.pagamenti.lib.dto.PagDTOPassaAgliEredi;

public class PagDTOPassaAgliErediContainer {
	private PagDTOPassaAgliEredi[] eredi;
	private Long idProvvedimento;
	private String appPrefix;
	private Long idIndDestConf;
	
	/**
	 * Keeps the caller's array reference rather than a copy, so later edits to that array's
	 * elements show through getEredi.
	 */
	public void setEredi(PagDTOPassaAgliEredi[] eredi) {
		this.eredi = eredi;
	}
	
	public PagDTOPassaAgliEredi[] getEredi() {
		return eredi;
	}
	
	public void setIdProvvedimento(Long idProvvedimento) {
		this.idProvvedimento = idProvvedimento;
	}
	
	public Long getIdProvvedimento() {
		return idProvvedimento;
	}
	
	public void setAppPrefix(String appPrefix) {
		this.appPrefix = appPrefix;
	}
	
	public String getAppPrefix() {
		return appPrefix;
	}
	
	public void setIdIndDestConf(Long idIndDestConf) {
		this.idIndDestConf = idIndDestConf;
	}
	
	public Long getIdIndDestConf() {
		return idIndDestConf;
	}
}
