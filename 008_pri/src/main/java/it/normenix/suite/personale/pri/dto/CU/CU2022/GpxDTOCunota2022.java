package it.normenix.suite.personale.pri.dto.CU.CU2022;

import it.normenix.suite.personale.pri.dto.CU.CU2021.GpxDTOCunota2021;

/**
 * A note of a 2022 single certification (CU); its fields are those of the 2021 model.
 */
public class GpxDTOCunota2022 extends GpxDTOCunota2021 {
}
