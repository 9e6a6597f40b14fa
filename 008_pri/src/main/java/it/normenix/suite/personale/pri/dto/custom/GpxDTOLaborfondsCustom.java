/*
 * Holds the parameters chosen for a Laborfonds report run as plain mutable properties, with no
 * logic or validation. Object fields start null and the two boolean flags start false. Each setter
 * stores its argument as given and each getter returns it unchanged, so callers can fill and read
 * the object field by field in any order.
 */
package it.normenix.suite.personale.pri.dto.custom;

import java.util.Date;
import java.util.List;

/*
 * Classe parametri report Laborfonds
 * 
 */
public class GpxDTOLaborfondsCustom {

	private String desElabForPrint;
	
	/**
	 * The list is stored and returned by reference, not copied, so any change the caller makes to
	 * it after setting is seen by every later reader.
	 */
	private List<Long> elabSelezionate;
	
	private String selezioneElabDesc;
	
	/**
	 * A Long value, while fondoDTOString is set on its own. Nothing here keeps the two in step, so
	 * they can disagree unless callers set both.
	 */
	private Long fondoDTO;
	
	/**
	 * A primitive boolean cannot be unset: reading it gives false both when it was never set and
	 * when it was set to false.
	 */
	private boolean flgAdesccnl;
	
	private Date dtaAssunzione;
	
	private Long idEnte;
	
	private String fondoDTOString;
	
	/**
	 * No check ties dtaInizio to dtaFine, so a start after the end is stored as is. Date objects
	 * are mutable and shared with the caller.
	 */
	private Date dtaInizio;
	
	private Date dtaFine;
	
	/**
	 * Like flgAdesccnl, this defaults to false when never set.
	 */
	private boolean flgStampaAnag;
	
	private String reportName;

	public void setDesElabForPrint(String desElabForPrint) {
		this.desElabForPrint = desElabForPrint;
	}

	public String getDesElabForPrint() {
		return desElabForPrint;
	}

	public void setElabSelezionate(List<Long> elabSelezionate) {
		this.elabSelezionate = elabSelezionate;
	}

	public List<Long> getElabSelezionate() {
		return elabSelezionate;
	}

	public void setSelezioneElabDesc(String selezioneElabDesc) {
		this.selezioneElabDesc = selezioneElabDesc;
	}

	public String getSelezioneElabDesc() {
		return selezioneElabDesc;
	}

	public void setFondoDTO(Long fondoDTO) {
		this.fondoDTO = fondoDTO;
	}

	public Long getFondoDTO() {
		return fondoDTO;
	}

	public void setFlgAdesccnl(boolean flgAdesccnl) {
		this.flgAdesccnl = flgAdesccnl;
	}

	public boolean isFlgAdesccnl() {
		return flgAdesccnl;
	}

	public void setDtaAssunzione(Date dtaAssunzione) {
		this.dtaAssunzione = dtaAssunzione;
	}

	public Date getDtaAssunzione() {
		return dtaAssunzione;
	}

	public void setIdEnte(Long idEnte) {
		this.idEnte = idEnte;
	}

	public Long getIdEnte() {
		return idEnte;
	}

	public void setFondoDTOString(String fondoDTOString) {
		this.fondoDTOString = fondoDTOString;
	}

	public String getFondoDTOString() {
		return fondoDTOString;
	}

	public void setDtaInizio(Date dtaInizio) {
		this.dtaInizio = dtaInizio;
	}

	public Date getDtaInizio() {
		return dtaInizio;
	}

	public void setDtaFine(Date dtaFine) {
		this.dtaFine = dtaFine;
	}

	public Date getDtaFine() {
		return dtaFine;
	}

	public void setFlgStampaAnag(boolean flgStampaAnag) {
		this.flgStampaAnag = flgStampaAnag;
	}

	public boolean isFlgStampaAnag() {
		return flgStampaAnag;
	}

	public void setReportName(String reportName) {
		this.reportName = reportName;
	}

	public String getReportName() {
		return reportName;
	}
	
}
