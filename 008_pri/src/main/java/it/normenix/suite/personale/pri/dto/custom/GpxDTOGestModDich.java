package it.normenix.suite.personale.pri.dto.custom;

import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;

public class GpxDTOGestModDich {
  /**
   * Obbligatorio
   */
  private CdtDTOPkLite enteaz;
  /**
   * Obbligatorio Valori consentiti Tabella (9), esempi: BNR, CCF
   */
  private String tipoDich;
  /**
   * Obbligatorio Costanti: ins Inserimento
   * 
   * mod Modifica
   * 
   * del Cancellazione
   * 
   * idc Inserimento e cancellazione
   */
  private String tipoOper;
  /**
   * Obbligatorio: Formato di tipo yyyymm Esempio di valore: 201411
   */
  private Long dtaPeriodo;



  /**
   * Setters keep whatever they are given, null included, so the mandatory markings above are not
   * enforced here.
   */
  public void setEnteaz(CdtDTOPkLite enteaz) {
    this.enteaz = enteaz;
  }

  public CdtDTOPkLite getEnteaz() {
    return enteaz;
  }

  public void setTipoDich(String tipoDich) {
    this.tipoDich = tipoDich;
  }

  public String getTipoDich() {
    return tipoDich;
  }

  public void setTipoOper(String tipoOper) {
    this.tipoOper = tipoOper;
  }

  public String getTipoOper() {
    return tipoOper;
  }

  /**
   * A period of 201411 splits as 201411 / 100 = 2014 for the year and 201411 % 100 = 11 for the
   * month.
   */
  public void setDtaPeriodo(Long dtaPeriodo) {
    this.dtaPeriodo = dtaPeriodo;
  }

  public Long getDtaPeriodo() {
    return dtaPeriodo;
  }
}
