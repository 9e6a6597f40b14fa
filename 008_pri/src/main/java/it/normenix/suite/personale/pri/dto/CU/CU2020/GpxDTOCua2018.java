package it.normenix.suite.personale.pri.dto.CU.CU2020;

import it.normenix.suite.personale.pri.dto.CU.CU2021.GpxDTOCua2021;

/**
 * The front page of a 2018-2020 single certification (CU) of a person: its part A; its fields are those of the 2021 model.
 */
public class GpxDTOCua2018 extends GpxDTOCua2021 {
}
