/*
 * Describes one referente with a start date, an end date, a type code and CdtDTOPkLite keys for an
 * enteaz record and an anagUnica record, all through plain setters and getters.
 */
package it.normenix.suite.personale.pri.dto;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;

import java.util.Date;

/** Referente
*/
public class GpxDTOCfreferente extends CdtDTOLogBase 
{
	/**
	 * dtaInizio and dtaFine are set independently with no ordering check. Either may be null, and
	 * an end date before the start date is accepted. Both Dates are kept by reference.
	 */
	private Date dtaFine;
	private Date dtaInizio;
	private String codTipo;
	private CdtDTOPkLite enteaz;
	private  CdtDTOPkLite anagUnica;
	
	
	public void setDtaFine(Date dtaFine)
    {
        this.dtaFine = dtaFine;
    }

    public Date getDtaFine()
    {
        return this.dtaFine;
    }		
	
	public void setDtaInizio(Date dtaInizio)
    {
        this.dtaInizio = dtaInizio;
    }

    public Date getDtaInizio()
    {
        return this.dtaInizio;
    }		
	
	public void setCodTipo(String codTipo)
    {
        this.codTipo = codTipo;
    }

    public String getCodTipo()
    {
        return this.codTipo;
    }		
	
	public void setEnteaz(CdtDTOPkLite enteaz) {
	  	this.enteaz = enteaz;
	}
	public CdtDTOPkLite getEnteaz() {
	   	  return this.enteaz;
	}	
	
		
	public void setAnagUnica(CdtDTOPkLite anagUnica) {
	  	this.anagUnica = anagUnica;
	}
	public CdtDTOPkLite getAnagUnica() {
	   	  return this.anagUnica;
	}	

}
