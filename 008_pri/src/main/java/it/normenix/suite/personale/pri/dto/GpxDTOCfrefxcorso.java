/*
 * Links a course key to a referente key with a type code, holding both ends as CdtDTOPkLite
 * references set and read with plain accessors.
 */
package it.normenix.suite.personale.pri.dto;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;

/** Referente Corso
*/
public class GpxDTOCfrefxcorso extends CdtDTOLogBase 
{
	private String codTipo;
	private  CdtDTOPkLite cfcorso;
	/**
	 * The referente is held only by key; the dates and type of GpxDTOCfreferente are not carried
	 * here.
	 */
	private  CdtDTOPkLite cfreferente;
	
	
	public void setCodTipo(String codTipo)
    {
        this.codTipo = codTipo;
    }

    public String getCodTipo()
    {
        return this.codTipo;
    }		
	
	
	public void setCfcorso(CdtDTOPkLite cfcorso) {
	  	this.cfcorso = cfcorso;
	}
	public CdtDTOPkLite getCfcorso() {
	   	  return this.cfcorso;
	}	
	
	
	public void setCfreferente(CdtDTOPkLite cfreferente) {
	  	this.cfreferente = cfreferente;
	}
	public CdtDTOPkLite getCfreferente() {
	   	  return this.cfreferente;
	}	

}
