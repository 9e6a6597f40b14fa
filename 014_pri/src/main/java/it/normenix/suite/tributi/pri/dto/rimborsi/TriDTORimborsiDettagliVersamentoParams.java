/*
 * Parameter bundle of a prefix string, a year and an amount. Each setter stores its argument as
 * given, and any field left unset stays null.
 */
package it.normenix.suite.tributi.pri.dto.rimborsi;

public class TriDTORimborsiDettagliVersamentoParams
{
	private String appPrefix;
	private Integer anno;
	private Double importo;
	
	public TriDTORimborsiDettagliVersamentoParams()
	{
		super();
	}
	
	public void setAppPrefix(String appPrefix) 
	{
		this.appPrefix = appPrefix;
	}

	public String getAppPrefix() { 
		return appPrefix; 
	}
	
	public void setAnno(Integer anno) 
	{
		this.anno = anno;
	}

	public Integer getAnno() { 
		return anno; 
	}
	
	public void setImporto(Double importo) 
	{
		this.importo = importo;
	}

	public Double getImporto() { 
		return importo; 
	}
}
