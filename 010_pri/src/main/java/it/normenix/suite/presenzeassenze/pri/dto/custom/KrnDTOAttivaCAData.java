/*
 * A plain carrier with no superclass and no logic: every field is a boxed or reference type left
 * null until set, and each getter returns exactly what its setter stored.
 */
package it.normenix.suite.presenzeassenze.pri.dto.custom;

import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;

import java.util.Date;

/**
 * What the form of the activation of the calculation sends: the entity, month, year and group of persons, the days to calculate and to elaborate, the process, operation and flags of the run, the kind of meta value and the squaring.
 */
public class KrnDTOAttivaCAData {

	/**
	 * Unlike KrnDTOContesto, which keeps the entity as a CdtDTOPkLite, this class keeps enteaz and
	 * grpPers as bare Long ids.
	 */
	private Long enteaz;
	/**
	 * mese and anno are Integer with no range check, and nothing here ties them to the four dates
	 * below.
	 */
	private Integer mese;
	private Integer anno;
	private Long grpPers;
	/**
	 * Two date pairs: dtaInizio/dtaFine and dtaInizioelab/dtaFineelab. No setter checks that a
	 * start precedes its end or that one range lies inside the other. The setters store the
	 * caller's Date object itself, so later changes to it through the caller's reference show
	 * here.
	 */
	private Date dtaInizio;
	private Date dtaFine;
	private Date dtaInizioelab;
	private Date dtaFineelab;
	private String codProcesso;
	private String codOperazione;
	/**
	 * flgPubblico and flgForza are Boolean, so null is a third state distinct from false; unboxing
	 * a null one in a condition throws NullPointerException.
	 */
	private Boolean flgPubblico;
	private Boolean flgForza;
	private CdtDTOPkLite tpmeta;
	private CdtDTOPkLite quadratura;

	public Long getEnteaz() {
		return enteaz;
	}

	public void setEnteaz(Long enteaz) {
		this.enteaz = enteaz;
	}

	public Integer getMese() {
		return mese;
	}

	public void setMese(Integer mese) {
		this.mese = mese;
	}

	public Integer getAnno() {
		return anno;
	}

	public void setAnno(Integer anno) {
		this.anno = anno;
	}

	public Long getGrpPers() {
		return grpPers;
	}

	public void setGrpPers(Long grpPers) {
		this.grpPers = grpPers;
	}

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

	public Date getDtaInizioelab() {
		return dtaInizioelab;
	}

	public void setDtaInizioelab(Date dtaInizioelab) {
		this.dtaInizioelab = dtaInizioelab;
	}

	public Date getDtaFineelab() {
		return dtaFineelab;
	}

	public void setDtaFineelab(Date dtaFineelab) {
		this.dtaFineelab = dtaFineelab;
	}

	public String getCodProcesso() {
		return codProcesso;
	}

	public void setCodProcesso(String codProcesso) {
		this.codProcesso = codProcesso;
	}

	public String getCodOperazione() {
		return codOperazione;
	}

	public void setCodOperazione(String codOperazione) {
		this.codOperazione = codOperazione;
	}

	public Boolean getFlgPubblico() {
		return flgPubblico;
	}

	public void setFlgPubblico(Boolean flgPubblico) {
		this.flgPubblico = flgPubblico;
	}

	public Boolean getFlgForza() {
		return flgForza;
	}

	public void setFlgForza(Boolean flgForza) {
		this.flgForza = flgForza;
	}

	public CdtDTOPkLite getTpmeta() {
		return tpmeta;
	}

	public void setTpmeta(CdtDTOPkLite tpmeta) {
		this.tpmeta = tpmeta;
	}

	public CdtDTOPkLite getQuadratura() {
		return quadratura;
	}

	public void setQuadratura(CdtDTOPkLite quadratura) {
		this.quadratura = quadratura;
	}
}
