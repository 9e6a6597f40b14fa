/*
 * Mutable bean for a standard sanction description: application prefix, text, a tipoSanzione code,
 * a default flag, a tipo code and a sort position, with further members from CdtDTOLogBase. All
 * fields are boxed types that start as null, so reading flgDefault or the Integer codes into
 * primitives needs a null check first.
 */
package it.normenix.suite.tributi.pri.dto;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;

public class TriDTODesSanzioniStd extends CdtDTOLogBase 
{
	private String appPrefix;
	private String des;
	private Integer tipoSanzione;
	private Boolean flgDefault;
	private Integer tipo;
	private Integer ordinamento;
	
	public void setAppPrefix(String appPrefix)
	{
		this.appPrefix = appPrefix;
	}
	
	public String getAppPrefix()
	{
		return appPrefix;
	}
	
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
	
	public void setFlgDefault(Boolean flgDefault)
	{
		this.flgDefault = flgDefault;
	}
	
	public Boolean getFlgDefault()
	{
		return flgDefault;
	}

	public void setTipo(Integer tipo) {
		this.tipo = tipo;
	}

	public Integer getTipo() {
		return tipo;
	}
	
	public void setOrdinamento(Integer ordinamento) {
		this.ordinamento = ordinamento;
	}

	public Integer getOrdinamento() {
		return ordinamento;
	}	
}
