package it.normenix.suite.personale.pri.dto.CU.CU2021.parteB;

import it.normenix.suite.cdt.lib.annotations.CdtDTOInfo;
import it.normenix.suite.personale.pri.dto.CU.CU2020.parteB.GpxDTOCub2020Part3AssFiscale2;
import it.normenix.suite.personale.pri.mapper.CU.CU2021.parteB.GpxCub2021Part3AssFiscale2Mapper;

/**
 * Questa classe definisce l' oggetto GpxDTOCub2021Part3AssFiscale2 utilizzato nella gestione dei dati relativi al CU 2021
 */
@CdtDTOInfo(
	mapper = GpxCub2021Part3AssFiscale2Mapper.class
)
public class GpxDTOCub2021Part3AssFiscale2 extends GpxDTOCub2020Part3AssFiscale2 {

	public GpxDTOCub2021Part3AssFiscale2() {
		super();
		this.setFull(false);
	}

}
