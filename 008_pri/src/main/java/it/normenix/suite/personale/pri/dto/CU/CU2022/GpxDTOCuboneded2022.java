/*
 * Adds nothing; all state and accessors come unchanged from GpxDTOCuboneded2020.
 */
package it.normenix.suite.personale.pri.dto.CU.CU2022;

import it.normenix.suite.personale.pri.dto.CU.CU2020.GpxDTOCuboneded2020;

public class GpxDTOCuboneded2022 extends GpxDTOCuboneded2020 {
}
