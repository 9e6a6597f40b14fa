/*
 * Holds the state of one record of this package as a plain mutable bean. Related rows are
 * CdtDTOPkLite references, codes and amounts are String, Long or Double, dates are java.util.Date,
 * and flags are Boolean or primitive boolean. There is no logic: each getter returns its field as
 * stored and each setter overwrites it with no check, so data enters and leaves only through these
 * accessors and whatever CdtDTOLogBase adds. Many values exist in parallel forms (a reference, a
 * raw value, a description, an Old copy) kept as separate fields. A caller that fills one form
 * must fill its partners too, and no call order is required.
 */
package it.normenix.suite.pratiche.pri.dto.custom;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;

import java.util.Date;

/**
 * Extends CdtDTOLogBase, so an instance also carries whatever that base declares. With no
 * constructor of its own, the implicit no-argument one leaves every reference and wrapper field
 * null and both primitive booleans false; that is the starting state a caller sees before any
 * setter runs.
 */
public class ApeDTOConces extends CdtDTOLogBase {

	/**
	 * References stored as CdtDTOPkLite objects. A null here means the reference was never set, or
	 * a setter was called with null; nothing in this class tells the two apart.
	 */
	private CdtDTOPkLite praril;
	private CdtDTOPkLite prarit;
	/**
	 * Most id-prefixed references share a suffix with a raw field declared further down: idNprot
	 * with nprot, idPrintd with printd, idNuprsu with nuprsu, idCategca with categca, and likewise
	 * for Nridon, Npredin, Nnocon, Numdin and Navvpro. Each pair is two independent fields, so
	 * setting the reference leaves the raw value as it was, and the reverse.
	 */
	private CdtDTOPkLite idNprot;
	private CdtDTOPkLite idPrintd;
	private CdtDTOPkLite idNuprsu;
	private CdtDTOPkLite idCategca;
	private CdtDTOPkLite idNridon;
	private CdtDTOPkLite idNpredin;
	private CdtDTOPkLite idNnocon;
	private CdtDTOPkLite idNumdin;
	private CdtDTOPkLite idNavvpro;

	/**
	 * Current and Old variants sit side by side: elementoDocumentale with elementoDocumentaleOld,
	 * and each eleDoc reference with its Old twin below. No accessor copies one into the other, so
	 * an Old field holds whatever a caller last put there, or null if none did.
	 */
	private CdtDTOPkLite elementoDocumentale; //elencoti
	private CdtDTOPkLite elementoDocumentaleOld; //elencoti
	/**
	 * The eleDoc suffixes (Npredin, Nridon, Nnocon, Categca, Numdin, Navvpro) match the id
	 * references above and the praDoc references below. That gives up to three separate reference
	 * fields per suffix, each set on its own.
	 */
	private CdtDTOPkLite eleDocNpredin;
	private CdtDTOPkLite eleDocNridon;
	private CdtDTOPkLite eleDocNnocon;
	private CdtDTOPkLite eleDocCategca;
	private CdtDTOPkLite eleDocNumdin;
	private CdtDTOPkLite eleDocNavvpro;
	private CdtDTOPkLite eleDocNpredinOld;
	private CdtDTOPkLite eleDocNridonOld;
	private CdtDTOPkLite eleDocNnoconOld;
	private CdtDTOPkLite eleDocCategcaOld;
	private CdtDTOPkLite eleDocNumdinOld;
	private CdtDTOPkLite eleDocNavvproOld;
	/**
	 * Holds one CdtDTOPkLite, not a collection, so it carries a single reference at a time.
	 */
	private CdtDTOPkLite docCollegati;
	/**
	 * A plain Long with no link to the reference fields in this class. It reads null until set,
	 * and unboxing it to a primitive long in that state throws NullPointerException.
	 */
	private Long masterId;

	private CdtDTOPkLite titolario; //titcon
	private CdtDTOPkLite pratica;
	/**
	 * The praDoc references repeat the eleDoc suffixes and add Nconc, Numdiniego and Dinnprarr,
	 * which match the raw fields nconc, numdiniego and dinnprarr further down. As with the other
	 * groups, each is stored independently of its raw counterpart.
	 */
	private CdtDTOPkLite praDocNavvpro;
	private CdtDTOPkLite praDocNumdin;
	private CdtDTOPkLite praDocNpredin;
	private CdtDTOPkLite praDocNnocon;
	private CdtDTOPkLite praDocNridon;
	private CdtDTOPkLite praDocCategca;
	private CdtDTOPkLite praDocNconc;
	private CdtDTOPkLite praDocNumdiniego;
	private CdtDTOPkLite praDocDinnprarr;

	/**
	 * Each of these references has a Long partner declared later: proven, tipope, sitcon, tipcon,
	 * tipsor and tipratDet. sitcon, tipope and tipcon also have a String description (sitconDes,
	 * tipopeDes, tipconDes). None of the three forms is derived from another here.
	 */
	private CdtDTOPkLite idProven;
	private CdtDTOPkLite idTipope;
	private CdtDTOPkLite idSitcon;
	private CdtDTOPkLite idTipcon;
	private CdtDTOPkLite idTipsor;
	private CdtDTOPkLite idTipratDet;

	// L'id del tipo pratica lo si trova nel CdtDtoPkLite pratica tipratr (in pratica)
	private String nprat;
	/**
	 * nprat and cprat are two separate Strings; the class neither builds one from the other nor
	 * checks that they agree.
	 */
	private String cprat;

	/**
	 * praanno and prann are both nullable Long. Code that does arithmetic or compares with == on
	 * primitives must handle null first, or the implicit unboxing throws.
	 */
	private Long praanno;
	private Long prann;
	private String praest;
	/**
	 * The numeric code is kept apart from its text form comuneIstatDesc, declared near the end;
	 * changing one does not refresh the other.
	 */
	private Long comuneIstat;
	private Long sitcon;
	/**
	 * Three separate values: a Long, a String group code and a Long detail value. tipratDet also
	 * has the reference idTipratDet above, so a caller updating the detail may need to update
	 * both.
	 */
	private Long tiprat;
	private String tipratGrp;
	private Long tipratDet;
	private Long tipope;
	private Long tipcon;
	private String nprot;
	/**
	 * Each Date field stores the caller's own instance, and its getter hands back that same
	 * object. Calling setTime on a Date after passing it in, or after reading it out, therefore
	 * changes the value this object holds.
	 */
	private Date dprotd;
	private Date dricid;
	private Date dinted1;
	private String printd;
	private String oggett;
	private Date dtprsu;
	private String nuprsu;
	/**
	 * A Boolean wrapper, so it has three states: true, false and null when never set. A check such
	 * as if (dto.getCtrcamp()) throws NullPointerException on null, while
	 * Boolean.TRUE.equals(dto.getCtrcamp()) treats null as false.
	 */
	private Boolean ctrcamp;
	private String notDom;
	private Date dscari;
	private Date dscais;
	private Date dscasa;
	private Date dsprom;
	private Date dsccon;
	private Date dtecon;
	private Date ddecon;
	private Date dsca39;
	private Date dateff;
	private Date ldsver;
	/**
	 * Also a three-state Boolean; see ctrcamp for how null behaves when unboxed.
	 */
	private Boolean silass;
	private Date dproaut;
	private Date drelfin;
	private Date dprd1091;
	private Date dprd4690;
	private Date dinlav;
	private String categca;
	private Date datvar;
	private Date dproro;
	private Date dnscad;
	private String rilabu;
	private String notGes;
	private String sana39;
	private Date dsin39;
	private Long tdiffid;
	private Date dadinc;
	private String oggetc;
	private String nconc;
	private Date dnocon;
	private Date scapro;
	private Date dricon;
	private Date dritic;
	private String notril;
	private Date daproget;
	private String nprotapp;
	private Date dinpubbl;
	private Date dfipubbl;
	/**
	 * emdiff, elsett and el3mes are nullable Boolean flags, each set on its own; nothing keeps
	 * them mutually exclusive or consistent with each other.
	 */
	private Boolean emdiff;
	private Boolean elsett;
	private Boolean el3mes;
	/**
	 * nconcNn is a Long next to the String nconc and the reference praDocNconc. The three are set
	 * separately, so a number in nconc is not parsed into nconcNn here.
	 */
	private Long nconcNn;
	private Long esitovar;
	private Long totsosp;
	/**
	 * Double wrappers, which may be null. Values are binary floating point, so a decimal such as
	 * 0.1 is held approximately; after arithmetic, equality tests can fail where a tolerance or
	 * BigDecimal would not.
	 */
	private Double suplot;
	private Long interv;
	private String primac;
	private Long progrint;
	private String noteca;
	private Double supurb;
	private Double daparnp;
	private Double dpaprnp;
	private Double dpaprnpi;
	private Double supverde;
	/**
	 * indfon and piattv are nullable Long like the other numeric codes; any value, including zero
	 * or a negative one, is accepted by the setters.
	 */
	private Long indfon;
	private Long piattv;
	private String ppa;
	private String inchez;
	private Date dverb;
	/**
	 * npredin, nnocon, nridon, numdin and navvpro are the raw forms matched by the id, eleDoc and
	 * praDoc references. They are Strings, so any text, including an empty string, is accepted as
	 * is.
	 */
	private String npredin;
	private Date dpredin;
	private String nnocon;
	private Date dradem;
	private Date dsadem;
	private String commis;
	private Date dpcomm;
	private Date dprom;
	private String note;
	private Date dprdenca;
	/**
	 * totinte, totistr and totpmot are independent Long values. The class does not sum or
	 * recompute them, so a caller that changes related data must set them itself.
	 */
	private Long totinte;
	private Long totistr;
	private Long totpmot;
	private Date dridon;
	private String nridon;
	private Long proven;
	/**
	 * A flag held as a String rather than a Boolean. Any text is accepted, and callers must agree
	 * on its values; String.equals is case-sensitive, so two spellings that differ only in case
	 * count as different.
	 */
	private String flgReadonly;
	private String numdin;
	private Date datdin;
	private Long fascon;
	/**
	 * Like flgReadonly, a String flag with no fixed set of values enforced here.
	 */
	private String flgDaBonificare;
	private Date davvpro;
	private String navvpro;
	private String codpra;
	private Date datpre;
	/**
	 * A free String with no format check in this class.
	 */
	private String appPrefix;
	private Long areacom;
	private Date dareli;
	private Boolean autoce;
	private String omedic;
	private Date dindatricef;
	private Date dindscapre;
	private Date dinarridat;
	private String dinnprarr;
	private String blconeri;
	/**
	 * Unlike flgReadonly and flgDaBonificare, this flag is a Boolean, so it can be null as well as
	 * true or false.
	 */
	private Boolean flgTraver;
	/**
	 * intestatario, locazione, funzionario, progettista and tecnico are plain Strings with no link
	 * to any reference field here. They hold whatever text a caller supplies.
	 */
	private String intestatario;
	private String locazione;
	private String funzionario;
	private String progettista;
	private String tecnico;
	private Date ultlav;
	/**
	 * The text form of comuneIstat; it is not derived from the Long code.
	 */
	private String comuneIstatDesc;
	private String codiceFascicolo;

	/**
	 * Uses the is-prefix because the field is a primitive boolean; under JavaBeans naming this
	 * exposes a property named protocolloSicra. It cannot return null, and it returns false until
	 * the setter is called.
	 */
	public boolean isProtocolloSicra()
	{
		return this.protocolloSicra; // Se true abilito dei comportamenti ad-hoc per Sicra - Cdt
	}

	public void setProtocolloSicra(boolean protocolloSicra)
	{
		this.protocolloSicra = protocolloSicra;
	}

	/**
	 * Declared after its accessors. That is legal in Java, and the initializer runs during
	 * construction, before any setter can be called, so the explicit false equals the default.
	 */
	private boolean protocolloSicra=false;

	/**
	 * tipsor pairs with the reference idTipsor; pesosor is a separate nullable Long that nothing
	 * here computes from tipsor.
	 */
	private Long tipsor;
	private Long pesosor;
	private String sitconDes;
	private String tipopeDes;
	/**
	 * These Osap fields are independent of each other. Nothing ties validitaDalOsap to
	 * validitaAlOsap, so the class accepts an Al date before the Dal date, or either one null; a
	 * caller needing an order must check it.
	 */
	private String tariffaOsap;
	private Date validitaDalOsap;
	private Date validitaAlOsap;
	private Double quantitaOsap;
	private String attivitaOsap;
	/**
	 * Two nullable Doubles with no order between them enforced, kept next to the String
	 * posizioneViacon.
	 */
	private Double aKmViacon;
	private Double daKmViacon;
	private String posizioneViacon;
	/**
	 * A Long, unlike tariffaOsap and attivitaOsap, which are Strings.
	 */
	private Long codiceOsap;
	private String codEdi;
	private String tipconDes;
	private String numdiniego;
	private Date adridon;
	private Date adnocon;
	private Date dscaavv;

	/**
	 * versione, applicazione and codiceTrasco are plain Strings, accepted without any format
	 * check.
	 */
	private String versione;
	private String applicazione;
	private String codiceTrasco;

	// Ufficio istruttore del passo carraio
	private Long idUfficioResp = null;
	private String ufficioRespDes = null;

	// ESERCIZIO
	private Long sitconOld;
	private Long sitconNew;
	private Date dscriccds;
	/**
	 * A primitive boolean, so unlike the Boolean flags it reads false when unset and cannot hold
	 * null.
	 */
	private boolean scollegaEsercizio;

	// in caso di successo sanatoria --> rilabu
	private Boolean rilabuBool;

	// riclassifica passo carraio
	private String mnemonico;


	/**
	 * Returns the Boolean companion of the String rilabu. The two are independent: setRilabuBool
	 * leaves rilabu unchanged, so code relying on one must set it directly.
	 */
	public Boolean getRilabuBool() {
		return rilabuBool;
	}

	public void setRilabuBool(Boolean rilabuBool) {
		this.rilabuBool = rilabuBool;
	}


	/**
	 * Returns the stored reference itself. Changes a caller makes to the returned CdtDTOPkLite's
	 * state are seen through this object too.
	 */
	public CdtDTOPkLite getPraril() {
		return praril;
	}

	public void setPraril(CdtDTOPkLite praril) {
		this.praril = praril;
	}

	public CdtDTOPkLite getPrarit() {
		return prarit;
	}

	public void setPrarit(CdtDTOPkLite prarit) {
		this.prarit = prarit;
	}

	public CdtDTOPkLite getIdNprot() {
		return idNprot;
	}

	public void setIdNprot(CdtDTOPkLite idNprot) {
		this.idNprot = idNprot;
	}

	public CdtDTOPkLite getIdPrintd() {
		return idPrintd;
	}

	public void setIdPrintd(CdtDTOPkLite idPrintd) {
		this.idPrintd = idPrintd;
	}

	public CdtDTOPkLite getIdNuprsu() {
		return idNuprsu;
	}

	public void setIdNuprsu(CdtDTOPkLite idNuprsu) {
		this.idNuprsu = idNuprsu;
	}

	public CdtDTOPkLite getIdCategca() {
		return idCategca;
	}

	public void setIdCategca(CdtDTOPkLite idCategca) {
		this.idCategca = idCategca;
	}

	public CdtDTOPkLite getIdNridon() {
		return idNridon;
	}

	public void setIdNridon(CdtDTOPkLite idNridon) {
		this.idNridon = idNridon;
	}

	public CdtDTOPkLite getIdNpredin() {
		return idNpredin;
	}

	public void setIdNpredin(CdtDTOPkLite idNpredin) {
		this.idNpredin = idNpredin;
	}

	public CdtDTOPkLite getIdNnocon() {
		return idNnocon;
	}

	public void setIdNnocon(CdtDTOPkLite idNnocon) {
		this.idNnocon = idNnocon;
	}

	public CdtDTOPkLite getIdNumdin() {
		return idNumdin;
	}

	public void setIdNumdin(CdtDTOPkLite idNumdin) {
		this.idNumdin = idNumdin;
	}

	public CdtDTOPkLite getIdNavvpro() {
		return idNavvpro;
	}

	public void setIdNavvpro(CdtDTOPkLite idNavvpro) {
		this.idNavvpro = idNavvpro;
	}

	/**
	 * Returns only the current reference; the previous one, if a caller kept it, is read through
	 * getElementoDocumentaleOld.
	 */
	public CdtDTOPkLite getElementoDocumentale() {
		return elementoDocumentale;
	}

	public void setElementoDocumentale(CdtDTOPkLite elementoDocumentale) {
		this.elementoDocumentale = elementoDocumentale;
	}

	public CdtDTOPkLite getElementoDocumentaleOld() {
		return elementoDocumentaleOld;
	}

	/**
	 * Stores the reference as given. Nothing here copies the current elementoDocumentale into this
	 * field, so a caller wanting both must set each before the other is overwritten.
	 */
	public void setElementoDocumentaleOld(CdtDTOPkLite elementoDocumentaleOld) {
		this.elementoDocumentaleOld = elementoDocumentaleOld;
	}

	public CdtDTOPkLite getEleDocNpredin() {
		return eleDocNpredin;
	}

	public void setEleDocNpredin(CdtDTOPkLite eleDocNpredin) {
		this.eleDocNpredin = eleDocNpredin;
	}

	public CdtDTOPkLite getEleDocNridon() {
		return eleDocNridon;
	}

	public void setEleDocNridon(CdtDTOPkLite eleDocNridon) {
		this.eleDocNridon = eleDocNridon;
	}

	public CdtDTOPkLite getEleDocNnocon() {
		return eleDocNnocon;
	}

	public void setEleDocNnocon(CdtDTOPkLite eleDocNnocon) {
		this.eleDocNnocon = eleDocNnocon;
	}

	public CdtDTOPkLite getEleDocCategca() {
		return eleDocCategca;
	}

	public void setEleDocCategca(CdtDTOPkLite eleDocCategca) {
		this.eleDocCategca = eleDocCategca;
	}

	public CdtDTOPkLite getEleDocNumdin() {
		return eleDocNumdin;
	}

	public void setEleDocNumdin(CdtDTOPkLite eleDocNumdin) {
		this.eleDocNumdin = eleDocNumdin;
	}

	public CdtDTOPkLite getEleDocNavvpro() {
		return eleDocNavvpro;
	}

	public void setEleDocNavvpro(CdtDTOPkLite eleDocNavvpro) {
		this.eleDocNavvpro = eleDocNavvpro;
	}

	public CdtDTOPkLite getEleDocNpredinOld() {
		return eleDocNpredinOld;
	}

	public void setEleDocNpredinOld(CdtDTOPkLite eleDocNpredinOld) {
		this.eleDocNpredinOld = eleDocNpredinOld;
	}

	public CdtDTOPkLite getEleDocNridonOld() {
		return eleDocNridonOld;
	}

	public void setEleDocNridonOld(CdtDTOPkLite eleDocNridonOld) {
		this.eleDocNridonOld = eleDocNridonOld;
	}

	public CdtDTOPkLite getEleDocNnoconOld() {
		return eleDocNnoconOld;
	}

	public void setEleDocNnoconOld(CdtDTOPkLite eleDocNnoconOld) {
		this.eleDocNnoconOld = eleDocNnoconOld;
	}

	public CdtDTOPkLite getEleDocCategcaOld() {
		return eleDocCategcaOld;
	}

	public void setEleDocCategcaOld(CdtDTOPkLite eleDocCategcaOld) {
		this.eleDocCategcaOld = eleDocCategcaOld;
	}

	public CdtDTOPkLite getEleDocNumdinOld() {
		return eleDocNumdinOld;
	}

	public void setEleDocNumdinOld(CdtDTOPkLite eleDocNumdinOld) {
		this.eleDocNumdinOld = eleDocNumdinOld;
	}

	public CdtDTOPkLite getEleDocNavvproOld() {
		return eleDocNavvproOld;
	}

	public void setEleDocNavvproOld(CdtDTOPkLite eleDocNavvproOld) {
		this.eleDocNavvproOld = eleDocNavvproOld;
	}

	public CdtDTOPkLite getDocCollegati() {
		return docCollegati;
	}

	public void setDocCollegati(CdtDTOPkLite docCollegati) {
		this.docCollegati = docCollegati;
	}

	public Long getMasterId() {
		return masterId;
	}

	public void setMasterId(Long masterId) {
		this.masterId = masterId;
	}

	public CdtDTOPkLite getTitolario() {
		return titolario;
	}

	public void setTitolario(CdtDTOPkLite titolario) {
		this.titolario = titolario;
	}

	/**
	 * Returns the pratica reference as last set, or null if none was set.
	 */
	public CdtDTOPkLite getPratica() {
		return pratica;
	}

	public void setPratica(CdtDTOPkLite pratica) {
		this.pratica = pratica;
	}

	public CdtDTOPkLite getPraDocNavvpro() {
		return praDocNavvpro;
	}

	public void setPraDocNavvpro(CdtDTOPkLite praDocNavvpro) {
		this.praDocNavvpro = praDocNavvpro;
	}

	public CdtDTOPkLite getPraDocNumdin() {
		return praDocNumdin;
	}

	public void setPraDocNumdin(CdtDTOPkLite praDocNumdin) {
		this.praDocNumdin = praDocNumdin;
	}

	public CdtDTOPkLite getPraDocNpredin() {
		return praDocNpredin;
	}

	public void setPraDocNpredin(CdtDTOPkLite praDocNpredin) {
		this.praDocNpredin = praDocNpredin;
	}

	public CdtDTOPkLite getPraDocNnocon() {
		return praDocNnocon;
	}

	public void setPraDocNnocon(CdtDTOPkLite praDocNnocon) {
		this.praDocNnocon = praDocNnocon;
	}

	public CdtDTOPkLite getPraDocNridon() {
		return praDocNridon;
	}

	public void setPraDocNridon(CdtDTOPkLite praDocNridon) {
		this.praDocNridon = praDocNridon;
	}

	public CdtDTOPkLite getPraDocCategca() {
		return praDocCategca;
	}

	public void setPraDocCategca(CdtDTOPkLite praDocCategca) {
		this.praDocCategca = praDocCategca;
	}

	public CdtDTOPkLite getPraDocNconc() {
		return praDocNconc;
	}

	public void setPraDocNconc(CdtDTOPkLite praDocNconc) {
		this.praDocNconc = praDocNconc;
	}

	public CdtDTOPkLite getPraDocNumdiniego() {
		return praDocNumdiniego;
	}

	public void setPraDocNumdiniego(CdtDTOPkLite praDocNumdiniego) {
		this.praDocNumdiniego = praDocNumdiniego;
	}

	public CdtDTOPkLite getPraDocDinnprarr() {
		return praDocDinnprarr;
	}

	public void setPraDocDinnprarr(CdtDTOPkLite praDocDinnprarr) {
		this.praDocDinnprarr = praDocDinnprarr;
	}

	public CdtDTOPkLite getIdProven() {
		return idProven;
	}

	public void setIdProven(CdtDTOPkLite idProven) {
		this.idProven = idProven;
	}

	public CdtDTOPkLite getIdTipope() {
		return idTipope;
	}

	public void setIdTipope(CdtDTOPkLite idTipope) {
		this.idTipope = idTipope;
	}

	public CdtDTOPkLite getIdSitcon() {
		return idSitcon;
	}

	public void setIdSitcon(CdtDTOPkLite idSitcon) {
		this.idSitcon = idSitcon;
	}

	public CdtDTOPkLite getIdTipcon() {
		return idTipcon;
	}

	public void setIdTipcon(CdtDTOPkLite idTipcon) {
		this.idTipcon = idTipcon;
	}

	public CdtDTOPkLite getIdTipsor() {
		return idTipsor;
	}

	public void setIdTipsor(CdtDTOPkLite idTipsor) {
		this.idTipsor = idTipsor;
	}

	public CdtDTOPkLite getIdTipratDet() {
		return idTipratDet;
	}

	public void setIdTipratDet(CdtDTOPkLite idTipratDet) {
		this.idTipratDet = idTipratDet;
	}

	public String getNprat() {
		return nprat;
	}

	public void setNprat(String nprat) {
		this.nprat = nprat;
	}

	public String getCprat() {
		return cprat;
	}

	public void setCprat(String cprat) {
		this.cprat = cprat;
	}

	public Long getPraanno() {
		return praanno;
	}

	public void setPraanno(Long praanno) {
		this.praanno = praanno;
	}

	public Long getPrann() {
		return prann;
	}

	public void setPrann(Long prann) {
		this.prann = prann;
	}

	public String getPraest() {
		return praest;
	}

	public void setPraest(String praest) {
		this.praest = praest;
	}

	public Long getComuneIstat() {
		return comuneIstat;
	}

	public void setComuneIstat(Long comuneIstat) {
		this.comuneIstat = comuneIstat;
	}

	public Long getSitcon() {
		return sitcon;
	}

	public void setSitcon(Long sitcon) {
		this.sitcon = sitcon;
	}

	public Long getTiprat() {
		return tiprat;
	}

	public void setTiprat(Long tiprat) {
		this.tiprat = tiprat;
	}

	/**
	 * Returns the String group code; it is not computed from tiprat or tipratDet.
	 */
	public String getTipratGrp() {
		return tipratGrp;
	}

	public void setTipratGrp(String tipratGrp) {
		this.tipratGrp = tipratGrp;
	}

	public Long getTipratDet() {
		return tipratDet;
	}

	public void setTipratDet(Long tipratDet) {
		this.tipratDet = tipratDet;
	}

	public Long getTipope() {
		return tipope;
	}

	public void setTipope(Long tipope) {
		this.tipope = tipope;
	}

	public Long getTipcon() {
		return tipcon;
	}

	public void setTipcon(Long tipcon) {
		this.tipcon = tipcon;
	}

	public String getNprot() {
		return nprot;
	}

	public void setNprot(String nprot) {
		this.nprot = nprot;
	}

	/**
	 * Returns the same Date instance that setDprotd received, not a copy, so mutating the result
	 * changes this field too.
	 */
	public Date getDprotd() {
		return dprotd;
	}

	public void setDprotd(Date dprotd) {
		this.dprotd = dprotd;
	}

	public Date getDricid() {
		return dricid;
	}

	public void setDricid(Date dricid) {
		this.dricid = dricid;
	}

	public Date getDinted1() {
		return dinted1;
	}

	public void setDinted1(Date dinted1) {
		this.dinted1 = dinted1;
	}

	public String getPrintd() {
		return printd;
	}

	public void setPrintd(String printd) {
		this.printd = printd;
	}

	public String getOggett() {
		return oggett;
	}

	public void setOggett(String oggett) {
		this.oggett = oggett;
	}

	public Date getDtprsu() {
		return dtprsu;
	}

	public void setDtprsu(Date dtprsu) {
		this.dtprsu = dtprsu;
	}

	public String getNuprsu() {
		return nuprsu;
	}

	public void setNuprsu(String nuprsu) {
		this.nuprsu = nuprsu;
	}

	/**
	 * May return null; unboxing the result in a condition throws NullPointerException when the
	 * flag was never set.
	 */
	public Boolean getCtrcamp() {
		return ctrcamp;
	}

	public void setCtrcamp(Boolean ctrcamp) {
		this.ctrcamp = ctrcamp;
	}

	public String getNotDom() {
		return notDom;
	}

	public void setNotDom(String notDom) {
		this.notDom = notDom;
	}

	public Date getDscari() {
		return dscari;
	}

	public void setDscari(Date dscari) {
		this.dscari = dscari;
	}

	public Date getDscais() {
		return dscais;
	}

	public void setDscais(Date dscais) {
		this.dscais = dscais;
	}

	public Date getDscasa() {
		return dscasa;
	}

	public void setDscasa(Date dscasa) {
		this.dscasa = dscasa;
	}

	public Date getDsprom() {
		return dsprom;
	}

	public void setDsprom(Date dsprom) {
		this.dsprom = dsprom;
	}

	public Date getDsccon() {
		return dsccon;
	}

	public void setDsccon(Date dsccon) {
		this.dsccon = dsccon;
	}

	public Date getDtecon() {
		return dtecon;
	}

	public void setDtecon(Date dtecon) {
		this.dtecon = dtecon;
	}

	public Date getDdecon() {
		return ddecon;
	}

	public void setDdecon(Date ddecon) {
		this.ddecon = ddecon;
	}

	public Date getDsca39() {
		return dsca39;
	}

	public void setDsca39(Date dsca39) {
		this.dsca39 = dsca39;
	}

	public Date getDateff() {
		return dateff;
	}

	public void setDateff(Date dateff) {
		this.dateff = dateff;
	}

	public Date getLdsver() {
		return ldsver;
	}

	public void setLdsver(Date ldsver) {
		this.ldsver = ldsver;
	}

	public Boolean getSilass() {
		return silass;
	}

	public void setSilass(Boolean silass) {
		this.silass = silass;
	}

	public Date getDproaut() {
		return dproaut;
	}

	public void setDproaut(Date dproaut) {
		this.dproaut = dproaut;
	}

	public Date getDrelfin() {
		return drelfin;
	}

	public void setDrelfin(Date drelfin) {
		this.drelfin = drelfin;
	}

	public Date getDprd1091() {
		return dprd1091;
	}

	public void setDprd1091(Date dprd1091) {
		this.dprd1091 = dprd1091;
	}

	public Date getDprd4690() {
		return dprd4690;
	}

	public void setDprd4690(Date dprd4690) {
		this.dprd4690 = dprd4690;
	}

	public Date getDinlav() {
		return dinlav;
	}

	public void setDinlav(Date dinlav) {
		this.dinlav = dinlav;
	}

	public String getCategca() {
		return categca;
	}

	public void setCategca(String categca) {
		this.categca = categca;
	}

	public Date getDatvar() {
		return datvar;
	}

	public void setDatvar(Date datvar) {
		this.datvar = datvar;
	}

	public Date getDproro() {
		return dproro;
	}

	public void setDproro(Date dproro) {
		this.dproro = dproro;
	}

	public Date getDnscad() {
		return dnscad;
	}

	public void setDnscad(Date dnscad) {
		this.dnscad = dnscad;
	}

	public String getRilabu() {
		return rilabu;
	}

	public void setRilabu(String rilabu) {
		this.rilabu = rilabu;
	}

	public String getNotGes() {
		return notGes;
	}

	public void setNotGes(String notGes) {
		this.notGes = notGes;
	}

	public String getSana39() {
		return sana39;
	}

	public void setSana39(String sana39) {
		this.sana39 = sana39;
	}

	public Date getDsin39() {
		return dsin39;
	}

	public void setDsin39(Date dsin39) {
		this.dsin39 = dsin39;
	}

	public Long getTdiffid() {
		return tdiffid;
	}

	public void setTdiffid(Long tdiffid) {
		this.tdiffid = tdiffid;
	}

	public Date getDadinc() {
		return dadinc;
	}

	public void setDadinc(Date dadinc) {
		this.dadinc = dadinc;
	}

	public String getOggetc() {
		return oggetc;
	}

	public void setOggetc(String oggetc) {
		this.oggetc = oggetc;
	}

	public String getNconc() {
		return nconc;
	}

	public void setNconc(String nconc) {
		this.nconc = nconc;
	}

	public Date getDnocon() {
		return dnocon;
	}

	public void setDnocon(Date dnocon) {
		this.dnocon = dnocon;
	}

	public Date getScapro() {
		return scapro;
	}

	public void setScapro(Date scapro) {
		this.scapro = scapro;
	}

	public Date getDricon() {
		return dricon;
	}

	public void setDricon(Date dricon) {
		this.dricon = dricon;
	}

	public Date getDritic() {
		return dritic;
	}

	public void setDritic(Date dritic) {
		this.dritic = dritic;
	}

	public String getNotril() {
		return notril;
	}

	public void setNotril(String notril) {
		this.notril = notril;
	}

	public Date getDaproget() {
		return daproget;
	}

	public void setDaproget(Date daproget) {
		this.daproget = daproget;
	}

	public String getNprotapp() {
		return nprotapp;
	}

	public void setNprotapp(String nprotapp) {
		this.nprotapp = nprotapp;
	}

	public Date getDinpubbl() {
		return dinpubbl;
	}

	public void setDinpubbl(Date dinpubbl) {
		this.dinpubbl = dinpubbl;
	}

	public Date getDfipubbl() {
		return dfipubbl;
	}

	public void setDfipubbl(Date dfipubbl) {
		this.dfipubbl = dfipubbl;
	}

	public Boolean getEmdiff() {
		return emdiff;
	}

	public void setEmdiff(Boolean emdiff) {
		this.emdiff = emdiff;
	}

	public Boolean getElsett() {
		return elsett;
	}

	public void setElsett(Boolean elsett) {
		this.elsett = elsett;
	}

	public Boolean getEl3mes() {
		return el3mes;
	}

	public void setEl3mes(Boolean el3mes) {
		this.el3mes = el3mes;
	}

	/**
	 * Returns the Long form. getNconc returns the separate String form, and neither getter falls
	 * back to the other when its own field is null.
	 */
	public Long getNconcNn() {
		return nconcNn;
	}

	public void setNconcNn(Long nconcNn) {
		this.nconcNn = nconcNn;
	}

	public Long getEsitovar() {
		return esitovar;
	}

	public void setEsitovar(Long esitovar) {
		this.esitovar = esitovar;
	}

	public Long getTotsosp() {
		return totsosp;
	}

	public void setTotsosp(Long totsosp) {
		this.totsosp = totsosp;
	}

	/**
	 * May return null when unset; callers doing arithmetic must check for that before unboxing to
	 * double.
	 */
	public Double getSuplot() {
		return suplot;
	}

	public void setSuplot(Double suplot) {
		this.suplot = suplot;
	}

	public Long getInterv() {
		return interv;
	}

	public void setInterv(Long interv) {
		this.interv = interv;
	}

	public String getPrimac() {
		return primac;
	}

	public void setPrimac(String primac) {
		this.primac = primac;
	}

	public Long getProgrint() {
		return progrint;
	}

	public void setProgrint(Long progrint) {
		this.progrint = progrint;
	}

	public String getNoteca() {
		return noteca;
	}

	public void setNoteca(String noteca) {
		this.noteca = noteca;
	}

	public Double getSupurb() {
		return supurb;
	}

	public void setSupurb(Double supurb) {
		this.supurb = supurb;
	}

	public Double getDaparnp() {
		return daparnp;
	}

	public void setDaparnp(Double daparnp) {
		this.daparnp = daparnp;
	}

	public Double getDpaprnp() {
		return dpaprnp;
	}

	public void setDpaprnp(Double dpaprnp) {
		this.dpaprnp = dpaprnp;
	}

	public Double getDpaprnpi() {
		return dpaprnpi;
	}

	public void setDpaprnpi(Double dpaprnpi) {
		this.dpaprnpi = dpaprnpi;
	}

	public Double getSupverde() {
		return supverde;
	}

	public void setSupverde(Double supverde) {
		this.supverde = supverde;
	}

	public Long getIndfon() {
		return indfon;
	}

	public void setIndfon(Long indfon) {
		this.indfon = indfon;
	}

	public Long getPiattv() {
		return piattv;
	}

	public void setPiattv(Long piattv) {
		this.piattv = piattv;
	}

	public String getPpa() {
		return ppa;
	}

	public void setPpa(String ppa) {
		this.ppa = ppa;
	}

	public String getInchez() {
		return inchez;
	}

	public void setInchez(String inchez) {
		this.inchez = inchez;
	}

	public Date getDverb() {
		return dverb;
	}

	public void setDverb(Date dverb) {
		this.dverb = dverb;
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

	public String getNnocon() {
		return nnocon;
	}

	public void setNnocon(String nnocon) {
		this.nnocon = nnocon;
	}

	public Date getDradem() {
		return dradem;
	}

	public void setDradem(Date dradem) {
		this.dradem = dradem;
	}

	public Date getDsadem() {
		return dsadem;
	}

	public void setDsadem(Date dsadem) {
		this.dsadem = dsadem;
	}

	public String getCommis() {
		return commis;
	}

	public void setCommis(String commis) {
		this.commis = commis;
	}

	public Date getDpcomm() {
		return dpcomm;
	}

	public void setDpcomm(Date dpcomm) {
		this.dpcomm = dpcomm;
	}

	public Date getDprom() {
		return dprom;
	}

	public void setDprom(Date dprom) {
		this.dprom = dprom;
	}

	public String getNote() {
		return note;
	}

	public void setNote(String note) {
		this.note = note;
	}

	public Date getDprdenca() {
		return dprdenca;
	}

	public void setDprdenca(Date dprdenca) {
		this.dprdenca = dprdenca;
	}

	public Long getTotinte() {
		return totinte;
	}

	public void setTotinte(Long totinte) {
		this.totinte = totinte;
	}

	public Long getTotistr() {
		return totistr;
	}

	public void setTotistr(Long totistr) {
		this.totistr = totistr;
	}

	public Long getTotpmot() {
		return totpmot;
	}

	public void setTotpmot(Long totpmot) {
		this.totpmot = totpmot;
	}

	public Date getDridon() {
		return dridon;
	}

	public void setDridon(Date dridon) {
		this.dridon = dridon;
	}

	public String getNridon() {
		return nridon;
	}

	public void setNridon(String nridon) {
		this.nridon = nridon;
	}

	public Long getProven() {
		return proven;
	}

	public void setProven(Long proven) {
		this.proven = proven;
	}

	/**
	 * Returns the raw String exactly as set, including null or an empty string; the accessor does
	 * no interpretation.
	 */
	public String getFlgReadonly() {
		return flgReadonly;
	}

	public void setFlgReadonly(String flgReadonly) {
		this.flgReadonly = flgReadonly;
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

	public Long getFascon() {
		return fascon;
	}

	public void setFascon(Long fascon) {
		this.fascon = fascon;
	}

	public String getFlgDaBonificare() {
		return flgDaBonificare;
	}

	public void setFlgDaBonificare(String flgDaBonificare) {
		this.flgDaBonificare = flgDaBonificare;
	}

	public Date getDavvpro() {
		return davvpro;
	}

	public void setDavvpro(Date davvpro) {
		this.davvpro = davvpro;
	}

	public String getNavvpro() {
		return navvpro;
	}

	public void setNavvpro(String navvpro) {
		this.navvpro = navvpro;
	}

	public String getCodpra() {
		return codpra;
	}

	public void setCodpra(String codpra) {
		this.codpra = codpra;
	}

	public Date getDatpre() {
		return datpre;
	}

	public void setDatpre(Date datpre) {
		this.datpre = datpre;
	}

	public String getAppPrefix() {
		return appPrefix;
	}

	public void setAppPrefix(String appPrefix) {
		this.appPrefix = appPrefix;
	}

	public Long getAreacom() {
		return areacom;
	}

	public void setAreacom(Long areacom) {
		this.areacom = areacom;
	}

	public Date getDareli() {
		return dareli;
	}

	public void setDareli(Date dareli) {
		this.dareli = dareli;
	}

	public Boolean getAutoce() {
		return autoce;
	}

	public void setAutoce(Boolean autoce) {
		this.autoce = autoce;
	}

	public String getOmedic() {
		return omedic;
	}

	public void setOmedic(String omedic) {
		this.omedic = omedic;
	}

	public Date getDindatricef() {
		return dindatricef;
	}

	public void setDindatricef(Date dindatricef) {
		this.dindatricef = dindatricef;
	}

	public Date getDindscapre() {
		return dindscapre;
	}

	public void setDindscapre(Date dindscapre) {
		this.dindscapre = dindscapre;
	}

	public Date getDinarridat() {
		return dinarridat;
	}

	public void setDinarridat(Date dinarridat) {
		this.dinarridat = dinarridat;
	}

	public String getDinnprarr() {
		return dinnprarr;
	}

	public void setDinnprarr(String dinnprarr) {
		this.dinnprarr = dinnprarr;
	}

	public String getBlconeri() {
		return blconeri;
	}

	public void setBlconeri(String blconeri) {
		this.blconeri = blconeri;
	}

	/**
	 * Returns a nullable Boolean, unlike isProtocolloSicra and isScollegaEsercizio, which return
	 * primitive values.
	 */
	public Boolean getFlgTraver() {
		return flgTraver;
	}

	public void setFlgTraver(Boolean flgTraver) {
		this.flgTraver = flgTraver;
	}

	public String getIntestatario() {
		return intestatario;
	}

	public void setIntestatario(String intestatario) {
		this.intestatario = intestatario;
	}

	public String getLocazione() {
		return locazione;
	}

	public void setLocazione(String locazione) {
		this.locazione = locazione;
	}

	public String getFunzionario() {
		return funzionario;
	}

	public void setFunzionario(String funzionario) {
		this.funzionario = funzionario;
	}

	public String getProgettista() {
		return progettista;
	}

	public void setProgettista(String progettista) {
		this.progettista = progettista;
	}

	public String getTecnico() {
		return tecnico;
	}

	public void setTecnico(String tecnico) {
		this.tecnico = tecnico;
	}

	public Date getUltlav() {
		return ultlav;
	}

	public void setUltlav(Date ultlav) {
		this.ultlav = ultlav;
	}

	public String getComuneIstatDesc() {
		return comuneIstatDesc;
	}

	public void setComuneIstatDesc(String comuneIstatDesc) {
		this.comuneIstatDesc = comuneIstatDesc;
	}

	public String getCodiceFascicolo() {
		return codiceFascicolo;
	}

	public void setCodiceFascicolo(String codiceFascicolo) {
		this.codiceFascicolo = codiceFascicolo;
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

	public String getSitconDes() {
		return sitconDes;
	}

	public void setSitconDes(String sitconDes) {
		this.sitconDes = sitconDes;
	}

	public String getTipopeDes() {
		return tipopeDes;
	}

	public void setTipopeDes(String tipopeDes) {
		this.tipopeDes = tipopeDes;
	}

	public String getTariffaOsap() {
		return tariffaOsap;
	}

	public void setTariffaOsap(String tariffaOsap) {
		this.tariffaOsap = tariffaOsap;
	}

	/**
	 * Returns the start date of the pair as stored; it is not compared with getValiditaAlOsap.
	 */
	public Date getValiditaDalOsap() {
		return validitaDalOsap;
	}

	public void setValiditaDalOsap(Date validitaDalOsap) {
		this.validitaDalOsap = validitaDalOsap;
	}

	public Date getValiditaAlOsap() {
		return validitaAlOsap;
	}

	public void setValiditaAlOsap(Date validitaAlOsap) {
		this.validitaAlOsap = validitaAlOsap;
	}

	public Double getQuantitaOsap() {
		return quantitaOsap;
	}

	public void setQuantitaOsap(Double quantitaOsap) {
		this.quantitaOsap = quantitaOsap;
	}

	public String getAttivitaOsap() {
		return attivitaOsap;
	}

	public void setAttivitaOsap(String attivitaOsap) {
		this.attivitaOsap = attivitaOsap;
	}

	/**
	 * The lowercase a after get matches the field name. Under the JavaBeans decapitalization rule,
	 * getaKmViacon maps to property aKmViacon, whereas getAKmViacon would map to AKmViacon,
	 * because a name whose first two letters are capitals keeps its capitals.
	 */
	public Double getaKmViacon() {
		return aKmViacon;
	}

	public void setaKmViacon(Double aKmViacon) {
		this.aKmViacon = aKmViacon;
	}

	/**
	 * Named in the usual way: under the same rule, getDaKmViacon maps to the property daKmViacon.
	 */
	public Double getDaKmViacon() {
		return daKmViacon;
	}

	public void setDaKmViacon(Double daKmViacon) {
		this.daKmViacon = daKmViacon;
	}

	public String getPosizioneViacon() {
		return posizioneViacon;
	}

	public void setPosizioneViacon(String posizioneViacon) {
		this.posizioneViacon = posizioneViacon;
	}

	public Long getCodiceOsap() {
		return codiceOsap;
	}

	public void setCodiceOsap(Long codiceOsap) {
		this.codiceOsap = codiceOsap;
	}

	public String getCodEdi() {
		return codEdi;
	}

	public void setCodEdi(String codEdi) {
		this.codEdi = codEdi;
	}

	public String getTipconDes() {
		return tipconDes;
	}

	public void setTipconDes(String tipconDes) {
		this.tipconDes = tipconDes;
	}

	public String getNumdiniego() {
		return numdiniego;
	}

	public void setNumdiniego(String numdiniego) {
		this.numdiniego = numdiniego;
	}

	public Date getAdridon() {
		return adridon;
	}

	public void setAdridon(Date adridon) {
		this.adridon = adridon;
	}

	public Date getAdnocon() {
		return adnocon;
	}

	public void setAdnocon(Date adnocon) {
		this.adnocon = adnocon;
	}

	public Date getDscaavv() {
		return dscaavv;
	}

	public void setDscaavv(Date dscaavv) {
		this.dscaavv = dscaavv;
	}

	public String getVersione() {
		return versione;
	}

	public void setVersione(String versione) {
		this.versione = versione;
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

	/**
	 * Returns null until setIdUfficioResp is called, because the field starts null.
	 */
	public Long getIdUfficioResp() {
		return idUfficioResp;
	}

	public void setIdUfficioResp(Long idUfficioResp) {
		this.idUfficioResp = idUfficioResp;
	}

	public String getUfficioRespDes() {
		return ufficioRespDes;
	}

	public void setUfficioRespDes(String ufficioRespDes) {
		this.ufficioRespDes = ufficioRespDes;
	}

	public Long getSitconOld() {
		return sitconOld;
	}

	public void setSitconOld(Long sitconOld) {
		this.sitconOld = sitconOld;
	}

	/**
	 * Returns only the value stored through setSitconNew; getSitcon is unaffected by it.
	 */
	public Long getSitconNew() {
		return sitconNew;
	}

	public void setSitconNew(Long sitconNew) {
		this.sitconNew = sitconNew;
	}

	public Date getDscriccds() {
		return dscriccds;
	}

	public void setDscriccds(Date dscriccds) {
		this.dscriccds = dscriccds;
	}

	/**
	 * A primitive boolean getter: it returns false when the setter was never called, so false and
	 * unset cannot be told apart.
	 */
	public boolean isScollegaEsercizio()
	{
		return scollegaEsercizio;
	}

	public void setScollegaEsercizio(boolean scollegaEsercizio)
	{
		this.scollegaEsercizio = scollegaEsercizio;
	}

	public String getMnemonico() {
		return mnemonico;
	}

	/**
	 * Stores the String as given, with no trimming, case change or check against other fields.
	 */
	public void setMnemonico(String mnemonico) {
		this.mnemonico = mnemonico;
	}
}
