package it.normenix.suite.personale.pri.dto.CU.CU2021;

import it.normenix.suite.personale.pri.dto.CU.CU2020.GpxDTOCubonedetr2020;

/**
 * Adds no fields or methods; everything it offers is inherited from GpxDTOCubonedetr2020.
 */
public class GpxDTOCubonedetr2021 extends GpxDTOCubonedetr2020 {

}
