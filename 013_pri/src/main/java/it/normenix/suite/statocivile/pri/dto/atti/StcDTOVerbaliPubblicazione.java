/*
 * Holds one record's comuneMat reference, rito and chiesa keys, a flgRiduzioneTermini switch with
 * its description, and a durata, all exposed through plain getters and setters over the
 * CdtDTOLogBase fields.
 */
package it.normenix.suite.statocivile.pri.dto.atti;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;
import it.normenix.suite.cdt.lib.dto.CdtDTOStaticIdLite;

public class StcDTOVerbaliPubblicazione extends CdtDTOLogBase
{
	private CdtDTOStaticIdLite comuneMat;
	private CdtDTOPkLite rito;
	private CdtDTOPkLite chiesa;
	/**
	 * Primitive and false by default, while durata is a boxed Integer that stays null until set;
	 * the class does not tie durata or desRiduzioneTermini to this flag, so callers must keep them
	 * consistent.
	 */
	private boolean flgRiduzioneTermini;
	private Integer durata;
	private String desRiduzioneTermini;
	
	public CdtDTOStaticIdLite getComuneMat()
	{
		return comuneMat;
	}

	public void setComuneMat(CdtDTOStaticIdLite comuneMat)
	{
		this.comuneMat = comuneMat;
	}

	public CdtDTOPkLite getRito()
	{
		return rito;
	}

	public void setRito(CdtDTOPkLite rito)
	{
		this.rito = rito;
	}

	public CdtDTOPkLite getChiesa()
	{
		return chiesa;
	}

	public void setChiesa(CdtDTOPkLite chiesa)
	{
		this.chiesa = chiesa;
	}

	public boolean isFlgRiduzioneTermini()
	{
		return flgRiduzioneTermini;
	}

	public void setFlgRiduzioneTermini(boolean flgRiduzioneTermini)
	{
		this.flgRiduzioneTermini = flgRiduzioneTermini;
	}

	public Integer getDurata()
	{
		return durata;
	}

	public void setDurata(Integer durata)
	{
		this.durata = durata;
	}

	public String getDesRiduzioneTermini()
	{
		return desRiduzioneTermini;
	}

	public void setDesRiduzioneTermini(String desRiduzioneTermini)
	{
		this.desRiduzioneTermini = desRiduzioneTermini;
	}

}
