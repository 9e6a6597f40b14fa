/*
 * Grid row form of a standard sanction description: it keeps only des, tipoSanzione and tipo from
 * TriDTODesSanzioniStd, leaves out appPrefix, flgDefault and ordinamento, and takes its other
 * members from CdtDTOLogBase.
 */
package it.normenix.suite.tributi.pri.dto;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;

public class TriDTODesSanzioniStdGrid extends CdtDTOLogBase 
{

	private String des;
	private Integer tipoSanzione;
	private Integer tipo;
	
	public void setDes(String des)
	{
		this.des = des;
	}
	
	public String getDes()
	{
		return des;
	}
	
	public void setTipoSanzione(Integer tipoSanzione)
	{
		this.tipoSanzione = tipoSanzione;
	}
	
	public Integer getTipoSanzione()
	{
		return tipoSanzione;
	}

	public void setTipo(Integer tipo) {
		this.tipo = tipo;
	}

	public Integer getTipo() {
		return tipo;
	}
	
}
