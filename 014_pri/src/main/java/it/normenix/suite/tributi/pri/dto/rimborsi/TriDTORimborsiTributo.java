/*
 * Holds a description and four Boolean flags, each with a plain setter and getter and no logic
 * linking them.
 */
package it.normenix.suite.tributi.pri.dto.rimborsi;

public class TriDTORimborsiTributo {
	private String des;
	/**
	 * Boxed, so each flag may be null, and unboxing a null flag in an if statement throws
	 * NullPointerException.
	 */
	private Boolean loadDettagliVersamentoEnabled;
	/**
	 * JavaBeans introspection reads getIsX getters on boxed Boolean fields as properties named
	 * isAutoliquidazione and isMultiComune, not autoliquidazione and multiComune.
	 */
	private Boolean isAutoliquidazione;
	private Boolean isMultiComune;
	private Boolean hasContoDeposito;
	
	public TriDTORimborsiTributo()
	{
		super();
	}
	
	public void setDes(String des) 
	{
		this.des = des;
	}

	public String getDes() { 
		return des; 
	}

	public void setLoadDettagliVersamentoEnabled(Boolean loadDettagliVersamentoEnabled) 
	{
		this.loadDettagliVersamentoEnabled = loadDettagliVersamentoEnabled;
	}

	public Boolean getLoadDettagliVersamentoEnabled() { 
		return loadDettagliVersamentoEnabled; 
	}

	public void setIsMultiComune(Boolean isMultiComune) 
	{
		this.isMultiComune = isMultiComune;
	}

	public Boolean getIsMultiComune() { 
		return isMultiComune; 
	}

	public void setHasContoDeposito(Boolean hasContoDeposito) 
	{
		this.hasContoDeposito = hasContoDeposito;
	}

	public Boolean getHasContoDeposito() { 
		return hasContoDeposito; 
	}

	public void setIsAutoliquidazione(Boolean isAutoliquidazione) 
	{
		this.isAutoliquidazione = isAutoliquidazione;
	}

	public Boolean getIsAutoliquidazione() { 
		return isAutoliquidazione; 
	}
}
