/*
 * Holds the data of one procedimento as a mutable bean, with each private field read and written
 * through a get/set pair and no validation, copying or persistence of its own. Several wrapper
 * flags start from fixed TRUE or FALSE values, and the visibility flags start from constants of
 * PraDACProcedimenti, so a freshly built instance already holds those values until a setter
 * replaces them. The only setter with a side effect is setUtenteResp, which also rewrites
 * idUtenteResp, so the order of calls between it and setIdUtenteResp decides which id the object
 * ends up with.
 */
package it.normenix.suite.pratiche.pri.dto;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;
import it.normenix.suite.core.pratiche.lib.dto.PraDTOTabellati;
import it.saga.pubblici.pratiche.PraDACProcedimenti;

import java.util.Date;

/**
 * Links to related entities such as the responsible ufficio, the titolario, the parent
 * procedimento and the document types are held as CdtDTOPkLite values, while the responsible user
 * is held twice, as utenteResp and as the plain idUtenteResp beside it.
 */
public class PraDTOProcedimenti extends CdtDTOLogBase {
	
	private String descrizione;
	
	private String sigla;
	
	private String baseNormativa;
	
	private CdtDTOPkLite ufficioResp;
	
	/**
	 * Written both by its own setter and by setUtenteResp, which copies the pkid of the new
	 * reference into it or clears it to null.
	 */
	private Long idUtenteResp;
	
	private Integer durataMax;
	
	private CdtDTOPkLite titolario;
	
	private Integer idTipoAtto;
	
	private String wkfClassName;
	
	private String note;

	/**
	 * The Boolean wrappers initialised here start as FALSE or TRUE rather than null, but their
	 * setters accept null, so a caller that unboxes a getter result must still handle null after
	 * an explicit setX(null).
	 */
	private Boolean chiusuraAuto = Boolean.FALSE;

	private Boolean numeraPerAnno = Boolean.TRUE;
	
	private Boolean numeraPerProcedimento = Boolean.TRUE;
	
	private Long idAcl;
	
	private String appPrefix;
	
	//indice dell'icona rappresentativa
	private Integer iconIndex;

	//campi di visibilita
	
	//flag visibilita intestatario
	private Integer flgIntestatario = PraDACProcedimenti.VISIBILITA_FACOLTATIVO;
	
	//flag visibilita ufficio responsabile
	private Integer flgUfficioResp = PraDACProcedimenti.VISIBILITA_FACOLTATIVO;

	//flag visibilita utente responsabile
	private Integer flgUtenteResp = PraDACProcedimenti.VISIBILITA_OBBLIGATORIO;
	
	//flag visibilita ufficio della richiesta
	private Integer flgUfficioRichiesta = PraDACProcedimenti.VISIBILITA_FACOLTATIVO;
	
	//flag visibilita dati richiesta
	private Integer flgDatiRichiesta = PraDACProcedimenti.VISIBILITA_FACOLTATIVO;
	
	//flag visibilita oggetto
	private Integer flgOggetto = PraDACProcedimenti.VISIBILITA_OBBLIGATORIO;

	//flag visibilita dati scadenza
	private Integer flgDatiScadenza = PraDACProcedimenti.VISIBILITA_OBBLIGATORIO;
	
	private String oggetto;
	
	private CdtDTOPkLite documentoSchedaInfo;
	
	//flag indicante se chiudere il fascicolo dopo l'avvio
	private Boolean chiudiAfterStart = Boolean.FALSE;
	
	private Long cod;
	
	private Integer ordine;
	
	/**
	 * Date fields are stored and returned as the very instances passed in, so changing a Date
	 * obtained from a getter changes the value held by this DTO.
	 */
	private Date dataIni;
	
	private Date dataFin;
	
	private Boolean flgMacrotipo = Boolean.FALSE;
	
	/**
	 * Unlike flgMacrotipo, the wrapper flags flgIstruttoriaDocumentale, flgSottofascicolo and
	 * aclChanged have no initialiser, so their getters return null until a setter runs.
	 */
	private Boolean flgIstruttoriaDocumentale;
	
	private CdtDTOPkLite procedimentoPadre;
	
	private String applicazione;
	
	private String codiceTrasco;
	
	private String metadataContext;
	
	private Integer statoCompletamentoDefault;
	
	private String contesto;
	
	private String macrotipiSecondari;
	
	private Boolean flgSottofascicolo;
	
	/**
	 * Kept in step with idUtenteResp only when it is assigned through setUtenteResp.
	 */
	private CdtDTOPkLite utenteResp;
	
	private CdtDTOPkLite tipoDocumento;
	
	private CdtDTOPkLite docTemplate;
	
	private CdtDTOPkLite tipoDocEndoproc;
	
	/**
	 * Primitive, so it starts as false, can never be null, and its getter uses the isX form.
	 */
	private boolean flgIncludiCessate;
	
	private String contestoMacrotipo;
	
	private String siglaMacrotipo;
	
	/**
	 * Primitive boolean read through getIsAdmin and written through setIsAdmin, so JavaBeans
	 * introspection sees the property under the name isAdmin, not admin.
	 */
	private boolean isAdmin;
	
	private Long tipsor;
	
	private Double sortPerc;
	
	private Date dataIniSort;
	
	private String codiceTabellato;
	
	/**
	 * Never created here, so it is null until setTabellati is called.
	 */
	private java.util.List<PraDTOTabellati> tabellati;
	
	private String appPrefixDes;
	
	private Boolean aclChanged;
	
	public void setDescrizione(String descrizione) {
		this.descrizione = descrizione;
	}
	public String getDescrizione() {
		return descrizione;
	}
	
	public void setSigla(String sigla) {
		this.sigla = sigla;
	}
	public String getSigla() {
		return sigla;
	}
	
	public void setBaseNormativa(String baseNormativa) {
		this.baseNormativa = baseNormativa;
	}
	public String getBaseNormativa() {
		return baseNormativa;
	}
	
	public void setUfficioResp(CdtDTOPkLite ufficioResp) {
		this.ufficioResp = ufficioResp;
	}
	public CdtDTOPkLite getUfficioResp() {
		return ufficioResp;
	}
	
	/**
	 * Changes only the id and leaves utenteResp as it was, so after setUtenteResp with a reference
	 * whose pkid is 5 followed by setIdUtenteResp(7), the two fields hold different ids.
	 */
	public void setIdUtenteResp(Long idUtenteResp) {
		this.idUtenteResp = idUtenteResp;
	}
	public Long getIdUtenteResp() {
		return idUtenteResp;
	}
	
	public void setDurataMax(Integer durataMax) {
		this.durataMax = durataMax;
	}
	public Integer getDurataMax() {
		return durataMax;
	}
	
	public void setTitolario(CdtDTOPkLite titolario) {
		this.titolario = titolario;
	}
	public CdtDTOPkLite getTitolario() {
		return titolario;
	}
	
	public void setIdTipoAtto(Integer idTipoAtto) {
		this.idTipoAtto = idTipoAtto;
	}
	public Integer getIdTipoAtto() {
		return idTipoAtto;
	}
	
	public void setWkfClassName(String wkfClassName) {
		this.wkfClassName = wkfClassName;
	}
	public String getWkfClassName() {
		return wkfClassName;
	}
	
	public void setNote(String note) {
		this.note = note;
	}
	public String getNote() {
		return note;
	}
	
	public void setChiusuraAuto(Boolean chiusuraAuto) {
		this.chiusuraAuto = chiusuraAuto;
	}
	public Boolean getChiusuraAuto() {
		return chiusuraAuto;
	}
	
	public void setNumeraPerAnno(Boolean numeraPerAnno) {
		this.numeraPerAnno = numeraPerAnno;
	}
	public Boolean getNumeraPerAnno() {
		return numeraPerAnno;
	}
	
	public void setNumeraPerProcedimento(Boolean numeraPerProcedimento) {
		this.numeraPerProcedimento = numeraPerProcedimento;
	}
	public Boolean getNumeraPerProcedimento() {
		return numeraPerProcedimento;
	}
	
	public void setIdAcl(Long idAcl) {
		this.idAcl = idAcl;
	}
	public Long getIdAcl() {
		return idAcl;
	}
	
	public void setAppPrefix(String appPrefix) {
		this.appPrefix = appPrefix;
	}
	public String getAppPrefix() {
		return appPrefix;
	}
	
	public void setIconIndex(Integer iconIndex) {
		this.iconIndex = iconIndex;
	}
	public Integer getIconIndex() {
		return iconIndex;
	}
	
	/**
	 * Like the other visibility setters, this accepts any Integer including null; nothing here
	 * checks that the value is one of the PraDACProcedimenti constants used as field defaults.
	 */
	public void setFlgIntestatario(Integer flgIntestatario) {
		this.flgIntestatario = flgIntestatario;
	}
	public Integer getFlgIntestatario() {
		return flgIntestatario;
	}
	
	public void setFlgUfficioResp(Integer flgUfficioResp) {
		this.flgUfficioResp = flgUfficioResp;
	}
	public Integer getFlgUfficioResp() {
		return flgUfficioResp;
	}
	
	public void setFlgUtenteResp(Integer flgUtenteResp) {
		this.flgUtenteResp = flgUtenteResp;
	}
	public Integer getFlgUtenteResp() {
		return flgUtenteResp;
	}
	
	public void setFlgUfficioRichiesta(Integer flgUfficioRichiesta) {
		this.flgUfficioRichiesta = flgUfficioRichiesta;
	}
	public Integer getFlgUfficioRichiesta() {
		return flgUfficioRichiesta;
	}
	
	public void setFlgDatiRichiesta(Integer flgDatiRichiesta) {
		this.flgDatiRichiesta = flgDatiRichiesta;
	}
	public Integer getFlgDatiRichiesta() {
		return flgDatiRichiesta;
	}
	
	public void setFlgOggetto(Integer flgOggetto) {
		this.flgOggetto = flgOggetto;
	}
	public Integer getFlgOggetto() {
		return flgOggetto;
	}
	
	public void setFlgDatiScadenza(Integer flgDatiScadenza) {
		this.flgDatiScadenza = flgDatiScadenza;
	}
	public Integer getFlgDatiScadenza() {
		return flgDatiScadenza;
	}
	
	public void setOggetto(String oggetto) {
		this.oggetto = oggetto;
	}
	public String getOggetto() {
		return oggetto;
	}
	
	public void setDocumentoSchedaInfo(CdtDTOPkLite documentoSchedaInfo) {
		this.documentoSchedaInfo = documentoSchedaInfo;
	}
	public CdtDTOPkLite getDocumentoSchedaInfo() {
		return documentoSchedaInfo;
	}
	
	public void setChiudiAfterStart(Boolean chiudiAfterStart) {
		this.chiudiAfterStart = chiudiAfterStart;
	}
	public Boolean getChiudiAfterStart() {
		return chiudiAfterStart;
	}
	
	public void setCod(Long cod) {
		this.cod = cod;
	}
	public Long getCod() {
		return cod;
	}
	
	public void setOrdine(Integer ordine) {
		this.ordine = ordine;
	}
	public Integer getOrdine() {
		return ordine;
	}
	
	public void setDataIni(Date dataIni) {
		this.dataIni = dataIni;
	}
	public Date getDataIni() {
		return dataIni;
	}
	
	public void setDataFin(Date dataFin) {
		this.dataFin = dataFin;
	}
	public Date getDataFin() {
		return dataFin;
	}
	
	public void setFlgMacrotipo(Boolean flgMacrotipo) {
		this.flgMacrotipo = flgMacrotipo;
	}
	public Boolean getFlgMacrotipo() {
		return flgMacrotipo;
	}
	
	public void setFlgIstruttoriaDocumentale(Boolean flgIstruttoriaDocumentale) {
		this.flgIstruttoriaDocumentale = flgIstruttoriaDocumentale;
	}
	public Boolean getFlgIstruttoriaDocumentale() {
		return flgIstruttoriaDocumentale;
	}
	
	public void setProcedimentoPadre(CdtDTOPkLite procedimentoPadre) {
		this.procedimentoPadre = procedimentoPadre;
	}

	public CdtDTOPkLite getProcedimentoPadre() {
		return procedimentoPadre;
	}

	public void setApplicazione(String applicazione) {
		this.applicazione = applicazione;
	}

	public String getApplicazione() {
		return applicazione;
	}

	public void setCodiceTrasco(String codiceTrasco) {
		this.codiceTrasco = codiceTrasco;
	}

	public String getCodiceTrasco() {
		return codiceTrasco;
	}

	public void setMetadataContext(String metadataContext) {
		this.metadataContext = metadataContext;
	}

	public String getMetadataContext() {
		return metadataContext;
	}

	public void setStatoCompletamentoDefault(Integer statoCompletamentoDefault) {
		this.statoCompletamentoDefault = statoCompletamentoDefault;
	}

	public Integer getStatoCompletamentoDefault() {
		return statoCompletamentoDefault;
	}
	
	public void setContesto(String contesto) {
		this.contesto = contesto;
	}

	public String getContesto() {
		return contesto;
	}
	
	public String getMacrotipiSecondari() {
		return macrotipiSecondari;
	}
	
	public void setMacrotipiSecondari(String macrotipiSecondari) {
		this.macrotipiSecondari = macrotipiSecondari;
	}

	public Boolean getFlgSottofascicolo() {
		return flgSottofascicolo;
	}

	public void setFlgSottofascicolo(Boolean flgSottofascicolo) {
		this.flgSottofascicolo = flgSottofascicolo;
	}

	public CdtDTOPkLite getUtenteResp() {
		return utenteResp;
	}

	/**
	 * Replaces the reference and derives idUtenteResp from it: a reference whose pkid is 42 leaves
	 * idUtenteResp at 42, and null clears both fields, so any id set earlier through
	 * setIdUtenteResp is overwritten either way.
	 */
	public void setUtenteResp(CdtDTOPkLite utenteResp) {
		this.utenteResp = utenteResp;
		this.idUtenteResp = utenteResp != null 
				? utenteResp.getPkid() 
				: null;
	}

	public CdtDTOPkLite getTipoDocumento() {
		return tipoDocumento;
	}

	public void setTipoDocumento(CdtDTOPkLite tipoDocumento) {
		this.tipoDocumento = tipoDocumento;
	}

	public CdtDTOPkLite getDocTemplate() {
		return docTemplate;
	}

	public void setDocTemplate(CdtDTOPkLite docTemplate) {
		this.docTemplate = docTemplate;
	}

	public CdtDTOPkLite getTipoDocEndoproc() {
		return tipoDocEndoproc;
	}

	public void setTipoDocEndoproc(CdtDTOPkLite tipoDocEndoproc) {
		this.tipoDocEndoproc = tipoDocEndoproc;
	}

	public boolean isFlgIncludiCessate() {
		return flgIncludiCessate;
	}

	public void setFlgIncludiCessate(boolean flgIncludiCessate) {
		this.flgIncludiCessate = flgIncludiCessate;
	}

	public Long getTipsor() {
		return tipsor;
	}

	public void setTipsor(Long tipsor) {
		this.tipsor = tipsor;
	}

	public Double getSortPerc() {
		return sortPerc;
	}

	public void setSortPerc(Double sortPerc) {
		this.sortPerc = sortPerc;
	}

	public Date getDataIniSort() {
		return dataIniSort;
	}

	public void setDataIniSort(Date dataIniSort) {
		this.dataIniSort = dataIniSort;
	}

	public String getCodiceTabellato() {
		return codiceTabellato;
	}

	public void setCodiceTabellato(String codiceTabellato) {
		this.codiceTabellato = codiceTabellato;
	}

	public java.util.List<PraDTOTabellati> getTabellati() {
		return tabellati;
	}

	/**
	 * Stores the given list itself rather than a copy, so later changes the caller makes to that
	 * list show up here, and getTabellati hands out that same list.
	 */
	public void setTabellati(java.util.List<PraDTOTabellati> tabellati) {
		this.tabellati = tabellati;
	}
	
	public boolean getIsAdmin() {
		return isAdmin;
	}
	
	public void setIsAdmin(boolean isAdmin) {
		this.isAdmin = isAdmin;
	}

	public String getContestoMacrotipo() {
		return contestoMacrotipo;
	}

	public void setContestoMacrotipo(String contestoMacrotipo) {
		this.contestoMacrotipo = contestoMacrotipo;
	}

	public String getSiglaMacrotipo() {
		return siglaMacrotipo;
	}

	public void setSiglaMacrotipo(String siglaMacrotipo) {
		this.siglaMacrotipo = siglaMacrotipo;
	}

	public String getAppPrefixDes() {
		return appPrefixDes;
	}

	public void setAppPrefixDes(String appPrefixDes) {
		this.appPrefixDes = appPrefixDes;
	}

	public Boolean getAclChanged() {
		return aclChanged;
	}

	public void setAclChanged(Boolean aclChanged) {
		this.aclChanged = aclChanged;
	}

}
