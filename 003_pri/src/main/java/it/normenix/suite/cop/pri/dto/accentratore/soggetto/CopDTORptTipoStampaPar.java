/*
 * Holds the inputs for one print request: an app prefix, a print type code and a list of ids. The
 * list is stored by reference and stays null until it is set.
 */
package it.normenix.suite.cop.pri.dto.accentratore.soggetto;

import java.util.List;

public class CopDTORptTipoStampaPar {
	
	
	public void setAppPrefix(String appPrefix) {
		this.appPrefix = appPrefix;
	}
	public String getAppPrefix() {
		return appPrefix;
	}
	
	
	
	public void setTipoStampa(String tipoStampa) {
		this.tipoStampa = tipoStampa;
	}
	public String getTipoStampa() {
		return tipoStampa;
	}
	
	
	
	public void setListaPkid(List<Long> listaPkid) {
		this.listaPkid = listaPkid;
	}
	public List<Long> getListaPkid() {
		return listaPkid;
	}
	
	
	
	private String      appPrefix;
	private String      tipoStampa;
	private List<Long>  listaPkid;
	
	

}
