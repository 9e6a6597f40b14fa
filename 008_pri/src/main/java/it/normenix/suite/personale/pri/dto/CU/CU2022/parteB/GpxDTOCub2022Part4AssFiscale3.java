/*
 * Reuses GpxDTOCub2020Part4AssFiscale3 as is and only binds it to the mapper class named in its
 * annotation.
 */
package it.normenix.suite.personale.pri.dto.CU.CU2022.parteB;

import it.normenix.suite.cdt.lib.annotations.CdtDTOInfo;
import it.normenix.suite.personale.pri.dto.CU.CU2020.parteB.GpxDTOCub2020Part4AssFiscale3;
import it.normenix.suite.personale.pri.mapper.CU.CU2020.parteB.GpxCub2020Part4AssFiscale3Mapper;

/**
 * No constructor is declared, so Java supplies a default one that only calls the superclass
 * constructor, and no setFull call happens in this class.
 */
@CdtDTOInfo(mapper = GpxCub2020Part4AssFiscale3Mapper.class)
public class GpxDTOCub2022Part4AssFiscale3 extends GpxDTOCub2020Part4AssFiscale3 {  //NOSONAR
	
}
