/*
 * Reuses GpxDTOCubprevcfamdett2020 unchanged, adding no members, so only the type name differs.
 */
package it.normenix.suite.personale.pri.dto.CU.CU2021;

import it.normenix.suite.personale.pri.dto.CU.CU2020.GpxDTOCubprevcfamdett2020;

public class GpxDTOCubprevcfamdett2021 extends GpxDTOCubprevcfamdett2020 {

}
