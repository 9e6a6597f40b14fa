/*
 * Mutable row object that holds a date, an amount, a note, a lite reference and a description,
 * each read and written through its own getter and setter. The setters store their arguments
 * unchanged and never validate, so every field is null until it is set.
 */
package it.normenix.suite.tributi.pri.dto.rimborsi;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;

import java.util.Date;

public class TriDTORimborsiContiDepositoGrid extends CdtDTOLogBase
{
	private Date dataReg;
	private Double importo;
	private String note;
	private CdtDTOPkLite anagrafica;
	private String desTributo;
	
	/**
	 * Runs the no-argument constructor of CdtDTOLogBase, so that constructor must exist. No field
	 * of this class is initialised here.
	 */
	public TriDTORimborsiContiDepositoGrid()
	{
		super();
	}
	
	public void setDataReg(Date dataReg) 
	{
		this.dataReg = dataReg;
	}

	public Date getDataReg() { 
		return dataReg; 
	}
	
	public void setImporto(Double importo) 
	{
		this.importo = importo;
	}

	public Double getImporto() { 
		return importo; 
	}
	
	public void setNote(String note) 
	{
		this.note = note;
	}

	public String getNote() { 
		return note; 
	}
	
	public void setAnagrafica(CdtDTOPkLite anagrafica) 
	{
		this.anagrafica = anagrafica;
	}

	public CdtDTOPkLite getAnagrafica() { 
		return anagrafica; 
	}
	
	public void setDesTributo(String desTributo) 
	{
		this.desTributo = desTributo;
	}

	public String getDesTributo() { 
		return desTributo; 
	}
}
