/*
 * Holds a GpxDTOCubComplete link with four values numbered 377 to 380, declared in descending
 * order: a String cod377, an Integer qta378 and the Double amounts imp379 and imp380. Each
 * accessor only stores or returns its field, so unset values read as null.
 */
package it.normenix.suite.personale.pri.dto.CU.stampe;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;

public class GpxDTOCubredestExtended extends CdtDTOLogBase {

  private Double imp380;
  private Double imp379;
  private Integer qta378;
  private String cod377;
  private GpxDTOCubComplete cub;

  public GpxDTOCubredestExtended() {
    super();
  }

  public Double getImp380() {
    return imp380;
  }

  public void setImp380(Double imp380) {
    this.imp380 = imp380;
  }

  public Double getImp379() {
    return imp379;
  }

  public void setImp379(Double imp379) {
    this.imp379 = imp379;
  }

  public Integer getQta378() {
    return qta378;
  }

  public void setQta378(Integer qta378) {
    this.qta378 = qta378;
  }

  public String getCod377() {
    return cod377;
  }

  public void setCod377(String cod377) {
    this.cod377 = cod377;
  }

  public GpxDTOCubComplete getCub() {
    return cub;
  }

  public void setCub(GpxDTOCubComplete cub) {
    this.cub = cub;
  }
}
