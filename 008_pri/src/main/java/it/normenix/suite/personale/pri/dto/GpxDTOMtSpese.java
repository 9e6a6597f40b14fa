package it.normenix.suite.personale.pri.dto;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;
import it.normenix.suite.cdt.lib.dto.CdtDTOStaticIdLite;

import java.util.Date;

/**
 * An expense planned for a mission, of a kind of expense: a hotel (the kinds known as "ALB"), with its place and day of
 * arrival, or another expense, with its note.
 */
public class GpxDTOMtSpese extends CdtDTOLogBase {

	private CdtDTOPkLite mtMissione;
	private GpxDTOMttpspesa tpspesa;
	private CdtDTOStaticIdLite comune;
	private String desLocalita;
	private Date dtaArrivo;
	private String desNota;

	public CdtDTOPkLite getMtMissione() {
		return mtMissione;
	}

	public void setMtMissione(CdtDTOPkLite mtMissione) {
		this.mtMissione = mtMissione;
	}

	public GpxDTOMttpspesa getTpspesa() {
		return tpspesa;
	}

	public void setTpspesa(GpxDTOMttpspesa tpspesa) {
		this.tpspesa = tpspesa;
	}

	public CdtDTOStaticIdLite getComune() {
		return comune;
	}

	public void setComune(CdtDTOStaticIdLite comune) {
		this.comune = comune;
	}

	public String getDesLocalita() {
		return desLocalita;
	}

	public void setDesLocalita(String desLocalita) {
		this.desLocalita = desLocalita;
	}

	public Date getDtaArrivo() {
		return dtaArrivo;
	}

	public void setDtaArrivo(Date dtaArrivo) {
		this.dtaArrivo = dtaArrivo;
	}

	public String getDesNota() {
		return desNota;
	}

	public void setDesNota(String desNota) {
		this.desNota = desNota;
	}
}
