/*
 * Holds the amounts imp421, imp422 and imp423 with a link to a GpxDTOCub2020.
 * GpxDTOCubprevcfamComplete carries the same three amounts against a GpxDTOCubComplete instead.
 * Values are stored and returned as given and stay null until set.
 */
package it.normenix.suite.personale.pri.dto.CU.stampe;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;
import it.normenix.suite.personale.pri.dto.CU.CU2020.GpxDTOCub2020;

public class GpxDTOCubprevcfam2020Extended extends CdtDTOLogBase {

  private GpxDTOCub2020 cub;
  private Double imp421;
  private Double imp422;
  private Double imp423;

  public GpxDTOCubprevcfam2020Extended() {
    super();
  }

  public void setCub(GpxDTOCub2020 cub) {
    this.cub = cub;
  }

  public GpxDTOCub2020 getCub() {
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
