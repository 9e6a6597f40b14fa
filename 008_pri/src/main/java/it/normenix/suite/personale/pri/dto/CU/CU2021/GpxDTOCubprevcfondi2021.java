/*
 * Reuses GpxDTOCubprevcfondi2020 unchanged, adding no members, so only the type name differs.
 */
package it.normenix.suite.personale.pri.dto.CU.CU2021;

import it.normenix.suite.personale.pri.dto.CU.CU2020.GpxDTOCubprevcfondi2020;

public class GpxDTOCubprevcfondi2021 extends GpxDTOCubprevcfondi2020 {

}
