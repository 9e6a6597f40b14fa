/*
 * Carries one expense record in mutable form, with fields grouped as agency detail (document
 * reference, send and receive dates, amounts) and expense data (notes, reconciliation data, type
 * and means references). Every field is reached through a plain getter and setter pair that does
 * no validation, conversion or derivation, so whatever a caller stores is exactly what later reads
 * return. Only codStato has an initial value; every other field starts null until set.
 */
package it.normenix.suite.personale.pri.dto;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;

import java.util.Date;
import java.util.List;

public class GpxDTOMtSpeseAg extends CdtDTOLogBase {
	
	/**
	 * Holds the full GpxDTOMtMissione object, whereas the other links in this class are
	 * CdtDTOPkLite references; setting it does not touch any field on the mission side.
	 */
	private GpxDTOMtMissione missione;
	private CdtDTOPkLite detAgSpesa;

	// campi dettaglio agenzia
	private CdtDTOPkLite docDocumenti;
	/**
	 * A new instance starts with "PD"; setCodStato replaces it with any value, including null, and
	 * nothing restores the initial one.
	 */
	private String codStato = "PD";
	/**
	 * These four dates are independent java.util.Date references: the setters store the caller's
	 * object rather than a copy, and nothing checks their order, so mutating a passed Date later
	 * also changes this record.
	 */
	private Date dtaInvioPrev;
	private Date dtaRicezPrev;
	private Date dtaInvioRich;
	private Date dtaRicezione;
	private String codDocumento;
	/**
	 * Both amounts are boxed Double with no default, so null (not set) stays distinct from 0.0; a
	 * caller that unboxes an unset amount gets a NullPointerException.
	 */
	private Double impSpesa;
	private Double impDiritti;
	
	// campi spesa
	private String desNote;
	private String desNote2;
	private String desNote3;
	/**
	 * Boolean with no initial value, so it has three states: null, true or false.
	 */
	private Boolean flgRiconciliata;	
	private Date dtaRiconciliata;
	private String desRiconciliata;
	private String desNomeFileRic;
	private String desHashFileRic;

	/**
	 * The setter keeps the given list itself, so additions made through the getter or by the
	 * original caller show up in both places; null is accepted.
	 */
	private List<CdtDTOPkLite> agenzieDisponibili;

	private String desSpesa;
	private CdtDTOPkLite tpspesa;
	private CdtDTOPkLite mezzo;

	public void setMissione(GpxDTOMtMissione missione) {
		this.missione = missione;
	}

	public GpxDTOMtMissione getMissione() {
		return missione;
	}

	public void setDetAgSpesa(CdtDTOPkLite detAgSpesa) {
		this.detAgSpesa = detAgSpesa;
	}

	public CdtDTOPkLite getDetAgSpesa() {
		return detAgSpesa;
	}

	public void setDocDocumenti(CdtDTOPkLite docDocumenti) {
		this.docDocumenti = docDocumenti;
	}

	public CdtDTOPkLite getDocDocumenti() {
		return docDocumenti;
	}

	public void setCodStato(String codStato) {
		this.codStato = codStato;
	}

	public String getCodStato() {
		return codStato;
	}

	public void setDtaInvioPrev(Date dtaInvioPrev) {
		this.dtaInvioPrev = dtaInvioPrev;
	}

	public Date getDtaInvioPrev() {
		return dtaInvioPrev;
	}

	public void setDtaRicezPrev(Date dtaRicezPrev) {
		this.dtaRicezPrev = dtaRicezPrev;
	}

	public Date getDtaRicezPrev() {
		return dtaRicezPrev;
	}

	public void setDtaInvioRich(Date dtaInvioRich) {
		this.dtaInvioRich = dtaInvioRich;
	}

	public Date getDtaInvioRich() {
		return dtaInvioRich;
	}

	public void setDtaRicezione(Date dtaRicezione) {
		this.dtaRicezione = dtaRicezione;
	}

	public Date getDtaRicezione() {
		return dtaRicezione;
	}

	public void setCodDocumento(String codDocumento) {
		this.codDocumento = codDocumento;
	}

	public String getCodDocumento() {
		return codDocumento;
	}

	public void setImpSpesa(Double impSpesa) {
		this.impSpesa = impSpesa;
	}

	public Double getImpSpesa() {
		return impSpesa;
	}

	public void setImpDiritti(Double impDiritti) {
		this.impDiritti = impDiritti;
	}

	public Double getImpDiritti() {
		return impDiritti;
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

	public void setFlgRiconciliata(Boolean flgRiconciliata) {
		this.flgRiconciliata = flgRiconciliata;
	}

	public Boolean getFlgRiconciliata() {
		return flgRiconciliata;
	}

	public void setDtaRiconciliata(Date dtaRiconciliata) {
		this.dtaRiconciliata = dtaRiconciliata;
	}

	public Date getDtaRiconciliata() {
		return dtaRiconciliata;
	}

	public void setDesRiconciliata(String desRiconciliata) {
		this.desRiconciliata = desRiconciliata;
	}

	public String getDesRiconciliata() {
		return desRiconciliata;
	}

	public void setDesNomeFileRic(String desNomeFileRic) {
		this.desNomeFileRic = desNomeFileRic;
	}

	public String getDesNomeFileRic() {
		return desNomeFileRic;
	}

	public void setDesHashFileRic(String desHashFileRic) {
		this.desHashFileRic = desHashFileRic;
	}

	public String getDesHashFileRic() {
		return desHashFileRic;
	}

	public void setAgenzieDisponibili(List<CdtDTOPkLite> agenzieDisponibili) {
		this.agenzieDisponibili = agenzieDisponibili;
	}

	public List<CdtDTOPkLite> getAgenzieDisponibili() {
		return agenzieDisponibili;
	}

	public void setDesSpesa(String desSpesa) {
		this.desSpesa = desSpesa;
	}

	public String getDesSpesa() {
		return desSpesa;
	}

	public void setTpspesa(CdtDTOPkLite tpspesa) {
		this.tpspesa = tpspesa;
	}

	public CdtDTOPkLite getTpspesa() {
		return tpspesa;
	}

	public void setMezzo(CdtDTOPkLite mezzo) {
		this.mezzo = mezzo;
	}

	public CdtDTOPkLite getMezzo() {
		return mezzo;
	}

}
