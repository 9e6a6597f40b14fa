/*
 * Holds one row per employee, keyed by enteaz, anagUnica and elab as CdtDTOPkLite references, with
 * an employee label, a voice description, a state description and two Double amounts, impVox and
 * impOrig. Accessors only store and return values, and nothing here relates the two amounts.
 */
package it.normenix.suite.personale.pri.dto;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;

public class GpxDTORiprop730 extends CdtDTOLogBase
{
	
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

	public void setDipendente(String dipendente)
	{
		this.dipendente = dipendente;
	}
	public String getDipendente()
	{
		return dipendente;
	}

	public void setDesVoce(String desVoce)
	{
		this.desVoce = desVoce;
	}
	public String getDesVoce()
	{
		return desVoce;
	}

	public void setDesStatoCed(String desStatoCed)
	{
		this.desStatoCed = desStatoCed;
	}
	public String getDesStatoCed()
	{
		return desStatoCed;
	}

	public void setElab(CdtDTOPkLite elab)
	{
		this.elab = elab;
	}
	public CdtDTOPkLite getElab()
	{
		return elab;
	}

	/**
	 * Both amounts are boxed Double values, so either may be null and unboxing an unset one throws
	 * NullPointerException.
	 */
	public void setImpVox(Double impVox)
	{
		this.impVox = impVox;
	}
	public Double getImpVox()
	{
		return impVox;
	}

	public void setImpOrig(Double impOrig)
	{
		this.impOrig = impOrig;
	}
	public Double getImpOrig()
	{
		return impOrig;
	}
	private CdtDTOPkLite enteaz;
	private CdtDTOPkLite anagUnica;
	private String dipendente;
	private String desVoce;
	private String desStatoCed;
	private CdtDTOPkLite elab;
	private Double impVox;
	private Double impOrig;
	
}
