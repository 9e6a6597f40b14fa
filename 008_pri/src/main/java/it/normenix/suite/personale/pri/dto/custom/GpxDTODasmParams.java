package it.normenix.suite.personale.pri.dto.custom;

import it.normenix.suite.cdt.lib.dto.CdtDTOBase;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;

/**
 * Differs from GpxDTODasmExtract only by repDoc in place of flgSceltaDip. Every field starts as
 * null.
 */
public class GpxDTODasmParams extends CdtDTOBase {
  
  private CdtDTOPkLite enteaz;

  private Integer qtaAnno;
  private Integer qtaMese;
  /**
   * Has the same CdtDTOPkLite type as enteaz, so the setters must not be swapped.
   */
  private CdtDTOPkLite repDoc;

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
   * @param repDoc the repDoc to set
   */
  public void setRepDoc(CdtDTOPkLite repDoc) {
    this.repDoc = repDoc;
  }

  /**
   * @return the repDoc
   */
  public CdtDTOPkLite getRepDoc() {
    return repDoc;
  }
}
