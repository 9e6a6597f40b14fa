/*
 * Holds the options for a rate rework run. It has an enteaz reference, anno and mese as Integer
 * wrappers, thirteen Boolean flags, and two Double values numAggiuntiva and numPrcApplicata.
 * Unlike the other parameter classes here, it extends CdtDTOBase instead of CdtDTOLogBase. Every
 * accessor pair only stores or returns its value, with no range or consistency checks.
 */
package it.normenix.suite.personale.pri.dto.custom;

import it.normenix.suite.cdt.lib.dto.CdtDTOBase;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;

/**
 *
 *Contiene i parametri per la rielaborazione ripropornamento rate
 */
public class GpxDTORipropRateParams extends CdtDTOBase {

  /**
   * The enteaz reference is a CdtDTOPkLite object held as given; it stays null until set.
   */
  private CdtDTOPkLite enteaz;
  /**
   * anno and mese are not range-checked, so any Integer, including null or an out-of-range month
   * such as 13, is accepted as is.
   */
  private Integer anno;
  private Integer mese;
  /**
   * The thirteen flags from flgRiproporziona to flgRenzi are independent Boolean wrappers, so each
   * can be null; the class does not enforce any combination between them.
   */
  private Boolean flgRiproporziona;
  private Boolean flgIrpef;
  private Boolean flgFMan;
  private Boolean flgComunale;
  private Boolean flgTerzi;
  private Boolean flgRegionale;
  private Boolean flgNMax;
  private Boolean flgTassSeparata;
  private Boolean flgProvinciale;
  private Boolean flgTfr;
  /**
   * flgAggiuntiva and numAggiuntiva share a suffix, but setting one does not set or clear the
   * other.
   */
  private Boolean flgAggiuntiva;
  private Boolean flgTfr0;
  private Boolean flgRenzi;
  /**
   * numAggiuntiva and numPrcApplicata are Double wrappers, so a value that was never set reads
   * back as null rather than 0.0.
   */
  private Double numAggiuntiva;
  private Double numPrcApplicata;

  public void setEnteaz(CdtDTOPkLite enteaz) {
    this.enteaz = enteaz;
  }

  public CdtDTOPkLite getEnteaz() {
    return this.enteaz;
  }

  public void setAnno(Integer anno) {
    this.anno = anno;
  }

  public Integer getAnno() {
    return this.anno;
  }

  public void setMese(Integer mese) {
    this.mese = mese;
  }

  public Integer getMese() {
    return this.mese;
  }

  /**
   * This setter changes only its own flag; the other rework flags keep their values.
   */
  public void setFlgRiproporziona(Boolean flgRiproporziona) {
    this.flgRiproporziona = flgRiproporziona;
  }

  public Boolean getFlgRiproporziona() {
    return this.flgRiproporziona;
  }

  public void setFlgIrpef(Boolean flgIrpef) {
    this.flgIrpef = flgIrpef;
  }

  public Boolean getFlgIrpef() {
    return this.flgIrpef;
  }

  public void setFlgFMan(Boolean flgFMan) {
    this.flgFMan = flgFMan;
  }

  public Boolean getFlgFMan() {
    return this.flgFMan;
  }

  public void setFlgComunale(Boolean flgComunale) {
    this.flgComunale = flgComunale;
  }

  public Boolean getFlgComunale() {
    return this.flgComunale;
  }

  public void setFlgTerzi(Boolean flgTerzi) {
    this.flgTerzi = flgTerzi;
  }

  public Boolean getFlgTerzi() {
    return this.flgTerzi;
  }

  public void setFlgRegionale(Boolean flgRegionale) {
    this.flgRegionale = flgRegionale;
  }

  public Boolean getFlgRegionale() {
    return this.flgRegionale;
  }

  public void setFlgNMax(Boolean flgNMax) {
    this.flgNMax = flgNMax;
  }

  public Boolean getFlgNMax() {
    return this.flgNMax;
  }

  public void setFlgTassSeparata(Boolean flgTassSeparata) {
    this.flgTassSeparata = flgTassSeparata;
  }

  public Boolean getFlgTassSeparata() {
    return this.flgTassSeparata;
  }

  public void setFlgProvinciale(Boolean flgProvinciale) {
    this.flgProvinciale = flgProvinciale;
  }

  public Boolean getFlgProvinciale() {
    return this.flgProvinciale;
  }

  public void setFlgTfr(Boolean flgTfr) {
    this.flgTfr = flgTfr;
  }

  public Boolean getFlgTfr() {
    return this.flgTfr;
  }

  public void setFlgAggiuntiva(Boolean flgAggiuntiva) {
    this.flgAggiuntiva = flgAggiuntiva;
  }

  public Boolean getFlgAggiuntiva() {
    return this.flgAggiuntiva;
  }

  public void setFlgTfr0(Boolean flgTfr0) {
    this.flgTfr0 = flgTfr0;
  }

  public Boolean getFlgTfr0() {
    return this.flgTfr0;
  }

  public void setFlgRenzi(Boolean flgRenzi) {
    this.flgRenzi = flgRenzi;
  }

  public Boolean getFlgRenzi() {
    return this.flgRenzi;
  }

  public void setNumAggiuntiva(Double numAggiuntiva) {
    this.numAggiuntiva = numAggiuntiva;
  }

  public Double getNumAggiuntiva() {
    return this.numAggiuntiva;
  }

  public void setNumPrcApplicata(Double numPrcApplicata) {
    this.numPrcApplicata = numPrcApplicata;
  }

  public Double getNumPrcApplicata() {
    return this.numPrcApplicata;
  }
}
