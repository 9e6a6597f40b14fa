package it.normenix.suite.personale.pri.dto.custom;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;

/**
 * Carries the enteaz, year and month fields of GpxDTODasmExtract without flgSceltaDip, and extends
 * CdtDTOLogBase.
 */
public class GpxDTODasmFrameData extends CdtDTOLogBase {
  
  private CdtDTOPkLite enteaz;

  /**
   * Year and month start as null, and no range is checked here.
   */
  private Integer qtaAnno;
  private Integer qtaMese;

  /**
   * @param qtaAnno the qtaAnno to set
   */
  public void setQtaAnno(Integer qtaAnno) {
    this.qtaAnno = qtaAnno;
  }

  /**
   * @return the qtaAnno
   */
  public Integer getQtaAnno() {
    return qtaAnno;
  }

  /**
   * @param qtaMese the qtaMese to set
   */
  public void setQtaMese(Integer qtaMese) {
    this.qtaMese = qtaMese;
  }


  /**
   * @return the qtaMese
   */
  public Integer getQtaMese() {
    return qtaMese;
  }
  
  /**
   * @param enteaz the enteaz to set
   */
  public void setEnteaz(CdtDTOPkLite enteaz) {
    this.enteaz = enteaz;
  }


  /**
   * @return the enteaz
   */
  public CdtDTOPkLite getEnteaz() {
    return enteaz;
  }
  
}
