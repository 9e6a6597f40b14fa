package it.normenix.suite.personale.pri.dto.CU.CU2022;

import it.normenix.suite.personale.pri.dto.CU.CU2021.GpxDTOCucccc2021;

/**
 * The section of the other social-security funds of a 2022 single certification (CU); its fields are those of the 2021 model.
 */
public class GpxDTOCucccc2022 extends GpxDTOCucccc2021 {
}
