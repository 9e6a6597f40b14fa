/*
 * Mutable bean for a bus line: note, validity dates, description, a String codice beside a Long
 * cod, and its stops as a list of TriDTOFermateBus, each of which can carry its own timetable
 * list. The other members come from CdtDTOCodBase.
 */
package it.normenix.suite.tributi.pri.dto;

import it.normenix.suite.cdt.lib.dto.CdtDTOCodBase;

import java.util.Date;
import java.util.List;

public class TriDTOLineeBus  extends CdtDTOCodBase 
{
	private String note;
	private Date dataFin;
	private Date dataIni;
	private String des;
	private String codice;
	private Long cod;
	
	private List<TriDTOFermateBus> lstFermate;
	
	/**
	 * The list is stored by reference, so edits made to it afterwards show through this bean.
	 */
	public void setLstFermate(List<TriDTOFermateBus> lstFermate) {
		this.lstFermate = lstFermate;
	}

	public List<TriDTOFermateBus> getLstFermate() {
		return lstFermate;
	}
	
	public void setNote(String note)
	{
		this.note = note;
	}
	
	public String getNote()
	{
		return note;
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
}
