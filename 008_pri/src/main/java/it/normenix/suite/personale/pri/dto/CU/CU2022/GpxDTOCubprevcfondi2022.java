/*
 * Adds nothing; all state and accessors come unchanged from GpxDTOCubprevcfondi2020.
 */
package it.normenix.suite.personale.pri.dto.CU.CU2022;

import it.normenix.suite.personale.pri.dto.CU.CU2020.GpxDTOCubprevcfondi2020;

public class GpxDTOCubprevcfondi2022 extends GpxDTOCubprevcfondi2020 {
}
