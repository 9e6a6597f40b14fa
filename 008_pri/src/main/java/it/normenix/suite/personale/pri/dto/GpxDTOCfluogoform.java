/*
 * Bundles a code, a description and a CdtDTOPkLite reference to an enteaz record on top of
 * CdtDTOLogBase, stored and returned by plain setters and getters with no checks.
 */
package it.normenix.suite.personale.pri.dto;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;

/** Luoghi di formazione
*/
public class GpxDTOCfluogoform extends CdtDTOLogBase 
{
	private String desLuogoform;
	private String codLuogoform;
	/**
	 * Only a light key reference is held here, not the full enteaz data, so callers resolve it
	 * elsewhere if they need more than the key.
	 */
	private  CdtDTOPkLite enteaz;
	
	
	public void setDesLuogoform(String desLuogoform)
    {
        this.desLuogoform = desLuogoform;
    }

    public String getDesLuogoform()
    {
        return this.desLuogoform;
    }		
	
	public void setCodLuogoform(String codLuogoform)
    {
        this.codLuogoform = codLuogoform;
    }

    public String getCodLuogoform()
    {
        return this.codLuogoform;
    }		
	
	
	public void setEnteaz(CdtDTOPkLite enteaz) {
	  	this.enteaz = enteaz;
	}
	public CdtDTOPkLite getEnteaz() {
	   	  return this.enteaz;
	}	
	

}
