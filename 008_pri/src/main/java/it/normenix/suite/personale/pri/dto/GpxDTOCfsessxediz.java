/*
 * Describes one session of an edition: place, notes and topic texts, a type code, the session date
 * with start and end times, and CdtDTOPkLite keys for the edition, docente, coordinatore,
 * teraccessi and cfluogoform. Every setter stores its value as given and every getter returns it,
 * with no checks.
 */
package it.normenix.suite.personale.pri.dto;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;

import java.util.Date;

/** Sessioni delle Edizioni
*/
public class GpxDTOCfsessxediz extends CdtDTOLogBase 
{
	private String desLuogo;

	private String desNotesessione;

	private String desArgomento;

	/**
	 * dtaOrainizio, dtaOrafine and dtaSessione are three separate Dates. Nothing ties the times to
	 * the session day or requires the start to come before the end.
	 */
	private Date dtaOrafine;

	private Date dtaOrainizio;

	private String codTipo;

	private Date dtaSessione;

	/**
	 * The edition is held here as a CdtDTOPkLite key, while GpxDTOCfpartecip holds a full
	 * GpxDTOCfedizione. Code moving between the two must convert one to the other.
	 */
	private CdtDTOPkLite cfedizione;

	private CdtDTOPkLite docente;

	private CdtDTOPkLite coordinatore;

	private CdtDTOPkLite teraccessi;

	/**
	 * These accessors come before the field they use; Java resolves fields by name across the
	 * whole class, so the order has no effect.
	 */
	public CdtDTOPkLite getCfluogoform() {
		return cfluogoform;
	}

	public void setCfluogoform(CdtDTOPkLite cfluogoform) {
		this.cfluogoform = cfluogoform;
	}

	/**
	 * Holds a place of training as a key reference, alongside the free-text desLuogo. The two are
	 * set independently and both may be filled.
	 */
	private CdtDTOPkLite cfluogoform;

	
	public void setDesLuogo(String desLuogo)
    {
        this.desLuogo = desLuogo;
    }

    public String getDesLuogo()
    {
        return this.desLuogo;
    }		
	
	public void setDesNotesessione(String desNotesessione)
    {
        this.desNotesessione = desNotesessione;
    }

    public String getDesNotesessione()
    {
        return this.desNotesessione;
    }		
	
	public void setDesArgomento(String desArgomento)
    {
        this.desArgomento = desArgomento;
    }

    public String getDesArgomento()
    {
        return this.desArgomento;
    }		
	
	public void setDtaOrafine(Date dtaOrafine)
    {
        this.dtaOrafine = dtaOrafine;
    }

    public Date getDtaOrafine()
    {
        return this.dtaOrafine;
    }		
	
	public void setDtaOrainizio(Date dtaOrainizio)
    {
        this.dtaOrainizio = dtaOrainizio;
    }

    public Date getDtaOrainizio()
    {
        return this.dtaOrainizio;
    }		
	
	public void setCodTipo(String codTipo)
    {
        this.codTipo = codTipo;
    }

    public String getCodTipo()
    {
        return this.codTipo;
    }		
	
	public void setDtaSessione(Date dtaSessione)
    {
        this.dtaSessione = dtaSessione;
    }

    public Date getDtaSessione()
    {
        return this.dtaSessione;
    }		
	
	
	public void setCfedizione(CdtDTOPkLite cfedizione) {
	  	this.cfedizione = cfedizione;
	}
	public CdtDTOPkLite getCfedizione() {
	   	  return this.cfedizione;
	}	
	
	
	public void setDocente(CdtDTOPkLite docente) {
	  	this.docente = docente;
	}
	public CdtDTOPkLite getDocente() {
	   	  return this.docente;
	}	
	
	
	public void setCoordinatore(CdtDTOPkLite coordinatore) {
	  	this.coordinatore = coordinatore;
	}
	public CdtDTOPkLite getCoordinatore() {
	   	  return this.coordinatore;
	}	
	
	
	public void setTeraccessi(CdtDTOPkLite teraccessi) {
	  	this.teraccessi = teraccessi;
	}
	public CdtDTOPkLite getTeraccessi() {
	   	  return this.teraccessi;
	}	

}
