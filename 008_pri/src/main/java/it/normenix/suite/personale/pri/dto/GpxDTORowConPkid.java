/*
 * Pairs a row's pkidRow and voceRow strings with a valoreImp value and a GpxDTOMetaval, all set
 * and read through plain accessors.
 */
package it.normenix.suite.personale.pri.dto;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;
import it.normenix.suite.core.personale.lib.dto.GpxDTOMetaval;

public class GpxDTORowConPkid extends CdtDTOLogBase
{
	

	/**
	 * valoreImp is kept as text, not as a number, so any arithmetic on it needs parsing first.
	 */
	public void setValoreImp(String valoreImp)
	{
		this.valoreImp = valoreImp;
	}
	public String getValoreImp()
	{
		return valoreImp;
	}

	public void setPkidRow(String pkidRow)
	{
		this.pkidRow = pkidRow;
	}
	public String getPkidRow()
	{
		return pkidRow;
	}

	public void setVoceRow(String voceRow)
	{
		this.voceRow = voceRow;
	}
	public String getVoceRow()
	{
		return voceRow;
	}

	public void setGpxDTOMetaval(GpxDTOMetaval gpxDTOMetaval)
	{
		this.gpxDTOMetaval = gpxDTOMetaval;
	}
	public GpxDTOMetaval getGpxDTOMetaval()
	{
		return gpxDTOMetaval;
	}
	private String valoreImp;
	private String pkidRow;
	private String voceRow;
	private GpxDTOMetaval gpxDTOMetaval;
}
