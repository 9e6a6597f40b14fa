/*
 * Plain holder that ties one GpxDTORepdotorgcol column to a single GpxDTOTprlav and to a list of
 * them, with the rest of its state coming from CdtDTOLogBase; each setter stores the given
 * reference and each getter returns it.
 */
package it.normenix.suite.personale.pri.dto;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;
import it.normenix.suite.core.personale.lib.dto.GpxDTOTprlav;

import java.util.List;

public class GpxDTORepdotorgcoldett extends CdtDTOLogBase
{
	

	public void setRepdotorgcol(GpxDTORepdotorgcol repdotorgcol)
	{
		this.repdotorgcol = repdotorgcol;
	}
	public GpxDTORepdotorgcol getRepdotorgcol()
	{
		return repdotorgcol;
	}

	public void setTprlav(GpxDTOTprlav tprlav)
	{
		this.tprlav = tprlav;
	}
	public GpxDTOTprlav getTprlav()
	{
		return tprlav;
	}

	/**
	 * The list is kept by reference, so later changes the caller makes through the same list show
	 * up here as well.
	 */
	public void setTprlavList(List<GpxDTOTprlav> tprlavList)
	{
		this.tprlavList = tprlavList;
	}
	public List<GpxDTOTprlav> getTprlavList()
	{
		return tprlavList;
	}
	private GpxDTORepdotorgcol repdotorgcol;
	private GpxDTOTprlav tprlav;
	private List<GpxDTOTprlav> tprlavList;
}
