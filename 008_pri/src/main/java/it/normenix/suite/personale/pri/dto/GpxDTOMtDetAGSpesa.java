/*
 * Holds agenzia and tpspesa references, a GpxDTOMtMezzo, a reference string and a start and end
 * date in a mutable bean. The fields are declared after their accessors, which Java permits.
 */
package it.normenix.suite.personale.pri.dto;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;

import java.util.Date;

public class GpxDTOMtDetAGSpesa extends CdtDTOLogBase {

	
	public CdtDTOPkLite getAgenzia() {
		return agenzia;
	}

	public void setAgenzia(CdtDTOPkLite agenzia) {
		this.agenzia = agenzia;
	}

	public CdtDTOPkLite getTpspesa() {
		return tpspesa;
	}

	public void setTpspesa(CdtDTOPkLite tpspesa) {
		this.tpspesa = tpspesa;
	}

	public GpxDTOMtMezzo getMezzo() {
		return mezzo;
	}

	public void setMezzo(GpxDTOMtMezzo mezzo) {
		this.mezzo = mezzo;
	}

	public String getCodRifSpesa() {
		return codRifSpesa;
	}

	public void setCodRifSpesa(String codRifSpesa) {
		this.codRifSpesa = codRifSpesa;
	}

	/**
	 * dtaInizio and dtaFine are mutable Date objects stored by reference and set independently, so
	 * any ordering between them is left to callers.
	 */
	public Date getDtaInizio() {
		return dtaInizio;
	}

	public void setDtaInizio(Date dtaInizio) {
		this.dtaInizio = dtaInizio;
	}

	public Date getDtaFine() {
		return dtaFine;
	}

	public void setDtaFine(Date dtaFine) {
		this.dtaFine = dtaFine;
	}

	
	/* 
	 * 
	 * 
	 *   Variabili della classe 
	 * 
	 * 
	 * */
	private CdtDTOPkLite agenzia;
	private CdtDTOPkLite tpspesa;
	private GpxDTOMtMezzo mezzo;
	private String codRifSpesa;
	private Date dtaInizio;
	private Date dtaFine;
	
}
