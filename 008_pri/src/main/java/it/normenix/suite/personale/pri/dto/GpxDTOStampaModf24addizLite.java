/*
 * Keeps only the locality code, the description and impImpostanetta, all of which
 * GpxDTOStampaModf24addiz also holds, and drops year, month and enteaz.
 */
package it.normenix.suite.personale.pri.dto;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;

public class GpxDTOStampaModf24addizLite extends CdtDTOLogBase {
	
	private String desLoc;
	private String codLoc;
	private Double impImpostanetta;
	
	public GpxDTOStampaModf24addizLite() {
		super();
		// Runs after super(), so the inherited full setting is false for every instance made by
		// this constructor.
		setFull(false);
	}

	public void setDesLoc(String desLoc) {
		this.desLoc = desLoc;
	}

	public String getDesLoc() {
		return desLoc;
	}

	public void setCodLoc(String codLoc) {
		this.codLoc = codLoc;
	}

	public String getCodLoc() {
		return codLoc;
	}

	public void setImpImpostanetta(Double impImpostanetta) {
		this.impImpostanetta = impImpostanetta;
	}

	public Double getImpImpostanetta() {
		return impImpostanetta;
	}	
	
}
