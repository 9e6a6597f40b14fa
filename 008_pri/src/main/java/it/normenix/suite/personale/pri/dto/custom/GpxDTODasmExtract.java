package it.normenix.suite.personale.pri.dto.custom;

import it.normenix.suite.cdt.lib.dto.CdtDTOBase;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;

/**
 * Carries the same enteaz, year and month fields as GpxDTODasmParams, plus flgSceltaDip. It
 * extends CdtDTOBase, not CdtDTOLogBase.
 */
public class GpxDTODasmExtract extends CdtDTOBase {
  
  private CdtDTOPkLite enteaz;

  private Integer qtaAnno;
  private Integer qtaMese;
  /**
   * This is a Boolean wrapper, so it can be null as well as true or false. Test it against null
   * before unboxing.
   */
  private Boolean flgSceltaDip;
  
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

  /**
   * @param flgSceltaDip the flgSceltaDip to set
   */
  public void setFlgSceltaDip(Boolean flgSceltaDip) {
    this.flgSceltaDip = flgSceltaDip;
  }

  /**
   * @return the flgSceltaDip
   */
  public Boolean getFlgSceltaDip() {
    return flgSceltaDip;
  }
}
