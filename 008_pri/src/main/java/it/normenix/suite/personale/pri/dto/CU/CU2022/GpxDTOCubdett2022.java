/*
 * Adds nothing; every field and accessor comes unchanged from GpxDTOCubdett2020.
 */
package it.normenix.suite.personale.pri.dto.CU.CU2022;

import it.normenix.suite.personale.pri.dto.CU.CU2020.GpxDTOCubdett2020;

public class GpxDTOCubdett2022 extends GpxDTOCubdett2020 {
}
