/*
 * Records a requirement achieved through a course: a notes text, a level code and a type code,
 * plus CdtDTOPkLite keys for the course and the requirement. Values pass through plain accessors
 * with no checks.
 */
package it.normenix.suite.personale.pri.dto;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;

/** Requisiti conseguiti
*/
public class GpxDTOCfreqcon extends CdtDTOLogBase 
{
	private String desNotereqcon;
	/**
	 * codLivello and codTipo are free strings; no allowed set of values is enforced here.
	 */
	private String codLivello;
	private String codTipo;
	private  CdtDTOPkLite cfcorso;
	private  CdtDTOPkLite cfrequisiti;
	
	
	public void setDesNotereqcon(String desNotereqcon)
    {
        this.desNotereqcon = desNotereqcon;
    }

    public String getDesNotereqcon()
    {
        return this.desNotereqcon;
    }		
	
	public void setCodLivello(String codLivello)
    {
        this.codLivello = codLivello;
    }

    public String getCodLivello()
    {
        return this.codLivello;
    }		
	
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
	
	
	public void setCfrequisiti(CdtDTOPkLite cfrequisiti) {
	  	this.cfrequisiti = cfrequisiti;
	}
	public CdtDTOPkLite getCfrequisiti() {
	   	  return this.cfrequisiti;
	}	

}
