/*
 * Extends KrnDTOFestivita with one extra string, enteaz, which has no checks and stays null until
 * set.
 */
package it.normenix.suite.presenzeassenze.pri.dto.custom;

import it.normenix.suite.presenzeassenze.pri.dto.KrnDTOFestivita;

public class KrnDTOFestivitaEsteso extends KrnDTOFestivita{
	
	private String enteaz;
	
	
	public void setEnteaz(String enteaz) {
		this.enteaz = enteaz;
	}
	public String getEnteaz() {
		return enteaz;
	}
}
