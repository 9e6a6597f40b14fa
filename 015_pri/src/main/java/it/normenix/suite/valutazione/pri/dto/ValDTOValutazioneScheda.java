/*
 * Records one scheda filled in for an evaluation: a score, a numeric state code, three dates and
 * CdtDTOPkLite links named valutazionePersona, schedaProgetto, valutatore and documento, while
 * ValDTONotaScheda embeds it whole. It also carries seven STATO_ int fields with their own
 * accessors; these are per-instance fields, not static constants, so each object holds its own
 * copy.
 */
package it.normenix.suite.valutazione.pri.dto;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;

import java.util.Date;

public class ValDTOValutazioneScheda extends CdtDTOLogBase {

	private Double qtaPunteggio;
	/**
	 * codStato is an Integer that stays null until set, while the STATO_ fields are primitive
	 * ints; nothing in this class sets either from the other, so any matching of codStato against
	 * them is done by callers.
	 */
	private Integer codStato;
	/**
	 * The three Dates are mutable and stored by reference, so a caller changing one after setting
	 * it also changes the value seen here.
	 */
	private Date dataValutazioneOiv;
	private Date dataDiscussione;
	private Date dataValutazione;

	private CdtDTOPkLite valutazionePersona;
	private CdtDTOPkLite schedaProgetto;
	private CdtDTOPkLite valutatore;
	private CdtDTOPkLite documento;

	/**
	 * Being primitive instance fields, these start at 0 in every new object, so until their
	 * setters run all seven read 0 and equal one another.
	 */
	private int STATO_CREATA;
	private int STATO_IN_COMPILAZIONE;
	private int STATO_NON_PIU_VALUTABILE;
	private int STATO_VALUTATA_E_DA_DISCUTERE;
	private int STATO_DISCUSSA_E_NON_ACCETTATA;
	private int STATO_DISCUSSA_E_ACCETTATA;
	private int STATO_CONFERMATA;








	public void setQtaPunteggio(Double data) {
		this.qtaPunteggio = data;
	}

	public Double getQtaPunteggio() {
		return qtaPunteggio;
	}


	public void setCodStato(Integer data) {
		this.codStato = data;
	}

	public Integer getCodStato() {
		return codStato;
	}


	public void setDataValutazioneOiv(Date data) {
		this.dataValutazioneOiv = data;
	}

	public Date getDataValutazioneOiv() {
		return dataValutazioneOiv;
	}


	public void setDataDiscussione(Date data) {
		this.dataDiscussione = data;
	}

	public Date getDataDiscussione() {
		return dataDiscussione;
	}


	public void setDataValutazione(Date data) {
		this.dataValutazione = data;
	}

	public Date getDataValutazione() {
		return dataValutazione;
	}


	public void setValutazionePersona(CdtDTOPkLite entity) {
		this.valutazionePersona = entity;
	}

	public CdtDTOPkLite getValutazionePersona() {
		return valutazionePersona;
	}


	public void setSchedaProgetto(CdtDTOPkLite entity) {
		this.schedaProgetto = entity;
	}

	public CdtDTOPkLite getSchedaProgetto() {
		return schedaProgetto;
	}


	public void setValutatore(CdtDTOPkLite entity) {
		this.valutatore = entity;
	}

	public CdtDTOPkLite getValutatore() {
		return valutatore;
	}


	public void setDocumento(CdtDTOPkLite entity) {
		this.documento = entity;
	}

	public CdtDTOPkLite getDocumento() {
		return documento;
	}

	/**
	 * Only this object's copy changes; other ValDTOValutazioneScheda instances keep their own
	 * STATO_CREATA value.
	 */
	public void setSTATO_CREATA(int data) {
		this.STATO_CREATA = data;
	}

	public int getSTATO_CREATA() {
		return STATO_CREATA;
	}

	public void setSTATO_IN_COMPILAZIONE(int data) {
		this.STATO_IN_COMPILAZIONE = data;
	}

	public int getSTATO_IN_COMPILAZIONE() {
		return STATO_IN_COMPILAZIONE;
	}

	public void setSTATO_NON_PIU_VALUTABILE(int data) {
		this.STATO_NON_PIU_VALUTABILE = data;
	}

	public int getSTATO_NON_PIU_VALUTABILE() {
		return STATO_NON_PIU_VALUTABILE;
	}

	public void setSTATO_VALUTATA_E_DA_DISCUTERE(int data) {
		this.STATO_VALUTATA_E_DA_DISCUTERE = data;
	}

	public int getSTATO_VALUTATA_E_DA_DISCUTERE() {
		return STATO_VALUTATA_E_DA_DISCUTERE;
	}

	public void setSTATO_DISCUSSA_E_NON_ACCETTATA(int data) {
		this.STATO_DISCUSSA_E_NON_ACCETTATA = data;
	}

	public int getSTATO_DISCUSSA_E_NON_ACCETTATA() {
		return STATO_DISCUSSA_E_NON_ACCETTATA;
	}

	public void setSTATO_DISCUSSA_E_ACCETTATA(int data) {
		this.STATO_DISCUSSA_E_ACCETTATA = data;
	}

	public int getSTATO_DISCUSSA_E_ACCETTATA() {
		return STATO_DISCUSSA_E_ACCETTATA;
	}

	public void setSTATO_CONFERMATA(int data) {
		this.STATO_CONFERMATA = data;
	}

	public int getSTATO_CONFERMATA() {
		return STATO_CONFERMATA;
	}
}
