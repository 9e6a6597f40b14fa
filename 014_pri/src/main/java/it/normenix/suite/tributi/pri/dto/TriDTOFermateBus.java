/*
 * Mutable bean for a bus stop: validity dates, a description, a String codice beside a Long cod,
 * links to its lineaBus and accesso as CdtDTOPkLite references, and a list of
 * TriDTOOrariFermateBus entries. TriDTOLineeBus holds a list of these beans, so a line, its stops
 * and their timetable entries nest three deep.
 */
package it.normenix.suite.tributi.pri.dto;

import it.normenix.suite.cdt.lib.dto.CdtDTOCodBase;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;

import java.util.Date;
import java.util.List;

public class TriDTOFermateBus  extends CdtDTOCodBase {

	private Date dataFin;
	private Date dataIni;
	private String des;
	private String codice;
	private Long cod;
	
	//associati
	private CdtDTOPkLite lineaBus;
	private CdtDTOPkLite accesso;
	
	private List<TriDTOOrariFermateBus> lstOrari;
	
	/**
	 * The list and the Date values are stored by reference, not copied, so later changes the
	 * caller makes to them show through this bean.
	 */
	public void setLstOrari(List<TriDTOOrariFermateBus> lstOrari) {
		this.lstOrari = lstOrari;
	}

	public List<TriDTOOrariFermateBus> getLstOrari() {
		return lstOrari;
	}
	
	public void setDataFin(Date dataFin)
	{
		this.dataFin = dataFin;
	}
	
	public Date getDataFin()
	{
		return dataFin;
	}
	
	public void setDataIni(Date dataIni)
	{
		this.dataIni = dataIni;
	}
	
	public Date getDataIni()
	{
		return dataIni;
	}
	
	public void setDes(String des)
	{
		this.des = des;
	}
	
	public String getDes()
	{
		return des;
	}
	
	public void setCodice(String codice)
	{
		this.codice = codice;
	}
	
	public String getCodice()
	{
		return codice;
	}
	
	public void setCod(Long cod)
	{
		this.cod = cod;
	}
	
	public Long getCod()
	{
		return cod;
	}
	
	public void setLineaBus(CdtDTOPkLite lineaBus)
	{
		this.lineaBus = lineaBus;
	}
	
	public CdtDTOPkLite getLineaBus()
	{
		return lineaBus;
	}
	
	public void setAccesso(CdtDTOPkLite accesso)
	{
		this.accesso = accesso;
	}
	
	public CdtDTOPkLite getAccesso()
	{
		return accesso;
	}
	
	
	
}
