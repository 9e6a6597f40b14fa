/*
 * Mutable bean for an istituto: a Long code, a description, an export code string and a link to an
 * anagrafica record, on CdtDTOLogBase.
 */
package it.normenix.suite.tributi.pri.dto;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;

public class TriDTOIstituti extends CdtDTOLogBase  
{
	private Long cod;
	private String des;
	private String codificaPerExport;
	
	//associati
	private Long idAnagrafica;
	private CdtDTOPkLite anagrafica;
	
	public void setCod(Long cod)
	{
		this.cod = cod;
	}
	
	public Long getCod()
	{
		return cod;
	}
	
	public void setDes(String des)
	{
		this.des = des;
	}
	
	public String getDes()
	{
		return des;
	}
	
	/**
	 * idAnagrafica and anagrafica are independent fields: setting one does not update the other,
	 * so keeping them in step is up to the caller.
	 */
	public void setIdAnagrafica(Long idAnagrafica)
	{
		this.idAnagrafica = idAnagrafica;
	}
	
	public Long getIdAnagrafica()
	{
		return idAnagrafica;
	}
	
	public void setAnagrafica(CdtDTOPkLite anagrafica)
	{
		this.anagrafica = anagrafica;
	}
	
	public CdtDTOPkLite getAnagrafica()
	{
		return anagrafica;
	}

	public void setCodificaPerExport(String codificaPerExport) {
		this.codificaPerExport = codificaPerExport;
	}

	public String getCodificaPerExport() {
		return codificaPerExport;
	}	
}
