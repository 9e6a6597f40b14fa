package it.normenix.suite.personale.pri.dto.custom;

import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;

/**
 * The filters of the liquidation of the missions: the entity (0 every one) and group of personnel (0 none), the span of
 * the missions' start (epoch milliseconds, -1 none), their year and number (-1 none), the person's registry record (pkid
 * -1 none); whether the liquidated items are shown too, or alone, and the liquidation's run (searchElab) or, for the
 * external payroll (flgPagheExt), its month and year.
 */
public class GpxDTOFiltriMtLiquidazione {

	private Long idEnte;
	private Long idGruppo;
	private Long dtaInizio;
	private Long dtaFine;
	private Integer numAnno;
	private Integer numProgressivo;
	private CdtDTOPkLite pkidAnagunica;
	private Boolean flgLiquidate;
	private Boolean flgVisSoloLiq;
	private Boolean flgPagheExt;
	private CdtDTOPkLite searchElab;
	private Integer meseElab;
	private Integer annoElab;

	public Long getIdEnte() {
		return idEnte;
	}

	public void setIdEnte(Long idEnte) {
		this.idEnte = idEnte;
	}

	public Long getIdGruppo() {
		return idGruppo;
	}

	public void setIdGruppo(Long idGruppo) {
		this.idGruppo = idGruppo;
	}

	public Long getDtaInizio() {
		return dtaInizio;
	}

	public void setDtaInizio(Long dtaInizio) {
		this.dtaInizio = dtaInizio;
	}

	public Long getDtaFine() {
		return dtaFine;
	}

	public void setDtaFine(Long dtaFine) {
		this.dtaFine = dtaFine;
	}

	public Integer getNumAnno() {
		return numAnno;
	}

	public void setNumAnno(Integer numAnno) {
		this.numAnno = numAnno;
	}

	public Integer getNumProgressivo() {
		return numProgressivo;
	}

	public void setNumProgressivo(Integer numProgressivo) {
		this.numProgressivo = numProgressivo;
	}

	public CdtDTOPkLite getPkidAnagunica() {
		return pkidAnagunica;
	}

	public void setPkidAnagunica(CdtDTOPkLite pkidAnagunica) {
		this.pkidAnagunica = pkidAnagunica;
	}

	public Boolean getFlgLiquidate() {
		return flgLiquidate;
	}

	public void setFlgLiquidate(Boolean flgLiquidate) {
		this.flgLiquidate = flgLiquidate;
	}

	public Boolean getFlgVisSoloLiq() {
		return flgVisSoloLiq;
	}

	public void setFlgVisSoloLiq(Boolean flgVisSoloLiq) {
		this.flgVisSoloLiq = flgVisSoloLiq;
	}

	public Boolean getFlgPagheExt() {
		return flgPagheExt;
	}

	public void setFlgPagheExt(Boolean flgPagheExt) {
		this.flgPagheExt = flgPagheExt;
	}

	public CdtDTOPkLite getSearchElab() {
		return searchElab;
	}

	public void setSearchElab(CdtDTOPkLite searchElab) {
		this.searchElab = searchElab;
	}

	public Integer getMeseElab() {
		return meseElab;
	}

	public void setMeseElab(Integer meseElab) {
		this.meseElab = meseElab;
	}

	public Integer getAnnoElab() {
		return annoElab;
	}

	public void setAnnoElab(Integer annoElab) {
		this.annoElab = annoElab;
	}
}
