/*
 * Single-field parameter object holding one String, stored unchecked and null until set.
 */
package it.normenix.suite.tributi.pri.dto.rimborsi;

public class TriDTORimborsiSospendiActionParams
{
	private String desAttesa;
	
	public TriDTORimborsiSospendiActionParams()
	{
		super();
	}

	public void setDesAttesa(String desAttesa) 
	{
		this.desAttesa = desAttesa;
	}

	public String getDesAttesa() { 
		return desAttesa; 
	}
}
