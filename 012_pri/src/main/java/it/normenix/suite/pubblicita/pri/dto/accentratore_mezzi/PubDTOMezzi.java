/*
 * Holds the data of a single record as a mutable bean: every field is private and reached through
 * a getter and setter that store or return the value as given, with no validation, copying or
 * derived state. Many links appear twice, as a numeric id and as a lite reference object, for
 * example idPosizioneContabile and posizioneContabile, or idContestoDic and contestoDic. No setter
 * updates the partner field, so whoever fills the bean must keep each pair consistent. Wrapper
 * types such as Boolean and Long start null, so "not set" differs from false or zero, while the
 * four primitive booleans always hold a value from their declared defaults. Nothing here reads or
 * changes the fields inherited from CdtDTOHistoricCodBase.
 */
package it.normenix.suite.pubblicita.pri.dto.accentratore_mezzi;

import it.normenix.suite.cdt.lib.dto.CdtDTOHistoricCodBase;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;
import it.normenix.suite.cdt.lib.dto.CdtDTOStaticIdLite;
import it.normenix.suite.pubblicita.pri.dto.PubDTOContesti;

import java.util.Date;

public class PubDTOMezzi extends CdtDTOHistoricCodBase {
	/**
	 * Boolean wrappers like this one have three states: null means no value was set, and code that
	 * unboxes it directly throws NullPointerException on null.
	 */
	private Boolean flgAnnullato;
	private Boolean flgTemporanea;
	private String des;
	private String note;
	private Long idPosizioneContabile;
	/**
	 * Dates are held by reference: the setter stores the caller's Date and the getter hands back
	 * the same object, so calling setTime on that Date later changes what this bean reports.
	 */
	private Date dataInizioAcc;
	private Date dataFineAcc;
	private Date dataFineAccProvv;
	/**
	 * Each context appears here as an id and further down as a PubDTOContesti object;
	 * setIdContestoDic does not change contestoDic, and setContestoDic does not change
	 * idContestoDic.
	 */
	private Long idContestoDic;
	private Long idContestoAcc;
	/**
	 * Unlike the neighbouring id fields, the Uff and AccProvv context keys carry an st prefix;
	 * they pair with contestoUff and contestoAccProvv, and each of the pair is set independently
	 * of the other.
	 */
	private Long stContestoUff;
	private Long stContestoAccProvv;
	private Date dataAttivazione;
	private String codiceTrasco;
	private Long idProvvTest;
	private Long idMezzoOri;
	private Boolean flgDatiProvv;
	private Long idMezzoPrec;
	private Long idGruppo;
	private Date dataEffSubentro;
	private Long idMezzoCanoneInst;
	
	/**
	 * Lite references paired with the numeric ids above: posizioneContabile with
	 * idPosizioneContabile, mezzoPrec with idMezzoPrec, mezzoCanoneInst with idMezzoCanoneInst,
	 * mezzoOri with idMezzoOri, provvTest with idProvvTest and gruppo with idGruppo.
	 */
	private CdtDTOPkLite posizioneContabile;
	private PubDTOContesti contestoDic;
	private PubDTOContesti contestoAcc;
	private PubDTOContesti contestoUff;
	private PubDTOContesti contestoAccProvv;
	private CdtDTOPkLite mezzoPrec;
	private CdtDTOPkLite mezzoCanoneInst;
	private CdtDTOPkLite mezzoOri;
	private CdtDTOPkLite provvTest;
	private CdtDTOPkLite gruppo;
	
	/**
	 * The only CdtDTOStaticIdLite reference in the class, and it has no numeric id counterpart
	 * here.
	 */
	private CdtDTOStaticIdLite intestatario;
	
	/**
	 * Primitive flag, false until set; it is not derived from idPosizioneContabile or
	 * posizioneContabile, so it can disagree with them unless the caller sets it to match.
	 */
	private boolean possiedePosizioneContabile = false;
	/**
	 * Also false by default; it is only stored, and nothing in this class links it to
	 * dataEffSubentro.
	 */
	private boolean flgCessato4Subentro = false;
	
	/**
	 * Campo di servizio: di default impostato sempre a true
	 * */
	private boolean storicizza = true;
									
	/**
	 * Campo di servizio: di default impostato sempre a true
	 * */
	private boolean calcola = true;
	
	/**
	 * Null until set; as a Double it carries binary floating-point rounding, so 0.1 + 0.2 gives
	 * 0.30000000000000004.
	 */
	private Double importoAttuale;
	
	private Long masterId;
	
	/**
	 * Despite the plural name, this holds a single CdtDTOPkLite reference, not a collection.
	 */
	private CdtDTOPkLite docCollegati;	
		
	/**
	 * Pratica data is stored four ways: idPratica and pratica as id plus reference, and
	 * idContestoPra and contestoPra for its context; each setter touches only its own field.
	 */
	private Long idPratica;
	private CdtDTOPkLite pratica;
	private Long idContestoPra;
	private PubDTOContesti contestoPra;
	
	/**
	 * Integer rather than Boolean despite the flg prefix, so it can hold more than two values as
	 * well as null.
	 */
	private Integer flgStatoDaPratica;
	
	
	/**
	 * Categoria and surface values are kept separately for the Dic and Acc sides; nothing here
	 * computes one from the other.
	 */
	private CdtDTOPkLite categoriaDic;
	private Double supConsiderataDic;
	private CdtDTOPkLite categoriaAcc;
	private Double supConsiderataAcc;
	
	private Boolean flgAbusivo;

	public void setFlgAnnullato(Boolean flgAnnullato) {
		this.flgAnnullato = flgAnnullato;
	}

	public Boolean getFlgAnnullato() {
		return this.flgAnnullato;
	}

	public void setFlgTemporanea(Boolean flgTemporanea) {
		this.flgTemporanea = flgTemporanea;
	}

	public Boolean getFlgTemporanea() {
		return this.flgTemporanea;
	}

	public void setDes(String des) {
		this.des = des;
	}

	public String getDes() {
		return this.des;
	}

	public void setNote(String note) {
		this.note = note;
	}

	public String getNote() {
		return this.note;
	}

	public void setIdPosizioneContabile(Long idPosizioneContabile) {
		this.idPosizioneContabile = idPosizioneContabile;
	}

	public Long getIdPosizioneContabile() {
		return this.idPosizioneContabile;
	}

	public void setDataInizioAcc(Date dataInizioAcc) {
		this.dataInizioAcc = dataInizioAcc;
	}

	public Date getDataInizioAcc() {
		return this.dataInizioAcc;
	}

	public void setDataFineAcc(Date dataFineAcc) {
		this.dataFineAcc = dataFineAcc;
	}

	public Date getDataFineAcc() {
		return this.dataFineAcc;
	}

	public void setDataFineAccProvv(Date dataFineAccProvv) {
		this.dataFineAccProvv = dataFineAccProvv;
	}

	public Date getDataFineAccProvv() {
		return this.dataFineAccProvv;
	}

	public void setIdContestoDic(Long idContestoDic) {
		this.idContestoDic = idContestoDic;
	}

	public Long getIdContestoDic() {
		return this.idContestoDic;
	}

	public void setIdContestoAcc(Long idContestoAcc) {
		this.idContestoAcc = idContestoAcc;
	}

	public Long getIdContestoAcc() {
		return this.idContestoAcc;
	}

	public void setStContestoUff(Long stContestoUff) {
		this.stContestoUff = stContestoUff;
	}

	public Long getStContestoUff() {
		return this.stContestoUff;
	}

	public void setStContestoAccProvv(Long stContestoAccProvv) {
		this.stContestoAccProvv = stContestoAccProvv;
	}

	public Long getStContestoAccProvv() {
		return this.stContestoAccProvv;
	}

	public void setDataAttivazione(Date dataAttivazione) {
		this.dataAttivazione = dataAttivazione;
	}

	public Date getDataAttivazione() {
		return this.dataAttivazione;
	}

	public void setCodiceTrasco(String codiceTrasco) {
		this.codiceTrasco = codiceTrasco;
	}

	public String getCodiceTrasco() {
		return this.codiceTrasco;
	}

	public void setIdProvvTest(Long idProvvTest) {
		this.idProvvTest = idProvvTest;
	}

	public Long getIdProvvTest() {
		return this.idProvvTest;
	}

	public void setIdMezzoOri(Long idMezzoOri) {
		this.idMezzoOri = idMezzoOri;
	}

	public Long getIdMezzoOri() {
		return this.idMezzoOri;
	}

	public void setFlgDatiProvv(Boolean flgDatiProvv) {
		this.flgDatiProvv = flgDatiProvv;
	}

	public Boolean getFlgDatiProvv() {
		return this.flgDatiProvv;
	}

	public void setIdMezzoPrec(Long idMezzoPrec) {
		this.idMezzoPrec = idMezzoPrec;
	}

	public Long getIdMezzoPrec() {
		return this.idMezzoPrec;
	}

	public void setIdGruppo(Long idGruppo) {
		this.idGruppo = idGruppo;
	}

	public Long getIdGruppo() {
		return this.idGruppo;
	}

	public void setDataEffSubentro(Date dataEffSubentro) {
		this.dataEffSubentro = dataEffSubentro;
	}

	public Date getDataEffSubentro() {
		return this.dataEffSubentro;
	}

	public void setIdMezzoCanoneInst(Long idMezzoCanoneInst) {
		this.idMezzoCanoneInst = idMezzoCanoneInst;
	}

	public Long getIdMezzoCanoneInst() {
		return this.idMezzoCanoneInst;
	}

	public void setContestoDic(PubDTOContesti contestoDic) {
		this.contestoDic = contestoDic;
	}

	public PubDTOContesti getContestoDic() {
		return this.contestoDic;
	}

	public void setContestoAcc(PubDTOContesti contestoAcc) {
		this.contestoAcc = contestoAcc;
	}

	public PubDTOContesti getContestoAcc() {
		return this.contestoAcc;
	}

	public void setContestoUff(PubDTOContesti contestoUff) {
		this.contestoUff = contestoUff;
	}

	public PubDTOContesti getContestoUff() {
		return this.contestoUff;
	}

	public void setContestoAccProvv(PubDTOContesti contestoAccProvv) {
		this.contestoAccProvv = contestoAccProvv;
	}

	public PubDTOContesti getContestoAccProvv() {
		return this.contestoAccProvv;
	}

	public void setMezzoPrec(CdtDTOPkLite mezzoPrec) {
		this.mezzoPrec = mezzoPrec;
	}

	public CdtDTOPkLite getMezzoPrec() {
		return this.mezzoPrec;
	}

	public void setMezzoCanoneInst(CdtDTOPkLite mezzoCanoneInst) {
		this.mezzoCanoneInst = mezzoCanoneInst;
	}

	public CdtDTOPkLite getMezzoCanoneInst() {
		return this.mezzoCanoneInst;
	}

	public void setMezzoOri(CdtDTOPkLite mezzoOri) {
		this.mezzoOri = mezzoOri;
	}

	public CdtDTOPkLite getMezzoOri() {
		return this.mezzoOri;
	}

	public void setProvvTest(CdtDTOPkLite provvTest) {
		this.provvTest = provvTest;
	}

	public CdtDTOPkLite getProvvTest() {
		return this.provvTest;
	}

	public void setGruppo(CdtDTOPkLite gruppo) {
		this.gruppo = gruppo;
	}

	public CdtDTOPkLite getGruppo() {
		return this.gruppo;
	}

	/**
	 * Plain assignment; passing false does not clear idPosizioneContabile or posizioneContabile.
	 */
	public void setPossiedePosizioneContabile(boolean possiedePosizioneContabile) {
		this.possiedePosizioneContabile = possiedePosizioneContabile;
	}

	public boolean isPossiedePosizioneContabile() {
		return this.possiedePosizioneContabile;
	}
	
	public void setFlgCessato4Subentro(boolean flgCessato4Subentro) {
		this.flgCessato4Subentro = flgCessato4Subentro;
	}

	public boolean isFlgCessato4Subentro() {
		return this.flgCessato4Subentro;
	}
	
	/**
	 * Campo di servizio: di default impostato sempre a true
	 * */
	public void setStoricizza(boolean storicizza) {
		// Nothing in this class resets the flag to true, so an instance reused after
		// setStoricizza(false) keeps false until it is set again.
		this.storicizza = storicizza;
	}

	public boolean isStoricizza() {
		return this.storicizza;
	}
	
	/**
	 * Campo di servizio: di default impostato sempre a true
	 * */
	public void setCalcola(boolean calcola) {
		// Same rule as storicizza: once set to false the value persists for the life of the
		// instance unless set again.
		this.calcola = calcola;
	}

	public boolean isCalcola() {
		return this.calcola;
	}
	
	public void setImportoAttuale(Double importoAttuale){
		this.importoAttuale = importoAttuale;
	}
	
	/**
	 * Returns the stored wrapper, possibly null; assigning it to a primitive double throws
	 * NullPointerException when it was never set.
	 */
	public Double getImportoAttuale(){
		return this.importoAttuale;
	}
	
	public void setMasterId(Long masterId) {
		this.masterId = masterId;
	}

	public Long getMasterId() {
		return this.masterId;
	}	
	
	public void setDocCollegati(CdtDTOPkLite docCollegati) {
		this.docCollegati = docCollegati;
	}

	public CdtDTOPkLite getDocCollegati() {
		return this.docCollegati;
	}
	
	public void setIdPratica(Long idPratica) {
		this.idPratica = idPratica;
	}

	public Long getIdPratica() {
		return this.idPratica;
	}

	public void setPratica(CdtDTOPkLite pratica) {
		this.pratica = pratica;
	}

	public CdtDTOPkLite getPratica() {
		return this.pratica;
	}
	
	public void setIdContestoPra(Long idContestoPra) {
		this.idContestoPra = idContestoPra;
	}

	public Long getIdContestoPra() {
		return this.idContestoPra;
	}

	public void setContestoPra(PubDTOContesti contestoPra) {
		this.contestoPra = contestoPra;
	}

	public PubDTOContesti getContestoPra() {
		return this.contestoPra;
	}

	public void setFlgStatoDaPratica(Integer flgStatoDaPratica) {
		this.flgStatoDaPratica = flgStatoDaPratica;
	}

	public Integer getFlgStatoDaPratica() {
		return this.flgStatoDaPratica;
	}

	public void setCategoriaDic(CdtDTOPkLite categoriaDic) {
		this.categoriaDic = categoriaDic;
	}

	public CdtDTOPkLite getCategoriaDic() {
		return this.categoriaDic;
	}
	
	public void setSupConsiderataDic(Double supConsiderataDic) {
		this.supConsiderataDic = supConsiderataDic;
	}

	public Double getSupConsiderataDic() {
		return this.supConsiderataDic;
	}
	
	public void setCategoriaAcc(CdtDTOPkLite categoriaAcc) {
		this.categoriaAcc = categoriaAcc;
	}

	public CdtDTOPkLite getCategoriaAcc() {
		return this.categoriaAcc;
	}
	
	public void setSupConsiderataAcc(Double supConsiderataAcc) {
		this.supConsiderataAcc = supConsiderataAcc;
	}

	public Double getSupConsiderataAcc() {
		return this.supConsiderataAcc;
	}

	public void setPosizioneContabile(CdtDTOPkLite posizioneContabile) {
		this.posizioneContabile = posizioneContabile;
	}

	public CdtDTOPkLite getPosizioneContabile() {
		// Returns the field itself, so changes made to the returned object, if it is mutable, are
		// also seen through this bean.
		return posizioneContabile;
	}
	
	public void setIntestatario(CdtDTOStaticIdLite intestatario) {
		this.intestatario = intestatario;
	}

	public CdtDTOStaticIdLite getIntestatario() {
		return intestatario;
	}

	public void setFlgAbusivo(Boolean flgAbusivo) {
		this.flgAbusivo = flgAbusivo;
	}	
	
	/**
	 * May return null when never set; Boolean.TRUE.equals(getFlgAbusivo()) tests it without
	 * risking a NullPointerException.
	 */
	public Boolean getFlgAbusivo() {
		return this.flgAbusivo;
	}
	
}
