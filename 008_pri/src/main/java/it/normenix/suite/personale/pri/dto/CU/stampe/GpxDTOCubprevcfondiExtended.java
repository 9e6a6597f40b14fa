/*
 * Ties three String values, cfs425, cfs426 and cfs427, to a GpxDTOCubComplete. The class declares
 * no constructor, so Java supplies a default one that calls the CdtDTOLogBase no-argument
 * constructor, and all fields start null.
 */
package it.normenix.suite.personale.pri.dto.CU.stampe;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;

public class GpxDTOCubprevcfondiExtended extends CdtDTOLogBase {
  private GpxDTOCubComplete cub;
  private String cfs425;
  private String cfs426;
  private String cfs427;

  public void setCub(GpxDTOCubComplete cub) {
    this.cub = cub;
  }

  public GpxDTOCubComplete getCub() {
    return cub;
  }

  public void setCfs425(String cfs425) {
    this.cfs425 = cfs425;
  }

  public String getCfs425() {
    return cfs425;
  }

  public void setCfs426(String cfs426) {
    this.cfs426 = cfs426;
  }

  public String getCfs426() {
    return cfs426;
  }

  public void setCfs427(String cfs427) {
    this.cfs427 = cfs427;
  }

  public String getCfs427() {
    return cfs427;
  }
}
