/*
 * Bundles a set of parameters (dates, ids, lists and flags) as a bean, on top of the fields
 * inherited from GpxDTOPaginazione. A caller can build it empty and fill it through setters. It
 * can also use one of two full constructors, which differ only in how the three dacTpmetaInfoRiep
 * values are supplied. No method validates or links fields, so each getter returns what was last
 * stored, except getDtaElab, which passes the date through KrnUtils.copyDate.
 */
package it.normenix.suite.presenzeassenze.pri.dto.custom;

import it.normenix.suite.core.personale.lib.dto.custom.GpxDTOPaginazione;
import it.saga.pubblici.presenzeassenze.KrnUtils;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

public class KrnDTOVisTettigrpParams extends GpxDTOPaginazione
	implements Serializable
{
	private Date dtaElab;
	private Long idEnte;
	private Long idEnteContr;
	private Long idQuadratura;
	private Long idGrpPers;
	/**
	 * Raw List, so nothing checks the type of its elements. Both this list and lstIdResponsabili
	 * are stored and returned as the caller's own reference.
	 */
	private List lstAccumpa;
	private List<Long> lstIdResponsabili;
	private Boolean flgAutorizzati;
	private Boolean flgDettaglioDip;
	private Long dacTpmetaInfoRiep;
	private Long dacTpmetaInfoRiep2;
	private Long dacTpmetaInfoRiep3;
	private Boolean flgStampa;
	
	
	/**
	 * Leaves every field null, including the three Boolean flags, so readers must handle null
	 * rather than assume false.
	 */
	public KrnDTOVisTettigrpParams()
	{
		
	}
	
	// dacTpmetaInfoRiep viene usato anche per il secondo e il terzo riepilogo
	public KrnDTOVisTettigrpParams( 
		Date dtaElab,
        Long idEnte,
        Long idEnteContr,
        Long idQuadratura,
        Long idGrpPers,
        List<Long> lstIdResponsabili,
        List lstAccumpa,
        Boolean flgAutorizzati,
        Boolean flgDettaglioDip,
        Long dacTpmetaInfoRiep,
        Boolean flgStampa)
    {
		// Argument order differs from field order: lstIdResponsabili comes before lstAccumpa.
		// Swapping them at a call site still compiles, because lstAccumpa is a raw List.
		this.dtaElab = dtaElab;
		this.idEnte = idEnte;
		this.idEnteContr = idEnteContr;
		this.idQuadratura = idQuadratura;
		this.idGrpPers = idGrpPers;
		this.lstIdResponsabili = lstIdResponsabili;
		this.lstAccumpa = lstAccumpa;
		this.flgAutorizzati = flgAutorizzati;
		this.flgDettaglioDip = flgDettaglioDip;
		this.dacTpmetaInfoRiep = dacTpmetaInfoRiep;
		// The single dacTpmetaInfoRiep value is copied into the second and third slots as well.
		// For example, passing 7 leaves all three getters returning 7 until a setter changes one
		// of them.
		this.dacTpmetaInfoRiep2 = dacTpmetaInfoRiep;
		this.dacTpmetaInfoRiep3 = dacTpmetaInfoRiep;
		this.flgStampa = flgStampa;
	}

	
/**
 * Takes the three dacTpmetaInfoRiep values separately. flgStampa sits between the first and the
 * other two, so the trailing pair of Longs must follow the Boolean.
 */
public KrnDTOVisTettigrpParams(  Date dtaElab,
 Long idEnte,
Long idEnteContr,
 Long idQuadratura,
 Long idGrpPers,
List<Long> lstIdResponsabili,
 List lstAccumpa,
Boolean flgAutorizzati,
Boolean flgDettaglioDip,
 Long dacTpmetaInfoRiep,
 Boolean flgStampa,
 Long dacTpmetaInfoRiep2,
 Long dacTpmetaInfoRiep3)
{	    
		this.dtaElab = dtaElab;
		this.idEnte = idEnte;
		this.idEnteContr = idEnteContr;
		this.idQuadratura = idQuadratura;
		this.idGrpPers = idGrpPers;
		this.lstIdResponsabili = lstIdResponsabili;
		this.lstAccumpa = lstAccumpa;
		this.flgAutorizzati = flgAutorizzati;
		this.flgDettaglioDip = flgDettaglioDip;
		this.dacTpmetaInfoRiep = dacTpmetaInfoRiep;
		// Unlike the shorter constructor, a null passed here stays null even when
		// dacTpmetaInfoRiep is set.
		this.dacTpmetaInfoRiep2 = dacTpmetaInfoRiep2;
		this.dacTpmetaInfoRiep3 = dacTpmetaInfoRiep3;
		this.flgStampa = flgStampa;
	}


public void setDtaElab( Date dtaElab )
{
	this.dtaElab = dtaElab;
}

public Date getDtaElab()
{
	// Returns KrnUtils.copyDate of the field rather than the field itself, while setDtaElab stores
	// the caller's Date directly.
	return KrnUtils.copyDate( dtaElab );
}

public void setIdEnte( Long idEnte )
{
	this.idEnte = idEnte;
}

public Long getIdEnte()
{
	return idEnte;
}

public void setIdEnteContr( Long idEnteContr )
{
	this.idEnteContr = idEnteContr;
}

public Long getIdEnteContr()
{
	return idEnteContr;
}

public void setIdQuadratura( Long idQuadratura )
{
	this.idQuadratura = idQuadratura;
}

public Long getIdQuadratura()
{
	return idQuadratura;
}

public void setIdGrpPers( Long idGrpPers )
{
	this.idGrpPers = idGrpPers;
}

public Long getIdGrpPers()
{
	return idGrpPers;
}

public void setLstIdResponsabili( List<Long> lstIdResponsabili )
{
	this.lstIdResponsabili = lstIdResponsabili;
}

public List<Long> getLstIdResponsabili()
{
	return lstIdResponsabili;
}

public void setLstAccumpa( List lstAccumpa )
{
	this.lstAccumpa = lstAccumpa;
}

public List getLstAccumpa()
{
	return lstAccumpa;
}

public void setFlgAutorizzati( Boolean flgAutorizzati )
{
	this.flgAutorizzati = flgAutorizzati;
}

public Boolean getFlgAutorizzati()
{
	return flgAutorizzati;
}

public void setFlgDettaglioDip( Boolean flgDettaglioDip )
{
	this.flgDettaglioDip = flgDettaglioDip;
}

public Boolean getFlgDettaglioDip()
{
	return flgDettaglioDip;
}

public void setDacTpmetaInfoRiep( Long dacTpmetaInfoRiep )
{
	this.dacTpmetaInfoRiep = dacTpmetaInfoRiep;
}

public Long getDacTpmetaInfoRiep()
{
	return dacTpmetaInfoRiep;
}

public void setDacTpmetaInfoRiep2( Long dacTpmetaInfoRiep2 )
{
	this.dacTpmetaInfoRiep2 = dacTpmetaInfoRiep2;
}

public Long getDacTpmetaInfoRiep2()
{
	return dacTpmetaInfoRiep2;
}

public void setDacTpmetaInfoRiep3( Long dacTpmetaInfoRiep3 )
{
	this.dacTpmetaInfoRiep3 = dacTpmetaInfoRiep3;
}

public Long getDacTpmetaInfoRiep3()
{
	return dacTpmetaInfoRiep3;
}

public void setFlgStampa( Boolean flgStampa )
{
	this.flgStampa = flgStampa;
}

public Boolean getFlgStampa()
{
	return flgStampa;
}


}
