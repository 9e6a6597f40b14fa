package it.normenix.suite.presenzeassenze.pri.dto;

import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;
import it.normenix.suite.core.personale.lib.dto.GpxDTORaplav;
import it.normenix.suite.core.personale.lib.dto.custom.GpxDTOPaginazione;

import java.util.Date;

/**
 * Paging fields come from GpxDTOPaginazione, and this class only adds its own fields on top.
 */
public class KrnDTOLstcart extends GpxDTOPaginazione {

	/**
	 * The other DTOs here keep raplav as a CdtDTOPkLite, but this one carries a full GpxDTORaplav
	 * object.
	 */
	private GpxDTORaplav raplav;
	private String nominativo;
	/**
	 * There are two separate date pairs, dtaInizio/dtaFine and dtaInizioelab/dtaFineelab. Nothing
	 * here ties them together or checks that a start precedes its end, and any of them may be
	 * null.
	 */
	private Date dtaInizio;
	private Date dtaFine;
	private Date dtaInizioelab;
	private Date dtaFineelab;
	/**
	 * codProcesso is a String here, while KrnDTOFileprest holds numProcesso as an Integer. Moving
	 * a value between them needs an explicit conversion.
	 */
	private String codProcesso;
	private String codStato;
	private String desLog;
	/**
	 * flgPubblico and flgForza may be null, so unboxing them needs a null check first.
	 */
	private Boolean flgPubblico;
	private Boolean flgForza;
	private String codTask;
	private String codOperazione;
	/**
	 * desOrdine1 to desOrdine3 are three independent strings. Any one may be null while a later
	 * one is set.
	 */
	private String desOrdine1;
	private String desOrdine2;
	private String desOrdine3;
	private CdtDTOPkLite tpmeta;
	/**
	 * @return the raplav
	 */
	public GpxDTORaplav getRaplav() {
		return raplav;
	}
	/**
	 * @param raplav the raplav to set
	 */
	public void setRaplav(GpxDTORaplav raplav) {
		this.raplav = raplav;
	}
	/**
	 * @return the nominativo
	 */
	public String getNominativo() {
		return nominativo;
	}
	/**
	 * @param nominativo the nominativo to set
	 */
	public void setNominativo(String nominativo) {
		this.nominativo = nominativo;
	}
	/**
	 * @return the dtaInizio
	 */
	public Date getDtaInizio() {
		return dtaInizio;
	}
	/**
	 * @param dtaInizio the dtaInizio to set
	 */
	public void setDtaInizio(Date dtaInizio) {
		this.dtaInizio = dtaInizio;
	}
	/**
	 * @return the dtaFine
	 */
	public Date getDtaFine() {
		return dtaFine;
	}
	/**
	 * @param dtaFine the dtaFine to set
	 */
	public void setDtaFine(Date dtaFine) {
		this.dtaFine = dtaFine;
	}
	/**
	 * @return the dtaInizioelab
	 */
	public Date getDtaInizioelab() {
		return dtaInizioelab;
	}
	/**
	 * @param dtaInizioelab the dtaInizioelab to set
	 */
	public void setDtaInizioelab(Date dtaInizioelab) {
		this.dtaInizioelab = dtaInizioelab;
	}
	/**
	 * @return the dtaFineelab
	 */
	public Date getDtaFineelab() {
		return dtaFineelab;
	}
	/**
	 * @param dtaFineelab the dtaFineelab to set
	 */
	public void setDtaFineelab(Date dtaFineelab) {
		this.dtaFineelab = dtaFineelab;
	}
	/**
	 * @return the codProcesso
	 */
	public String getCodProcesso() {
		return codProcesso;
	}
	/**
	 * @param codProcesso the codProcesso to set
	 */
	public void setCodProcesso(String codProcesso) {
		this.codProcesso = codProcesso;
	}
	/**
	 * @return the codStato
	 */
	public String getCodStato() {
		return codStato;
	}
	/**
	 * @param codStato the codStato to set
	 */
	public void setCodStato(String codStato) {
		this.codStato = codStato;
	}
	/**
	 * @return the desLog
	 */
	public String getDesLog() {
		return desLog;
	}
	/**
	 * @param desLog the desLog to set
	 */
	public void setDesLog(String desLog) {
		this.desLog = desLog;
	}
	/**
	 * @return the flgPubblico
	 */
	public Boolean getFlgPubblico() {
		return flgPubblico;
	}
	/**
	 * @param flgPubblico the flgPubblico to set
	 */
	public void setFlgPubblico(Boolean flgPubblico) {
		this.flgPubblico = flgPubblico;
	}
	/**
	 * @return the flgForza
	 */
	public Boolean getFlgForza() {
		return flgForza;
	}
	/**
	 * @param flgForza the flgForza to set
	 */
	public void setFlgForza(Boolean flgForza) {
		this.flgForza = flgForza;
	}
	/**
	 * @return the codTask
	 */
	public String getCodTask() {
		return codTask;
	}
	/**
	 * @param codTask the codTask to set
	 */
	public void setCodTask(String codTask) {
		this.codTask = codTask;
	}
	/**
	 * @return the codOperazione
	 */
	public String getCodOperazione() {
		return codOperazione;
	}
	/**
	 * @param codOperazione the codOperazione to set
	 */
	public void setCodOperazione(String codOperazione) {
		this.codOperazione = codOperazione;
	}
	/**
	 * @return the desOrdine1
	 */
	public String getDesOrdine1() {
		return desOrdine1;
	}
	/**
	 * @param desOrdine1 the desOrdine1 to set
	 */
	public void setDesOrdine1(String desOrdine1) {
		this.desOrdine1 = desOrdine1;
	}
	/**
	 * @return the desOrdine2
	 */
	public String getDesOrdine2() {
		return desOrdine2;
	}
	/**
	 * @param desOrdine2 the desOrdine2 to set
	 */
	public void setDesOrdine2(String desOrdine2) {
		this.desOrdine2 = desOrdine2;
	}
	/**
	 * @return the desOrdine3
	 */
	public String getDesOrdine3() {
		return desOrdine3;
	}
	/**
	 * @param desOrdine3 the desOrdine3 to set
	 */
	public void setDesOrdine3(String desOrdine3) {
		this.desOrdine3 = desOrdine3;
	}
	/**
	 * @return the tpmeta
	 */
	public CdtDTOPkLite getTpmeta() {
		return tpmeta;
	}
	/**
	 * @param tpmeta the tpmeta to set
	 */
	public void setTpmeta(CdtDTOPkLite tpmeta) {
		this.tpmeta = tpmeta;
	}

	
}
