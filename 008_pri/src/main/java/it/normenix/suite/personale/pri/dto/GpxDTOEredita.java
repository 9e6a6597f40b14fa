/*
 * Links a raplav reference and a personadef reference with two Double values, a note and an elab
 * reference, all through plain accessors.
 */
package it.normenix.suite.personale.pri.dto;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;

public class GpxDTOEredita extends CdtDTOLogBase {
		
	private CdtDTOPkLite					raplav;
	private CdtDTOPkLite					personadef;
	/**
	 * Both Double values are nullable and unchecked; nothing bounds them or relates one to the
	 * other.
	 */
	private Double							prcEredita;
	private Double							prcArt2122;
	private String							noteEredita;
	private CdtDTOPkLite					elab;

	public GpxDTOEredita() {
		// Only calls the superclass no-argument constructor, as the default constructor would, so
		// every field here starts null.
		super();
	}
	
	//
	// setter & getter
	//
		
	public void setRaplav(CdtDTOPkLite value) { this.raplav = value; }
	public CdtDTOPkLite getRaplav() { return this.raplav; }
		
	public void setPersonadef(CdtDTOPkLite value) { this.personadef = value; }
	public CdtDTOPkLite getPersonadef() { return this.personadef; }
		
	public void setPrcEredita(Double value) { this.prcEredita = value; }
	public Double getPrcEredita() { return this.prcEredita; }
		
	public void setPrcArt2122(Double value) { this.prcArt2122 = value; }
	public Double getPrcArt2122() { return this.prcArt2122; }
		
	public void setNoteEredita(String value) { this.noteEredita = value; }
	public String getNoteEredita() { return this.noteEredita; }
		
	public void setElab(CdtDTOPkLite value) { this.elab = value; }
	public CdtDTOPkLite getElab() { return this.elab; }
	
}
