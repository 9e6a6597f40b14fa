package it.normenix.suite.personale.pri.dto.CU.CU2021;

import it.normenix.suite.personale.pri.dto.CU.CU2020.GpxDTOCubdett2020;

/**
 * Declares nothing of its own; all of its state and accessors come from GpxDTOCubdett2020.
 */
public class GpxDTOCubdett2021 extends GpxDTOCubdett2020 {

}
