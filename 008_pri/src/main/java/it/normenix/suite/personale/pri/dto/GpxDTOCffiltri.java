/*
 * Holds the data for one record of this kind and passes it between layers. It extends
 * CdtDTOLogBase and adds a Long temporary id, a type code string and five CdtDTOPkLite references.
 * Each getter returns the field exactly as its setter stored it, with no validation, copying or
 * defaults, so every field stays null until set.
 */
package it.normenix.suite.personale.pri.dto;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;

/** Filtri
*/
public class GpxDTOCffiltri extends CdtDTOLogBase 
{
	/**
	 * The temporary id is a boxed Long, so null means it was never set, and callers must check for
	 * null before unboxing it.
	 */
	private Long tempId;
	private CdtDTOPkLite tempVal;
	private  java.lang.String codTipo;
	/**
	 * cfcorso and cfcorsoFiltro have the same type but are separate fields; setting one leaves the
	 * other unchanged.
	 */
	private  CdtDTOPkLite cfcorso;
	private  CdtDTOPkLite tprlav;
	private  CdtDTOPkLite metavalFiltro;
	private  CdtDTOPkLite cfcorsoFiltro;
	
	
	public void setTempId(Long tempId)
    {
        this.tempId = tempId;
    }

    public Long getTempId()
    {
        return this.tempId;
    }		
	
	public void setTempVal(CdtDTOPkLite tempVal) {
	  	this.tempVal = tempVal;
	}
	public CdtDTOPkLite getTempVal() {
	   	  return this.tempVal;
	}	
		
	
	public void setCodTipo(java.lang.String codTipo)
    {
        this.codTipo = codTipo;
    }

    public java.lang.String getCodTipo()
    {
        return this.codTipo;
    }

	
	public void setCfcorso(CdtDTOPkLite cfcorso) {
	  	this.cfcorso = cfcorso;
	}
	public CdtDTOPkLite getCfcorso() {
	   	  return this.cfcorso;
	}	
	
	
	public void setTprlav(CdtDTOPkLite tprlav) {
	  	this.tprlav = tprlav;
	}
	public CdtDTOPkLite getTprlav() {
	   	  return this.tprlav;
	}	
	
	public void setMetavalFiltro(CdtDTOPkLite metavalFiltro) {
	  	this.metavalFiltro = metavalFiltro;
	}
	public CdtDTOPkLite getMetavalFiltro() {
	   	  return this.metavalFiltro;
	}	
	
	public void setCfcorsoFiltro(CdtDTOPkLite cfcorsoFiltro) {
	  	this.cfcorsoFiltro = cfcorsoFiltro;
	}
	public CdtDTOPkLite getCfcorsoFiltro() {
	   	  return this.cfcorsoFiltro;
	}	

}
