package it.normenix.suite.personale.pri.dto.CU.CU2020;

import it.normenix.suite.personale.pri.dto.CU.CU2021.GpxDTOCuau2021;

/**
 * The self-employment section of a 2018-2020 single certification (CU); its fields are those of the 2021 model.
 */
public class GpxDTOCuau2018 extends GpxDTOCuau2021 {
}
