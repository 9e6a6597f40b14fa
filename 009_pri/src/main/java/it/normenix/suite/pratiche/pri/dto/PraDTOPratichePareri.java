/*
 * Carries the values of one parere entry as a plain bean, with each field written by its setter
 * and read back unchanged by its getter, and with no computing, checking or converting in any
 * method; anything more comes from CdtDTOLogBase.
 */
package it.normenix.suite.pratiche.pri.dto;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;

import java.util.Date;

/**
 * Every field is a wrapper or reference type with no initializer, so a new instance starts with
 * all values null. Callers must read null as "not set" rather than as zero or false. Unboxing a
 * null Long, Integer or Boolean into a primitive throws NullPointerException.
 */
public class PraDTOPratichePareri extends CdtDTOLogBase {

	/**
	 * Links to other records are kept as CdtDTOPkLite values in this first block, while plain
	 * numbers, text and dates sit in the Long, String and Date fields from nordine onward.
	 */
	private CdtDTOPkLite pratica;
	
	private CdtDTOPkLite tipologiaDocumento;
	private CdtDTOPkLite an1Ente;
	private CdtDTOPkLite ufficio;
	private CdtDTOPkLite esito;
	/**
	 * praDocNpaproc and npaproc are stored independently, and so are praDocNumaprotg and
	 * numaprotg. No setter here copies one into the other, so a caller that changes one side must
	 * update its partner itself if both are expected to agree.
	 */
	private CdtDTOPkLite praDocNpaproc;
	private CdtDTOPkLite praDocNumaprotg;
	private CdtDTOPkLite praticaDocumento;
	
	private CdtDTOPkLite uteril;
	private CdtDTOPkLite an1ril;
	private CdtDTOPkLite eleDocProposta;
	
	private CdtDTOPkLite seduta;
	private CdtDTOPkLite cds;
	private CdtDTOPkLite conces;
	/**
	 * praNricint pairs with nricint and dricint, and praNinvint with ninvint and dinvint, in the
	 * same unsynchronised way: each setter writes only its own field.
	 */
	private CdtDTOPkLite praNricint;
	private CdtDTOPkLite praNinvint;
	private CdtDTOPkLite relatore;
	
	private Long nordine;
	/**
	 * tipocommissione and tipcomm are two separate Long fields with separate accessors, and
	 * nothing in this class ties their values together.
	 */
	private Long tipocommissione;
	private String descrizione;
	private Long tippar;
	/**
	 * As a Boolean wrapper, flgSospende has three states (true, false and null), and a check like
	 * if (getFlgSospende()) fails with NullPointerException on the third.
	 */
	private Boolean flgSospende;	
	private String tscsad1;
	private Long gscsad1;
	/**
	 * Date values are shared, not copied. The getters return the stored Date object and the
	 * setters keep the caller's instance, so mutating that Date later, for example with setTime,
	 * also changes this DTO.
	 */
	private Date dricpa1;
	private String nricpa1;
	private Date dricez;
	private Date dscsad1;
	private String npaproc;
	private Date dparer1;
	private String numaprotg;
	private Date darriprotg;
	/**
	 * formulatoSilAss and formulatoSilAssBool hold the same item once as String and once as
	 * Boolean. Each setter writes only its own field, so setting one and reading the other returns
	 * the earlier value or null.
	 */
	private String formulatoSilAss;
	private Boolean formulatoSilAssBool;
	private String note;
	/**
	 * flgNoteSplitted is a String, not a Boolean. Which values count as set is decided by the
	 * callers, and this class checks none.
	 */
	private String flgNoteSplitted;
	private Long parblo;
	private Long tipcomm;
	private Long numeroProposta;
	private Date dricint;
	private String nricint;
	private Date dinvint;
	private String ninvint;
	
	private String applicazione;
	private String codiceTrasco;
	private String appPrefix;
	/**
	 * type is an Integer while the other numeric fields are Long, so values moved between them
	 * need an explicit conversion.
	 */
	private Integer type;
	private String campoEditato;
	private Boolean daInviareInCECDS; // flag per l'invio di un aggiornamento in CECDS
	private String nprat;
	private String statoProposta;
	private String odgOrganoDes;
	private String codiceDes; 
	
	
	/**
	 * The same CdtDTOPkLite instance that was set is returned, so changes made through the
	 * returned reference show up in this DTO too.
	 */
	public CdtDTOPkLite getPratica() {
		return pratica;
	}

	public void setPratica(CdtDTOPkLite pratica) {
		this.pratica = pratica;
	}

	public CdtDTOPkLite getTipologiaDocumento() {
		return tipologiaDocumento;
	}

	public void setTipologiaDocumento(CdtDTOPkLite tipologiaDocumento) {
		this.tipologiaDocumento = tipologiaDocumento;
	}

	public CdtDTOPkLite getAn1Ente() {
		return an1Ente;
	}

	public void setAn1Ente(CdtDTOPkLite an1Ente) {
		this.an1Ente = an1Ente;
	}

	public CdtDTOPkLite getUfficio() {
		return ufficio;
	}

	public void setUfficio(CdtDTOPkLite ufficio) {
		this.ufficio = ufficio;
	}

	public CdtDTOPkLite getPraticaDocumento() {
		return praticaDocumento;
	}

	public void setPraticaDocumento(CdtDTOPkLite praticaDocumento) {
		this.praticaDocumento = praticaDocumento;
	}

	public CdtDTOPkLite getEsito() {
		return esito;
	}

	public void setEsito(CdtDTOPkLite esito) {
		this.esito = esito;
	}

	public CdtDTOPkLite getPraDocNpaproc() {
		return praDocNpaproc;
	}

	public void setPraDocNpaproc(CdtDTOPkLite praDocNpaproc) {
		this.praDocNpaproc = praDocNpaproc;
	}

	public CdtDTOPkLite getPraDocNumaprotg() {
		return praDocNumaprotg;
	}

	public void setPraDocNumaprotg(CdtDTOPkLite praDocNumaprotg) {
		this.praDocNumaprotg = praDocNumaprotg;
	}

	public CdtDTOPkLite getUteril() {
		return uteril;
	}

	public void setUteril(CdtDTOPkLite uteril) {
		this.uteril = uteril;
	}

	public CdtDTOPkLite getAn1ril() {
		return an1ril;
	}

	public void setAn1ril(CdtDTOPkLite an1ril) {
		this.an1ril = an1ril;
	}

	public CdtDTOPkLite getEleDocProposta() {
		return eleDocProposta;
	}

	public void setEleDocProposta(CdtDTOPkLite eleDocProposta) {
		this.eleDocProposta = eleDocProposta;
	}

	public CdtDTOPkLite getSeduta() {
		return seduta;
	}

	public void setSeduta(CdtDTOPkLite seduta) {
		this.seduta = seduta;
	}

	public CdtDTOPkLite getCds() {
		return cds;
	}

	public void setCds(CdtDTOPkLite cds) {
		this.cds = cds;
	}

	public CdtDTOPkLite getPraNricint() {
		return praNricint;
	}

	public void setPraNricint(CdtDTOPkLite praNricint) {
		this.praNricint = praNricint;
	}

	public CdtDTOPkLite getPraNinvint() {
		return praNinvint;
	}

	public void setPraNinvint(CdtDTOPkLite praNinvint) {
		this.praNinvint = praNinvint;
	}

	public Long getNordine() {
		return nordine;
	}

	public void setNordine(Long nordine) {
		this.nordine = nordine;
	}

	public Long getTipocommissione() {
		return tipocommissione;
	}

	public void setTipocommissione(Long tipocommissione) {
		this.tipocommissione = tipocommissione;
	}

	public String getDescrizione() {
		return descrizione;
	}

	public void setDescrizione(String descrizione) {
		this.descrizione = descrizione;
	}

	public Long getTippar() {
		return tippar;
	}

	public void setTippar(Long tippar) {
		this.tippar = tippar;
	}

	/**
	 * The get prefix is kept because the field is the Boolean wrapper. JavaBeans introspection
	 * accepts the is prefix only for primitive boolean, so renaming this to isFlgSospende would
	 * hide the property from bean-based mapping.
	 */
	public Boolean getFlgSospende() {
		return flgSospende;
	}

	public void setFlgSospende(Boolean flgSospende) {
		this.flgSospende = flgSospende;
	}

	public String getTscsad1() {
		return tscsad1;
	}

	public void setTscsad1(String tscsad1) {
		this.tscsad1 = tscsad1;
	}

	public Long getGscsad1() {
		return gscsad1;
	}

	public void setGscsad1(Long gscsad1) {
		this.gscsad1 = gscsad1;
	}

	public Date getDricpa1() {
		return dricpa1;
	}

	/**
	 * The caller's Date instance is stored as is, with no defensive copy.
	 */
	public void setDricpa1(Date dricpa1) {
		this.dricpa1 = dricpa1;
	}

	public String getNricpa1() {
		return nricpa1;
	}

	public void setNricpa1(String nricpa1) {
		this.nricpa1 = nricpa1;
	}

	public Date getDricez() {
		return dricez;
	}

	public void setDricez(Date dricez) {
		this.dricez = dricez;
	}

	public Date getDscsad1() {
		return dscsad1;
	}

	public void setDscsad1(Date dscsad1) {
		this.dscsad1 = dscsad1;
	}

	public String getNpaproc() {
		return npaproc;
	}

	public void setNpaproc(String npaproc) {
		this.npaproc = npaproc;
	}

	public Date getDparer1() {
		return dparer1;
	}

	public void setDparer1(Date dparer1) {
		this.dparer1 = dparer1;
	}

	public String getNumaprotg() {
		return numaprotg;
	}

	public void setNumaprotg(String numaprotg) {
		this.numaprotg = numaprotg;
	}

	public Date getDarriprotg() {
		return darriprotg;
	}

	public void setDarriprotg(Date darriprotg) {
		this.darriprotg = darriprotg;
	}

	/**
	 * This returns only the String form. A value set through setFormulatoSilAssBool is not
	 * reflected here.
	 */
	public String getFormulatoSilAss() {
		return formulatoSilAss;
	}

	public void setFormulatoSilAss(String formulatoSilAss) {
		this.formulatoSilAss = formulatoSilAss;
	}

	public String getNote() {
		return note;
	}

	public void setNote(String note) {
		this.note = note;
	}

	/**
	 * The raw String is returned without any conversion, so a null or empty value passes through
	 * unchanged.
	 */
	public String getFlgNoteSplitted() {
		return flgNoteSplitted;
	}

	public void setFlgNoteSplitted(String flgNoteSplitted) {
		this.flgNoteSplitted = flgNoteSplitted;
	}

	public Long getParblo() {
		return parblo;
	}

	public void setParblo(Long parblo) {
		this.parblo = parblo;
	}

	public Long getTipcomm() {
		return tipcomm;
	}

	public void setTipcomm(Long tipcomm) {
		this.tipcomm = tipcomm;
	}

	public Long getNumeroProposta() {
		return numeroProposta;
	}

	public void setNumeroProposta(Long numeroProposta) {
		this.numeroProposta = numeroProposta;
	}

	public Date getDricint() {
		return dricint;
	}

	public void setDricint(Date dricint) {
		this.dricint = dricint;
	}

	public String getNricint() {
		return nricint;
	}

	public void setNricint(String nricint) {
		this.nricint = nricint;
	}

	public Date getDinvint() {
		return dinvint;
	}

	public void setDinvint(Date dinvint) {
		this.dinvint = dinvint;
	}

	public String getNinvint() {
		return ninvint;
	}

	public void setNinvint(String ninvint) {
		this.ninvint = ninvint;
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

	public String getAppPrefix() {
		return appPrefix;
	}

	public void setAppPrefix(String appPrefix) {
		this.appPrefix = appPrefix;
	}
	
	/**
	 * This returns only the Boolean form, and it can be null even when the String form has been
	 * set.
	 */
	public Boolean getFormulatoSilAssBool() {
		return formulatoSilAssBool;
	}

	public void setFormulatoSilAssBool(Boolean formulatoSilAssBool) {
		this.formulatoSilAssBool = formulatoSilAssBool;
	}

	public Integer getType() {
		return type;
	}

	public void setType(Integer type) {
		this.type = type;
	}

	public String getCampoEditato() {
		return campoEditato;
	}

	public void setCampoEditato(String campoEditato) {
		this.campoEditato = campoEditato;
	}

	/**
	 * It returns null, not false, when the flag was never set, so a check for false alone misses
	 * the unset case.
	 */
	public Boolean getDaInviareInCECDS() {
		return daInviareInCECDS;
	}

	public void setDaInviareInCECDS(Boolean daInviareInCECDS) {
		this.daInviareInCECDS = daInviareInCECDS;
	}

	public CdtDTOPkLite getRelatore() {
		return relatore;
	}

	public void setRelatore(CdtDTOPkLite relatore) {
		this.relatore = relatore;
	}

	public CdtDTOPkLite getConces() {
		return conces;
	}

	public void setConces(CdtDTOPkLite conces) {
		this.conces = conces;
	}

	public String getNprat() {
		return nprat;
	}

	public void setNprat(String nprat) {
		this.nprat = nprat;
	}

	public String getStatoProposta() {
		return statoProposta;
	}

	public void setStatoProposta(String statoProposta) {
		this.statoProposta = statoProposta;
	}

	public String getOdgOrganoDes() {
		return odgOrganoDes;
	}

	public void setOdgOrganoDes(String odgOrganoDes) {
		this.odgOrganoDes = odgOrganoDes;
	}

	public String getCodiceDes() {
		return codiceDes;
	}

	public void setCodiceDes(String codiceDes) {
		this.codiceDes = codiceDes;
	}
	
}
