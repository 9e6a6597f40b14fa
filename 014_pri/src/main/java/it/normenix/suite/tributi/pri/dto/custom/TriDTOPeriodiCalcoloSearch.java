/*
 * Search object that adds text, date and id filters to the skip, take and sort fields inherited
 * from TriDTOPaginazione. Because of that inheritance, getOrderBy also builds its order by clause.
 */
package it.normenix.suite.tributi.pri.dto.custom;

import java.util.Date;

public class TriDTOPeriodiCalcoloSearch extends TriDTOPaginazione {

	private String servizio;
	private String macroServizio;
	private String des;
	/**
	 * dataInizioPeriodo and dataFinePeriodo are independent, and either may be null. Nothing here
	 * checks that the start comes before the end.
	 */
	private Date dataInizioPeriodo;
	private Date dataFinePeriodo;
	/**
	 * idServizio is kept apart from the servizio string, so setting one never fills the other.
	 */
	private Long idServizio;

	public Long getIdServizio() {
		return idServizio;
	}

	public void setIdServizio(Long idServizio) {
		this.idServizio = idServizio;
	}

	public String getServizio() {
		return servizio;
	}

	public void setServizio(String servizio) {
		this.servizio = servizio;
	}

	public String getMacroServizio() {
		return macroServizio;
	}

	public void setMacroServizio(String macroServizio) {
		this.macroServizio = macroServizio;
	}

	public String getDes() {
		return des;
	}

	public void setDes(String des) {
		this.des = des;
	}

	public Date getDataInizioPeriodo() {
		return dataInizioPeriodo;
	}

	public void setDataInizioPeriodo(Date dataInizioPeriodo) {
		this.dataInizioPeriodo = dataInizioPeriodo;
	}

	public Date getDataFinePeriodo() {
		return dataFinePeriodo;
	}

	public void setDataFinePeriodo(Date dataFinePeriodo) {
		this.dataFinePeriodo = dataFinePeriodo;
	}	
}
