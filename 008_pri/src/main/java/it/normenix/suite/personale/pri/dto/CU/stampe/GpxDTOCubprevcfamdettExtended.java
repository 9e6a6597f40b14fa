/*
 * Pairs a String cfs424 with a GpxDTOCubprevcfamComplete, through which the amounts are read, for
 * example getCubprevcfam().getImp421().
 */
package it.normenix.suite.personale.pri.dto.CU.stampe;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;

public class GpxDTOCubprevcfamdettExtended extends CdtDTOLogBase {

  /**
   * Package-private, so classes in this package can assign it directly without going through
   * setCubprevcfam.
   */
  GpxDTOCubprevcfamComplete cubprevcfam;
  private String cfs424;

  public void setCfs424(String cfs424) {
    this.cfs424 = cfs424;
  }

  public String getCfs424() {
    return cfs424;
  }

  public void setCubprevcfam(GpxDTOCubprevcfamComplete cubprevcfam) {
    this.cubprevcfam = cubprevcfam;
  }

  public GpxDTOCubprevcfamComplete getCubprevcfam() {
    return cubprevcfam;
  }


}
