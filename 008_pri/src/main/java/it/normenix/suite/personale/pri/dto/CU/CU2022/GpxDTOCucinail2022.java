package it.normenix.suite.personale.pri.dto.CU.CU2022;

import it.normenix.suite.personale.pri.dto.CU.CU2021.GpxDTOCucinail2021;

/**
 * The INAIL section of a 2022 single certification (CU); its fields are those of the 2021 model.
 */
public class GpxDTOCucinail2022 extends GpxDTOCucinail2021 {
}
