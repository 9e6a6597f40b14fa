/*
 * Wraps a single Integer, dimensione, which stays null until set and is never range-checked.
 */
package it.normenix.suite.personale.pri.dto.custom;

public class GpxDTODimensione {

	private Integer dimensione;
	
	public Integer getDimensione() {
		return dimensione;
	}
	
	public void setDimensione(Integer dimensione) {
		this.dimensione = dimensione;
	}
	
}
