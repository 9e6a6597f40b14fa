/*
 * Holds travel data for one record in mutable form: a type code, departure and arrival dates,
 * times and places, notes, and references to a mission, two comune entries and a means. Each
 * accessor only reads or writes its field, with no validation or conversion.
 */
package it.normenix.suite.personale.pri.dto;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;
import it.normenix.suite.cdt.lib.dto.CdtDTOStaticIdLite;

import java.util.Date;

public class GpxDTOMtViaggio extends CdtDTOLogBase {
	
	private String codTipoviaggio;
	/**
	 * Date and time of departure are kept in two separate Date fields, and nothing here merges
	 * them or checks that arrival comes after departure; setters store the caller's Date objects,
	 * not copies.
	 */
	private Date dtaPartenza;
	private Date oraPartenza;
	/**
	 * The free-text place and comunepart are independent, so either, both or neither may be set
	 * for the same end of the trip; the same holds for desLocalitaarr and comunearr.
	 */
	private String desLocalitapart;
	private Date dtaArrivo;
	private Date oraArrivo;
	private String desLocalitaarr;
	private String desNote;
	private String desNote2;
	private String desNote3;
	
	/**
	 * The mission is held as a CdtDTOPkLite reference rather than a full GpxDTOMtMissione object,
	 * unlike the mission fields on the expense DTOs.
	 */
	private CdtDTOPkLite mtMissione;
	private CdtDTOStaticIdLite comunepart;
	private CdtDTOStaticIdLite comunearr;
	private CdtDTOPkLite mtMezzo;
	
	public void setCodTipoviaggio(String codTipoviaggio) {
		this.codTipoviaggio = codTipoviaggio;
	}
	public String getCodTipoviaggio() {
		return codTipoviaggio;
	}
	public void setDtaPartenza(Date dtaPartenza) {
		this.dtaPartenza = dtaPartenza;
	}
	public Date getDtaPartenza() {
		return dtaPartenza;
	}
	public void setOraPartenza(Date oraPartenza) {
		this.oraPartenza = oraPartenza;
	}
	public Date getOraPartenza() {
		return oraPartenza;
	}
	public void setDesLocalitapart(String desLocalitapart) {
		this.desLocalitapart = desLocalitapart;
	}
	public String getDesLocalitapart() {
		return desLocalitapart;
	}
	public void setDtaArrivo(Date dtaArrivo) {
		this.dtaArrivo = dtaArrivo;
	}
	public Date getDtaArrivo() {
		return dtaArrivo;
	}
	public void setOraArrivo(Date oraArrivo) {
		this.oraArrivo = oraArrivo;
	}
	public Date getOraArrivo() {
		return oraArrivo;
	}
	public void setDesLocalitaarr(String desLocalitaarr) {
		this.desLocalitaarr = desLocalitaarr;
	}
	public String getDesLocalitaarr() {
		return desLocalitaarr;
	}
	public void setDesNote(String desNote) {
		this.desNote = desNote;
	}
	public String getDesNote() {
		return desNote;
	}
	public void setDesNote2(String desNote2) {
		this.desNote2 = desNote2;
	}
	public String getDesNote2() {
		return desNote2;
	}
	public void setDesNote3(String desNote3) {
		this.desNote3 = desNote3;
	}
	public String getDesNote3() {
		return desNote3;
	}
	public void setMtMissione(CdtDTOPkLite mtMissione) {
		this.mtMissione = mtMissione;
	}
	public CdtDTOPkLite getMtMissione() {
		return mtMissione;
	}
	public void setComunepart(CdtDTOStaticIdLite comunepart) {
		this.comunepart = comunepart;
	}
	public CdtDTOStaticIdLite getComunepart() {
		return comunepart;
	}
	public void setComunearr(CdtDTOStaticIdLite comunearr) {
		this.comunearr = comunearr;
	}
	public CdtDTOStaticIdLite getComunearr() {
		return comunearr;
	}
	public void setMtMezzo(CdtDTOPkLite mtMezzo) {
		this.mtMezzo = mtMezzo;
	}
	public CdtDTOPkLite getMtMezzo() {
		return mtMezzo;
	}
	
}
