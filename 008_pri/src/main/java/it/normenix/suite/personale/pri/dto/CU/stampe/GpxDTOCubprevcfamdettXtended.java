/*
 * Carries the same data as GpxDTOCubprevcfamdettExtended in flat form. The GpxDTOCubComplete link,
 * the amounts imp421 to imp423 and the String cfs424 sit directly on this object instead of behind
 * a GpxDTOCubprevcfamComplete reference. Getters come before setters in the file but behave the
 * same way: plain store and return.
 */
package it.normenix.suite.personale.pri.dto.CU.stampe;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;

public class GpxDTOCubprevcfamdettXtended extends CdtDTOLogBase {
  private GpxDTOCubComplete cub;
  private Double imp421;
  private Double imp422;
  private Double imp423;
  private String cfs424;

  public GpxDTOCubComplete getCub() {
    return cub;
  }

  public void setCub(GpxDTOCubComplete cub) {
    this.cub = cub;
  }

  public Double getImp421() {
    return imp421;
  }

  public void setImp421(Double imp421) {
    this.imp421 = imp421;
  }

  public Double getImp422() {
    return imp422;
  }

  public void setImp422(Double imp422) {
    this.imp422 = imp422;
  }

  public Double getImp423() {
    return imp423;
  }

  public void setImp423(Double imp423) {
    this.imp423 = imp423;
  }

  public String getCfs424() {
    return cfs424;
  }

  public void setCfs424(String cfs424) {
    this.cfs424 = cfs424;
  }
}
