package it.normenix.suite.personale.pri.dto.CU.CU2021;

import it.normenix.suite.personale.pri.dto.CU.CU2020.GpxDTOCubbonaltsog2020;

/**
 * Adds no members, so it exposes exactly what GpxDTOCubbonaltsog2020 declares, under this type.
 */
public class GpxDTOCubbonaltsog2021 extends GpxDTOCubbonaltsog2020{

}
