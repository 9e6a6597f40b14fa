/*
 * Carries one record's data as a mutable bean extending CdtDTOLogBase, with no logic beyond the
 * constructor and plain accessors. Most linked entities appear twice: once as a CdtDTOPkLite
 * reference (capitolo, accimp, cdc, beneficiario, ritenuta, tipovoci, docTestata) and once as
 * separate code, description or ...ToString strings. No setter updates the other form, so callers
 * must fill both and keep them consistent themselves. The constructor passes false to the
 * inherited setFull. Three Boolean flags start non-null and every other field starts null.
 */
package it.normenix.suite.personale.pri.dto.custom;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;
import it.normenix.suite.personale.pri.dto.GpxDTOContab;

import java.util.Date;

public class GpxDTORiscontCustom extends CdtDTOLogBase {

	/**
	 * Held by reference: getContab returns the same GpxDTOContab given to setContab, so changes
	 * made through either side show on the other.
	 */
	private GpxDTOContab contab;

	/**
	 * Filled independently of capitolo, codCapitolo and desCapitolo; nothing here derives one from
	 * the others.
	 */
	private String capitoloToString;

	private String codCapitolo;

	private String desCapitolo;

	/**
	 * Boxed Integer that stays null until set, so unboxing it to int before a set throws
	 * NullPointerException.
	 */
	private Integer qtaAnnocapitolo;

	private String accimpToString;

	private Integer qtaAnnoaccimp;

	private String codAccimpanno;

	private String desAccimp;

	private String desCdc;

	private String nominativoBeneficiario;

	private String desRitenuta;

	private String tipovociToString;

	private String tipovociEu;
	
	private String docTestataToString;
	
// START elementi con dettaglio accertamenti
	private String codParte;
	
	/**
	 * Stored beside codParte with no check that the two agree.
	 */
	private String codParteCapitolo;
	
	private String desParte;
// END elementi con dettaglio accertamenti

// START elementi per i vincoli
	
	private Double impManrev;
	
	/**
	 * Defaults to false rather than null, so getFlgContabilizzato returns FALSE until a caller
	 * sets it.
	 */
	private Boolean flgContabilizzato = false;
	
	/**
	 * No default, unlike flgContabilizzato, so getFlgSospeso returns null until set.
	 */
	private Boolean flgSospeso;
	
	private String codManrev;

	/**
	 * The setter stores the given Date object itself, so later changes to that object by the
	 * caller also change this field.
	 */
	private Date dtaManrev;
	
	private String codSiope;
	
	private String codProvvisorio;
	
	private Boolean flgMovimentato;
	
	private Date dtaScadenza;

// END elementi per i vincoli
	
  private Integer numProgrprot;

	/**
	 * Only a stored value: it does not stop setCodParte or setCodParteCapitolo from changing those
	 * codes.
	 */
	private Boolean flgFissaCodParte;

	// flag di servizio
	private Boolean flgUsoInterno = false;

	/**
	 * The only flag that starts true; callers that never set it read TRUE.
	 */
	private Boolean flgControllaStatoContab = true;

	
	/**
	 * Reference to the linked row, kept apart from the display strings above.
	 */
	private CdtDTOPkLite capitolo;

	private CdtDTOPkLite accimp;
	
	/**
	 * Unlike accimp, it has no companion code, description or ToString fields.
	 */
	private CdtDTOPkLite accimpCapsistex;
	

	private CdtDTOPkLite cdc;

	private CdtDTOPkLite beneficiario;

	private CdtDTOPkLite ritenuta;

	private CdtDTOPkLite tipovoci;
	
	private CdtDTOPkLite docTestata;

	/**
	 * Runs setFull(false) after the base constructor, so every instance starts with that inherited
	 * flag false before any field is set.
	 */
	public GpxDTORiscontCustom() {
		super();
		setFull(false);
	}
	
	public void setCodParte(String codParte){
		this.codParte = codParte;
	}
	
	public String getCodParte(){
		return this.codParte;
    }
	
	public void setDesParte(String desParte){
	  this.desParte = desParte;
	}
	
	public String getDesParte(){
	  return this.desParte;
	}
	
	public void setImpManrev(Double impManrev){
		this.impManrev = impManrev;
	}
	
  public Double getImpManrev(){
	  return this.impManrev;
	}
  
  /**
   * Accepts null, which replaces the false default, so callers that unbox the getter's result must
   * still guard against null.
   */
  public void setFlgContabilizzato(Boolean flgContabilizzato){
  	this.flgContabilizzato = flgContabilizzato;
	}
	
  public Boolean getFlgContabilizzato(){
	  return this.flgContabilizzato;
	}
  
  public void setFlgSospeso(Boolean flgSospeso){
  	this.flgSospeso = flgSospeso;
	}
	
  public Boolean getFlgSospeso(){
	  return this.flgSospeso;
	}
  
  public void setCodManrev(String codManrev){
		this.codManrev = codManrev;
	}
	
  public String getCodManrev(){
	  return this.codManrev;
	}
  
  /**
   * Keeps the reference as passed, with no copy.
   */
  public void setDtaManrev(Date dtaManrev){
		this.dtaManrev = dtaManrev;
	}
	
  public Date getDtaManrev(){
	  return this.dtaManrev;
	}
	
	public void setCodSiope(String codSiope){
		this.codSiope = codSiope;
	}
	
  public String getCodSiope(){
	  return this.codSiope;
	}
  
  public void setCodProvvisorio(String codProvvisorio){
  	this.codProvvisorio = codProvvisorio;
	}
	
  public String getCodProvvisorio(){
	  return this.codProvvisorio;
	}
  
  public void setFlgMovimentato(Boolean flgMovimentato){
		this.flgMovimentato = flgMovimentato;
	}
	
  public Boolean getFlgMovimentato(){
	  return this.flgMovimentato;
	}
  
  public void setDtaScadenza(Date dtaScadenza){
		this.dtaScadenza = dtaScadenza;
	}
	
  public Date getDtaScadenza(){
	  return this.dtaScadenza;
	}
	
  public void setFlgUsoInterno(Boolean flgUsoInterno){
  	this.flgUsoInterno = flgUsoInterno;
	}
	
  public Boolean getFlgUsoInterno(){
	  return this.flgUsoInterno;
	}
  
  public void setFlgControllaStatoContab(Boolean flgControllaStatoContab){
  	this.flgControllaStatoContab = flgControllaStatoContab;
	}
	
  public Boolean getFlgControllaStatoContab(){
	  return this.flgControllaStatoContab;
	}

	public void setCapitoloToString(String capitoloToString) {
		this.capitoloToString = capitoloToString;
	}

	public String getCapitoloToString() {
		return capitoloToString;
	}

	public void setCodCapitolo(String codCapitolo) {
		this.codCapitolo = codCapitolo;
	}

	public String getCodCapitolo() {
		return codCapitolo;
	}

	public void setDesCapitolo(String desCapitolo) {
		this.desCapitolo = desCapitolo;
	}

	public String getDesCapitolo() {
		return desCapitolo;
	}

	public void setQtaAnnocapitolo(Integer qtaAnnocapitolo) {
		this.qtaAnnocapitolo = qtaAnnocapitolo;
	}

	public Integer getQtaAnnocapitolo() {
		return qtaAnnocapitolo;
	}

	public void setAccimpToString(String accimpToString) {
		this.accimpToString = accimpToString;
	}

	public String getAccimpToString() {
		return accimpToString;
	}

	public void setQtaAnnoaccimp(Integer qtaAnnoaccimp) {
		this.qtaAnnoaccimp = qtaAnnoaccimp;
	}

	public Integer getQtaAnnoaccimp() {
		return qtaAnnoaccimp;
	}

	public void setCodAccimpanno(String codAccimpanno) {
		this.codAccimpanno = codAccimpanno;
	}

	public String getCodAccimpanno() {
		return codAccimpanno;
	}

	public void setDesAccimp(String desAccimp) {
		this.desAccimp = desAccimp;
	}

	public String getDesAccimp() {
		return desAccimp;
	}

	public void setDesCdc(String desCdc) {
		this.desCdc = desCdc;
	}

	public String getDesCdc() {
		return desCdc;
	}

	public void setNominativoBeneficiario(String nominativoBeneficiario) {
		this.nominativoBeneficiario = nominativoBeneficiario;
	}

	public String getNominativoBeneficiario() {
		return nominativoBeneficiario;
	}

	public void setDesRitenuta(String desRitenuta) {
		this.desRitenuta = desRitenuta;
	}

	public String getDesRitenuta() {
		return desRitenuta;
	}

	public void setTipovociToString(String tipovociToString) {
		this.tipovociToString = tipovociToString;
	}

	public String getTipovociToString() {
		return tipovociToString;
	}
	
	public void setDocTestataToString(String docTestataToString) {
		this.docTestataToString = docTestataToString;
	}

	public String getDocTestataToString() {
		return docTestataToString;
	}

	public void setCapitolo(CdtDTOPkLite capitolo) {
		this.capitolo = capitolo;
	}

	public CdtDTOPkLite getCapitolo() {
		return capitolo;
	}

	public void setAccimp(CdtDTOPkLite accimp) {
		this.accimp = accimp;
	}

	public CdtDTOPkLite getAccimp() {
		return accimp;
	}

	public void setCdc(CdtDTOPkLite cdc) {
		this.cdc = cdc;
	}

	public CdtDTOPkLite getCdc() {
		return cdc;
	}

	public void setBeneficiario(CdtDTOPkLite beneficiario) {
		this.beneficiario = beneficiario;
	}

	public CdtDTOPkLite getBeneficiario() {
		return beneficiario;
	}

	public void setRitenuta(CdtDTOPkLite ritenuta) {
		this.ritenuta = ritenuta;
	}

	public CdtDTOPkLite getRitenuta() {
		return ritenuta;
	}

	public void setTipovoci(CdtDTOPkLite tipovoci) {
		this.tipovoci = tipovoci;
	}

	public CdtDTOPkLite getTipovoci() {
		return tipovoci;
	}
	
	public void setDocTestata(CdtDTOPkLite docTestata) {
		this.docTestata = docTestata;
	}

	public CdtDTOPkLite getDocTestata() {
		return docTestata;
	}

  public void setCodParteCapitolo(String codParteCapitolo) {
    this.codParteCapitolo = codParteCapitolo;
  }

  public String getCodParteCapitolo() {
    return codParteCapitolo;
  }

  public void setFlgFissaCodParte(Boolean flgFissaCodParte) {
    this.flgFissaCodParte = flgFissaCodParte;
  }

  public Boolean getFlgFissaCodParte() {
    return flgFissaCodParte;
  }

  public void setAccimpCapsistex(CdtDTOPkLite accimpCapsistex) {
    this.accimpCapsistex = accimpCapsistex;
  }

  public CdtDTOPkLite getAccimpCapsistex() {
    return accimpCapsistex;
  }

  public void setTipovociEu(String tipovociEu) {
    this.tipovociEu = tipovociEu;
  }

  public String getTipovociEu() {
    return tipovociEu;
  }

  public void setContab(GpxDTOContab contab) {
    this.contab = contab;
  }

  public GpxDTOContab getContab() {
    return contab;
  }

  /**
   * Returns null until setNumProgrprot is called.
   */
  public Integer getNumProgrprot() {
    return numProgrprot;
  }

  public void setNumProgrprot(Integer numProgrprot) {
    this.numProgrprot = numProgrprot;
  }

}
