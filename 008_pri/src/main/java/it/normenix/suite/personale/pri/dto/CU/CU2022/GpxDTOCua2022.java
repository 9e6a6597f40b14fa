package it.normenix.suite.personale.pri.dto.CU.CU2022;

import it.normenix.suite.personale.pri.dto.CU.CU2021.GpxDTOCua2021;

/**
 * The front page of a 2022 single certification (CU) of a person: its part A; its fields are those of the 2021 model.
 */
public class GpxDTOCua2022 extends GpxDTOCua2021 {
}
