/*
 * Holds filter and print values as plain fields with accessors, with no base class and no logic.
 * Reference fields start null and primitive flags start false, and setters store what they receive
 * unchanged.
 */
package it.normenix.suite.personale.pri.dto.custom;

import java.util.Date;
import java.util.List;

public class GpxDTOPrevinetCustom {

	
	
	private String desElabForPrint;
	/**
	 * Starts null, not empty, so callers must check before iterating; the setter keeps the
	 * caller's list itself.
	 */
	private List<Long> elabSelezionate;
	private String selezioneElabDesc;
	/**
	 * fondoDTO and fondoDTOString are separate fields: setting one leaves the other unchanged, so
	 * callers that need both must set both.
	 */
	private Long fondoDTO;
	/**
	 * Primitive booleans default to false and cannot hold null; their getters use the is prefix
	 * that JavaBeans uses for boolean properties.
	 */
	private boolean flgAdesccnl;
	
	private Date dtaAssunzione;
	private Long idEnte;
	private String fondoDTOString;
	/**
	 * Nothing here checks that dtaInizio precedes dtaFine; both Dates are kept by reference, so
	 * later changes to the caller's objects show through the getters.
	 */
	private Date dtaInizio;
	private Date dtaFine;
	private boolean flgStampaAnag;
	private String reportName;

	
	public void setDesElabForPrint(String desElabForPrint){
		this.desElabForPrint = desElabForPrint;
	}

	public String getDesElabForPrint(){
		return this.desElabForPrint;
	}

	public void setElabSelezionate(List<Long> elabSelezionate){
		this.elabSelezionate = elabSelezionate;
	}

	public List<Long> getElabSelezionate(){
		return this.elabSelezionate;
	}

	public void setSelezioneElabDesc(String selezioneElabDesc){
		this.selezioneElabDesc = selezioneElabDesc;
	}

	public String getSelezioneElabDesc(){
		return this.selezioneElabDesc;
	}

	public void setFondoDTO(Long fondoDTO){
		this.fondoDTO = fondoDTO;
	}

	public Long getFondoDTO(){
		return this.fondoDTO;
	}

	public void setFlgAdesccnl(boolean flgAdesccnl){
		this.flgAdesccnl = flgAdesccnl;
	}

	public boolean isFlgAdesccnl(){
		return this.flgAdesccnl;
	}

	public void setDtaAssunzione(Date dtaAssunzione){
		this.dtaAssunzione = dtaAssunzione;
	}

	public Date getDtaAssunzione(){
		return this.dtaAssunzione;
	}

	public void setIdEnte(Long idEnte){
		this.idEnte = idEnte;
	}

	public Long getIdEnte(){
		return this.idEnte;
	}

	public void setFondoDTOString(String fondoDTOString){
		this.fondoDTOString = fondoDTOString;
	}

	public String getFondoDTOString(){
		return this.fondoDTOString;
	}

	public void setDtaInizio(Date dtaInizio){
		this.dtaInizio = dtaInizio;
	}

	public Date getDtaInizio(){
		return this.dtaInizio;
	}

	public void setDtaFine(Date dtaFine){
		this.dtaFine = dtaFine;
	}

	public Date getDtaFine(){
		return this.dtaFine;
	}

	public void setFlgStampaAnag(boolean flgStampaAnag){
		this.flgStampaAnag = flgStampaAnag;
	}

	public boolean isFlgStampaAnag(){
		return this.flgStampaAnag;
	}

	public void setReportName(String reportName){
		this.reportName = reportName;
	}

	public String getReportName(){
		return this.reportName;
	}

}
