package it.normenix.suite.pratiche.pri.dto;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;
import it.normenix.suite.core.pagamenti.lib.dto.PagDTODocDettaglio;
import it.normenix.suite.core.pagamenti.lib.dto.PagDTODocTestata;
import it.normenix.suite.core.pagamenti.lib.dto.PagDTOOpzioniPag;
import it.normenix.suite.messages.lib.dto.MsgDTOMessage;
import it.normenix.suite.pratiche.pri.misc.PraPagamentoInterface;

import java.util.Date;
import java.util.List;

/**
 * DTO con i dati accessori dell'importo/tabella della pratica
 *
 */
public class PraDTOPraticheImporti extends CdtDTOLogBase implements PraPagamentoInterface {
	
	/**
	 * Every field starts null or false, except selected. Nothing here is derived from another
	 * field, so totals and their parts must be set together by the caller.
	 */
	private Long tipone;
	/** Importo dovuto importo non scaduto */
	private Double impdov;
	/** Importo dovuto importo a scadere */
	private Double impauto;
	/** Importo dovuto importo scaduto da più di sei mesi*/
	private Double impcong;
	/** tipo di pagamento richiesto */
	private Long richpag;
	/** Data richesta pagamento */
	private Date datrich;
	/** Note */
	private String note;
	/** Applicazione (es DISA,PRI,etc) */
	private String applicazione;
	/** Codice trasco **/
	private String codiceTrasco;
	/**
	 * nprat is held apart from the pratica key. This class does not keep the two consistent.
	 */
	private String nprat;
	/** PK tabella pratiche **/
	private CdtDTOPkLite pratica;
	/** PK tabella pag doc **/
	private CdtDTOPkLite pagdoc;
	/** PK tabella pol **/
	private CdtDTOPkLite polizza;
	/** PK tabella conces **/
	private CdtDTOPkLite conces;
	/**
	 * Totale importo documento non scaduto (somma impdov di tutti i record ape)
	 */
	private Double totImportoDoc;
	/**
	 * Totale importo documento a scadere (somma impauto di tutti i record ape)
	 */
	private Double totImportoDocAuto;
	/**
	 * Totale importo documento scaduto di più di sei mesi
	 */
	private Double totImportoDocCong;
	/** Importo verbalizzato importo non scaduto (se presente della tabella ver) */
	private Double impver;
	/** Importo verbalizzato importo a scadere (se presente della tabella ver) */
	private Double impverauto;
	/** Importo verbalizzato importo scaduto da più di sei mesi (se presente della tabella ver)*/
	private Double impvercong;
	/** Usata per flaggare o meno la riga della tabella Pratica Importi in sede di pagamento*/
	private Boolean selected = Boolean.TRUE;
	/** Totale importo documento sospeso */
	private Double totSospeso;
	/** Totale importo documento a scadere sospeso*/
	private Double totSospesoAuto;
	/** Totale importo documento scaduto di più di sei mesi sospeso*/
	private Double totSospesoCong;
	/**Descrizione del documento del pagamento (flusso Aspra)*/
	private String desdocpag;
	/** Prefisso per decidere automaticamente se andare a generare documenti di pagamento */
	private String appPrefix;
	
	private Date dataDoc;

	private Date dataReg;
	
	private String oggetto;
	
	/**
	 * nRate is a boxed Long, so it stays null until a rate count is set.
	 */
	private Long nRate;
	
	private Date dataScadenza;
	
	/** Messaggio personalizzato per gli errori (specifico dell'applicazione)*/
	private MsgDTOMessage messageInit;
	/** Visibilità o meno dei campi relativi agli interessi*/
	private boolean interessiVisibili;
	/** Interessi applicati sul pagamento (tasso)*/
	private Double tassoInteressi;
	/** Interessi applicati sul pagamento (data)*/
	private Date dataInteressi;
	/** Visibilità dell'opzione dei pagamenti */
	private boolean radioModalitaPagamentoVisible;
	
	/**
	 * tabratImp is a primitive flag that reads false until set. The idTabratImp and idTabrat
	 * values below are separate nullable Longs, and this flag neither sets nor clears them.
	 */
	private boolean tabratImp;
	
	private Long idTabratImp;
	
	private Long idTabrat;
	
	private List<ApeDTOTabratAgg> listaAgg;
	
	/**
	 * The generated header, its detail lines and the payment options are three independent
	 * references. Setting one never touches the others.
	 */
	private PagDTODocTestata pagdocGenerato;
	
	private List<PagDTODocDettaglio> pagdocGeneratoDettagli;
	
	private List<PagDTOOpzioniPag> pagdocOpzioniPag;
	/*Flag controllo finanziaria, se è impostato a true il 
	controllo viene effettuato, altrimenti a false no */
	private boolean controlloFinanziaria;
	
	/**
	 * Both show flags are primitives defaulting to false. Neither is raised by this class, even
	 * when controlloFinanziaria is true.
	 */
	private boolean showErrorControlloFinanziaria;
	
	private boolean showWarningControlloFinanziaria;
	
	/**
	 * This is boxed, so it stays null until set. Unboxing it into an int before then throws a
	 * NullPointerException.
	 */
	private Integer esitoWarningControlloFinanziaria;
	/*Lista dei dettagli associati alla pratica*/
	private List<PraDTOPraticaDocumentoCollDetail> docDetails;
	/*lista dei dettagli da eliminare*/
	private List<CdtDTOPkLite> docDaCancellare;
	/*Lista dei pagamenti a scomputo*/
	private List<ApeDTOPag> listaPagScomputo;
	/*Descrizione del dettaglio della pratica*/
	private String desDettaglio;
	/*Dto totale importo della pratica*/
	private ApeDTOTotimp totimp;
	/*Array con gli id delle rate*/
	private Long[] listaIdSelected;
	
	/**
	 * Only the base constructor runs. selected is the sole field given a non-default value, and it
	 * starts as TRUE.
	 */
	public PraDTOPraticheImporti() {
		super();
	}
	public Long getTipone() {
		return tipone;
	}
	public void setTipone(Long tipone) {
		this.tipone = tipone;
	}
	/**
	 * This overrides PraPagamentoInterface, so its name and signature must keep matching that
	 * interface.
	 */
	@Override
	public Double getImpdov() {
		return impdov;
	}
	@Override
	public void setImpdov(Double impdov) {
		this.impdov = impdov;
	}
	public Double getImpauto() {
		return impauto;
	}
	public void setImpauto(Double impauto) {
		this.impauto = impauto;
	}
	public Double getImpcong() {
		return impcong;
	}
	public void setImpcong(Double impcong) {
		this.impcong = impcong;
	}
	public Long getRichpag() {
		return richpag;
	}
	public void setRichpag(Long richpag) {
		this.richpag = richpag;
	}
	public Date getDatrich() {
		return datrich;
	}
	public void setDatrich(Date datrich) {
		this.datrich = datrich;
	}
	public String getNote() {
		return note;
	}
	public void setNote(String note) {
		this.note = note;
	}

	public String getApplicazione() {
		return applicazione;
	}

	public void setApplicazione(String applicazione) {
		this.applicazione = applicazione;
	}

	public String getCodiceTrasco() {
		return codiceTrasco;
	}

	public void setCodiceTrasco(String codiceTrasco) {
		this.codiceTrasco = codiceTrasco;
	}

	@Override
	public CdtDTOPkLite getPratica() {
		return pratica;
	}

	@Override
	public void setPratica(CdtDTOPkLite pratica) {
		this.pratica = pratica;
	}

	@Override
	public CdtDTOPkLite getPagdoc() {
		return pagdoc;
	}

	@Override
	public void setPagdoc(CdtDTOPkLite pagdoc) {
		this.pagdoc = pagdoc;
	}

	public CdtDTOPkLite getPolizza() {
		return polizza;
	}

	public void setPolizza(CdtDTOPkLite polizza) {
		this.polizza = polizza;
	}

	/**
	 * This only stores the value. The sum of impdov over the records is computed by the caller,
	 * for example 100.0 and 50.0 passed in as 150.0. Changing impdov afterwards leaves this total
	 * unchanged.
	 */
	@Override
	public Double getTotImportoDoc() {
		return totImportoDoc;
	}

	@Override
	public void setTotImportoDoc(Double totImportoDoc) {
		this.totImportoDoc = totImportoDoc;
	}

	public Double getTotImportoDocAuto() {
		return totImportoDocAuto;
	}

	public void setTotImportoDocAuto(Double totImportoDocAuto) {
		this.totImportoDocAuto = totImportoDocAuto;
	}

	public Double getTotImportoDocCong() {
		return totImportoDocCong;
	}

	public void setTotImportoDocCong(Double totImportoDocCong) {
		this.totImportoDocCong = totImportoDocCong;
	}

	public Double getImpverauto() {
		return impverauto;
	}

	public void setImpverauto(Double impverauto) {
		this.impverauto = impverauto;
	}

	public Double getImpvercong() {
		return impvercong;
	}

	public void setImpvercong(Double impvercong) {
		this.impvercong = impvercong;
	}

	/**
	 * This returns the boxed field. It starts as TRUE but becomes null after setSelected(null), so
	 * callers that unbox it must guard against null.
	 */
	public Boolean getSelected() {
		return selected;
	}

	public void setSelected(Boolean selected) {
		this.selected = selected;
	}

	public Double getTotSospeso() {
		return totSospeso;
	}

	public void setTotSospeso(Double totSospeso) {
		this.totSospeso = totSospeso;
	}

	public Double getTotSospesoAuto() {
		return totSospesoAuto;
	}

	public void setTotSospesoAuto(Double totSospesoAuto) {
		this.totSospesoAuto = totSospesoAuto;
	}

	public Double getTotSospesoCong() {
		return totSospesoCong;
	}

	public void setTotSospesoCong(Double totSospesoCong) {
		this.totSospesoCong = totSospesoCong;
	}
	public Double getImpver() {
		return this.impver;
	}
	public void setImpver(Double impver) {
		this.impver = impver;
	}
	/**
	 * 
	 * @return the desdocpag
	 */
	public String getDesdocpag() {
		return desdocpag;
	}
	/**
	 * 
	 * @param desdocpag the desdocpag to set
	 */
	public void setDesdocpag(String desdocpag) {
		this.desdocpag = desdocpag;
	}

	/**
	 * @return the dataDoc
	 */
	@Override
	public Date getDataDoc() {
		return dataDoc;
	}

	/**
	 * @param dataDoc the dataDoc to set
	 */
	@Override
	public void setDataDoc(Date dataDoc) {
		this.dataDoc = dataDoc;
	}

	/**
	 * @return the dataReg
	 */
	@Override
	public Date getDataReg() {
		return dataReg;
	}

	/**
	 * @param dataReg the dataReg to set
	 */
	@Override
	public void setDataReg(Date dataReg) {
		this.dataReg = dataReg;
	}

	/**
	 * @return the oggetto
	 */
	@Override
	public String getOggetto() {
		return oggetto;
	}

	/**
	 * @param oggetto the oggetto to set
	 */
	@Override
	public void setOggetto(String oggetto) {
		this.oggetto = oggetto;
	}

	/**
	 * @return the nRate
	 */
	@Override
	public Long getnRate() {
		return nRate;
	}

	/**
	 * @param nRate the nRate to set
	 */
	@Override
	public void setnRate(Long nRate) {
		this.nRate = nRate;
	}

	/**
	 * @return the dataScadenza
	 */
	@Override
	public Date getDataScadenza() {
		return dataScadenza;
	}

	/**
	 * @param dataScadenza the dataScadenza to set
	 */
	@Override
	public void setDataScadenza(Date dataScadenza) {
		this.dataScadenza = dataScadenza;
	}

	public String getNprat() {
		return this.nprat;
	}

	public void setNprat(String nprat) {
		this.nprat = nprat;
	}

	public CdtDTOPkLite getConces() {
		return conces;
	}

	public void setConces(CdtDTOPkLite conces) {
		this.conces = conces;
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
	public boolean isInteressiVisibili() {
		return interessiVisibili;
	}
	@Override
	public void setInteressiVisibili(boolean interessiVisibili) {
		this.interessiVisibili = interessiVisibili;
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
	public String getAppPrefix() {
		return appPrefix;
	}
	@Override
	public void setAppPrefix(String appPrefix) {
		this.appPrefix = appPrefix;
	}

	@Override
    public boolean isRadioModalitaPagamentoVisible(){
		return this.radioModalitaPagamentoVisible;
	}
	@Override
    public void setRadioModalitaPagamentoVisible(boolean opzionalitaPagamentoVisible){
		this.radioModalitaPagamentoVisible=opzionalitaPagamentoVisible;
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
		return this.idTabrat;
	}

	@Override
	public void setIdTabrat(Long idTabrat) {
		this.idTabrat = idTabrat;
	}

	/**
	 * Lists are stored and returned as the same reference that was passed. A null list stays null
	 * and is not replaced by an empty one.
	 */
	@Override
	public List<ApeDTOTabratAgg> getListaAgg() {
		return this.listaAgg;
	}

	@Override
	public void setListaAgg(List<ApeDTOTabratAgg> listaAgg) {
		this.listaAgg = listaAgg;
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
    public void setShowWarningControlloFinanziaria(
			boolean showWarningControlloFinanziaria) {
		this.showWarningControlloFinanziaria = showWarningControlloFinanziaria;
	}
	@Override
    public Integer getEsitoWarningControlloFinanziaria() {
		return esitoWarningControlloFinanziaria;
	}

	@Override
    public void setEsitoWarningControlloFinanziaria(
			Integer esitoWarningControlloFinanziaria) {
		this.esitoWarningControlloFinanziaria = esitoWarningControlloFinanziaria;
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

	/**
	 * @return the listaPagScomputo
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
	@Override
	public ApeDTOTotimp getTotimp() {
		return totimp;
	}
	@Override
	public void setTotimp(ApeDTOTotimp totimp) {
		this.totimp = totimp;
	}
	/**
	 * The array is stored and returned without a copy. Changes the caller makes to it after
	 * setting it show up here too.
	 */
	public Long[] getListaIdSelected() {
		return listaIdSelected;
	}
	public void setListaIdSelected(Long[] listaIdSelected) {
		this.listaIdSelected = listaIdSelected;
	}
	
}
