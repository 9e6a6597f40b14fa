/*
 * Holds one pratica record as a mutable bean: private fields grouped by topic, each with a get/set
 * pair that stores or returns the value unchanged. Only a few accessors do more than copy: the
 * tipcon id pair reads or builds the nested tipcon reference, and the two AsString getters compute
 * text from provvFinalePraDoc and provvFinaleEsito on each call while their setters discard input.
 * Two accessor pairs read and write the same isAdmin field. No method checks values or depends on
 * call order, so any field can be set at any time, and null is accepted wherever the type allows
 * it.
 */
package it.normenix.suite.pratiche.pri.dto;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;
import it.normenix.suite.cdt.lib.dto.CdtDTOStaticIdLite;
import it.normenix.suite.messages.lib.dto.MsgDTOMessage;

import java.util.Date;

/**
 * No method here calls super or is marked as an override, so every accessor below works only on
 * this class's own fields, alongside whatever state CdtDTOLogBase keeps.
 */
public class PraDTOPratiche extends CdtDTOLogBase {

	/**
	 * The boxed Long and Integer fields from here on start as null, so a caller must check for
	 * null before unboxing; zero is a stored value, not an unset marker.
	 */
	private Long masterId;
	private Long idAoo;
	private Integer anno;
	private Integer numero;
	private String oggetto;
	/**
	 * CdtDTOPkLite setters keep the caller's object itself, so later changes made through another
	 * reference to that object also show up in this DTO.
	 */
	private CdtDTOPkLite anagrafeUnica;
	private CdtDTOPkLite recapito;
	/**
	 * ufficioRichiesta and ufficioResp use CdtDTOStaticIdLite, while the other nested references
	 * use CdtDTOPkLite, so their setters take a different type.
	 */
	private CdtDTOStaticIdLite ufficioRichiesta;
	private CdtDTOPkLite procedimento;
	/**
	 * inserito dal back-end
	 */
	private String wkfClassName;
	/**
	 * inserito dal back-end
	 */
	private Long idWkfInstance;
	private CdtDTOStaticIdLite ufficioResp;
	private CdtDTOPkLite utenteResp;
	/**
	 * This is the only Integer field given a starting value, so getTipoScadenza returns 0 on a new
	 * object rather than null.
	 */
	private Integer tipoScadenza = new Integer(0);
	private Integer durataMax;
	private Integer durataPreavviso;
	/**
	 * Date setters store the given instance without copying, so mutating that Date afterwards
	 * changes what the getter returns.
	 */
	private Date dataScadenza;
	private Date dataAvviso;
	private Integer stato;
	private Date dataRichiesta;
	private Date dataApertura;
	private Date dataChiusura;
	private Integer durata;
	private String note;
	private CdtDTOPkLite protocollo;
	private CdtDTOPkLite protocolloPrec;
	private Long numProtRich;
	private Date dataProtRich;
	/**
	 * Boolean wrappers have three states (null, true, false); a fresh object holds null here, so
	 * use Boolean.TRUE.equals rather than unboxing.
	 */
	private Boolean chiusuraAuto;
	private Boolean flgBloccato;
	private CdtDTOPkLite meta;
	/**
	 * inserito dal back-end
	 */
	private String applicazione;
	/**
	 * inserito dal back-end
	 */
	private String codiceTrasco;
	/**
	 * dataCompletezzaFormale starts as null, and no method here derives it from the other dates.
	 */
	private Date dataCompletezzaFormale;
	/**
	 * sana39, omedic and flgProcedimentoComplesso are nullable Boolean wrappers with no default,
	 * unlike the primitive flags further down.
	 */
	private Boolean sana39;
	private Boolean omedic;
	private Boolean flgProcedimentoComplesso;
	
	// Attributi amministrativi e riferimenti a infrastrutture
	private String nprat;
	private String praest;
	/**
	 * comuneIstat is a plain Long, held separately from the comuneDefault reference; nothing here
	 * keeps the two in step.
	 */
	private Long comuneIstat;
	private String versione;
	private String codpra;
	/**
	 * flgReadonly starts as null, while aclReadonly below starts as false; the two flags are
	 * stored and read independently.
	 */
	private Boolean flgReadonly;
	private Long areacom;
	private Long tipope;
	private Long sitcon;
	private Long proven;
	private Long tipratDet;
	
	/**
	 * dataChiusuraTmp is a separate slot from dataChiusura; no accessor copies one into the other.
	 */
	private Date dataChiusuraTmp;
	
	// Gestione riferimento a EleTipCon
	private CdtDTOPkLite macrotipo;
	/**
	 * tipcon can also be reached by its id alone through getIdTipconId and setIdTipconId, and
	 * those methods read or replace this same reference.
	 */
	private CdtDTOPkLite tipcon;
	// Riferimento al titolario
	private CdtDTOPkLite titolario;
	/**
	 * fascicolo and titolario are independent references; setting one does not touch the other.
	 */
	private CdtDTOPkLite fascicolo;
	/**
	 * inserito dal back-end
	 */
	private CdtDTOPkLite comuneDefault;
	/**
	 * inserito dal back-end
	 */
	private CdtDTOPkLite provinciaDefault;
	/**
	 * inserito dal back-end
	 */
	public String appPrefix;
	/**
	 * inserito dal back-end
	 */
	public String contesto;
	/**
	 * inserito dal back-end
	 */
	public String siglaMacrotipo;
	/**
	 * inserito dal back-end
	 */
	public boolean isDiaSciaCila;
	/**
	 * inserito dal back-end
	 */
	private boolean catastoTavolare;
	/**
	 * inserito dal back-end
	 */
	private boolean terMostraSezCens;
	
	/**
	 * INIZIO Variabili impostate dal back-end
	 */
	private boolean isAdmin;
	/**
	 * esisteNprat is a primitive boolean, so it reads false until set, and its reader is
	 * getEsisteNprat rather than an is-prefixed name.
	 */
	private boolean esisteNprat;
	
	/**
	 * FINE Variabili impostate dal back-end
	 */
	
	/********************************************
	 * PROCEDURA DI STACCO/Esitazione Digitale
	 ********************************************/     
	private String npredin;
	/**
	 * Each trio in this section pairs a String, a Date and a CdtDTOPkLite; none of the setters
	 * fills in the other two members of its trio.
	 */
	private Date dpredin;
	private CdtDTOPkLite praDocNpredin;
	private String dinnprarr;
	private Date dinarridat;
	private CdtDTOPkLite praDocDinnprarr;
	private String numdiniego;
	private Date dadinc;
	private CdtDTOPkLite praDocNumdiniego;
	private String numdin;
	private Date datdin;
	private CdtDTOPkLite praDocNumdin;
	
	/********************************************
	 * PROVVEDIMENTO FINALE
	 ********************************************/     
	private CdtDTOPkLite provvFinalePraDoc;
	/**
	 * provvFinaleEsito is the source of getProvvFinaleEsitoAsString, so replacing it changes that
	 * getter's result on the next call.
	 */
	private CdtDTOPkLite provvFinaleEsito;
	/**
	 * The two final dates are stored as given; nothing here checks their relative order.
	 */
	private Date provvFinaleDataRilascio;
	private Date provvFinaleDataEfficacia;
	private String provvFinaleMotivazione;
	/**
	 * La stringa presa dal provvedimento finale
	 */
	private String provvFinalePraDocAsString;
	/**
	 * La stringa presa dal provvedimento finale
	 */
	private String provvFinaleEsitoAsString;
	
	/********************************************
	 * NOTA AVVIO PROCEDIMENTO
	 ********************************************/     
	private CdtDTOPkLite praDocNavvpro;
	/**
	 * navvpro and davvpro are stored apart from praDocNavvpro; setting the document reference does
	 * not fill them in.
	 */
	private String navvpro;
	private Date davvpro;

	/*****************
	 * SORTEGGIO
	 *****************/     
	private boolean showSorteggio;
	/**
	 * These primitive flags default to false, so an unset flag cannot be told apart from one set
	 * to false.
	 */
	private boolean showMsgPraticaSorteggiata;
 	/**
 	 * tipsor and pesosor are nullable Longs with no default.
 	 */
 	private Long tipsor;
 	private Long pesosor;

	/**
	 * aclReadonly starts as false but, being a Boolean wrapper, can still be set to null through
	 * setAclReadonly.
	 */
	private Boolean aclReadonly = false;
 	/**
 	 * statoFlat is a String kept apart from the Integer stato; neither setter updates the other.
 	 */
 	private String statoFlat;
 	private boolean skipUpdateFlat;
 	private boolean skipStartWkf = false;
 	private boolean addSoggettiProtocollo = false;
 	private boolean fascicolazione = false;
 	private Long idDocumentoFascicolazione;
	// id del documento eredita dalla pratica padre
	private Long idConces;
	private String cprat;
	/**
	 * scollegaEsercizio is the only flag in the class that starts as true, so a caller must clear
	 * it explicitly to get false.
	 */
	private boolean scollegaEsercizio = true;
	private String protocolloOggetto;
	private Long idDocumento;
	private CdtDTOPkLite eleDocProtocollo;
	/**
	 * This message and the boolean isIterOldStoppedAndStartIterNew below have separate setters;
	 * setting one leaves the other as it was.
	 */
	private MsgDTOMessage isIterOldStoppedAndStartIterNewMsg;
	private boolean updateEsecom;
	private boolean isIterOldStoppedAndStartIterNew;
	// SEGNALAZIONI ESTERNE CITTADINO
	private String desuteese;
	/**
	 * cdu and isCdu are independent: setting a PraDTOCdu does not set isCdu, which stays null
	 * until its own setter runs.
	 */
	private PraDTOCdu cdu;
	private Boolean isCdu;
	private String notDom;
	
	public void setMasterId(Long masterId) {
		this.masterId = masterId;
	}

	public Long getMasterId() {
		return masterId;
	}

	public void setIdAoo(Long idAoo) {
		this.idAoo = idAoo;
	}

	public Long getIdAoo() {
		return idAoo;
	}

	public void setAnno(Integer anno) {
		this.anno = anno;
	}

	public Integer getAnno() {
		return anno;
	}

	public void setNumero(Integer numero) {
		this.numero = numero;
	}

	public Integer getNumero() {
		return numero;
	}

	public void setOggetto(String oggetto) {
		this.oggetto = oggetto;
	}

	public String getOggetto() {
		return oggetto;
	}

	public void setAnagrafeUnica(CdtDTOPkLite anagrafeUnica) {
		this.anagrafeUnica = anagrafeUnica;
	}

	public CdtDTOPkLite getAnagrafeUnica() {
		return anagrafeUnica;
	}

	public void setRecapito(CdtDTOPkLite recapito) {
		this.recapito = recapito;
	}

	public CdtDTOPkLite getRecapito() {
		return recapito;
	}

	public void setUfficioRichiesta(CdtDTOStaticIdLite ufficioRichiesta) {
		this.ufficioRichiesta = ufficioRichiesta;
	}

	public CdtDTOStaticIdLite getUfficioRichiesta() {
		return ufficioRichiesta;
	}

	public void setProcedimento(CdtDTOPkLite procedimento) {
		this.procedimento = procedimento;
	}

	public CdtDTOPkLite getProcedimento() {
		return procedimento;
	}

	public void setWkfClassName(String wkfClassName) {
		this.wkfClassName = wkfClassName;
	}

	public String getWkfClassName() {
		return wkfClassName;
	}

	public void setIdWkfInstance(Long idWkfInstance) {
		this.idWkfInstance = idWkfInstance;
	}

	public Long getIdWkfInstance() {
		return idWkfInstance;
	}

	public void setUfficioResp(CdtDTOStaticIdLite ufficioResp) {
		this.ufficioResp = ufficioResp;
	}

	public CdtDTOStaticIdLite getUfficioResp() {
		return ufficioResp;
	}

	public void setUtenteResp(CdtDTOPkLite utenteResp) {
		this.utenteResp = utenteResp;
	}

	public CdtDTOPkLite getUtenteResp() {
		return utenteResp;
	}

	/**
	 * Passing null here replaces the starting value 0 with null, so getTipoScadenza can return
	 * null afterwards.
	 */
	public void setTipoScadenza(Integer tipoScadenza) {
		this.tipoScadenza = tipoScadenza;
	}

	public Integer getTipoScadenza() {
		return tipoScadenza;
	}

	public void setDurataMax(Integer durataMax) {
		this.durataMax = durataMax;
	}

	public Integer getDurataMax() {
		return durataMax;
	}

	public void setDurataPreavviso(Integer durataPreavviso) {
		this.durataPreavviso = durataPreavviso;
	}

	public Integer getDurataPreavviso() {
		return durataPreavviso;
	}

	public void setDataScadenza(Date dataScadenza) {
		this.dataScadenza = dataScadenza;
	}

	public Date getDataScadenza() {
		return dataScadenza;
	}

	public void setDataAvviso(Date dataAvviso) {
		this.dataAvviso = dataAvviso;
	}

	public Date getDataAvviso() {
		return dataAvviso;
	}

	public void setStato(Integer stato) {
		this.stato = stato;
	}

	public Integer getStato() {
		return stato;
	}

	public void setDataRichiesta(Date dataRichiesta) {
		this.dataRichiesta = dataRichiesta;
	}

	public Date getDataRichiesta() {
		return dataRichiesta;
	}

	public void setDataApertura(Date dataApertura) {
		this.dataApertura = dataApertura;
	}

	public Date getDataApertura() {
		return dataApertura;
	}

	public void setDataChiusura(Date dataChiusura) {
		this.dataChiusura = dataChiusura;
	}

	public Date getDataChiusura() {
		return dataChiusura;
	}

	public void setDurata(Integer durata) {
		this.durata = durata;
	}

	public Integer getDurata() {
		return durata;
	}

	public void setNote(String note) {
		this.note = note;
	}

	public String getNote() {
		return note;
	}

	public void setProtocollo(CdtDTOPkLite protocollo) {
		this.protocollo = protocollo;
	}

	public CdtDTOPkLite getProtocollo() {
		return protocollo;
	}

	public void setProtocolloPrec(CdtDTOPkLite protocolloPrec) {
		this.protocolloPrec = protocolloPrec;
	}

	public CdtDTOPkLite getProtocolloPrec() {
		return protocolloPrec;
	}

	public void setNumProtRich(Long numProtRich) {
		this.numProtRich = numProtRich;
	}

	public Long getNumProtRich() {
		return numProtRich;
	}

	public void setDataProtRich(Date dataProtRich) {
		this.dataProtRich = dataProtRich;
	}

	public Date getDataProtRich() {
		return dataProtRich;
	}

	public void setChiusuraAuto(Boolean chiusuraAuto) {
		this.chiusuraAuto = chiusuraAuto;
	}

	public Boolean getChiusuraAuto() {
		return chiusuraAuto;
	}

	public void setFlgBloccato(Boolean flgBloccato) {
		this.flgBloccato = flgBloccato;
	}

	public Boolean getFlgBloccato() {
		return flgBloccato;
	}

	public void setMeta(CdtDTOPkLite meta) {
		this.meta = meta;
	}

	public CdtDTOPkLite getMeta() {
		return meta;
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

	public Date getDataCompletezzaFormale() {
		return dataCompletezzaFormale;
	}

	public void setDataCompletezzaFormale(Date dataCompletezzaFormale) {
		this.dataCompletezzaFormale = dataCompletezzaFormale;
	}
	
	public Boolean getFlgProcedimentoComplesso() {
		
		return flgProcedimentoComplesso;
	}
	
	public void setFlgProcedimentoComplesso(Boolean flgProcedimentoComplesso) {
		
		this.flgProcedimentoComplesso = flgProcedimentoComplesso;
	}
	
	/**
	 * appPrefix, contesto, siglaMacrotipo and isDiaSciaCila are public fields, so code can read or
	 * write them directly as well as through these accessors; both ways reach the same field.
	 */
	public String getAppPrefix() {
		return appPrefix;
	}

	public void setAppPrefix(String appPrefix) {
		this.appPrefix = appPrefix;
	}

	public String getContesto() {
		return contesto;
	}

	public void setContesto(String contesto) {
		this.contesto = contesto;
	}

	public CdtDTOPkLite getMacrotipo() {
		return macrotipo;
	}

	public void setMacrotipo(CdtDTOPkLite macrotipo) {
		this.macrotipo = macrotipo;	
	}

	public String getSiglaMacrotipo() {
		return siglaMacrotipo;
	}

	public void setSiglaMacrotipo(String siglaMacrotipo) {
		this.siglaMacrotipo = siglaMacrotipo;
	}	
	
	/**
	 * The reader uses a get prefix on a primitive boolean, so JavaBeans introspection names this
	 * property isDiaSciaCila, matching setIsDiaSciaCila.
	 */
	public boolean getIsDiaSciaCila() {
		return isDiaSciaCila;
	}

	public void setIsDiaSciaCila(boolean diaSciaCila) {
		this.isDiaSciaCila = diaSciaCila;
	}	
	
	public Long getComuneIstat() {
		return comuneIstat;
	}

	public void setComuneIstat(Long comuneIstat) {
		this.comuneIstat = comuneIstat;
	}

	public String getNprat() {
		return nprat;
	}

	public void setNprat(String nprat) {
		this.nprat = nprat;
	}
	
	public String getPraest() {
		return praest;
	}

	public void setPraest(String praest) {
		this.praest = praest;
	}

	public String getCodpra() {
		return codpra;
	}

	public void setCodpra(String codpra) {
		this.codpra = codpra;
	}

	public Long getSitcon() {
		return sitcon;
	}

	public void setSitcon(Long sitcon) {
		this.sitcon = sitcon;
	}

	public Long getTipope() {
		return tipope;
	}

	public void setTipope(Long tipope) {
		this.tipope = tipope;
	}
	
	public Long getProven() {
		return proven;
	}

	public void setProven(Long proven) {
		this.proven = proven;
	}

	public Long getTipratDet() {
		return tipratDet;
	}

	public void setTipratDet(Long tipratDet) {
		this.tipratDet = tipratDet;
	}	

	public CdtDTOPkLite getTipcon() {
		return this.tipcon;
	}
	
	public void setTipcon(CdtDTOPkLite tipcon) {
		this.tipcon = tipcon;
	}	

	/**
	 * Returns the pkid of the nested tipcon, or null when no tipcon is set; for example, after
	 * setIdTipconId(7) this returns 7.
	 */
	public Long getIdTipconId() {
		return this.tipcon != null ? this.tipcon.getPkid() : null;
	}
	
	/**
	 * Writes only the id of tipcon: a non-null id updates the existing object or creates one, and
	 * null removes the whole reference.
	 */
	public void setIdTipconId(Long idTipconId) {
		if (idTipconId != null) {
			// A new CdtDTOPkLite is created only when none exists, so an existing tipcon keeps its
			// other data and only its pkid changes. Because the object is changed in place, any
			// other holder of the same reference sees the new pkid too.
			if (this.tipcon == null) {
				this.tipcon = new CdtDTOPkLite();
			}
			this.tipcon.setPkid(idTipconId);
		} else {
			// Null drops the whole tipcon reference rather than blanking its id, so getTipcon and
			// getIdTipconId both return null afterwards.
			this.tipcon = null;
		}
	}
	
	public CdtDTOPkLite getTitolario() {
		return titolario;
	}

	public void setTitolario(CdtDTOPkLite titolario) {
		this.titolario = titolario;	
	}	

	public CdtDTOPkLite getFascicolo() {
		return fascicolo;
	}

	public void setFascicolo(CdtDTOPkLite fascicolo) {
		this.fascicolo = fascicolo;	
	}

	public CdtDTOPkLite getComuneDefault() {
		return comuneDefault;
	}

	public void setComuneDefault(CdtDTOPkLite comuneDefault) {
		this.comuneDefault = comuneDefault;
	}

	public CdtDTOPkLite getProvinciaDefault() {
		return provinciaDefault;
	}

	public void setProvinciaDefault(CdtDTOPkLite provinciaDefault) {
		this.provinciaDefault = provinciaDefault;
	}
	
	public boolean isCatastoTavolare() {
		return catastoTavolare;
	}


	public void setCatastoTavolare(boolean catastoTavolare) {
		this.catastoTavolare = catastoTavolare;
	}


	public boolean isTerMostraSezCens() {
		return terMostraSezCens;
	}


	public void setTerMostraSezCens(boolean terMostraSezCens) {
		this.terMostraSezCens = terMostraSezCens;
	}


	public String getVersione() {
		return versione;
	}


	public void setVersione(String versione) {
		this.versione = versione;
	}


	public Boolean getFlgReadonly() {
		return flgReadonly;
	}

	
	public void setFlgReadonly(Boolean flgReadonly) {
		this.flgReadonly = flgReadonly;	
	}	

	public Long getAreacom() {
		return areacom;
	}

	public void setAreacom(Long areacom) {
		this.areacom = areacom;	
	}
	
	public CdtDTOPkLite getProvvFinalePraDoc() {
		return provvFinalePraDoc; 
	}

	
	public void setProvvFinalePraDoc(CdtDTOPkLite provvFinalePraDoc) { 
		this.provvFinalePraDoc = provvFinalePraDoc; 
	}

	
	public CdtDTOPkLite getProvvFinaleEsito() { 
		return provvFinaleEsito; 
	}

	
	public void setProvvFinaleEsito(CdtDTOPkLite provvFinaleEsito) { 
		this.provvFinaleEsito = provvFinaleEsito; 
	}

	
	public Date getProvvFinaleDataRilascio() { 
		return provvFinaleDataRilascio;
	}

	
	public void setProvvFinaleDataRilascio(Date provvFinaleDataRilascio) { 
		this.provvFinaleDataRilascio = provvFinaleDataRilascio; 
	}

	
	public Date getProvvFinaleDataEfficacia() { 
		return provvFinaleDataEfficacia; 
	}

	
	public void setProvvFinaleDataEfficacia(Date provvFinaleDataEfficacia) { 
		this.provvFinaleDataEfficacia = provvFinaleDataEfficacia; 
	}


	public String getProvvFinaleMotivazione() {
		return provvFinaleMotivazione;
	}


	public void setProvvFinaleMotivazione(String provvFinaleMotivazione) {
		this.provvFinaleMotivazione = provvFinaleMotivazione;
	}

	
	/**
	 * Computed on each call from provvFinalePraDoc through CdtDTOPkLite.getAsString; with no
	 * document set it returns null instead of calling that method.
	 */
	public String getProvvFinalePraDocAsString() {
		
		return this.provvFinalePraDoc != null ? this.provvFinalePraDoc.getAsString() : null;
	}

	
	/**
	 * Neither provvFinalePraDoc nor the provvFinalePraDocAsString field changes here; to change
	 * what the getter returns, call setProvvFinalePraDoc.
	 */
	public void setProvvFinalePraDocAsString(String provvFinalePraDocAsString) {
		// valore derivato da provvFinalePraDoc, non impostabile
	}


	/**
	 * Same pattern as the document variant: it reads provvFinaleEsito on each call and returns
	 * null when that reference is absent.
	 */
	public String getProvvFinaleEsitoAsString() {
		
		return this.provvFinaleEsito != null ? this.provvFinaleEsito.getAsString() : null;
	}

	
	/**
	 * The argument is dropped; to change the text returned by getProvvFinaleEsitoAsString, replace
	 * provvFinaleEsito through its own setter.
	 */
	public void setProvvFinaleEsitoAsString(String provvFinaleEsitoAsString) {
		// valore derivato da provvFinaleEsito, non impostabile
	}

	
	/**
	 * This can return null if setAclReadonly(null) was called, despite the starting value of
	 * false.
	 */
	public Boolean getAclReadonly() {
		return aclReadonly;
	}

	public void setAclReadonly(Boolean aclReadonly) {
		this.aclReadonly = aclReadonly;
	}

	public String getStatoFlat() {
		return statoFlat;
	}

	public void setStatoFlat(String statoFlat) {
		this.statoFlat = statoFlat;
	}

	public String getNavvpro() {
		return navvpro;
	}


	public void setNavvpro(String navvpro) {
		this.navvpro = navvpro;
	}

	
	public Date getDavvpro() {
		return davvpro;
	}


	public void setDavvpro(Date davvpro) {
		this.davvpro = davvpro;
	}

	public boolean isShowSorteggio() {
		return showSorteggio;
	}

	public void setShowSorteggio(boolean showSorteggio) {
		this.showSorteggio = showSorteggio;
	}

	public boolean isShowMsgPraticaSorteggiata() {
		return showMsgPraticaSorteggiata;
	}

	public void setShowMsgPraticaSorteggiata(boolean showMsgPraticaSorteggiata) {
		this.showMsgPraticaSorteggiata = showMsgPraticaSorteggiata;
	}

	public Long getTipsor() {
		return tipsor;
	}

	public void setTipsor(Long tipsor) {
		this.tipsor = tipsor;
	}

	public Long getPesosor() {
		return pesosor;
	}

	public void setPesosor(Long pesosor) {
		this.pesosor = pesosor;
	}

	public Long getIdConces() {
		return idConces;
	}
	
	public void setIdConces(Long idConces) {
		this.idConces = idConces;
	}
	
	public String getCprat() {
		return cprat;
	}
	
	public void setCprat(String cprat) {
		this.cprat = cprat;
	}
	
	public CdtDTOPkLite getPraDocNavvpro() {
		return praDocNavvpro;
	}

	
	public void setPraDocNavvpro(CdtDTOPkLite praDocNavvpro) {
		this.praDocNavvpro = praDocNavvpro;
	}


	public String getNpredin() {
		return npredin;
	}



	public void setNpredin(String npredin) {
		this.npredin = npredin;
	}



	public Date getDpredin() {
		return dpredin;
	}



	public void setDpredin(Date dpredin) {
		this.dpredin = dpredin;
	}



	public CdtDTOPkLite getPraDocNpredin() {
		return praDocNpredin;
	}



	public void setPraDocNpredin(CdtDTOPkLite praDocNpredin) {
		this.praDocNpredin = praDocNpredin;
	}



	public String getDinnprarr() {
		return dinnprarr;
	}



	public void setDinnprarr(String dinnprarr) {
		this.dinnprarr = dinnprarr;
	}



	public Date getDinarridat() {
		return dinarridat;
	}



	public void setDinarridat(Date dinarridat) {
		this.dinarridat = dinarridat;
	}



	public CdtDTOPkLite getPraDocDinnprarr() {
		return praDocDinnprarr;
	}



	public void setPraDocDinnprarr(CdtDTOPkLite praDocDinnprarr) {
		this.praDocDinnprarr = praDocDinnprarr;
	}



	public String getNumdiniego() {
		return numdiniego;
	}



	public void setNumdiniego(String numdiniego) {
		this.numdiniego = numdiniego;
	}



	public Date getDadinc() {
		return dadinc;
	}



	public void setDadinc(Date dadinc) {
		this.dadinc = dadinc;
	}



	public CdtDTOPkLite getPraDocNumdiniego() {
		return praDocNumdiniego;
	}



	public void setPraDocNumdiniego(CdtDTOPkLite praDocNumdiniego) {
		this.praDocNumdiniego = praDocNumdiniego;
	}



	public String getNumdin() {
		return numdin;
	}



	public void setNumdin(String numdin) {
		this.numdin = numdin;
	}



	public Date getDatdin() {
		return datdin;
	}



	public void setDatdin(Date datdin) {
		this.datdin = datdin;
	}



	public CdtDTOPkLite getPraDocNumdin() {
		return praDocNumdin;
	}



	public void setPraDocNumdin(CdtDTOPkLite praDocNumdin) {
		this.praDocNumdin = praDocNumdin;
	}


	/**
	 * getIsAdmin/setIsAdmin and isAdmin/setAdmin read and write the same isAdmin field, so a value
	 * written through either pair is seen by both.
	 */
	public boolean getIsAdmin() {
		return isAdmin;
	}

	public void setIsAdmin(boolean isAdmin) {
		this.isAdmin = isAdmin;
	}


	public boolean isSkipUpdateFlat() {
		return skipUpdateFlat;
	}


	public void setSkipUpdateFlat(boolean skipUpdateFlat) {
		this.skipUpdateFlat = skipUpdateFlat;
	}


	public boolean isScollegaEsercizio() {
		return scollegaEsercizio;
	}


	public void setScollegaEsercizio(boolean scollegaEsercizio) {
		this.scollegaEsercizio = scollegaEsercizio;
	}


	/**
	 * Returns the same field as getIsAdmin; both readers always agree.
	 */
	public boolean isAdmin() {
		return isAdmin;
	}


	/**
	 * Assigns the same field as setIsAdmin; the parameter is named admin, so no this qualifier is
	 * needed.
	 */
	public void setAdmin(boolean admin) {
		isAdmin = admin;
	}


	public boolean isSkipStartWkf() {
		return skipStartWkf;
	}


	public void setSkipStartWkf(boolean skipStartWkf) {
		this.skipStartWkf = skipStartWkf;
	}


	public Date getDataChiusuraTmp() {
		return dataChiusuraTmp;
	}


	public void setDataChiusuraTmp(Date dataChiusuraTmp) {
		this.dataChiusuraTmp = dataChiusuraTmp;
	}


	/**
	 * addSoggettiProtocollo, fascicolazione and skipStartWkf all start as false, so only an
	 * explicit setter call turns them on.
	 */
	public boolean isAddSoggettiProtocollo() {
		return addSoggettiProtocollo;
	}


	public void setAddSoggettiProtocollo(boolean addSoggettiProtocollo) {
		this.addSoggettiProtocollo = addSoggettiProtocollo;
	}


	public boolean isFascicolazione() {
		return fascicolazione;
	}


	public void setFascicolazione(boolean fascicolazione) {
		this.fascicolazione = fascicolazione;
	}

	public boolean getEsisteNprat() {
		return esisteNprat;
	}

	public void setEsisteNprat(boolean esisteNprat) {
		this.esisteNprat = esisteNprat;
	}


	/**
	 * idDocumentoFascicolazione is a nullable Long stored apart from the fascicolazione flag;
	 * setting one does not set the other.
	 */
	public Long getIdDocumentoFascicolazione() {
		return idDocumentoFascicolazione;
	}


	public void setIdDocumentoFascicolazione(Long idDocumentoFascicolazione) {
		this.idDocumentoFascicolazione = idDocumentoFascicolazione;
	}


	public String getProtocolloOggetto() {
		return protocolloOggetto;
	}


	public void setProtocolloOggetto(String protocolloOggetto) {
		this.protocolloOggetto = protocolloOggetto;
	}

	public Long getIdDocumento() {
		return idDocumento;
	}


	public void setIdDocumento(Long idDocumento) {
		this.idDocumento = idDocumento;
	}


	public Boolean getSana39() {
		return sana39; 
	}

	
	public void setSana39(Boolean sana39) { 
		this.sana39 = sana39; 
	}

	
	public Boolean getOmedic() { 
		return omedic; 
	}

	
	public void setOmedic(Boolean omedic) { 
		this.omedic = omedic; 
	}

	public CdtDTOPkLite getEleDocProtocollo() {
		return eleDocProtocollo;
	}

	public void setEleDocProtocollo(CdtDTOPkLite eleDocProtocollo) {
		this.eleDocProtocollo = eleDocProtocollo;
	}

	public boolean isUpdateEsecom() {
		return updateEsecom;
	}

	public void setUpdateEsecom(boolean updateEsecom) {
		this.updateEsecom = updateEsecom;
	}
	
	/**
	 * The reader keeps the is prefix of the field name, while the setter below drops it, so bean
	 * introspection sees one property called iterOldStoppedAndStartIterNew.
	 */
	public boolean isIterOldStoppedAndStartIterNew() {
		return isIterOldStoppedAndStartIterNew;
	}

	public void setIterOldStoppedAndStartIterNew(
			boolean iterOldStoppedAndStartIterNew) {
		isIterOldStoppedAndStartIterNew = iterOldStoppedAndStartIterNew;
	}

	/**
	 * Returns whatever MsgDTOMessage was last set, or null; it is not derived from the boolean
	 * flag above.
	 */
	public MsgDTOMessage getIsIterOldStoppedAndStartIterNewMsg() {
		return isIterOldStoppedAndStartIterNewMsg;
	}

	public void setIsIterOldStoppedAndStartIterNewMsg(
			MsgDTOMessage isIterOldStoppedAndStartIterNewMsg) {
		this.isIterOldStoppedAndStartIterNewMsg = isIterOldStoppedAndStartIterNewMsg;
	}
	
	public String getDesuteese() {
		return desuteese;
	}


	public void setDesuteese(String desuteese) {
		this.desuteese = desuteese;
	}

	/**
	 * The PraDTOCdu returned is the instance passed to setCdu, not a copy.
	 */
	public PraDTOCdu getCdu() {
		return cdu;
	}


	public void setCdu(PraDTOCdu cdu) {
		this.cdu = cdu;
	}


	/**
	 * This may return null, since isCdu has no default and setCdu does not change it.
	 */
	public Boolean getIsCdu() {
		return isCdu;
	}


	public void setIsCdu(Boolean isCdu) {
		this.isCdu = isCdu;
	}

	public String getNotDom() {
		return notDom;
	}

	public void setNotDom(String notDom) {
		this.notDom = notDom;
	}
}
