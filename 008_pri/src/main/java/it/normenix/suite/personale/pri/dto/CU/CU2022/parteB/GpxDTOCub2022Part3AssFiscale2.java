/*
 * Adds nothing to GpxDTOCub2020Part3AssFiscale2 except its own mapper annotation and a constructor
 * that sets the inherited full flag to false.
 */
package it.normenix.suite.personale.pri.dto.CU.CU2022.parteB;

import it.normenix.suite.cdt.lib.annotations.CdtDTOInfo;
import it.normenix.suite.personale.pri.dto.CU.CU2020.parteB.GpxDTOCub2020Part3AssFiscale2;
import it.normenix.suite.personale.pri.mapper.CU.CU2021.parteB.GpxCub2021Part3AssFiscale2Mapper;

@CdtDTOInfo(mapper = GpxCub2021Part3AssFiscale2Mapper.class)
public class GpxDTOCub2022Part3AssFiscale2 extends GpxDTOCub2020Part3AssFiscale2 { //NOSONAR

	public GpxDTOCub2022Part3AssFiscale2(){
		this.setFull(false);
	}
}
