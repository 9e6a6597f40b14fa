/*
 * Pairs two CdtDTOPkLite references, each with a plain getter and setter.
 */
package it.normenix.suite.personale.pri.dto.custom;

import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;

public class GpxDTOGrpPaga{
  private CdtDTOPkLite enteContr;
  private CdtDTOPkLite grpPag;
  
  /**
   * Only calls Object's no-argument constructor, so both fields start null.
   */
  public GpxDTOGrpPaga() {
    super();
  }

  public CdtDTOPkLite getEnteContr() {
    return enteContr;
  }

  public void setEnteContr(CdtDTOPkLite enteContr) {
    this.enteContr = enteContr;
  }

  public CdtDTOPkLite getGrpPag() {
    return grpPag;
  }

  public void setGrpPag(CdtDTOPkLite grpPag) {
    this.grpPag = grpPag;
  }


}
