/*
 * Plain holder for a code, a rateazione string, two Boolean flags and an amount, filled and read
 * only through paired setters and getters.
 */
package it.normenix.suite.tributi.pri.dto.rimborsi;

public class TriDTORimborsiDettagliVersamento 
{
	private String codTributo;
	private String rateazione;
	/**
	 * Boxed Boolean, so the flag has three states: null when never set, true and false. Unboxing a
	 * null in a condition throws NullPointerException.
	 */
	private Boolean flgAcconto;
	/**
	 * Stored independently of flgAcconto, so nothing here stops both flags from being true at
	 * once.
	 */
	private Boolean flgSaldo;
	private Double importo;
	
	public TriDTORimborsiDettagliVersamento()
	{
		super();
	}
	
	public void setCodTributo(String codTributo) 
	{
		this.codTributo = codTributo;
	}

	public String getCodTributo() { 
		return codTributo; 
	}
	
	public void setRateazione(String rateazione) 
	{
		this.rateazione = rateazione;
	}

	public String getRateazione() { 
		return rateazione; 
	}
	
	public void setFlgAcconto(Boolean flgAcconto) 
	{
		this.flgAcconto = flgAcconto;
	}

	public Boolean getFlgAcconto() { 
		return flgAcconto; 
	}
	
	public void setFlgSaldo(Boolean flgSaldo) 
	{
		this.flgSaldo = flgSaldo;
	}

	public Boolean getFlgSaldo() { 
		return flgSaldo; 
	}
	
	public void setImporto(Double importo) 
	{
		this.importo = importo;
	}

	public Double getImporto() { 
		return importo; 
	}
}
