/*
 * Adds nothing; all state and accessors come unchanged from GpxDTOCubprevcfamdett2020.
 */
package it.normenix.suite.personale.pri.dto.CU.CU2022;

import it.normenix.suite.personale.pri.dto.CU.CU2020.GpxDTOCubprevcfamdett2020;

public class GpxDTOCubprevcfamdett2022 extends GpxDTOCubprevcfamdett2020 {
}
