/*
 * Carries the parameters for a paged summary as a plain bean. On top of what GpxDTOPaginazione
 * holds, it adds dates, several ids, two int counters, a set of inNotin strings, person fields,
 * lists of Long ids and three primitive flags. Every accessor only stores or returns its field,
 * with no checks, copies or derived values, so readers get back exactly what the setters received.
 * The inherited getDtoPaginazione, whose sort list KrnDTOStampeOrder reads for
 * KrnDTOStampeControlloParams, is available here too.
 */
package it.normenix.suite.presenzeassenze.pri.dto.custom;

import it.normenix.suite.core.personale.lib.dto.GpxDTOTpmeta;
import it.normenix.suite.core.personale.lib.dto.custom.GpxDTOPaginazione;

import java.util.Date;
import java.util.List;

/*
 * NOTE: Tobe Passed Param
 * - Periodi     List<String> 
 * 
 */

public class KrnDTORiepTimbrature extends GpxDTOPaginazione {
	private List<String> lstPeriodi;
	/**
	 * dtaInizio and dtaFine are independent: either may be null, and no order between them is
	 * enforced.
	 */
	private Date dtaInizio;
	private Date dtaFine;
	/**
	 * These ids are Long wrappers and stay null until set, which lets a reader tell an unset id
	 * from a set one.
	 */
	private Long idEnteFasc;
	private Long idContrattoFasc;
	private Long idQuadrFasc;
	private Long idGrpPers;
	/**
	 * accoppiate and presenzaCausali are primitive int. An unset value reads back as 0 and cannot
	 * be told apart from an explicit 0.
	 */
	private int accoppiate;
	private int presenzaCausali;
	/**
	 * The eight inNotin strings pass through untouched; what content they accept is decided
	 * wherever they are read, not here.
	 */
	private String inNotinModificaOra;
	private String inNotinModificaCausale;
	private String inNotinModificaEu;
	private String inNotinAnnulla;
	private String inNotinErrore0;
	private String inNotinErrore1;
	private String inNotinErrore2;
	private String inNotinCausali;
	/**
	 * These person fields all start null. numMatricola is an Integer, so a missing value is null
	 * rather than 0.
	 */
	private Long idAnagUnica;
	private Integer numMatricola;
	private String codFiscale;
	private String nome;
	private String cognome;
	private String tipoTimbrature;
	private GpxDTOTpmeta tpmetaInfoRiep;
	private String typeLoad;
	/**
	 * The three flags are primitive boolean, so they default to false on a new instance and can
	 * never be null, unlike the Boolean switches of KrnDTORiepEveGiustifFilter.
	 */
	private boolean flgSaltopagDip;
	private boolean flgStampaErro;
	private boolean flgStampaOrig;
	/**
	 * Each list is kept as the exact reference given to its setter, with no copy. Changes the
	 * caller makes to that list afterwards are visible through the getter, and a null argument is
	 * stored as null.
	 */
	private List<Long> lstOrologio;
	private List<Long> lstTpmisura;
	private List<Long> lstClsbadge;
	private List<Long> lstCautimbra;
	/**
	 * The primitive boolean flags use the is prefix for their getters, following the JavaBeans
	 * convention, while every other field uses get.
	 */
	public void setFlgSaltopagDip(boolean flgSaltopagDip) {
		this.flgSaltopagDip = flgSaltopagDip;
	}
	public boolean isFlgSaltopagDip() {
		return flgSaltopagDip;
	}
	public void setFlgStampaErro(boolean flgStampaErro) {
		this.flgStampaErro = flgStampaErro;
	}
	public boolean isFlgStampaErro() {
		return flgStampaErro;
	}
	public void setFlgStampaOrig(boolean flgStampaOrig) {
		this.flgStampaOrig = flgStampaOrig;
	}
	public boolean isFlgStampaOrig() {
		return flgStampaOrig;
	}
	public void setTypeLoad(String typeLoad) {
		this.typeLoad = typeLoad;
	}
	public String getTypeLoad() {
		return typeLoad;
	}
	public void setTpmetaInfoRiep(GpxDTOTpmeta tpmetaInfoRiep) {
		this.tpmetaInfoRiep = tpmetaInfoRiep;
	}
	public GpxDTOTpmeta getTpmetaInfoRiep() {
		return tpmetaInfoRiep;
	}
	public void setTipoTimbrature(String tipoTimbrature) {
		this.tipoTimbrature = tipoTimbrature;
	}
	public String getTipoTimbrature() {
		return tipoTimbrature;
	}
	public void setLstPeriodi(List<String> lstPeriodi) {
		this.lstPeriodi = lstPeriodi;
	}
	public List<String> getLstPeriodi() {
		return lstPeriodi;
	}
	public void setDtaInizio(Date dtaInizio) {
		this.dtaInizio = dtaInizio;
	}
	public Date getDtaInizio() {
		return dtaInizio;
	}
	public void setDtaFine(Date dtaFine) {
		this.dtaFine = dtaFine;
	}
	public Date getDtaFine() {
		return dtaFine;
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
	public void setIdGrpPers(Long idGrpPers) {
		this.idGrpPers = idGrpPers;
	}
	public Long getIdGrpPers() {
		return idGrpPers;
	}
	public void setAccoppiate(int accoppiate) {
		this.accoppiate = accoppiate;
	}
	public int getAccoppiate() {
		return accoppiate;
	}
	public void setPresenzaCausali(int presenzaCausali) {
		this.presenzaCausali = presenzaCausali;
	}
	public int getPresenzaCausali() {
		return presenzaCausali;
	}
	public void setInNotinModificaOra(String inNotinModificaOra) {
		this.inNotinModificaOra = inNotinModificaOra;
	}
	public String getInNotinModificaOra() {
		return inNotinModificaOra;
	}
	public void setInNotinModificaCausale(String inNotinModificaCausale) {
		this.inNotinModificaCausale = inNotinModificaCausale;
	}
	public String getInNotinModificaCausale() {
		return inNotinModificaCausale;
	}
	public void setInNotinModificaEu(String inNotinModificaEu) {
		this.inNotinModificaEu = inNotinModificaEu;
	}
	public String getInNotinModificaEu() {
		return inNotinModificaEu;
	}
	public void setInNotinAnnulla(String inNotinAnnulla) {
		this.inNotinAnnulla = inNotinAnnulla;
	}
	public String getInNotinAnnulla() {
		return inNotinAnnulla;
	}
	public void setInNotinErrore0(String inNotinErrore0) {
		this.inNotinErrore0 = inNotinErrore0;
	}
	public String getInNotinErrore0() {
		return inNotinErrore0;
	}
	public void setInNotinErrore1(String inNotinErrore1) {
		this.inNotinErrore1 = inNotinErrore1;
	}
	public String getInNotinErrore1() {
		return inNotinErrore1;
	}
	public void setInNotinErrore2(String inNotinErrore2) {
		this.inNotinErrore2 = inNotinErrore2;
	}
	public String getInNotinErrore2() {
		return inNotinErrore2;
	}
	public void setInNotinCausali(String inNotinCausali) {
		this.inNotinCausali = inNotinCausali;
	}
	public String getInNotinCausali() {
		return inNotinCausali;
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
	public void setCodFiscale(String codFiscale) {
		this.codFiscale = codFiscale;
	}
	public String getCodFiscale() {
		return codFiscale;
	}
	public void setNome(String nome) {
		this.nome = nome;
	}
	public String getNome() {
		return nome;
	}
	public void setCognome(String cognome) {
		this.cognome = cognome;
	}
	public String getCognome() {
		return cognome;
	}
	public void setLstOrologio(List<Long> lstOrologio) {
		this.lstOrologio = lstOrologio;
	}
	public List<Long> getLstOrologio() {
		return lstOrologio;
	}
	public void setLstTpmisura(List<Long> lstTpmisura) {
		this.lstTpmisura = lstTpmisura;
	}
	public List<Long> getLstTpmisura() {
		return lstTpmisura;
	}
	public void setLstClsbadge(List<Long> lstClsbadge) {
		this.lstClsbadge = lstClsbadge;
	}
	public List<Long> getLstClsbadge() {
		return lstClsbadge;
	}
	public void setLstCautimbra(List<Long> lstCautimbra) {
		this.lstCautimbra = lstCautimbra;
	}
	public List<Long> getLstCautimbra() {
		return lstCautimbra;
	}
}
