/*
 * Carries a worker's data between layers as a plain bean: personal and birth details, residence
 * and domicile address parts, contact fields, a set of boolean flags, and employment data such as
 * contract type, part-time options, dates and CCNL codes. Every member is a private field with a
 * setter that stores the given value as is and a getter or is-method that returns it, with no
 * validation, conversion or cross-field checks. It also holds six ArrayList fields of CdtDTOPkLite
 * entries, so one instance can carry both chosen values and lists of candidate entries. The
 * accessors can be called in any order.
 */
package it.normenix.suite.personale.pri.dto.custom;

import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;

import java.util.ArrayList;
import java.util.Date;

/**
 * Has no explicit constructor, so a new instance starts with null in every object field except the
 * three codNazione fields, false in every boolean, and no lists.
 */
public class GpxDTOLavoratore {

	/**
	 * Primitive boolean, so it reads false until set and cannot express an unknown state; the same
	 * holds for every flag field below declared as boolean.
	 */
	private boolean rdoDenuncia;

	public void setRdoDenuncia(boolean rdoDenuncia) {
		this.rdoDenuncia = rdoDenuncia;
	}

	public boolean isRdoDenuncia() {
		return rdoDenuncia;
	}
	/**
	 * DATI_ANAGRAFICI
	 */
	private String cognome;

	public void setCognome(String cognome) {
		this.cognome = cognome;
	}

	public String getCognome() {
		return cognome;
	}


	private String nome;

	public void setNome(String nome) {
		this.nome = nome;
	}

	public String getNome() {
		return nome;
	}


	/**
	 * Stored as given; no format, length or case check is done here, so any validation has to
	 * happen before the set or after the get.
	 */
	private String codiFis;

	public void setCodiFis(String codiFis) {
		this.codiFis = codiFis;
	}

	public String getCodiFis() {
		return codiFis;
	}


	private String statoNascita;

	public void setStatoNascita(String statoNascita) {
		this.statoNascita = statoNascita;
	}

	public String getStatoNascita() {
		return statoNascita;
	}

	/**
	 * Sits beside codCittadinanza, a plain String; the two setters are independent and neither
	 * updates the other, so any agreement between them is up to the caller.
	 */
	private CdtDTOPkLite cittadinanza;

	public void setCittadinanza(CdtDTOPkLite cittadinanza) {
		this.cittadinanza = cittadinanza;
	}

	public CdtDTOPkLite getCittadinanza() {
		return cittadinanza;
	}

	private String codCittadinanza;

	public void setCodCittadinanza(String codCittadinanza) {
		this.codCittadinanza = codCittadinanza;
	}

	public String getCodCittadinanza() {
		return codCittadinanza;
	}

	private String sesso;

	public void setSesso(String sesso) {
		this.sesso = sesso;
	}

	public String getSesso() {
		return sesso;
	}

	/**
	 * Wrapper Long, so null means not set, unlike the primitive flags; unboxing it to a long while
	 * it is null throws NullPointerException. The same holds for tipoLavoratore, tipoContratto,
	 * settoreCCNL, catCCNL and qualAss.
	 */
	private Long statoCivile;

	public void setStatoCivile(Long statoCivile) {
		this.statoCivile = statoCivile;
	}

	public Long getStatoCivile() {
		return statoCivile;
	}

	private String comuneNascita;

	public void setComuneNascita(String comuneNascita) {
		this.comuneNascita = comuneNascita;
	}

	public String getComuneNascita() {
		return comuneNascita;
	}

	private String provNascita;

	public void setProvNascita(String provNascita) {
		this.provNascita = provNascita;
	}

	public String getProvNascita() {
		return provNascita;
	}

	private String istatNascita;

	public void setIstatNascita(String istatNascita) {
		this.istatNascita = istatNascita;
	}

	public String getIstatNascita() {
		return istatNascita;
	}

	/**
	 * java.util.Date is mutable and the getter returns the stored reference, so changing the
	 * returned object also changes this bean; the same applies to every Date field here.
	 */
	private Date dataNascita;

	public void setDataNascita(Date dataNascita) {
		this.dataNascita = dataNascita;
	}

	public Date getDataNascita() {
		return dataNascita;
	}

	private Date dataDecesso;

	public void setDataDecesso(Date dataDecesso) {
		this.dataDecesso = dataDecesso;
	}

	public Date getDataDecesso() {
		return dataDecesso;
	}

	/**
	 * The ...Res fields are separate strings set one by one; nothing checks that they agree with
	 * each other or with the matching ...Dom fields below.
	 */
	private String indirizzoRes;

	public void setIndirizzoRes(String indirizzoRes) {
		this.indirizzoRes = indirizzoRes;
	}

	public String getIndirizzoRes() {
		return indirizzoRes;
	}

	private String nazioneRes;

	public void setNazioneRes(String nazioneRes) {
		this.nazioneRes = nazioneRes;
	}

	public String getNazioneRes() {
		return nazioneRes;
	}

	private String comuneRes;

	public void setComuneRes(String comuneRes) {
		this.comuneRes = comuneRes;
	}

	public String getComuneRes() {
		return comuneRes;
	}

	private String provRes;

	public void setProvRes(String provRes) {
		this.provRes = provRes;
	}

	public String getProvRes() {
		return provRes;
	}

	private String capRes;

	public void setCapRes(String capRes) {
		this.capRes = capRes;
	}

	public String getCapRes() {
		return capRes;
	}

	private String istatRes;

	public void setIstatRes(String istatRes) {
		this.istatRes = istatRes;
	}

	public String getIstatRes() {
		return istatRes;
	}

	private String aslRes;

	public void setAslRes(String aslRes) {
		this.aslRes = aslRes;
	}

	public String getAslRes() {
		return aslRes;
	}

	/**
	 * Mirrors the ...Res group field for field; no code here copies values between the two groups,
	 * so filling one leaves the other untouched.
	 */
	private String indirizzoDom;

	public void setIndirizzoDom(String indirizzoDom) {
		this.indirizzoDom = indirizzoDom;
	}

	public String getIndirizzoDom() {
		return indirizzoDom;
	}

	private String nazioneDom;

	public void setNazioneDom(String nazioneDom) {
		this.nazioneDom = nazioneDom;
	}

	public String getNazioneDom() {
		return nazioneDom;
	}

	private String comuneDom;

	public void setComuneDom(String comuneDom) {
		this.comuneDom = comuneDom;
	}

	public String getComuneDom() {
		return comuneDom;
	}

	private String provDom;

	public void setProvDom(String provDom) {
		this.provDom = provDom;
	}

	public String getProvDom() {
		return provDom;
	}

	private String capDom;

	public void setCapDom(String capDom) {
		this.capDom = capDom;
	}

	public String getCapDom() {
		return capDom;
	}

	private String istatDom;

	public void setIstatDom(String istatDom) {
		this.istatDom = istatDom;
	}

	public String getIstatDom() {
		return istatDom;
	}

	private String aslDom;

	public void setAslDom(String aslDom) {
		this.aslDom = aslDom;
	}

	public String getAslDom() {
		return aslDom;
	}

	private boolean flgConsensoLav;

	public void setFlgConsensoLav(boolean flgConsensoLav) {
		this.flgConsensoLav = flgConsensoLav;
	}

	public boolean isFlgConsensoLav() {
		return flgConsensoLav;
	}

	/**
	 * Prefix and number are stored in separate fields with no joining or trimming, so any full
	 * number is built by the caller; prefCell and cellulare work the same way.
	 */
	private String prefTel;
	public void setPrefTel(String prefTel) {
		this.prefTel = prefTel;
	}

	public String getPrefTel() {
		return prefTel;
	}

	private String telefono;
	public void setTelefono(String telefono) {
		this.telefono = telefono;
	}

	public String getTelefono() {
		return telefono;
	}

	private String prefCell;
	public void setPrefCell(String prefCell) {
		this.prefCell = prefCell;
	}

	public String getPrefCell() {
		return prefCell;
	}

	private String cellulare;
	public void setCellulare(String cellulare) {
		this.cellulare = cellulare;
	}

	public String getCellulare() {
		return cellulare;
	}

	/**
	 * No format check; any string, empty or null, is accepted, as for pec.
	 */
	private String email;
	public void setEmail(String email) {
		this.email = email;
	}

	public String getEmail() {
		return email;
	}

	private String pec;

	public void setPec(String pec) {
		this.pec = pec;
	}

	public String getPec() {
		return pec;
	}

	private boolean flgStudente;
	public void setFlgStudente(boolean flgStudente) {
		this.flgStudente = flgStudente;
	}

	public boolean isFlgStudente() {
		return flgStudente;
	}

	private boolean flgParente;
	public void setFlgParente(boolean flgParente) {
		this.flgParente = flgParente;
	}

	public boolean isFlgParente() {
		return flgParente;
	}

	private boolean flgPersoneACarico;
	public void setFlgPersoneACarico(boolean flgPersoneACarico) {
		this.flgPersoneACarico = flgPersoneACarico;
	}

	public boolean isFlgPersoneACarico() {
		return flgPersoneACarico;
	}

	private boolean flgINPS;
	public void setFlgINPS(boolean flgINPS) {
		this.flgINPS = flgINPS;
	}
	public boolean isFlgINPS() {
		return flgINPS;
	}

    /**
     * Unlike the other String fields, this one and the two below start as an empty string rather
     * than null, so a caller that never sets them reads back an empty string; a later set with
     * null still stores null.
     */
    private String codNazioneNasc = "";
    public void setCodNazioneNasc(String codNazioneNasc) {this.codNazioneNasc = codNazioneNasc;}
    public String getCodNazioneNasc() {return this.codNazioneNasc;}

    private String codNazioneRes = "";
    public void setCodNazioneRes(String codNazioneRes) {this.codNazioneRes = codNazioneRes;}
    public String getCodNazioneRes() {return this.codNazioneRes;}

    private String codNazioneDF = "";
    public void setCodNazioneDF(String codNazioneDF) {this.codNazioneDF = codNazioneDF;}
    public String getCodNazioneDF() {return this.codNazioneDF;}
	
    /**
     * DATI_LAVORATORE
     */

	private Long tipoLavoratore;

	public void setTipoLavoratore(Long tipoLavoratore) {
		this.tipoLavoratore = tipoLavoratore;
	}

	public Long getTipoLavoratore() {
		return tipoLavoratore;
	}

	private Long tipoContratto;

	public void setTipoContratto(Long tipoContratto) {
		this.tipoContratto = tipoContratto;
	}

	public Long getTipoContratto() {
		return tipoContratto;
	}

	/**
	 * ptOrizzontale, ptVerticale and ptMisto are three independent booleans; nothing here makes
	 * them mutually exclusive, so several may be true at once.
	 */
	private boolean ptOrizzontale;

	public void setPtOrizzontale(boolean ptOrizzontale) {
		this.ptOrizzontale = ptOrizzontale;
	}

	public boolean isPtOrizzontale() {
		return ptOrizzontale;
	}

	private boolean ptVerticale;

	public void setPtVerticale(boolean ptVerticale) {
		this.ptVerticale = ptVerticale;
	}

	public boolean isPtVerticale() {
		return ptVerticale;
	}

	private boolean ptMisto;

	public void setPtMisto(boolean ptMisto) {
		this.ptMisto = ptMisto;
	}

	public boolean isPtMisto() {
		return ptMisto;
	}

	/**
	 * Double wrapper with no range check; any value, including null, a negative number or one
	 * above 100, is stored as given.
	 */
	private Double percPt;

	public void setPercPt(Double percPt) {
		this.percPt = percPt;
	}

	public Double getPercPt() {
		return percPt;
	}

	/**
	 * A full Date, not a time-only type, so it also carries a date part, and whatever reads it
	 * decides which part counts; nothing checks that it comes before oreA.
	 */
	private Date oreDalle;

	public void setOreDalle(Date oreDalle) {
		this.oreDalle = oreDalle;
	}

	public Date getOreDalle() {
		return oreDalle;
	}

	private Date oreA;

	public void setOreA(Date oreA) {
		this.oreA = oreA;
	}

	public Date getOreA() {
		return oreA;
	}

	/**
	 * No ordering is enforced between this and dataFineRapp, and a null end date is accepted like
	 * any other value.
	 */
	private Date dataAssunzione;

	public void setDataAssunzione(Date dataAssunzione) {
		this.dataAssunzione = dataAssunzione;
	}

	public Date getDataAssunzione() {
		return dataAssunzione;
	}

	private Date dataFineRapp;

	public void setDataFineRapp(Date dataFineRapp) {
		this.dataFineRapp = dataFineRapp;
	}

	public Date getDataFineRapp() {
		return dataFineRapp;
	}

	private Long settoreCCNL;
	public void setSettoreCCNL(Long settoreCCNL) {
		this.settoreCCNL = settoreCCNL;
	}

	public Long getSettoreCCNL() {
		return settoreCCNL;
	}

	private Long catCCNL;
	public void setCatCCNL(Long catCCNL) {
		this.catCCNL = catCCNL;
	}

	public Long getCatCCNL() {
		return catCCNL;
	}

	private Long qualAss;
	public void setQualAss(Long qualAss) {
		this.qualAss = qualAss;
	}

	public Long getQualAss() {
		return qualAss;
	}

	/**
	 * Held as a CdtDTOPkLite, not as a Long id like settoreCCNL, catCCNL and qualAss.
	 */
	private CdtDTOPkLite voceProfessionaleIstat;
	public void setVoceProfessionaleIstat(CdtDTOPkLite voceProfessionaleIstat) {
		this.voceProfessionaleIstat = voceProfessionaleIstat;
	}

	public CdtDTOPkLite getVoceProfessionaleIstat() {
		return voceProfessionaleIstat;
	}

	/**
	 * Kept as a String, not a number, so no parsing happens here and malformed text is stored as
	 * given.
	 */
	private String qtaMoltPreGiur;
	public void setQtaMoltPreGiur(String qtaMoltPreGiur) {
		this.qtaMoltPreGiur = qtaMoltPreGiur;
	}

	public String getQtaMoltPreGiur() {
		return qtaMoltPreGiur;
	}
	
	
	/**
	 * The setter stores the caller's list itself and the getter returns that same list, so
	 * additions or removals through either reference show on both sides; a null list is stored as
	 * null. All six Cmb...Datasource fields behave this way.
	 */
	private ArrayList<CdtDTOPkLite> cmbStatoCivDatasource;

	public void setCmbStatoCivDatasource(ArrayList<CdtDTOPkLite> cmbStatoCivDatasource) {
		this.cmbStatoCivDatasource = cmbStatoCivDatasource;
	}

	public ArrayList<CdtDTOPkLite> getCmbStatoCivDatasource() {
		return this.cmbStatoCivDatasource;
	}

	private ArrayList<CdtDTOPkLite> cmbTpLavDatasource;

	public void setCmbTpLavDatasource(ArrayList<CdtDTOPkLite> cmbTpLavDatasource) {
		this.cmbTpLavDatasource = cmbTpLavDatasource;
	}

	public ArrayList<CdtDTOPkLite> getCmbTpLavDatasource() {
		return this.cmbTpLavDatasource;
	}

	private ArrayList<CdtDTOPkLite> cmbSettCCNLDatasource;

	public void setCmbSettCCNLDatasource(ArrayList<CdtDTOPkLite> cmbSettCCNLDatasource) {
		this.cmbSettCCNLDatasource = cmbSettCCNLDatasource;
	}

	public ArrayList<CdtDTOPkLite> getCmbSettCCNLDatasource() {
		return this.cmbSettCCNLDatasource;
	}

	private ArrayList<CdtDTOPkLite> cmbCatCCNLDatasource;

	public void setCmbCatCCNLDatasource(ArrayList<CdtDTOPkLite> cmbCatCCNLDatasource) {
		this.cmbCatCCNLDatasource = cmbCatCCNLDatasource;
	}

	public ArrayList<CdtDTOPkLite> getCmbCatCCNLDatasource() {
		return this.cmbCatCCNLDatasource;
	}

	private ArrayList<CdtDTOPkLite> cmbQualAssDatasource;

	public void setCmbQualAssDatasource(ArrayList<CdtDTOPkLite> cmbQualAssDatasource) {
		this.cmbQualAssDatasource = cmbQualAssDatasource;
	}

	public ArrayList<CdtDTOPkLite> getCmbQualAssDatasource() {
		return this.cmbQualAssDatasource;
	}

	private ArrayList<CdtDTOPkLite> cmbTipoContrDatasource;

	public void setCmbTipoContrDatasource(ArrayList<CdtDTOPkLite> cmbTipoContrDatasource) {
		this.cmbTipoContrDatasource = cmbTipoContrDatasource;
	}

	public ArrayList<CdtDTOPkLite> getCmbTipoContrDatasource() {
		return this.cmbTipoContrDatasource;
	}

	
}
