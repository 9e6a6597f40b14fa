/*
 * Adds nothing; all state and accessors come unchanged from GpxDTOCubonedetr2020.
 */
package it.normenix.suite.personale.pri.dto.CU.CU2022;

import it.normenix.suite.personale.pri.dto.CU.CU2020.GpxDTOCubonedetr2020;

public class GpxDTOCubonedetr2022 extends GpxDTOCubonedetr2020 {
}
