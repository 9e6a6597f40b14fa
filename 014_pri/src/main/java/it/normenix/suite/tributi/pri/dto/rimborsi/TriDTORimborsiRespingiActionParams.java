/*
 * Single-field parameter object carrying a Date, which stays null until setDataEsito is called.
 */
package it.normenix.suite.tributi.pri.dto.rimborsi;

import java.util.Date;

public class TriDTORimborsiRespingiActionParams
{
	private Date dataEsito;
	
	public TriDTORimborsiRespingiActionParams()
	{
		super();
	}

	public void setDataEsito(Date dataEsito) 
	{
		this.dataEsito = dataEsito;
	}

	public Date getDataEsito() { 
		return dataEsito; 
	}
}
