/*
 * Extends GpxDTOPaginazione, so one object carries both the paging state and the filter. The
 * fields fall into groups: the kind with its periods or date range, the person and organisational
 * filters, the justification filters, and Boolean switches for the output. Nothing is validated or
 * derived here, and every field added by this class starts null.
 */
package it.normenix.suite.presenzeassenze.pri.dto.custom;

import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;
import it.normenix.suite.core.personale.lib.dto.GpxDTOTpmeta;
import it.normenix.suite.core.personale.lib.dto.custom.GpxDTOPaginazione;

import java.util.Date;
import java.util.List;

/**
 * The filter of the summary of the services: of days (GIO) or of periods, the periods or days, the persons, entity, contract, squaring and group, the justifications and their groups, and what the print shows.
 */
public class KrnDTOWrapperVisPrestazioniSearch extends GpxDTOPaginazione {

	/**
	 * A free String; the class restricts tpPrest to no set of values.
	 */
	private String tpPrest;
	/**
	 * lstPeriodi and the dataDa/dataA pair are independent fields; nothing here makes them agree
	 * or chooses between them.
	 */
	private List<String> lstPeriodi;
	/**
	 * A whole KrnDTOPersRaplavMetaUOCustom object, while the other organisational filters below
	 * are CdtDTOPkLite references.
	 */
	private KrnDTOPersRaplavMetaUOCustom persRaplavMeta;
	private CdtDTOPkLite contratto;
	private CdtDTOPkLite ente;
	private CdtDTOPkLite quadratura;
	private CdtDTOPkLite grpPers;
	/**
	 * A single id, whereas lstValgrgiust and lstGiustif are lists of Long ids; those lists start
	 * null, not empty, and their getters return the stored list itself, so changes made through it
	 * show here.
	 */
	private Long idTpgrgiust;
	private List<Long> lstValgrgiust;
	private List<Long> lstGiustif;
	/**
	 * flgCalcDivConf and selConf are separate fields; neither setter touches the other.
	 */
	private Boolean flgCalcDivConf;
	private String selConf;
	/**
	 * Boolean, so null is a third state besides true and false.
	 */
	private Boolean flgPrestQta0;
	/**
	 * A full GpxDTOTpmeta object rather than a CdtDTOPkLite reference.
	 */
	private GpxDTOTpmeta tpmetaInfoRiep;
	/**
	 * Stored as passed, with no check that dataDa precedes dataA.
	 */
	private Date dataDa;
	private Date dataA;
	/**
	 * The five output switches are independent Boolean fields: any mix is accepted, including all
	 * null, and unboxing a null one throws NullPointerException.
	 */
	private Boolean flgDetDip;
	private Boolean flgRiepDip;
	private Boolean flgTotUMDip;
	private Boolean flgTotGenerale;
	private Boolean flgFormatoQta;

	public String getTpPrest() {
		return tpPrest;
	}

	public void setTpPrest(String tpPrest) {
		this.tpPrest = tpPrest;
	}

	public List<String> getLstPeriodi() {
		return lstPeriodi;
	}

	public void setLstPeriodi(List<String> lstPeriodi) {
		this.lstPeriodi = lstPeriodi;
	}

	public KrnDTOPersRaplavMetaUOCustom getPersRaplavMeta() {
		return persRaplavMeta;
	}

	public void setPersRaplavMeta(KrnDTOPersRaplavMetaUOCustom persRaplavMeta) {
		this.persRaplavMeta = persRaplavMeta;
	}

	public CdtDTOPkLite getContratto() {
		return contratto;
	}

	public void setContratto(CdtDTOPkLite contratto) {
		this.contratto = contratto;
	}

	public CdtDTOPkLite getEnte() {
		return ente;
	}

	public void setEnte(CdtDTOPkLite ente) {
		this.ente = ente;
	}

	public CdtDTOPkLite getQuadratura() {
		return quadratura;
	}

	public void setQuadratura(CdtDTOPkLite quadratura) {
		this.quadratura = quadratura;
	}

	public CdtDTOPkLite getGrpPers() {
		return grpPers;
	}

	public void setGrpPers(CdtDTOPkLite grpPers) {
		this.grpPers = grpPers;
	}

	public Long getIdTpgrgiust() {
		return idTpgrgiust;
	}

	public void setIdTpgrgiust(Long idTpgrgiust) {
		this.idTpgrgiust = idTpgrgiust;
	}

	public List<Long> getLstValgrgiust() {
		return lstValgrgiust;
	}

	public void setLstValgrgiust(List<Long> lstValgrgiust) {
		this.lstValgrgiust = lstValgrgiust;
	}

	public List<Long> getLstGiustif() {
		return lstGiustif;
	}

	public void setLstGiustif(List<Long> lstGiustif) {
		this.lstGiustif = lstGiustif;
	}

	public Boolean getFlgCalcDivConf() {
		return flgCalcDivConf;
	}

	public void setFlgCalcDivConf(Boolean flgCalcDivConf) {
		this.flgCalcDivConf = flgCalcDivConf;
	}

	public String getSelConf() {
		return selConf;
	}

	public void setSelConf(String selConf) {
		this.selConf = selConf;
	}

	public Boolean getFlgPrestQta0() {
		return flgPrestQta0;
	}

	public void setFlgPrestQta0(Boolean flgPrestQta0) {
		this.flgPrestQta0 = flgPrestQta0;
	}

	public GpxDTOTpmeta getTpmetaInfoRiep() {
		return tpmetaInfoRiep;
	}

	public void setTpmetaInfoRiep(GpxDTOTpmeta tpmetaInfoRiep) {
		this.tpmetaInfoRiep = tpmetaInfoRiep;
	}

	public Date getDataDa() {
		return dataDa;
	}

	public void setDataDa(Date dataDa) {
		this.dataDa = dataDa;
	}

	public Date getDataA() {
		return dataA;
	}

	public void setDataA(Date dataA) {
		this.dataA = dataA;
	}

	public Boolean getFlgDetDip() {
		return flgDetDip;
	}

	public void setFlgDetDip(Boolean flgDetDip) {
		this.flgDetDip = flgDetDip;
	}

	public Boolean getFlgRiepDip() {
		return flgRiepDip;
	}

	public void setFlgRiepDip(Boolean flgRiepDip) {
		this.flgRiepDip = flgRiepDip;
	}

	public Boolean getFlgTotUMDip() {
		return flgTotUMDip;
	}

	public void setFlgTotUMDip(Boolean flgTotUMDip) {
		this.flgTotUMDip = flgTotUMDip;
	}

	public Boolean getFlgTotGenerale() {
		return flgTotGenerale;
	}

	public void setFlgTotGenerale(Boolean flgTotGenerale) {
		this.flgTotGenerale = flgTotGenerale;
	}

	public Boolean getFlgFormatoQta() {
		return flgFormatoQta;
	}

	public void setFlgFormatoQta(Boolean flgFormatoQta) {
		this.flgFormatoQta = flgFormatoQta;
	}
}
