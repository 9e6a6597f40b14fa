package it.normenix.suite.personale.pri.dto.CU.stampe;

import it.normenix.suite.personale.pri.dto.CU.CU2022.GpxDTOCuboneded2022;

/**
 * A row of deductible charges (oneded) of a 2022 CU's part B as the prints read it, with the part B whole.
 */
public class GpxDTOCubonededExtended extends GpxDTOCuboneded2022 {

  private GpxDTOCubComplete cub;

  public void setCub(GpxDTOCubComplete cub) {
    this.cub = cub;
  }

  public GpxDTOCubComplete getCub() {
    return cub;
  }
}
