/*
 * Aggregates a header-level record: CdtDTOPkLite references to periodo, documento, mezzo,
 * contribuente and others, plus dates, Integer codes, amounts and a list of PubDTOCalcoloVoci
 * details. All of it is exposed through plain accessors with no logic. Each PubDTOCalcoloVoci in
 * listaDettagli can in turn point to a PubDTOCalcoloSottoperiodo, so one instance of this class
 * can reach a whole tree of detail objects. Only flgInserimento receives a default, from
 * PubDACCalcoloTest in the constructor; every other field declared here starts null.
 */
package it.normenix.suite.pubblicita.pri.dto;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;
import it.normenix.suite.core.pagamenti.lib.dto.PagDTOSituazioneDocumento;
import it.saga.pubblici.pubblicita.PubDACCalcoloTest;

import java.util.Date;
import java.util.List;

public class PubDTOCalcoloTest extends CdtDTOLogBase {
	private CdtDTOPkLite periodo;
	private CdtDTOPkLite posizioneContabile; 
	/**
	 * The two period dates are independent of the periodo reference above; nothing here fills them
	 * from it or checks their order.
	 */
	private Date dataInizioPeriodo;
	private Date dataFinePeriodo;
	private CdtDTOPkLite documento;
	private CdtDTOPkLite mezzo;
	/**
	 * stato, tipo and condizione are numeric codes, and their text forms live in the separate
	 * fields stato_str, tipo_str and condizione_str. Changing a code leaves its text as it was
	 * until the matching setter is called too.
	 */
	private Integer stato;
	/**
	 * Stored independently of stato, so it may be set whatever stato holds.
	 */
	private String motivoSospensione;
	private Integer tipo;
	private Integer condizione;
	private CdtDTOPkLite causale; 
	/**
	 * idFascia is a raw Long key, unlike the CdtDTOPkLite references used for most other links in
	 * this class.
	 */
	private Long idFascia;
	private Integer tipoCalcolo;
	/**
	 * Three separate references; setting one never changes the others.
	 */
	private CdtDTOPkLite provvAnno;
	private CdtDTOPkLite calcBaseProvvAnno;
	private CdtDTOPkLite provvAnnoLiq;
	private Integer tipoEmissione;
	private String codiceTrasco;
	private Date dataEmissione;
	private String note;
	private CdtDTOPkLite riduzioneSanzioniPerRavvOp;
	/**
	 * importoTotale is not computed from the four importoCalcoli fields below; each amount is set
	 * on its own, so a caller wanting a consistent total must set it explicitly. Being Double
	 * wrappers, any of them may be null, and unboxing a null one throws NullPointerException.
	 */
	private Double importoTotale;
	/**
	 * numTestate is a stored count, not derived from listaDettagli or any other list here.
	 */
	private Integer numTestate;
	private Double importoCalcoliDebito;
	private Double importoCalcoliCredito;
	private Double importoCalcoliSospesi;
	private Double importoCalcoliEsenti;

	private Integer flgInserimento;
	/**
	 * The list is stored and returned as the same reference, so adding to what getListaDettagli
	 * returns changes this object's details.
	 */
	private List<PubDTOCalcoloVoci> listaDettagli;
	//dati di app
	private PagDTOSituazioneDocumento situazioneDoc; //: situazione pagamento documento 
	private String stato_str;
	private String tipo_str;
	private String condizione_str;
	
	/**
	 * The two prefix strings sit beside documento and provvTestGrid, but no code here combines
	 * them with those references.
	 */
	private String documentoAppPrefix;
	private String provvTestGridAppPrefix;
	private CdtDTOPkLite provvTestGrid;
	private CdtDTOPkLite contribuente;
	
	/**
	 * Runs before any setter, so a later setFlgInserimento call, even with null, replaces the
	 * default.
	 */
	public PubDTOCalcoloTest() {
		flgInserimento = PubDACCalcoloTest.INS_AUTOMATICO;
	}
	
	public void setPeriodo(CdtDTOPkLite periodo) {
		this.periodo = periodo;
	}
	public CdtDTOPkLite getPeriodo() {
		return periodo;
	}
	public void setPosizioneContabile(CdtDTOPkLite posizioneContabile) {
		this.posizioneContabile = posizioneContabile;
	}
	public CdtDTOPkLite getPosizioneContabile() {
		return posizioneContabile;
	}
	public void setDataInizioPeriodo(Date dataInizioPeriodo) {
		this.dataInizioPeriodo = dataInizioPeriodo;
	}
	public Date getDataInizioPeriodo() {
		return dataInizioPeriodo;
	}
	public void setDataFinePeriodo(Date dataFinePeriodo) {
		this.dataFinePeriodo = dataFinePeriodo;
	}
	public Date getDataFinePeriodo() {
		return dataFinePeriodo;
	}

	public void setDocumento(CdtDTOPkLite documento) {
		this.documento = documento;
	}
	public CdtDTOPkLite getDocumento() {
		return documento;
	}
	public void setMezzo(CdtDTOPkLite mezzo) {
		this.mezzo = mezzo;
	}
	public CdtDTOPkLite getMezzo() {
		return mezzo;
	}
	public void setStato(Integer stato) {
		this.stato = stato;
	}
	public Integer getStato() {
		return stato;
	}
	public void setMotivoSospensione(String motivoSospensione) {
		this.motivoSospensione = motivoSospensione;
	}
	public String getMotivoSospensione() {
		return motivoSospensione;
	}
	public void setTipo(Integer tipo) {
		this.tipo = tipo;
	}
	public Integer getTipo() {
		return tipo;
	}
	public void setCondizione(Integer condizione) {
		this.condizione = condizione;
	}
	public Integer getCondizione() {
		return condizione;
	}
	public void setCausale(CdtDTOPkLite causale) {
		this.causale = causale;
	}
	public CdtDTOPkLite getCausale() {
		return causale;
	}
	public void setIdFascia(Long idFascia) {
		this.idFascia = idFascia;
	}
	public Long getIdFascia() {
		return idFascia;
	}
	public void setTipoCalcolo(Integer tipoCalcolo) {
		this.tipoCalcolo = tipoCalcolo;
	}
	public Integer getTipoCalcolo() {
		return tipoCalcolo;
	}
	public void setProvvAnno(CdtDTOPkLite provvAnno) {
		this.provvAnno = provvAnno;
	}
	public CdtDTOPkLite getProvvAnno() {
		return provvAnno;
	}
	public void setCalcBaseProvvAnno(CdtDTOPkLite calcBaseProvvAnno) {
		this.calcBaseProvvAnno = calcBaseProvvAnno;
	}
	public CdtDTOPkLite getCalcBaseProvvAnno() {
		return calcBaseProvvAnno;
	}
	public void setProvvAnnoLiq(CdtDTOPkLite provvAnnoLiq) {
		this.provvAnnoLiq = provvAnnoLiq;
	}
	public CdtDTOPkLite getProvvAnnoLiq() {
		return provvAnnoLiq;
	}
	public void setTipoEmissione(Integer tipoEmissione) {
		this.tipoEmissione = tipoEmissione;
	}
	public Integer getTipoEmissione() {
		return tipoEmissione;
	}
	public void setCodiceTrasco(String codiceTrasco) {
		this.codiceTrasco = codiceTrasco;
	}
	public String getCodiceTrasco() {
		return codiceTrasco;
	}
	public void setDataEmissione(Date dataEmissione) {
		this.dataEmissione = dataEmissione;
	}
	public Date getDataEmissione() {
		return dataEmissione;
	}
	public void setNote(String note) {
		this.note = note;
	}
	public String getNote() {
		return note;
	}
	/**
	 * Split across two lines only for width; it stores the reference like every other setter.
	 */
	public void setRiduzioneSanzioniPerRavvOp(
			CdtDTOPkLite riduzioneSanzioniPerRavvOp) {
		this.riduzioneSanzioniPerRavvOp = riduzioneSanzioniPerRavvOp;
	}
	public CdtDTOPkLite getRiduzioneSanzioniPerRavvOp() {
		return riduzioneSanzioniPerRavvOp;
	}
	public void setImportoTotale(Double importoTotale) {
		this.importoTotale = importoTotale;
	}
	public Double getImportoTotale() {
		return importoTotale;
	}
	public void setNumTestate(Integer numTestate) {
		this.numTestate = numTestate;
	}
	public Integer getNumTestate() {
		return numTestate;
	}
	public void setImportoCalcoliDebito(Double importoCalcoliDebito) {
		this.importoCalcoliDebito = importoCalcoliDebito;
	}
	public Double getImportoCalcoliDebito() {
		return importoCalcoliDebito;
	}
	public void setImportoCalcoliCredito(Double importoCalcoliCredito) {
		this.importoCalcoliCredito = importoCalcoliCredito;
	}
	public Double getImportoCalcoliCredito() {
		return importoCalcoliCredito;
	}
	public void setImportoCalcoliSospesi(Double importoCalcoliSospesi) {
		this.importoCalcoliSospesi = importoCalcoliSospesi;
	}
	public Double getImportoCalcoliSospesi() {
		return importoCalcoliSospesi;
	}
	public void setImportoCalcoliEsenti(Double importoCalcoliEsenti) {
		this.importoCalcoliEsenti = importoCalcoliEsenti;
	}
	
	public Double getImportoCalcoliEsenti() {
		return importoCalcoliEsenti;
	}
	
	public void setFlgInserimento(Integer flgInserimento) {
		this.flgInserimento = flgInserimento;
	}
	public Integer getFlgInserimento() {
		return flgInserimento;
	}
	/**
	 * Accepts null, which leaves getListaDettagli returning null rather than an empty list.
	 */
	public void setListaDettagli(List<PubDTOCalcoloVoci> listaDettagli) {
		this.listaDettagli = listaDettagli;
	}
	public List<PubDTOCalcoloVoci> getListaDettagli() {
		return listaDettagli;
	}
	/**
	 * situazioneDoc holds a full PagDTOSituazioneDocumento object. It is the only non-list field
	 * here that is neither a CdtDTOPkLite reference nor a plain value.
	 */
	public void setSituazioneDoc(PagDTOSituazioneDocumento situazioneDoc) {
		this.situazioneDoc = situazioneDoc;
	}
	public PagDTOSituazioneDocumento getSituazioneDoc() {
		return situazioneDoc;
	}
	public void setStato_str(String stato_str) {
		this.stato_str = stato_str;
	}
	public String getStato_str() {
		return stato_str;
	}
	public void setTipo_str(String tipo_str) {
		this.tipo_str = tipo_str;
	}
	public String getTipo_str() {
		return tipo_str;
	}
	public void setCondizione_str(String condizione_str) {
		this.condizione_str = condizione_str;
	}
	public String getCondizione_str() {
		return condizione_str;
	}
	public void setContribuente(CdtDTOPkLite contribuente) {
		this.contribuente = contribuente;
	}
	public CdtDTOPkLite getContribuente() {
		return contribuente;
	}
	public void setDocumentoAppPrefix(String documentoAppPrefix) {
		this.documentoAppPrefix = documentoAppPrefix;
	}
	public String getDocumentoAppPrefix() {
		return documentoAppPrefix;
	}
	public void setProvvTestGridAppPrefix(String provvTestGridAppPrefix) {
		this.provvTestGridAppPrefix = provvTestGridAppPrefix;
	}
	public String getProvvTestGridAppPrefix() {
		return provvTestGridAppPrefix;
	}
	public void setProvvTestGrid(CdtDTOPkLite provvTestGrid) {
		this.provvTestGrid = provvTestGrid;
	}
	public CdtDTOPkLite getProvvTestGrid() {
		return provvTestGrid;
	}

}
