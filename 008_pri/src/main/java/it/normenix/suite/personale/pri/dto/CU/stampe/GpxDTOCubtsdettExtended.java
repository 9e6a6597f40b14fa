package it.normenix.suite.personale.pri.dto.CU.stampe;

import it.normenix.suite.personale.pri.dto.CU.CU2022.GpxDTOCubtsdett2022;

/**
 * A detail row of the separate taxation section (cubts) of a 2022 CU's part B as the prints read it.
 */
public class GpxDTOCubtsdettExtended extends GpxDTOCubtsdett2022 {
}
