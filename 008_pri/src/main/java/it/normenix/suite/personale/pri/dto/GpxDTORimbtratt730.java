/*
 * Holds one row of figures for an employee: a year, enteaz and anagUnica keys, the full
 * GpxDTORaplav, an employee label, a row description, three Double amounts, a remaining instalment
 * count and a model type. Every accessor stores or returns its field unchanged.
 */
package it.normenix.suite.personale.pri.dto;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;
import it.normenix.suite.core.personale.lib.dto.GpxDTORaplav;

public class GpxDTORimbtratt730 extends CdtDTOLogBase
{
	
	public void setQtaAnno(Integer qtaAnno)
	{
		this.qtaAnno = qtaAnno;
	}
	public Integer getQtaAnno()
	{
		return qtaAnno;
	}

	
	public void setEnteaz(CdtDTOPkLite enteaz)
	{
		this.enteaz = enteaz;
	}
	public CdtDTOPkLite getEnteaz()
	{
		return enteaz;
	}

	
	public void setAnagUnica(CdtDTOPkLite anagUnica)
	{
		this.anagUnica = anagUnica;
	}
	public CdtDTOPkLite getAnagUnica()
	{
		return anagUnica;
	}

	/**
	 * Unlike enteaz and anagUnica, which are CdtDTOPkLite references, raplav carries a whole
	 * GpxDTORaplav object.
	 */
	public void setRaplav(GpxDTORaplav raplav)
	{
		this.raplav = raplav;
	}
	public GpxDTORaplav getRaplav()
	{
		return raplav;
	}

	public void setDipendente(String dipendente)
	{
		this.dipendente = dipendente;
	}
	public String getDipendente()
	{
		return dipendente;
	}

	public void setDesriga(String desriga)
	{
		this.desriga = desriga;
	}
	public String getDesriga()
	{
		return desriga;
	}

	/**
	 * Amounts are boxed Double values, so each may be null and carries binary floating-point
	 * rounding.
	 */
	public void setImpdovuto(Double impdovuto)
	{
		this.impdovuto = impdovuto;
	}
	public Double getImpdovuto()
	{
		return impdovuto;
	}

	public void setImppagato(Double imppagato)
	{
		this.imppagato = imppagato;
	}
	public Double getImppagato()
	{
		return imppagato;
	}

	/**
	 * impresiduo is not derived from the other two amounts; with impdovuto 100.0 and imppagato
	 * 40.0 it stays null until a caller sets it, for example to 60.0.
	 */
	public void setImpresiduo(Double impresiduo)
	{
		this.impresiduo = impresiduo;
	}
	public Double getImpresiduo()
	{
		return impresiduo;
	}

	/**
	* @param qtaRate
	*  Numero rate rimanenti a carico del dipendente
	*/
	public void setQtaRate(Integer qtaRate)
	{
		// No check keeps qtaRate non-negative; it is stored as given.
		this.qtaRate = qtaRate;
	}
	public Integer getQtaRate()
	{
		return qtaRate;
	}

	public void setTipoMod(String tipoMod)
	{
		this.tipoMod = tipoMod;
	}
	public String getTipoMod()
	{
		return tipoMod;
	}
	
	private Integer qtaAnno;
	private CdtDTOPkLite enteaz;
	private CdtDTOPkLite anagUnica;
	private GpxDTORaplav raplav;
	private String dipendente;
	private String desriga;
	private Double impdovuto;
	private Double imppagato;
	private Double impresiduo;
	private Integer qtaRate;
	private String tipoMod;
}
