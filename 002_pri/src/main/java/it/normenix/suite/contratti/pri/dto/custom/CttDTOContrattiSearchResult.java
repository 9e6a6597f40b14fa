/*
 * Holds one row of a contract search result as flat values. Linked data such as contract type,
 * contraenti, offices and procedure appear as plain Strings, and each repertory appears as
 * separate des, num and anno fields. Each member besides the fields reads or replaces a single
 * field with no checks or derivation, so the getters return exactly what was set.
 */
package it.normenix.suite.contratti.pri.dto.custom;

import java.util.Date;

/**
 * It extends nothing and carries no mapper annotation, unlike CttDTOContrattiDatiGenerali. None of
 * that class's reference fields or arrays are present here, only the listed columns.
 */
public class CttDTOContrattiSearchResult{
  
  /**
   * search result fields
   */
  private Long         pkid;
  /**
   * pkid and cod are two separate Long values; neither is derived from the other, and both may be
   * null.
   */
  private Long         cod;
  private String       oggetto;
  private String       desTipoContratto;
  /**
   * stato is an Integer and statusFull a String, and they are independent fields. Setting stato to
   * 2 does not fill or change statusFull.
   */
  private Integer      stato;
	/**
	 * contraenti is a single String here, whereas the general-data DTO keeps an array of
	 * CdtDTOPkLite. This class does no joining of several contraenti into one text.
	 */
	private String       contraenti;
  private Date         dataDecorrenza;
  private Date         dataStipula;
  private Date         dataScadenza;
  /**
   * The des, num and anno fields of each repertory are set separately. numRepertorio stays a
   * String, so a value like 0012 keeps its leading zeros, while annoRepertorio is an Integer.
   */
  private String       desRepertorio;
  private String       numRepertorio;
  private Integer      annoRepertorio;
  private String       desRepertorioEsterno;
  private String       numRepertorioEsterno;
  private Integer      annoRepertorioEsterno;
  private String       desTipoIntervento;
  /**
   * Amounts are Double and flags are Boolean wrappers, so each may be null. Unboxing a null flag
   * in a condition throws NullPointerException.
   */
  private Double       importo;
  private Double       importoTotale;
  private Boolean      flgAttoPubblico;
  private Boolean      flgAVCP;
  private Boolean      flgEProcurement;
	private String       statusFull;
  private Boolean      flgArt59;
  private String       note;
  private String       cig;
  private String       cup;
  private Date         dataRegistrazione;
  private String       numRegistrazione;
  private String       serieRegistrazione;
  /**
   * ufficioRegistrazione, comuneRegistrazione and proceduraSceltaContraenti are Strings here
   * rather than reference objects, so this row carries their text only, with no key to the linked
   * record.
   */
  private String       ufficioRegistrazione;
  private String       comuneRegistrazione;
  private String       proceduraSceltaContraenti;

  /**
   * setters and getters
   */
  public void setPkid(Long pkid) {
  	// Assigns directly with no check against an existing pkid, so the value can be replaced at any
  	// time.
  	this.pkid = pkid;
  }

  public Long getPkid() {
  	return pkid;
  }

  public void setCod(Long cod) {
    this.cod = cod;
  }

  public Long getCod() {
    return cod;
  }

  public void setOggetto(String oggetto) {
    this.oggetto = oggetto;
  }

  public String getOggetto() {
    return oggetto;
  }

  public void setDesTipoContratto(String desTipoContratto) {
    this.desTipoContratto = desTipoContratto;
  }

  public String getDesTipoContratto() {
    return desTipoContratto;
  }

  public void setStato(Integer stato) {
    this.stato = stato;
  }

  public Integer getStato() {
    return stato;
  }

  public void setContraenti(String contraenti) {
    this.contraenti = contraenti;
  }

  public String getContraenti() {
    return contraenti;
  }

  public void setDataDecorrenza(Date dataDecorrenza) {
    this.dataDecorrenza = dataDecorrenza;
  }

  public Date getDataDecorrenza() {
    return dataDecorrenza;
  }

  public void setDataStipula(Date dataStipula) {
    this.dataStipula = dataStipula;
  }

  public Date getDataStipula() {
    return dataStipula;
  }

  /**
   * The Date is stored by reference, so mutating the passed object later changes what
   * getDataScadenza returns.
   */
  public void setDataScadenza(Date dataScadenza) {
    this.dataScadenza = dataScadenza;
  }

  public Date getDataScadenza() {
    return dataScadenza;
  }

  public void setDesRepertorio(String desRepertorio) {
    this.desRepertorio = desRepertorio;
  }

  public String getDesRepertorio() {
    return desRepertorio;
  }

  public void setNumRepertorio(String numRepertorio) {
    this.numRepertorio = numRepertorio;
  }

  public String getNumRepertorio() {
    return numRepertorio;
  }

  public void setAnnoRepertorio(Integer annoRepertorio) {
    this.annoRepertorio = annoRepertorio;
  }

  public Integer getAnnoRepertorio() {
    return annoRepertorio;
  }

  public void setDesRepertorioEsterno(String desRepertorioEsterno) {
    this.desRepertorioEsterno = desRepertorioEsterno;
  }

  public String getDesRepertorioEsterno() {
    return desRepertorioEsterno;
  }

  public void setNumRepertorioEsterno(String numRepertorioEsterno) {
    this.numRepertorioEsterno = numRepertorioEsterno;
  }

  public String getNumRepertorioEsterno() {
    return numRepertorioEsterno;
  }

  public void setAnnoRepertorioEsterno(Integer annoRepertorioEsterno) {
    this.annoRepertorioEsterno = annoRepertorioEsterno;
  }

  public Integer getAnnoRepertorioEsterno() {
    return annoRepertorioEsterno;
  }

  public void setDesTipoIntervento(String desTipoIntervento) {
    this.desTipoIntervento = desTipoIntervento;
  }

  public String getDesTipoIntervento() {
    return desTipoIntervento;
  }

  public void setImporto(Double importo) {
    this.importo = importo;
  }

  public Double getImporto() {
    return importo;
  }

  public void setImportoTotale(Double importoTotale) {
    this.importoTotale = importoTotale;
  }

  public Double getImportoTotale() {
    return importoTotale;
  }

  public void setFlgAttoPubblico(Boolean flgAttoPubblico) {
    this.flgAttoPubblico = flgAttoPubblico;
  }

  public Boolean getFlgAttoPubblico() {
    return flgAttoPubblico;
  }

  public void setFlgAVCP(Boolean flgAVCP) {
    this.flgAVCP = flgAVCP;
  }

  public Boolean getFlgAVCP() {
    return flgAVCP;
  }

  public void setFlgEProcurement(Boolean flgEProcurement) {
    this.flgEProcurement = flgEProcurement;
  }

  public Boolean getFlgEProcurement() {
    return flgEProcurement;
  }
  
  public void setStatusFull(String statusFull) {
  	this.statusFull = statusFull;
  }
  
  public String getStatusFull() {
  	return statusFull;
  }

  public void setFlgArt59(Boolean flgArt59) {
    this.flgArt59 = flgArt59;
  }

  public Boolean getFlgArt59() {
    return flgArt59;
  }

  public void setNote(String note) {
    this.note = note;
  }

  public String getNote() {
    return note;
  }

  public void setCig(String cig) {
    this.cig = cig;
  }

  public String getCig() {
    return cig;
  }

  public void setCup(String cup) {
    this.cup = cup;
  }

  public String getCup() {
    return cup;
  }

  public void setDataRegistrazione(Date dataRegistrazione) {
    this.dataRegistrazione = dataRegistrazione;
  }

  public Date getDataRegistrazione() {
    return dataRegistrazione;
  }

  public void setNumRegistrazione(String numRegistrazione) {
    this.numRegistrazione = numRegistrazione;
  }

  public String getNumRegistrazione() {
    return numRegistrazione;
  }

  public void setSerieRegistrazione(String serieRegistrazione) {
    this.serieRegistrazione = serieRegistrazione;
  }

  public String getSerieRegistrazione() {
    return serieRegistrazione;
  }

  public void setUfficioRegistrazione(String ufficioRegistrazione) {
    this.ufficioRegistrazione = ufficioRegistrazione;
  }

  public String getUfficioRegistrazione() {
    return ufficioRegistrazione;
  }

  public void setComuneRegistrazione(String comuneRegistrazione) {
    this.comuneRegistrazione = comuneRegistrazione;
  }

  public String getComuneRegistrazione() {
    return comuneRegistrazione;
  }

  public void setProceduraSceltaContraenti(String proceduraSceltaContraenti) {
    this.proceduraSceltaContraenti = proceduraSceltaContraenti;
  }

  public String getProceduraSceltaContraenti() {
    return proceduraSceltaContraenti;
  }

}
