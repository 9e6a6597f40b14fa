package it.normenix.suite.personale.pri.dto.CU.stampe;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;

/**
 * A row of the other subjects' tax section (tialtsog) of a 2022 CU's part B as the prints read it, with the part B whole.
 */
public class GpxDTOCubtialtsogComplete extends CdtDTOLogBase {

  private GpxDTOCubComplete cub;
  private String cod397;
  private Double imp398;
  private Double imp399;
  private Double imp400;
  private String cfs403;

  public GpxDTOCubtialtsogComplete() {
    super();
  }

  public void setCub(GpxDTOCubComplete cub) {
    this.cub = cub;
  }

  public GpxDTOCubComplete getCub() {
    return cub;
  }

  public void setCod397(String cod397) {
    this.cod397 = cod397;
  }

  public String getCod397() {
    return cod397;
  }

  public void setImp398(Double imp398) {
    this.imp398 = imp398;
  }

  public Double getImp398() {
    return imp398;
  }

  public void setImp399(Double imp399) {
    this.imp399 = imp399;
  }

  public Double getImp399() {
    return imp399;
  }

  public void setImp400(Double imp400) {
    this.imp400 = imp400;
  }

  public Double getImp400() {
    return imp400;
  }

  public void setCfs403(String cfs403) {
    this.cfs403 = cfs403;
  }

  public String getCfs403() {
    return cfs403;
  }
}
