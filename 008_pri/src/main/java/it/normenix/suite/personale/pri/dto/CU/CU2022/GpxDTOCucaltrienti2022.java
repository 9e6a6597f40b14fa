package it.normenix.suite.personale.pri.dto.CU.CU2022;

import it.normenix.suite.personale.pri.dto.CU.CU2021.GpxDTOCucaltrienti2021;

/**
 * The section of the other entities of a 2022 single certification (CU); its fields are those of the 2021 model.
 */
public class GpxDTOCucaltrienti2022 extends GpxDTOCucaltrienti2021 {
}
