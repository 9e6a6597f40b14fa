/*
 * Holds the filter of the summary of the ceilings as plain fields with getters and setters and no
 * logic of its own; the fields inherited from GpxDTOPaginazione travel with it. Each setter stores
 * the value as given, so a caller keeping a reference to a passed Date, list or lookup still
 * shares it with this filter.
 */
package it.normenix.suite.presenzeassenze.pri.dto.custom;

import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;
import it.normenix.suite.core.personale.lib.dto.GpxDTOTpmeta;
import it.normenix.suite.core.personale.lib.dto.custom.GpxDTOPaginazione;

import java.util.Date;
import java.util.List;

/**
 * The filter of the summary of the ceilings: the day, the persons, entity, contract, squaring and group, the ceilings, the summary infos and how quantities print.
 */
public class KrnDTOWrapperVisTettiSearch extends GpxDTOPaginazione {

	/**
	 * A mutable Date held by reference: changing the passed Date after setDataGiorno changes this
	 * filter's day too.
	 */
	private Date dataGiorno;
	private KrnDTOPersRaplavMetaUOCustom persRaplavMeta;
	private CdtDTOPkLite contratto;
	private CdtDTOPkLite ente;
	private CdtDTOPkLite quadratura;
	private CdtDTOPkLite grpPers;
	/**
	 * Ids as Long; stays null until setLstAccumpa is called, since nothing here creates an empty
	 * list.
	 */
	private List<Long> lstAccumpa;
	/**
	 * Boolean wrapper, like flgEscludiGruppi and flgFormatoQta, so it can be null besides true and
	 * false; unboxing a null one into a boolean throws NullPointerException, so readers check for
	 * null first.
	 */
	private Boolean flgAutorizzati;
	/**
	 * Three separate slots of the same type, each set on its own and each possibly null.
	 */
	private GpxDTOTpmeta tpmetaInfoRiep;
	private GpxDTOTpmeta tpmetaInfoRiep2;
	private GpxDTOTpmeta tpmetaInfoRiep3;
	private Boolean flgEscludiGruppi;
	private Boolean flgFormatoQta;

	public Date getDataGiorno() {
		return dataGiorno;
	}

	public void setDataGiorno(Date dataGiorno) {
		this.dataGiorno = dataGiorno;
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

	/**
	 * Returns the stored list itself, or null; adding to the returned list alters the filter.
	 */
	public List<Long> getLstAccumpa() {
		return lstAccumpa;
	}

	public void setLstAccumpa(List<Long> lstAccumpa) {
		this.lstAccumpa = lstAccumpa;
	}

	public Boolean getFlgAutorizzati() {
		return flgAutorizzati;
	}

	public void setFlgAutorizzati(Boolean flgAutorizzati) {
		this.flgAutorizzati = flgAutorizzati;
	}

	public GpxDTOTpmeta getTpmetaInfoRiep() {
		return tpmetaInfoRiep;
	}

	public void setTpmetaInfoRiep(GpxDTOTpmeta tpmetaInfoRiep) {
		this.tpmetaInfoRiep = tpmetaInfoRiep;
	}

	public GpxDTOTpmeta getTpmetaInfoRiep2() {
		return tpmetaInfoRiep2;
	}

	public void setTpmetaInfoRiep2(GpxDTOTpmeta tpmetaInfoRiep2) {
		this.tpmetaInfoRiep2 = tpmetaInfoRiep2;
	}

	public GpxDTOTpmeta getTpmetaInfoRiep3() {
		return tpmetaInfoRiep3;
	}

	public void setTpmetaInfoRiep3(GpxDTOTpmeta tpmetaInfoRiep3) {
		this.tpmetaInfoRiep3 = tpmetaInfoRiep3;
	}

	public Boolean getFlgEscludiGruppi() {
		return flgEscludiGruppi;
	}

	public void setFlgEscludiGruppi(Boolean flgEscludiGruppi) {
		this.flgEscludiGruppi = flgEscludiGruppi;
	}

	public Boolean getFlgFormatoQta() {
		return flgFormatoQta;
	}

	public void setFlgFormatoQta(Boolean flgFormatoQta) {
		this.flgFormatoQta = flgFormatoQta;
	}
}
