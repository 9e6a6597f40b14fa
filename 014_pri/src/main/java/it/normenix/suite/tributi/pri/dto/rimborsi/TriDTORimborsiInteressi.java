/*
 * Holds the inputs and the result of an interest figure: an amount, two dates, a rate, a criterion
 * code and the interest itself. Nothing here computes interessi from the other fields, so callers
 * must set it, and it stays null otherwise.
 */
package it.normenix.suite.tributi.pri.dto.rimborsi;

import java.util.Date;

public class TriDTORimborsiInteressi 
{
	private Double importo;
	/**
	 * dataInizio and dataFine are neither ordered nor checked against each other.
	 */
	private Date dataInizio;
	private Date dataFine;
	private Double tasso;
	private Integer criterio;
	private Double interessi;
	
	public TriDTORimborsiInteressi()
	{
		super();
	}
	
	public void setImporto(Double importo) 
	{
		this.importo = importo;
	}

	public Double getImporto() { 
		return importo; 
	}
	
	public void setDataInizio(Date dataInizio) 
	{
		this.dataInizio = dataInizio;
	}

	public Date getDataInizio() { 
		return dataInizio; 
	}
	
	public void setDataFine(Date dataFine) 
	{
		this.dataFine = dataFine;
	}

	public Date getDataFine() { 
		return dataFine; 
	}
	
	public void setTasso(Double tasso) 
	{
		this.tasso = tasso;
	}

	public Double getTasso() { 
		return tasso; 
	}
	
	public void setCriterio(Integer criterio) 
	{
		this.criterio = criterio;
	}

	public Integer getCriterio() { 
		return criterio; 
	}

	public void setInteressi(Double interessi) 
	{
		this.interessi = interessi;
	}

	public Double getInteressi() { 
		return interessi; 
	}
}
