/*
 * Carries the data of one payment entry as a mutable bean: links to related records as
 * CdtDTOPkLite values, totals, the generated payment document with its detail rows and payment
 * options, financial-check flags, instalment and interest inputs, and a nested list of entries to
 * offset. Every member is a plain field with a getter and setter. None of them validates, converts
 * or copies, so a list passed to a setter is stored and later returned as the same reference. The
 * accessors marked @Override are those PraPagamentoInterface requires, so code written against
 * that interface can read and fill this object.
 */
package it.normenix.suite.pratiche.pri.dto;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;
import it.normenix.suite.core.pagamenti.lib.dto.PagDTODocDettaglio;
import it.normenix.suite.core.pagamenti.lib.dto.PagDTODocTestata;
import it.normenix.suite.core.pagamenti.lib.dto.PagDTOOpzioniPag;
import it.normenix.suite.core.pagamenti.lib.ricercaDocumenti.PagDTODocTestataSearchResult;
import it.normenix.suite.messages.lib.dto.MsgDTOMessage;
import it.normenix.suite.pratiche.pri.misc.PraPagamentoInterface;

import java.util.Date;
import java.util.List;

/**
 * Declares no constructor, so every field starts at its Java default: null for object and boxed
 * types and false for primitive booleans.
 */
public class ApeDTOPag extends CdtDTOLogBase implements PraPagamentoInterface {
	
	/**
	 * Numeric codes 1 and 2 offered for the origine field. setOrigine does not compare its
	 * argument with them, so any Long, including null, is stored.
	 */
	public static final Long ORIGINE_APE_PAG = 1L;
	public static final Long ORIGINE_IMPORTI = 2L;
	
	/**
	 * Links to related records, each null until a caller sets it.
	 */
	private CdtDTOPkLite conces;
	private CdtDTOPkLite pagdoc;
	private CdtDTOPkLite polizza;
	private CdtDTOPkLite contri;
	private CdtDTOPkLite tabratAgg;
	private Long scadenzeProv; //1 = provenienza scadenze
	private Boolean flgCustom;
	
	private Long tipo;
	private Long numeroRiga;
	
	/**
	 * Boxed Double totals start null. Unboxing one in arithmetic, such as totImporto - totPagato,
	 * throws a NullPointerException unless both were set first.
	 */
	private Double totImporto;
	private Double totPagato;
	
	private Long tipstra;
	
	/**
	 * These fields are independent of scadenzeProv and tipo. No accessor converts between the Long
	 * and Boolean forms, so setting one form leaves the other unchanged.
	 */
	private Boolean scadenzeProvBoolean;
	private Boolean tipoBoolean;
	private Boolean flgPratica;
	
	private Long origine;
	
	/**
	 * A search-result view of a payment document, of a different type from the PagDTODocTestata
	 * header in pagdocGenerato. The two are set independently of each other.
	 */
	private PagDTODocTestataSearchResult pagdocGriglia;
	/**
	 * The header, its detail rows and its payment options live in three separate fields. Replacing
	 * the header leaves the detail and option lists exactly as they were.
	 */
	private PagDTODocTestata pagdocGenerato;
	private List<PagDTODocDettaglio> pagdocGeneratoDettagli;
	private List<PagDTOOpzioniPag> pagdocOpzioniPag;
	
	/**
	 * These primitive flags read false until set. The boxed esitoWarningControlloFinanziaria
	 * instead stays null, so an unset outcome differs from any stored Integer.
	 */
	private boolean controlloFinanziaria;
	private boolean showErrorControlloFinanziaria;
	private boolean showWarningControlloFinanziaria;
	private Integer esitoWarningControlloFinanziaria;
	
	
	//CAMPI AD HOC PER PRATICHE CDG2APPS
	private boolean hasGestioneFgCalcolo;
	
	
	//CAMPI AD HOC PER IL RIUSO
	private String appPrefix;
	/**
	 * The flag and the two ids are set separately. A true tabratImp with a null idTabratImp, or an
	 * id with a false flag, is accepted here.
	 */
	private boolean tabratImp;
	private Long idTabratImp;
	private Long idTabrat;
	private List<ApeDTOTabratAgg> listaAgg;
	
	private List<PraDTOPraticaDocumentoCollDetail> docDetails;
	
	/**
	 * A list of keys kept apart from docDetails. Adding a key here does not remove anything from
	 * docDetails.
	 */
	private List<CdtDTOPkLite> docDaCancellare;
	
	private Date dataDoc;
	private Date dataReg;
	
	private String oggetto;
	/**
	 * The instalment and interest inputs have no range or null checks. A zero or negative nRate,
	 * or a null tassoInteressi, is stored as given.
	 */
	private Long nRate;
	private Double impdov;
	private Date dataScadenza;
	private Double tassoInteressi;
	private Date dataInteressi;
	private boolean interessiVisibili;
	
	private MsgDTOMessage messageInit;
	
	private boolean radioModalitaPagamentoVisible;

	private Double totImportoDoc;
	
	private CdtDTOPkLite pratica;
	/**
	 * Holds further ApeDTOPag instances, each with its own list, so entries can nest to any depth.
	 * The list is null until set.
	 */
	private List<ApeDTOPag> listaPagScomputo; //lista di scadenze da scomputare
	private String desDettaglio;
	private ApeDTOTotimp totimp;
	
	private Long idPag;
	private Long idImporto; 
	/**
	 * skipDeletePagDoc is primitive and reads false until set, while conguaglio is a boxed Boolean
	 * that can also be null.
	 */
	private boolean skipDeletePagDoc;
	private Boolean conguaglio;
	
	public void setConces(CdtDTOPkLite conces){
		this.conces = conces;
	}
	public CdtDTOPkLite getConces(){
		return this.conces;
	}
	@Override
	public void setPagdoc(CdtDTOPkLite pagdoc){
		this.pagdoc = pagdoc;
	}
	@Override
	public CdtDTOPkLite getPagdoc(){
		return this.pagdoc;
	}
	public void setPolizza(CdtDTOPkLite polizza){
		this.polizza = polizza;
	}
	public CdtDTOPkLite getPolizza(){
		return this.polizza;
	}
	public void setContri(CdtDTOPkLite contri){
		this.contri = contri;
	}
	public CdtDTOPkLite getContri(){
		return this.contri;
	}
	public void setTabratAgg(CdtDTOPkLite tabratAgg){
		this.tabratAgg = tabratAgg;
	}
	public CdtDTOPkLite getTabratAgg(){
		return this.tabratAgg;
	}
	public Long getScadenzeProv() {
		return scadenzeProv;
	}
	public void setScadenzeProv(Long scadenzeProv) {
		this.scadenzeProv = scadenzeProv;
	}
	
	public void setFlgCustom(Boolean flgCustom){
		this.flgCustom = flgCustom;
	}
	public Boolean getFlgCustom(){
		return this.flgCustom;
	}
	public void setTipo(Long tipo){
		this.tipo = tipo;
	}
	public Long getTipo(){
		return this.tipo;
	}
	public void setNumeroRiga(Long numeroRiga){
		this.numeroRiga = numeroRiga;
	}
	public Long getNumeroRiga(){
		return this.numeroRiga;
	}
	public void setTotImporto(Double totImporto){
		this.totImporto = totImporto;
	}
	public Double getTotImporto(){
		return this.totImporto;
	}
	public void setTotPagato(Double totPagato){
		this.totPagato = totPagato;
	}
	public Double getTotPagato(){
		return this.totPagato;
	}
	public Long getTipstra() {
		return tipstra;
	}
	public void setTipstra(Long tipstra) {
		this.tipstra = tipstra;
	}
	
	public Boolean getScadenzeProvBoolean() {
		return scadenzeProvBoolean;
	}
	public void setScadenzeProvBoolean(Boolean scadenzeProvBoolean) {
		this.scadenzeProvBoolean = scadenzeProvBoolean;
	}
	public Boolean getTipoBoolean() {
		return tipoBoolean;
	}
	public void setTipoBoolean(Boolean tipoBoolean) {
		this.tipoBoolean = tipoBoolean;
	}
	public Boolean getFlgPratica() {
		return flgPratica;
	}
	public void setFlgPratica(Boolean flgPratica) {
		this.flgPratica = flgPratica;
	}
	public Long getOrigine() {
		return origine;
	}
	public void setOrigine(Long origine) {
		this.origine = origine;
	}
	public PagDTODocTestataSearchResult getPagdocGriglia() {
		return pagdocGriglia;
	}
	public void setPagdocGriglia(PagDTODocTestataSearchResult pagdocGriglia) {
		this.pagdocGriglia = pagdocGriglia;
	}
	
	@Override
	public PagDTODocTestata getPagdocGenerato() {
		return pagdocGenerato;
	}
	@Override
	public void setPagdocGenerato(PagDTODocTestata pagdocGenerato) {
		this.pagdocGenerato = pagdocGenerato;
	}
	@Override
	public List<PagDTODocDettaglio> getPagdocGeneratoDettagli() {
		return pagdocGeneratoDettagli;
	}
	@Override
	public void setPagdocGeneratoDettagli(List<PagDTODocDettaglio> pagdocGeneratoDettagli) {
		this.pagdocGeneratoDettagli = pagdocGeneratoDettagli;
	}
	@Override
	public List<PagDTOOpzioniPag> getPagdocOpzioniPag() {
		return pagdocOpzioniPag;
	}
	@Override
	public void setPagdocOpzioniPag(List<PagDTOOpzioniPag> pagdocOpzioniPag) {
		this.pagdocOpzioniPag = pagdocOpzioniPag;
	}
	
	/**
	 * The error and warning flags are stored exactly as set and are not derived from
	 * controlloFinanziaria, so all three can hold any combination.
	 */
	@Override
	public boolean isControlloFinanziaria() {
		return controlloFinanziaria;
	}
	@Override
	public void setControlloFinanziaria(boolean controlloFinanziaria) {
		this.controlloFinanziaria = controlloFinanziaria;
	}
	@Override
	public boolean isShowErrorControlloFinanziaria() {
		return showErrorControlloFinanziaria;
	}
	@Override
	public void setShowErrorControlloFinanziaria(boolean showErrorControlloFinanziaria) {
		this.showErrorControlloFinanziaria = showErrorControlloFinanziaria;
	}
	@Override
	public boolean isShowWarningControlloFinanziaria() {
		return showWarningControlloFinanziaria;
	}
	@Override
	public void setShowWarningControlloFinanziaria(boolean showWarningControlloFinanziaria) {
		this.showWarningControlloFinanziaria = showWarningControlloFinanziaria;
	}
	@Override
	public Integer getEsitoWarningControlloFinanziaria() {
		return esitoWarningControlloFinanziaria;
	}
	@Override
	public void setEsitoWarningControlloFinanziaria(Integer esitoWarningControlloFinanziaria) {
		this.esitoWarningControlloFinanziaria = esitoWarningControlloFinanziaria;
	}
	public boolean isHasGestioneFgCalcolo() {
		return hasGestioneFgCalcolo;
	}
	public void setHasGestioneFgCalcolo(boolean hasGestioneFgCalcolo) {
		this.hasGestioneFgCalcolo = hasGestioneFgCalcolo;
	}
	
	public Long getIdPag() {
		return idPag;
	}
	public void setIdPag(Long idPag) {
		this.idPag = idPag;
	}
	public Long getIdImporto() {
		return idImporto;
	}
	public void setIdImporto(Long idImporto) {
		this.idImporto = idImporto;
	}
	public Boolean getConguaglio() {
		return conguaglio;
	}
	public void setConguaglio(Boolean conguaglio) {
		this.conguaglio = conguaglio;
	}
	public boolean isSkipDeletePagDoc() {
		return skipDeletePagDoc;
	}
	public void setSkipDeletePagDoc(boolean skipDeletePagDoc) {
		this.skipDeletePagDoc = skipDeletePagDoc;
	}
	
	/**
	 * From here to the end, every accessor implements PraPagamentoInterface. This covers the reuse
	 * settings, document data, instalment data and the nested offset list.
	 */
	@Override
	public String getAppPrefix() {
		return appPrefix;
	}
	@Override
	public void setAppPrefix(String appPrefix) {
		this.appPrefix = appPrefix;
	}
	@Override
	public boolean isTabratImp() {
		return tabratImp;
	}
	@Override
	public void setTabratImp(boolean tabratImp) {
		this.tabratImp = tabratImp;
	}
	@Override
	public Long getIdTabratImp() {
		return idTabratImp;
	}
	@Override
	public void setIdTabratImp(Long idTabratImp) {
		this.idTabratImp = idTabratImp;
	}
	@Override
	public Long getIdTabrat() {
		return idTabrat;
	}
	@Override
	public void setIdTabrat(Long idTabrat) {
		this.idTabrat = idTabrat;
	}
	@Override
	public List<ApeDTOTabratAgg> getListaAgg() {
		return listaAgg;
	}
	@Override
	public void setListaAgg(List<ApeDTOTabratAgg> listaAgg) {
		this.listaAgg = listaAgg;
	}
	@Override
	public List<PraDTOPraticaDocumentoCollDetail> getDocDetails() {
		return docDetails;
	}
	@Override
	public void setDocDetails(List<PraDTOPraticaDocumentoCollDetail> docDetails) {
		this.docDetails = docDetails;
	}
	@Override
	public List<CdtDTOPkLite> getDocDaCancellare() {
		return docDaCancellare;
	}
	@Override
	public void setDocDaCancellare(List<CdtDTOPkLite> docDaCancellare) {
		this.docDaCancellare = docDaCancellare;
	}
	@Override
	public Date getDataDoc() {
		return dataDoc;
	}
	@Override
	public void setDataDoc(Date dataDoc) {
		this.dataDoc = dataDoc;
	}
	@Override
	public Date getDataReg() {
		return dataReg;
	}
	@Override
	public void setDataReg(Date dataReg) {
		this.dataReg = dataReg;
	}
	@Override
	public String getOggetto() {
		return oggetto;
	}
	@Override
	public void setOggetto(String oggetto) {
		this.oggetto = oggetto;
	}
	/**
	 * The lowercase n in getnRate and setnRate is part of the interface signature. Renaming it
	 * means changing PraPagamentoInterface and every class that implements it.
	 */
	@Override
	public Long getnRate() {
		return nRate;
	}
	@Override
	public void setnRate(Long nRate) {
		this.nRate = nRate;
	}
	@Override
	public Double getImpdov() {
		return impdov;
	}
	@Override
	public void setImpdov(Double impdov) {
		this.impdov = impdov;
	}
	@Override
	public Date getDataScadenza() {
		return dataScadenza;
	}
	@Override
	public void setDataScadenza(Date dataScadenza) {
		this.dataScadenza = dataScadenza;
	}
	@Override
	public Double getTassoInteressi() {
		return tassoInteressi;
	}
	@Override
	public void setTassoInteressi(Double tassoInteressi) {
		this.tassoInteressi = tassoInteressi;
	}
	@Override
	public Date getDataInteressi() {
		return dataInteressi;
	}
	@Override
	public void setDataInteressi(Date dataInteressi) {
		this.dataInteressi = dataInteressi;
	}
	@Override
	public boolean isInteressiVisibili() {
		return interessiVisibili;
	}
	@Override
	public void setInteressiVisibili(boolean interessiVisibili) {
		this.interessiVisibili = interessiVisibili;
	}
	@Override
	public MsgDTOMessage getMessageInit() {
		return messageInit;
	}
	@Override
	public void setMessageInit(MsgDTOMessage messageInit) {
		this.messageInit = messageInit;
	}
	@Override
	public boolean isRadioModalitaPagamentoVisible() {
		return radioModalitaPagamentoVisible;
	}
	@Override
	public void setRadioModalitaPagamentoVisible(boolean radioModalitaPagamentoVisible) {
		this.radioModalitaPagamentoVisible = radioModalitaPagamentoVisible;
	}
	@Override
	public Double getTotImportoDoc() {
		return totImportoDoc;
	}
	@Override
	public void setTotImportoDoc(Double totImportoDoc) {
		this.totImportoDoc = totImportoDoc;
	}
	@Override
	public CdtDTOPkLite getPratica() {
		return pratica;
	}
	@Override
	public void setPratica(CdtDTOPkLite pratica) {
		this.pratica = pratica;
	}
	/**
	 * Returns the stored list itself, so a caller that adds to it changes this entry's offsets
	 * directly.
	 */
	@Override
	public List<ApeDTOPag> getListaPagScomputo() {
		return listaPagScomputo;
	}
	@Override
	public void setListaPagScomputo(List<ApeDTOPag> listaPagScomputo) {
		this.listaPagScomputo = listaPagScomputo;
	}
	@Override
	public String getDesDettaglio() {
		return desDettaglio;
	}
	@Override
	public void setDesDettaglio(String desDettaglio) {
		this.desDettaglio = desDettaglio;
	}
	/**
	 * A single ApeDTOTotimp kept apart from the totImporto and totImportoDoc fields. None of these
	 * is recalculated from the others.
	 */
	@Override
	public ApeDTOTotimp getTotimp() {
		return totimp;
	}
	@Override
	public void setTotimp(ApeDTOTotimp totimp) {
		this.totimp = totimp;
	}
}
