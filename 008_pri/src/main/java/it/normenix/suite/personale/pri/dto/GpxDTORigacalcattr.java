/*
 * Mutable carrier for one row that links a calcattrib key, a GpxDTOFunzcalc and a parameter
 * string, with a label and an order number; values are set and read through plain accessors with
 * no validation.
 */
package it.normenix.suite.personale.pri.dto;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;

public class GpxDTORigacalcattr extends CdtDTOLogBase
{
	

	public void setCalcattrib(CdtDTOPkLite calcattrib)
	{
		this.calcattrib = calcattrib;
	}
	public CdtDTOPkLite getCalcattrib()
	{
		return calcattrib;
	}

	/**
	* @param codLabel
	*  Etichetta per identificare univocamente la riga
	*/
	public void setCodLabel(String codLabel)
	{
		// Nothing here checks that the label is unique; the value is stored as given, null
		// included.
		this.codLabel = codLabel;
	}
	public String getCodLabel()
	{
		return codLabel;
	}

	public void setFunzcalc(GpxDTOFunzcalc funzcalc)
	{
		this.funzcalc = funzcalc;
	}
	public GpxDTOFunzcalc getFunzcalc()
	{
		return funzcalc;
	}

	public void setDesParametri(String desParametri)
	{
		this.desParametri = desParametri;
	}
	public String getDesParametri()
	{
		return desParametri;
	}

	/**
	 * Being a boxed Integer, qtaOrdine stays null until set.
	 */
	public void setQtaOrdine(Integer qtaOrdine)
	{
		this.qtaOrdine = qtaOrdine;
	}
	public Integer getQtaOrdine()
	{
		return qtaOrdine;
	}
	private CdtDTOPkLite calcattrib;
	private String codLabel;
	private GpxDTOFunzcalc funzcalc;
	private String desParametri;
	private Integer qtaOrdine;
}
