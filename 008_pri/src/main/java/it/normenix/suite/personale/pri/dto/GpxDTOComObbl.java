/*
 * Holds the data of one mandatory employment communication as mutable fields. It carries the full
 * GpxDTOPersona rather than a reference, plus a reference to the relationship and the
 * communication code. It also holds the dates of sending and of the change, the file data, notes
 * and kind of change as strings, and the relationship's start and end. The getters and setters
 * pass values through unchanged.
 */
package it.normenix.suite.personale.pri.dto;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;
import it.normenix.suite.core.personale.lib.dto.GpxDTOPersona;

import java.util.Date;

/**
 * A mandatory communication of an employment (UniLav): the person and relationship, the kind of change (ASSUNZIONE,
 * PROROGA, TRASFORMAZIONE_TR/PT, CESSAZIONE) and its date, the data of the file as lines key=value, its sending.
 */
public class GpxDTOComObbl extends CdtDTOLogBase {

	private GpxDTOPersona persona;
	private CdtDTOPkLite rapporto;
	private String codiceComunicazione;
	private Date dataInvio;
	private Date dataVariazione;
	/**
	 * infoDati is kept as one String; the lines it holds are not parsed or split by this class.
	 */
	private String infoDati;
	private String noteVariazione;
	/**
	 * A plain String, not an enum, so any value can be stored and its spelling is not checked
	 * here.
	 */
	private String tipoVariazione;
	/**
	 * rapportoInizio and rapportoFine are stored beside the rapporto reference and are not read
	 * from it; nothing checks their order.
	 */
	private Date rapportoInizio;
	private Date rapportoFine;

	public GpxDTOPersona getPersona() {
		return persona;
	}

	public void setPersona(GpxDTOPersona persona) {
		this.persona = persona;
	}

	public CdtDTOPkLite getRapporto() {
		return rapporto;
	}

	public void setRapporto(CdtDTOPkLite rapporto) {
		this.rapporto = rapporto;
	}

	public String getCodiceComunicazione() {
		return codiceComunicazione;
	}

	public void setCodiceComunicazione(String codiceComunicazione) {
		this.codiceComunicazione = codiceComunicazione;
	}

	public Date getDataInvio() {
		return dataInvio;
	}

	public void setDataInvio(Date dataInvio) {
		this.dataInvio = dataInvio;
	}

	public Date getDataVariazione() {
		return dataVariazione;
	}

	public void setDataVariazione(Date dataVariazione) {
		this.dataVariazione = dataVariazione;
	}

	public String getInfoDati() {
		return infoDati;
	}

	public void setInfoDati(String infoDati) {
		this.infoDati = infoDati;
	}

	public String getNoteVariazione() {
		return noteVariazione;
	}

	public void setNoteVariazione(String noteVariazione) {
		this.noteVariazione = noteVariazione;
	}

	public String getTipoVariazione() {
		return tipoVariazione;
	}

	public void setTipoVariazione(String tipoVariazione) {
		this.tipoVariazione = tipoVariazione;
	}

	public Date getRapportoInizio() {
		return rapportoInizio;
	}

	public void setRapportoInizio(Date rapportoInizio) {
		this.rapportoInizio = rapportoInizio;
	}

	public Date getRapportoFine() {
		return rapportoFine;
	}

	public void setRapportoFine(Date rapportoFine) {
		this.rapportoFine = rapportoFine;
	}
}
