/*
 * Holds the filter state for an anomaly summary on top of the paging fields inherited from
 * GpxDTOPaginazione. Fields fall into groups: toolbar period combos, quadrifasci ids, person
 * conditions, meta type values, error type and severity, a quantity condition with two operands,
 * giustificativi and errors, a date range and load options. Nothing here validates or relates the
 * fields, so consumers decide how nulls and ranges are read. Most fields are boxed or lists and
 * start null; flgSaltopagDip alone is a primitive and defaults to false.
 */
package it.normenix.suite.presenzeassenze.pri.dto.custom;

import it.normenix.suite.core.personale.lib.dto.GpxDTOTpmeta;
import it.normenix.suite.core.personale.lib.dto.custom.GpxDTOPaginazione;

import java.util.Date;
import java.util.List;

public class KrnDTORiepAnomalie extends GpxDTOPaginazione {

    /**
     * Kept as strings next to the integer year and month combos; no code here keeps the two in
     * step, so whoever sets one must update the other.
     */
    private List<String> lstPeriodi; //combo presenti in toolBar
    /**
     * Each bound may be null on its own, and nothing checks that the start year and month come
     * before the end ones.
     */
    private Integer daAnnoCombo;
    private Integer adAnnoCombo;
    private Integer daMeseCombo;
    private Integer adMeseCombo;
  //Condizioni su quadrifasci
    private Long idEnteFasc; //codEnte	
    private Long idContrattoFasc; //codContratto
    private Long idQuadrFasc; //codQuadr
	
	//condizioni su persaqngra
    private Long idAnagUnica; //codAnagrau	
    private Integer numMatricola; //numMatr
    private String cognome; //cogmAss
    private String nome; //nomeAss
    private String codFiscale; //codFisc
    private Long idOrganigramma; //codUo
    /**
     * A Boolean, so it has three states: null, true and false. A reader that unboxes it without a
     * null check throws NullPointerException.
     */
    private Boolean flsFiglie; //codUo
    
    
    /**
     * Read together with lstValTpMeta; setting one without the other is not prevented here.
     */
    private Long idTpMeta;
    private List<Long> lstValTpMeta;
    private List<Long> lstTpRaplav;    

    private String codTipoerr;
    private String codSeverita;
    
    /**
     * Its two operands are Integers, so either may be null when the chosen condition needs only
     * one value or none.
     */
    private String filtroQuantita;
    private Integer qta1; // primo operando del da a
    private Integer qta2; // secondo operando del da a
    
    /**
     * Flag and lstGiustif are independent fields; nothing here stops both from being set at once.
     */
    private Boolean flgNoGiustif;
    private List<Long> lstGiustif;
    
    private List<Long> lstErrori;
    
	private Long idGrpPers;

    /**
     * Dates are stored by reference, so a caller that mutates its Date after setting it also
     * changes this filter.
     */
    private Date dataDa;
    private Date dataA;

    private GpxDTOTpmeta tpmetaInfoRiep;
    private String typeLoad;
    
    /**
     * Primitive, so an unset value reads as false instead of null.
     */
    private boolean flgSaltopagDip;
    
	public void setDaAnnoCombo(Integer daAnnoCombo) {
		this.daAnnoCombo = daAnnoCombo;
	}
	public Integer getDaAnnoCombo() {
		return daAnnoCombo;
	}
	public void setAdAnnoCombo(Integer adAnnoCombo) {
		this.adAnnoCombo = adAnnoCombo;
	}
	public Integer getAdAnnoCombo() {
		return adAnnoCombo;
	}
	public void setDaMeseCombo(Integer daMeseCombo) {
		this.daMeseCombo = daMeseCombo;
	}
	public Integer getDaMeseCombo() {
		return daMeseCombo;
	}
	public void setAdMeseCombo(Integer adMeseCombo) {
		this.adMeseCombo = adMeseCombo;
	}
	public Integer getAdMeseCombo() {
		return adMeseCombo;
	}
	public void setLstPeriodi(List<String> lstPeriodi) {
		this.lstPeriodi = lstPeriodi;
	}
	public List<String> getLstPeriodi() {
		return lstPeriodi;
	}
	public void setIdEnteFasc(Long idEnteFasc) {
		this.idEnteFasc = idEnteFasc;
	}
	public Long getIdEnteFasc() {
		return idEnteFasc;
	}
	public void setIdContrattoFasc(Long idContrattoFasc) {
		this.idContrattoFasc = idContrattoFasc;
	}
	public Long getIdContrattoFasc() {
		return idContrattoFasc;
	}
	public void setIdQuadrFasc(Long idQuadrFasc) {
		this.idQuadrFasc = idQuadrFasc;
	}
	public Long getIdQuadrFasc() {
		return idQuadrFasc;
	}
	public void setIdAnagUnica(Long idAnagUnica) {
		this.idAnagUnica = idAnagUnica;
	}
	public Long getIdAnagUnica() {
		return idAnagUnica;
	}
	public void setNumMatricola(Integer numMatricola) {
		this.numMatricola = numMatricola;
	}
	public Integer getNumMatricola() {
		return numMatricola;
	}
	public void setCognome(String cognome) {
		this.cognome = cognome;
	}
	public String getCognome() {
		return cognome;
	}
	public void setNome(String nome) {
		this.nome = nome;
	}
	public String getNome() {
		return nome;
	}
	public void setCodFiscale(String codFiscale) {
		this.codFiscale = codFiscale;
	}
	public String getCodFiscale() {
		return codFiscale;
	}
	public void setIdOrganigramma(Long idOrganigramma) {
		this.idOrganigramma = idOrganigramma;
	}
	public Long getIdOrganigramma() {
		return idOrganigramma;
	}
	public void setFlsFiglie(Boolean flsFiglie) {
		this.flsFiglie = flsFiglie;
	}
	public Boolean getFlsFiglie() {
		return flsFiglie;
	}
	public void setIdTpMeta(Long idTpMeta) {
		this.idTpMeta = idTpMeta;
	}
	public Long getIdTpMeta() {
		return idTpMeta;
	}
	/**
	 * The accessor uses a raw List, so the compiler does not check element types; readers get
	 * elements typed as Object and must cast them to Long.
	 */
	public void setLstValTpMeta(List lstValTpMeta) {
		this.lstValTpMeta = lstValTpMeta;
	}
	public List getLstValTpMeta() {
		return lstValTpMeta;
	}
	/**
	 * Same raw-List accessor pattern as lstValTpMeta.
	 */
	public void setLstTpRaplav(List lstTpRaplav) {
		this.lstTpRaplav = lstTpRaplav;
	}
	public List getLstTpRaplav() {
		return lstTpRaplav;
	}
	public void setCodTipoerr(String codTipoerr) {
		this.codTipoerr = codTipoerr;
	}
	public String getCodTipoerr() {
		return codTipoerr;
	}
	public void setCodSeverita(String codSeverita) {
		this.codSeverita = codSeverita;
	}
	public String getCodSeverita() {
		return codSeverita;
	}
	public void setFiltroQuantita(String filtroQuantita) {
		this.filtroQuantita = filtroQuantita;
	}
	public String getFiltroQuantita() {
		return filtroQuantita;
	}
	public void setQta1(Integer qta1) {
		this.qta1 = qta1;
	}
	public Integer getQta1() {
		return qta1;
	}
	public void setQta2(Integer qta2) {
		this.qta2 = qta2;
	}
	public Integer getQta2() {
		return qta2;
	}
	public void setFlgNoGiustif(Boolean flgNoGiustif) {
		this.flgNoGiustif = flgNoGiustif;
	}
	public Boolean getFlgNoGiustif() {
		return flgNoGiustif;
	}
	/**
	 * Raw List as well, like lstErrori below.
	 */
	public void setLstGiustif(List lstGiustif) {
		this.lstGiustif = lstGiustif;
	}
	public List getLstGiustif() {
		return lstGiustif;
	}
	public void setLstErrori(List lstErrori) {
		this.lstErrori = lstErrori;
	}
	public List getLstErrori() {
		return lstErrori;
	}
	public void setIdGrpPers(Long idGrpPers) {
		this.idGrpPers = idGrpPers;
	}
	public Long getIdGrpPers() {
		return idGrpPers;
	}
	public void setDataDa(Date dataDa) {
		this.dataDa = dataDa;
	}
	public Date getDataDa() {
		return dataDa;
	}
	public void setDataA(Date dataA) {
		this.dataA = dataA;
	}
	public Date getDataA() {
		return dataA;
	}
	/**
	 * Stores the reference as given; the filter holds no copy of the meta type.
	 */
	public void setTpmetaInfoRiep(GpxDTOTpmeta tpmetaInfoRiep) {
		this.tpmetaInfoRiep = tpmetaInfoRiep;
	}
	public GpxDTOTpmeta getTpmetaInfoRiep() {
		return tpmetaInfoRiep;
	}
	public void setTypeLoad(String typeLoad) {
		this.typeLoad = typeLoad;
	}
	public String getTypeLoad() {
		return typeLoad;
	}
	public void setFlgSaltopagDip(boolean flgSaltopagDip) {
		this.flgSaltopagDip = flgSaltopagDip;
	}
	public boolean isFlgSaltopagDip() {
		return flgSaltopagDip;
	}
	
}
