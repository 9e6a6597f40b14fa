/*
 * Pairs two sets of justification data, identified by idEnte, codEnte, idRaplav and nominativo.
 * The first set has a code, a description, a date and start and end times. The second has its own
 * code, description, period dates and period times. The class only stores values: each getter
 * returns the stored reference and no method compares the two sets, so any checking between them
 * is left to the caller.
 */
package it.normenix.suite.presenzeassenze.pri.dto.custom;

import it.normenix.suite.cdt.lib.dto.CdtDTOBase;

import java.util.Date;

public class KrnDTOWrapperCtrlGiustif extends CdtDTOBase
{

	/**
	 * idEnte and codEnte are set independently, and nothing keeps them in step.
	 */
	private Long idEnte;
	private Long idRaplav;
	private String nominativo;
	private String codEnte;
	private String codGiustifEg;
	private String desGiustifEg;
	/**
	 * Single day of the first set. Its times are held as full Date objects in dtaOrainizio and
	 * dtaOrafine, not as strings.
	 */
	private Date dtaGiustif;
	private Date dtaOrainizio;
	private Date dtaOrafine;

	/**
	 * Second set of fields, covering a period from dtaInizioper to dtaFineper rather than a single
	 * day.
	 */
	private String codGiustifFasc;
	private String desGiustifFasc;
	private Date dtaInizioper;
	private Date dtaFineper;
	private Date dtaOrainiper;
	private Date dtaOrafinper;

	public Long getIdEnte()
	{
		return idEnte;
	}

	public void setIdEnte( Long idEnte )
	{
		this.idEnte = idEnte;
	}

	public String getCodEnte()
	{
		return codEnte;
	}

	public void setCodEnte( String codEnte )
	{
		this.codEnte = codEnte;
	}

	public Long getIdRaplav()
	{
		return idRaplav;
	}

	public void setIdRaplav( Long idRaplav )
	{
		this.idRaplav = idRaplav;
	}

	public String getCodGiustifEg()
	{
		return codGiustifEg;
	}

	public void setCodGiustifEg( String codGiustifEg )
	{
		this.codGiustifEg = codGiustifEg;
	}

	public String getDesGiustifEg()
	{
		return desGiustifEg;
	}

	public void setDesGiustifEg( String desGiustifEg )
	{
		this.desGiustifEg = desGiustifEg;
	}

	public Date getDtaGiustif()
	{
		return dtaGiustif;
	}

	/**
	 * Whatever is passed here is stored in dtaGiustif, the field read by getDtaGiustif.
	 */
	public void setDtaGiustif( Date dtaInizio )
	{
		this.dtaGiustif = dtaInizio;
	}

	public Date getDtaOrainizio()
	{
		return dtaOrainizio;
	}

	public void setDtaOrainizio( Date dtaOrainiz )
	{
		this.dtaOrainizio = dtaOrainiz;
	}

	public Date getDtaOrafine()
	{
		return dtaOrafine;
	}

	public void setDtaOrafine( Date dtaOrafine )
	{
		this.dtaOrafine = dtaOrafine;
	}

	public String getCodGiustifFasc()
	{
		return codGiustifFasc;
	}

	public void setCodGiustifFasc( String codGiustifFasc )
	{
		this.codGiustifFasc = codGiustifFasc;
	}

	public String getDesGiustifFasc()
	{
		return desGiustifFasc;
	}

	public void setDesGiustifFasc( String desGiustifFasc )
	{
		this.desGiustifFasc = desGiustifFasc;
	}

	public Date getDtaInizioper()
	{
		return dtaInizioper;
	}

	public void setDtaInizioper( Date dtaInizioper )
	{
		this.dtaInizioper = dtaInizioper;
	}

	public Date getDtaFineper()
	{
		return dtaFineper;
	}

	public void setDtaFineper( Date dtaFineper )
	{
		this.dtaFineper = dtaFineper;
	}

	public Date getDtaOrainiper()
	{
		return dtaOrainiper;
	}

	public void setDtaOrainiper( Date dtaOrainiper )
	{
		this.dtaOrainiper = dtaOrainiper;
	}

	public Date getDtaOrafinper()
	{
		return dtaOrafinper;
	}

	public void setDtaOrafinper( Date dtaOrafinper )
	{
		this.dtaOrafinper = dtaOrafinper;
	}

	public String getNominativo()
	{
		return nominativo;
	}

	public void setNominativo( String nominativo )
	{
		this.nominativo = nominativo;
	}
}
