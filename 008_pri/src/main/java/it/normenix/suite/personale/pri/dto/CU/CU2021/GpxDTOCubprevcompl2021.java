/*
 * Reuses GpxDTOCubprevcompl2020 unchanged, adding no members, so only the type name differs.
 */
package it.normenix.suite.personale.pri.dto.CU.CU2021;

import it.normenix.suite.personale.pri.dto.CU.CU2020.GpxDTOCubprevcompl2020;

public class GpxDTOCubprevcompl2021 extends GpxDTOCubprevcompl2020 {

}
