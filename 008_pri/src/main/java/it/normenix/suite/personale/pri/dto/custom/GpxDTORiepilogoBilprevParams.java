/*
 * Collects the options for one report run, keyed by idBilprev and idContratto. There are display
 * Boolean flags, a grouping id and date, three id-list filters, and three groups of rounding
 * settings for Grvox, Voci and Oneri, plus a list of column names. All fields are package-private
 * wrappers or lists with plain accessor pairs, so any option left unset reads as null and the
 * reader decides the default.
 */
package it.normenix.suite.personale.pri.dto.custom;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;

import java.util.Date;
import java.util.List;

/**
 *
 * DTO contenente i parametri per il riepilogo previsione di bilancio
 */
public class GpxDTORiepilogoBilprevParams extends CdtDTOLogBase {

  Long idBilprev;
  Long idContratto;
  /**
   * These six Boolean flags, together with flgStampaTot and flgAddMesiCons, are wrappers, so each
   * can be true, false or null; unboxing an unset flag throws NullPointerException.
   */
  Boolean flgDettaglio;
  Boolean flgNewPageRaggr;
  Boolean flgVisImponibile;
  Boolean flgVisCognomeNome;
  Boolean flgSoloEstratti;
  Boolean flgStrutturaPadre;
  /**
   * idRaggruppamento and dtaRaggruppamento are stored separately; the class does not require one
   * to be set when the other is.
   */
  Long idRaggruppamento;
  Date dtaRaggruppamento;
  /**
   * Each id list selects a different category (lstIdValgrvox, lstIdVoci, lstIdOneri) and is held
   * by reference without copying.
   */
  List<Long> lstIdValgrvox;
  List<Long> lstIdVoci;
  List<Long> lstIdOneri;
  /**
   * The rounding settings come in three groups with the same suffixes: Grvox, Voci and Oneri. Each
   * group has a tipoArrot string and a cifreArrot Integer. The class does not check them against
   * each other, so a type may be set without a digit count.
   */
  String tipoArrotGrvox;
  String tipoArrotVoci;
  String tipoArrotOneri;
  /**
   * cifreArrotGrvox is declared first of the three, but its accessors come after flgAddMesiCons
   * further down the class.
   */
  Integer cifreArrotGrvox;
  Integer cifreArrotVoci;
  Integer cifreArrotOneri;
  Boolean flgStampaTot;
  Boolean flgAddMesiCons;
  /**
   * Holds column names as plain strings; order and content are kept exactly as the caller supplied
   * them.
   */
  List<String> lstColonne;

  public void setIdBilprev(Long idBilprev) {
    this.idBilprev = idBilprev;
  }

  public Long getIdBilprev() {
    return this.idBilprev;
  }

  public void setIdContratto(Long idContratto) {
    this.idContratto = idContratto;
  }

  public Long getIdContratto() {
    return this.idContratto;
  }

  public void setFlgDettaglio(Boolean flgDettaglio) {
    this.flgDettaglio = flgDettaglio;
  }

  public Boolean getFlgDettaglio() {
    return this.flgDettaglio;
  }

  public void setFlgNewPageRaggr(Boolean flgNewPageRaggr) {
    this.flgNewPageRaggr = flgNewPageRaggr;
  }

  public Boolean getFlgNewPageRaggr() {
    return this.flgNewPageRaggr;
  }

  public void setFlgVisImponibile(Boolean flgVisImponibile) {
    this.flgVisImponibile = flgVisImponibile;
  }

  public Boolean getFlgVisImponibile() {
    return this.flgVisImponibile;
  }

  public void setFlgVisCognomeNome(Boolean flgVisCognomeNome) {
    this.flgVisCognomeNome = flgVisCognomeNome;
  }

  public Boolean getFlgVisCognomeNome() {
    return this.flgVisCognomeNome;
  }

  public void setFlgSoloEstratti(Boolean flgSoloEstratti) {
    this.flgSoloEstratti = flgSoloEstratti;
  }

  public Boolean getFlgSoloEstratti() {
    return this.flgSoloEstratti;
  }

  public void setFlgStrutturaPadre(Boolean flgStrutturaPadre) {
    this.flgStrutturaPadre = flgStrutturaPadre;
  }

  public Boolean getFlgStrutturaPadre() {
    return this.flgStrutturaPadre;
  }

  public void setIdRaggruppamento(Long idRaggruppamento) {
    this.idRaggruppamento = idRaggruppamento;
  }

  public Long getIdRaggruppamento() {
    return this.idRaggruppamento;
  }

  public void setDtaRaggruppamento(Date dtaRaggruppamento) {
    this.dtaRaggruppamento = dtaRaggruppamento;
  }

  public Date getDtaRaggruppamento() {
    return this.dtaRaggruppamento;
  }

  public void setLstIdValgrvox(List<Long> lstIdValgrvox) {
    this.lstIdValgrvox = lstIdValgrvox;
  }

  public List<Long> getLstIdValgrvox() {
    return this.lstIdValgrvox;
  }

  public void setLstIdVoci(List<Long> lstIdVoci) {
    this.lstIdVoci = lstIdVoci;
  }

  public List<Long> getLstIdVoci() {
    return this.lstIdVoci;
  }

  public void setLstIdOneri(List<Long> lstIdOneri) {
    this.lstIdOneri = lstIdOneri;
  }

  public List<Long> getLstIdOneri() {
    return this.lstIdOneri;
  }

  public void setTipoArrotGrvox(String tipoArrotGrvox) {
    this.tipoArrotGrvox = tipoArrotGrvox;
  }

  public String getTipoArrotGrvox() {
    return this.tipoArrotGrvox;
  }

  public void setTipoArrotVoci(String tipoArrotVoci) {
    this.tipoArrotVoci = tipoArrotVoci;
  }

  public String getTipoArrotVoci() {
    return this.tipoArrotVoci;
  }

  public void setTipoArrotOneri(String tipoArrotOneri) {
    this.tipoArrotOneri = tipoArrotOneri;
  }

  public String getTipoArrotOneri() {
    return this.tipoArrotOneri;
  }

  /**
   * Only the digit count for Voci is set here; tipoArrotVoci needs its own setter call.
   */
  public void setCifreArrotVoci(Integer cifreArrotVoci) {
    this.cifreArrotVoci = cifreArrotVoci;
  }

  public Integer getCifreArrotVoci() {
    return this.cifreArrotVoci;
  }

  public void setCifreArrotOneri(Integer cifreArrotOneri) {
    this.cifreArrotOneri = cifreArrotOneri;
  }

  public Integer getCifreArrotOneri() {
    return this.cifreArrotOneri;
  }

  public void setFlgStampaTot(Boolean flgStampaTot) {
    this.flgStampaTot = flgStampaTot;
  }

  public Boolean getFlgStampaTot() {
    return this.flgStampaTot;
  }

  public void setFlgAddMesiCons(Boolean flgAddMesiCons) {
    this.flgAddMesiCons = flgAddMesiCons;
  }

  public Boolean getFlgAddMesiCons() {
    return this.flgAddMesiCons;
  }

  /**
   * Setter for the Grvox digit count, placed after the other accessors rather than next to the
   * Voci and Oneri ones.
   */
  public void setCifreArrotGrvox(Integer cifreArrotGrvox) {
    this.cifreArrotGrvox = cifreArrotGrvox;
  }

  public Integer getCifreArrotGrvox() {
    return this.cifreArrotGrvox;
  }

  public void setLstColonne(List<String> lstColonne) {
    this.lstColonne = lstColonne;
  }

  public List<String> getLstColonne() {
    return this.lstColonne;
  }
}
