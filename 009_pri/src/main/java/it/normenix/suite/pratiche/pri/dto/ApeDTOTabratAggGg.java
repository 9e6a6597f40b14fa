/*
 * Holds one row's values as a bean with pass-through accessors and no validation, combining the
 * CdtDTOPkLite references tabratAgg and tabratImp with numeric fields. Every field, including the
 * Boolean altriImporti, reads null until set.
 */
package it.normenix.suite.pratiche.pri.dto;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;

public class ApeDTOTabratAggGg extends CdtDTOLogBase{
	

	private CdtDTOPkLite tabratAgg;
    private CdtDTOPkLite tabratImp;
    private Long numrat;
    private Long ngg;
    /**
     * percrat is a Double with no range check, so values outside 0 to 100 are stored as given.
     */
    private Double percrat;
    private Long tipogg;
    private Long tipdat;
    /**
     * altriImporti is a nullable Boolean, so it can carry an unset state that the primitive field
     * in ApeDTOTabratAgg cannot.
     */
    private Boolean altriImporti;

	public void setTabratAgg(CdtDTOPkLite tabratAgg)
	{
		this.tabratAgg = tabratAgg;
	}
	public CdtDTOPkLite getTabratAgg()
	{
		return tabratAgg;
	}

	public void setTabratImp(CdtDTOPkLite tabratImp)
	{
		this.tabratImp = tabratImp;
	}
	public CdtDTOPkLite getTabratImp()
	{
		return tabratImp;
	}

	public Long getNumrat()
	{
		return numrat;
	}

	public void setNumrat(Long numrat)
	{
		this.numrat = numrat;
	}

	public Long getNgg()
	{
		return ngg;
	}

	public void setNgg(Long ngg)
	{
		this.ngg = ngg;
	}

	public Double getPercrat()
	{
		return percrat;
	}

	public void setPercrat(Double percrat)
	{
		this.percrat = percrat;
	}
	

	public Long getTipogg()
	{
		return tipogg;
	}

	public void setTipogg(Long tipogg)
	{
		this.tipogg = tipogg;
	}

	public Long getTipdat()
	{
		return tipdat;
	}

	public void setTipdat(Long tipdat)
	{
		this.tipdat = tipdat;
	}
	public Boolean getAltriImporti()
	{
		return altriImporti;
	}
	public void setAltriImporti(Boolean altriImporti)
	{
		this.altriImporti = altriImporti;
	}
}
