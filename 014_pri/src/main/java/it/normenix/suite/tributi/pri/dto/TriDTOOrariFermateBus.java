/*
 * Holds a time of day split into ora and minuto, a dataIni and dataFin pair, and a fermataBus
 * reference, on top of CdtDTOLogBase.
 */
package it.normenix.suite.tributi.pri.dto;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;

import java.util.Date;

@SuppressWarnings("serial")
public class TriDTOOrariFermateBus extends CdtDTOLogBase {
	
	/**
	 * The Date setters keep the caller's instance rather than a copy, so changing that Date later
	 * also changes what the getters return.
	 */
	private Date dataFin;
	private Date dataIni;
	/**
	 * No bounds are enforced: ora 25 or minuto 75 are stored as given. The pair is never combined
	 * with the dates here.
	 */
	private Integer minuto;
	private Integer ora;
	
	private CdtDTOPkLite fermataBus;
	public void setDataFin(Date dataFin) {
		this.dataFin = dataFin;
	}
	public Date getDataFin() {
		return dataFin;
	}
	public void setDataIni(Date dataIni) {
		this.dataIni = dataIni;
	}
	public Date getDataIni() {
		return dataIni;
	}
	public void setMinuto(Integer minuto) {
		this.minuto = minuto;
	}
	public Integer getMinuto() {
		return minuto;
	}
	public void setOra(Integer ora) {
		this.ora = ora;
	}
	public Integer getOra() {
		return ora;
	}
	public void setFermataBus(CdtDTOPkLite fermataBus) {
		this.fermataBus = fermataBus;
	}
	public CdtDTOPkLite getFermataBus() {
		return fermataBus;
	}
	
	
}
