package it.normenix.suite.personale.pri.dto.CU.CU2022;

import it.normenix.suite.personale.pri.dto.CU.CU2021.GpxDTOCucinpdap2021;

/**
 * The INPDAP (public employees' social security) section of a 2022 single certification (CU); its fields are those of the 2021 model.
 */
public class GpxDTOCucinpdap2022 extends GpxDTOCucinpdap2021 {
}
