/*
 * Reuses every field and accessor of GpxDTOCub2020Part14Campione unchanged. It adds only its own
 * mapper annotation and a constructor that calls setFull(false).
 */
package it.normenix.suite.personale.pri.dto.CU.CU2022.parteB;

import it.normenix.suite.cdt.lib.annotations.CdtDTOInfo;
import it.normenix.suite.personale.pri.dto.CU.CU2020.parteB.GpxDTOCub2020Part14Campione;
import it.normenix.suite.personale.pri.mapper.CU.CU2021.parteB.GpxCub2021Part14CampioneMapper;

@CdtDTOInfo(mapper = GpxCub2021Part14CampioneMapper.class)
public class GpxDTOCub2022Part14Campione extends GpxDTOCub2020Part14Campione { //NOSONAR
	
	public GpxDTOCub2022Part14Campione(){
		this.setFull(false);
	}
}
