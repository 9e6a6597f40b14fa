/*
 * Groups the data of one publication record: the linked atto and consolato keys, a stComune
 * reference, five dates, a durata and a joinWithTestata switch, all exposed through plain getters
 * and setters on top of the CdtDTOLogBase fields. No field is set at construction, so a new object
 * has every reference null and joinWithTestata false.
 */
package it.normenix.suite.statocivile.pri.dto.atti;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;
import it.normenix.suite.cdt.lib.dto.CdtDTOStaticIdLite;

import java.util.Date;

public class StcDTOEstremiPubblicazioni extends CdtDTOLogBase
{
	/**
	 * Primitive, so it defaults to false; nothing in this class reads it.
	 */
	private boolean joinWithTestata;
	private CdtDTOPkLite atto;
	/**
	 * Each Date field keeps the reference passed to its setter and its getter returns that same
	 * instance, so changing a Date after setting it also changes this object.
	 */
	private Date dataAff;
	private Date dataIni;
	private Date dataFin;
	private Date dataDef;
	private Date dataRil;
	/**
	 * Boxed Long: null means no duration was set, which is distinct from zero.
	 */
	private Long durata;
	private CdtDTOStaticIdLite stComune;
	private CdtDTOPkLite consolato;

	public boolean isJoinWithTestata()
	{
		return joinWithTestata;
	}

	public void setJoinWithTestata(boolean joinWithTestata)
	{
		this.joinWithTestata = joinWithTestata;
	}

	public CdtDTOPkLite getAtto()
	{
		return atto;
	}

	public void setAtto(CdtDTOPkLite atto)
	{
		this.atto = atto;
	}

	public Date getDataAff()
	{
		return dataAff;
	}

	public void setDataAff(Date dataAff)
	{
		this.dataAff = dataAff;
	}

	public Date getDataIni()
	{
		return dataIni;
	}

	public void setDataIni(Date dataIni)
	{
		this.dataIni = dataIni;
	}

	public Date getDataFin()
	{
		return dataFin;
	}

	public void setDataFin(Date dataFin)
	{
		this.dataFin = dataFin;
	}

	public Date getDataDef()
	{
		return dataDef;
	}

	public void setDataDef(Date dataDef)
	{
		this.dataDef = dataDef;
	}

	public Date getDataRil()
	{
		return dataRil;
	}

	public void setDataRil(Date dataRil)
	{
		this.dataRil = dataRil;
	}

	public Long getDurata()
	{
		return durata;
	}

	public void setDurata(Long durata)
	{
		this.durata = durata;
	}

	public CdtDTOStaticIdLite getStComune()
	{
		return stComune;
	}

	public void setStComune(CdtDTOStaticIdLite stComune)
	{
		this.stComune = stComune;
	}

	public CdtDTOPkLite getConsolato()
	{
		return consolato;
	}

	public void setConsolato(CdtDTOPkLite consolato)
	{
		this.consolato = consolato;
	}
}
