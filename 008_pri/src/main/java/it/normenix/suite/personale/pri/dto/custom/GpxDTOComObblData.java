/*
 * Groups an array of GpxDTOComObbl with three String settings, a Long identifier, a java.util.Date
 * and a primitive boolean, in an object extending CdtDTOLogBase. All values go in and out through
 * plain setters and getters.
 */
package it.normenix.suite.personale.pri.dto.custom;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;
import it.normenix.suite.personale.pri.dto.GpxDTOComObbl;

import java.util.Date;

public class GpxDTOComObblData extends CdtDTOLogBase {
	
	private GpxDTOComObbl[] comunicazioni;
	private String modalita;
	private Long idEnteAz;
	private String tipoExport;
	private String cartella;
	/**
	 * java.util.Date is mutable and the setter keeps the caller's instance, so changing that Date
	 * afterwards also changes dataOraInvio here.
	 */
	private Date dataOraInvio;
	/**
	 * Unlike the object fields, this primitive boolean defaults to false and cannot be null, and
	 * its getter is named isFlgSalvaExport.
	 */
	private boolean flgSalvaExport;

	public GpxDTOComObblData() {
	}

	public void setComunicazioni(GpxDTOComObbl[] comunicazioni) {
		this.comunicazioni = comunicazioni;
	}

	public GpxDTOComObbl[] getComunicazioni() {
		return comunicazioni;
	}

	public void setModalita(String modalita) {
		this.modalita = modalita;
	}

	public String getModalita() {
		return modalita;
	}

	public void setIdEnteAz(Long idEnteAz) {
		this.idEnteAz = idEnteAz;
	}

	public Long getIdEnteAz() {
		return idEnteAz;
	}

	public void setTipoExport(String tipoExport) {
		this.tipoExport = tipoExport;
	}

	public String getTipoExport() {
		return tipoExport;
	}

	public void setCartella(String cartella) {
		this.cartella = cartella;
	}

	public String getCartella() {
		return cartella;
	}

	public void setDataOraInvio(Date dataOraInvio) {
		this.dataOraInvio = dataOraInvio;
	}

	public Date getDataOraInvio() {
		return dataOraInvio;
	}

	public void setFlgSalvaExport(boolean flgSalvaExport) {
		this.flgSalvaExport = flgSalvaExport;
	}

	public boolean isFlgSalvaExport() {
		return flgSalvaExport;
	}
	
}
