/*
 * Carries the data of a KrnDTOAnomalia plus a second set of values: two CdtDTOPkLite references,
 * giustifNew and anomSel, a start and end Date, two Double quantities and a Long idAnomPredef.
 * Each setter here only stores what it gets and each getter returns it, with no checks, so every
 * added field stays null until it is set.
 */
package it.normenix.suite.presenzeassenze.pri.dto;

import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;

import java.util.Date;

public class KrnDTOWrapperAnomalia extends KrnDTOAnomalia
{

	private CdtDTOPkLite	giustifNew;
	private Date			dtaInizioNew;
	private Date			dtaFineNew;
	/**
	 * qtaAnomNew and qtaAnomNewDec are separate Double fields, and setting one does not change the
	 * other.
	 */
	private Double			qtaAnomNew;
	private Double			qtaAnomNewDec;
	private CdtDTOPkLite	anomSel;
	
	private Long idAnomPredef;

	// Getter/Setter

	public void setGiustifNew(CdtDTOPkLite giustifNew)
	{
		this.giustifNew = giustifNew;
	}

	public CdtDTOPkLite getGiustifNew()
	{
		return giustifNew;
	}

	public void setDtaInizioNew(Date dtaInizioNew)
	{
		this.dtaInizioNew = dtaInizioNew;
	}

	public Date getDtaInizioNew()
	{
		return dtaInizioNew;
	}

	public void setDtaFineNew(Date dtaFineNew)
	{
		this.dtaFineNew = dtaFineNew;
	}

	public Date getDtaFineNew()
	{
		return dtaFineNew;
	}

	public void setQtaAnomNew(Double qtaAnomNew)
	{
		this.qtaAnomNew = qtaAnomNew;
	}

	public Double getQtaAnomNew()
	{
		return qtaAnomNew;
	}

	public void setQtaAnomNewDec(Double qtaAnomNewDec)
	{
		this.qtaAnomNewDec = qtaAnomNewDec;
	}

	public Double getQtaAnomNewDec()
	{
		return qtaAnomNewDec;
	}

	public void setAnomSel(CdtDTOPkLite anomSel)
	{
		this.anomSel = anomSel;
	}

	public CdtDTOPkLite getAnomSel()
	{
		return anomSel;
	}

	public void setIdAnomPredef(final Long idAnomPredef)
	{
		this.idAnomPredef = idAnomPredef;
	}

	public Long getIdAnomPredef()
	{
		return idAnomPredef;
	}
}
