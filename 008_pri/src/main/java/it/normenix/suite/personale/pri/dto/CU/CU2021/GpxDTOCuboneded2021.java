package it.normenix.suite.personale.pri.dto.CU.CU2021;

import it.normenix.suite.personale.pri.dto.CU.CU2020.GpxDTOCuboneded2020;

/**
 * Has an empty body, so it behaves exactly as GpxDTOCuboneded2020 does, under a separate type.
 */
public class GpxDTOCuboneded2021 extends GpxDTOCuboneded2020 {

}
