/*
 * Holds one session participation, made of an evaluation text, a notes text and two CdtDTOPkLite
 * keys, one for the participant and one for the session. Values are stored and returned unchanged.
 */
package it.normenix.suite.personale.pri.dto;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;

/** Partecipazioni alle sessioni
*/
public class GpxDTOCfpartecxsess extends CdtDTOLogBase 
{
	private String desValutazione;
	
	private String desNotepartecip;
	
	
	/**
	 * Points back to the participant only by light key. The participant DTO holds an array of
	 * these objects, and neither side fills in the other.
	 */
	private CdtDTOPkLite cfpartecip;
	private  CdtDTOPkLite cfsessxediz;
	
	public String getDesValutazione() {
		return desValutazione;
	}

	public void setDesValutazione(String desValutazione) {
		this.desValutazione = desValutazione;
	}	

	public String getDesNotepartecip() {
		return desNotepartecip;
	}

	public void setDesNotepartecip(String desNotepartecip) {
		this.desNotepartecip = desNotepartecip;
	}

	public void setCfpartecip(CdtDTOPkLite cfpartecip) {
	  	this.cfpartecip = cfpartecip;
	}
	public CdtDTOPkLite getCfpartecip() {
	   	  return this.cfpartecip;
	}	
	
	public void setCfsessxediz(CdtDTOPkLite cfsessxediz) {
	  	this.cfsessxediz = cfsessxediz;
	}
	public CdtDTOPkLite getCfsessxediz() {
	   	  return this.cfsessxediz;
	}	
	
}
