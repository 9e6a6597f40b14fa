/*
 * Links one GpxDTOCubComplete with three Double amounts, imp421 to imp423.
 * GpxDTOCubprevcfamdettExtended refers to an object of this class to reach both. Nothing is
 * derived or checked here.
 */
package it.normenix.suite.personale.pri.dto.CU.stampe;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;

public class GpxDTOCubprevcfamComplete extends CdtDTOLogBase {

  private GpxDTOCubComplete cub;
  /**
   * Each amount is independent, and no total of the three is kept.
   */
  private Double imp421;
  private Double imp422;
  private Double imp423;

  public GpxDTOCubprevcfamComplete() {
    super();
  }

  public void setCub(GpxDTOCubComplete cub) {
    this.cub = cub;
  }

  public GpxDTOCubComplete getCub() {
    return cub;
  }

  public void setImp421(Double imp421) {
    this.imp421 = imp421;
  }

  public Double getImp421() {
    return imp421;
  }

  public void setImp422(Double imp422) {
    this.imp422 = imp422;
  }

  public Double getImp422() {
    return imp422;
  }

  public void setImp423(Double imp423) {
    this.imp423 = imp423;
  }

  public Double getImp423() {
    return imp423;
  }
}
