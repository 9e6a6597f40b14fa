/*
 * One result row of the administrative-regularity contract search, held as a plain bean.
 * Descriptive values arrive as ready-made strings (the des* fields, contraenti, oggetto, note)
 * rather than as keys. Each getter returns what its setter stored, with no conversion or checking,
 * and any field can be null.
 */
package it.normenix.suite.contratti.pri.dto.custom;

import java.util.Date;

/**
 * Risultato della ricerca dei contratti nel controllo di regolarità amministrativa
 * 
 *
 */
public class CttDTOControlloRegolaritaAmministrativaSearchResult{
	
	/**
	 * pkid and codice are separate Long values and are never derived from each other here.
	 */
	private Long pkid;
	private Long codice;
	private String desStato;
	private String desTipoContratto;
	private String desRepertorio;
	private Date dataRepertorio;
	/**
	 * A String here, whereas the search class filters repertorio numbers as Integer bounds.
	 * Comparing the two needs an explicit conversion.
	 */
	private String numRepertorio;
	private String desUfficioResponsabile;
	private String desTipoIntervento;
	/**
	 * Like every Date field in this class, this keeps the caller's instance rather than a copy, so
	 * changes to that instance show through.
	 */
	private Date dataSorteggio;
	/**
	 * A single String. Any list of several parties has to be joined into one text before it is
	 * stored.
	 */
	private String contraenti;
	private Date dataStipula;
	private String oggetto;
	private String note;
	
	public Long getPkid() {
		return pkid;
	}
	public void setPkid(Long pkid) {
		this.pkid = pkid;
	}
	public Long getCodice() {
		return codice;
	}
	public void setCodice(Long codice) {
		this.codice = codice;
	}
	public String getDesStato() {
		return desStato;
	}
	public void setDesStato(String desStato) {
		this.desStato = desStato;
	}
	public String getDesTipoContratto() {
		return desTipoContratto;
	}
	public void setDesTipoContratto(String desTipoContratto) {
		this.desTipoContratto = desTipoContratto;
	}
	public String getDesRepertorio() {
		return desRepertorio;
	}
	public void setDesRepertorio(String desRepertorio) {
		this.desRepertorio = desRepertorio;
	}
	
	public Date getDataRepertorio() {
		return dataRepertorio;
	}
	public void setDataRepertorio(Date dataRepertorio) {
		this.dataRepertorio = dataRepertorio;
	}
	public String getNumRepertorio() {
		return numRepertorio;
	}
	public void setNumRepertorio(String numRepertorio) {
		this.numRepertorio = numRepertorio;
	}
	public String getDesUfficioResponsabile() {
		return desUfficioResponsabile;
	}
	public void setDesUfficioResponsabile(String desUfficioResponsabile) {
		this.desUfficioResponsabile = desUfficioResponsabile;
	}
	public String getDesTipoIntervento() {
		return desTipoIntervento;
	}
	public void setDesTipoIntervento(String desTipoIntervento) {
		this.desTipoIntervento = desTipoIntervento;
	}
	public Date getDataSorteggio() {
		return dataSorteggio;
	}
	public void setDataSorteggio(Date dataSorteggio) {
		this.dataSorteggio = dataSorteggio;
	}
	public String getContraenti() {
		return contraenti;
	}
	public void setContraenti(String contraenti) {
		this.contraenti = contraenti;
	}
	public Date getDataStipula() {
		return dataStipula;
	}
	public void setDataStipula(Date dataStipula) {
		this.dataStipula = dataStipula;
	}
	public String getOggetto() {
		return oggetto;
	}
	public void setOggetto(String oggetto) {
		this.oggetto = oggetto;
	}
	public String getNote() {
		return note;
	}
	public void setNote(String note) {
		this.note = note;
	}		

}
