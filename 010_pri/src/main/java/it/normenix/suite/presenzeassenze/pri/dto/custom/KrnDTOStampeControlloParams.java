/*
 * Holds year and month values, several ids, codiceStampa, the codTpmeta list, appPrefix and
 * bGestioneGpx, on top of what GpxDTOPaginazione holds. KrnDTOStampeOrder.createStringOrder reads
 * the grid sort through the inherited getDtoPaginazione, so that pagination state decides whether
 * a default ordering is replaced. Apart from that, the accessors only store and return fields.
 */
package it.normenix.suite.presenzeassenze.pri.dto.custom;

import it.normenix.suite.core.personale.lib.dto.custom.GpxDTOPaginazione;

import java.util.List;

/*
 * NOTE: Tobe Passed Param
 * - Tipo controllo
 * - Id anag unica
 * - Mese DEN
 * - Anno DEN
 * - ID ENTE
 */
public class KrnDTOStampeControlloParams extends GpxDTOPaginazione{
	/**
	 * tipoControllo is a plain Long, so any number, or null, is accepted.
	 */
	private Long tipoControllo;
	private Long idAnagunica;
	/**
	 * The year and month fields are Integer wrappers with no range checks. A month of 0 or 13 is
	 * stored as given, and null means unset.
	 */
	private Integer annoDen;
	private Integer meseDen;
	private Long idEnteaz;
	private Integer anno;
	private Integer mese;
	private Integer meseDa;
	private Integer meseA;
	private String codiceStampa;
	/**
	 * codTpmeta keeps the caller's list reference rather than a copy.
	 */
	private List<String> codTpmeta;
	private String appPrefix;
	private Boolean bGestioneGpx;
	private Long idDacRelca;

	public Long getTipoControllo() {
		return tipoControllo;
	}
	public void setTipoControllo(Long tipoControllo) {
		this.tipoControllo = tipoControllo;
	}
	public Long getIdAnagunica() {
		return idAnagunica;
	}
	public void setIdAnagunica(Long idAnagunica) {
		this.idAnagunica = idAnagunica;
	}
	public Integer getAnnoDen() {
		return annoDen;
	}
	public void setAnnoDen(Integer annoDen) {
		this.annoDen = annoDen;
	}
	public Integer getMeseDen() {
		return meseDen;
	}
	public void setMeseDen(Integer meseDen) {
		this.meseDen = meseDen;
	}
	public Long getIdEnteaz() {
		return idEnteaz;
	}
	public void setIdEnteaz(Long idEnteaz) {
		this.idEnteaz = idEnteaz;
	}
	public Integer getAnno() {
		return anno;
	}
	public void setAnno(Integer anno) {
		this.anno = anno;
	}
	public Integer getMese() {
		return mese;
	}
	public void setMese(Integer mese) {
		this.mese = mese;
	}
	public Integer getMeseDa() {
		return meseDa;
	}
	public void setMeseDa(Integer meseDa) {
		this.meseDa = meseDa;
	}
	public Integer getMeseA() {
		return meseA;
	}
	public void setMeseA(Integer meseA) {
		this.meseA = meseA;
	}
	public String getCodiceStampa() {
		return codiceStampa;
	}
	public void setCodiceStampa(String codiceStampa) {
		this.codiceStampa = codiceStampa;
	}
	
	public List<String> getCodTpmeta() {
		return codTpmeta;
	}
	public void setCodTpmeta(List<String> codTpmeta) {
		this.codTpmeta = codTpmeta;
	}
	public String getAppPrefix() {
		return appPrefix;
	}
	public void setAppPrefix(String appPrefix) {
		this.appPrefix = appPrefix;
	}
	/**
	 * This accessor pair repeats the field name bGestioneGpx verbatim after get and set, so any
	 * code that finds properties by method name must use that exact spelling.
	 */
	public Boolean getbGestioneGpx() {
		return bGestioneGpx;
	}
	public void setbGestioneGpx(Boolean bGestioneGpx) {
		this.bGestioneGpx = bGestioneGpx;
	}
	public Long getIdDacRelca() {
		return idDacRelca;
	}
	public void setIdDacRelca(Long idDacRelca) {
		this.idDacRelca = idDacRelca;
	}

	
}
