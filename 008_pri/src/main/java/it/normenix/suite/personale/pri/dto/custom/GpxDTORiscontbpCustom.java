/*
 * Holds the same kind of record as GpxDTORiscontCustom, but around a GpxDTOContabbp and with a
 * smaller field set. It has no flgContabilizzato, flgSospeso, codManrev, dtaManrev,
 * codProvvisorio, dtaScadenza, flgControllaStatoContab, desRitenuta, docTestataToString or
 * numProgrprot. CdtDTOPkLite references and their code, description and ToString strings are
 * separate fields that no setter keeps in step. The constructor passes false to the inherited
 * setFull. flgUsoInterno is the only field with a default and starts false; the rest start null.
 */
package it.normenix.suite.personale.pri.dto.custom;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;
import it.normenix.suite.personale.pri.dto.GpxDTOContabbp;

public class GpxDTORiscontbpCustom extends CdtDTOLogBase {

	/**
	 * Same reference is returned by getContab as was passed to setContab, so edits through either
	 * are shared.
	 */
	private GpxDTOContabbp contab;

	private String capitoloToString;

	private String codCapitolo;

	private String desCapitolo;

	private Integer qtaAnnocapitolo;

	private String accimpToString;

	private Integer qtaAnnoaccimp;

	private String codAccimpanno;

	private String desAccimp;

	private String desCdc;

	private String nominativoBeneficiario;
	
	private String tipovociToString;

	private String tipovociEu;

	/**
	 * Null until set; no check on sign or range.
	 */
	private Double impManrev;
		
	// vincoli
	private String codSiope;
	
	/**
	 * No default, so it reads null until set.
	 */
	private Boolean flgMovimentato;

	/**
	 * Stored flag only; setting it does not lock codParte or codParteCapitolo against later setter
	 * calls.
	 */
	private Boolean flgFissaCodParte;
	/**
	 * Independent of codParte; nothing checks that they match.
	 */
	private String codParteCapitolo;
	private String codParte;
	private String desParte;

	// flag di servizio
	private Boolean flgUsoInterno = false;


	private CdtDTOPkLite capitolo;

	private CdtDTOPkLite accimp;
	
	/**
	 * Has no companion strings, unlike accimp.
	 */
	private CdtDTOPkLite accimpCapsistex;

	private CdtDTOPkLite cdc;

	private CdtDTOPkLite beneficiario;
	
	/**
	 * Unlike GpxDTORiscontCustom, there is no desRitenuta string to pair with this reference.
	 */
	private CdtDTOPkLite ritenuta;

	private CdtDTOPkLite tipovoci;
	
	/**
	 * No docTestataToString companion exists in this class.
	 */
	private CdtDTOPkLite docTestata;


	/**
	 * Calls setFull(false) right after the base constructor, so each instance starts with that
	 * inherited flag false.
	 */
	public GpxDTORiscontbpCustom() {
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
    
	public void setCodSiope(String codSiope){
		this.codSiope = codSiope;
	}
	
  public String getCodSiope(){
	  return this.codSiope;
	}

  public void setFlgMovimentato(Boolean flgMovimentato){
		this.flgMovimentato = flgMovimentato;
	}
	
  public Boolean getFlgMovimentato(){
	  return this.flgMovimentato;
	}
	
  /**
   * Accepts null, which overwrites the false default.
   */
  public void setFlgUsoInterno(Boolean flgUsoInterno){
  	this.flgUsoInterno = flgUsoInterno;
	}
	
  public Boolean getFlgUsoInterno(){
	  return this.flgUsoInterno;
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

	public void setTipovociToString(String tipovociToString) {
		this.tipovociToString = tipovociToString;
	}

	public String getTipovociToString() {
		return tipovociToString;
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

  /**
   * Stores the reference as given, with no copy.
   */
  public void setContab(GpxDTOContabbp contab) {
    this.contab = contab;
  }

  public GpxDTOContabbp getContab() {
    return contab;
  }
}
