package it.normenix.suite.personale.pri.dto.CU.CU2021.parteB;

import it.normenix.suite.cdt.lib.annotations.CdtDTOInfo;
import it.normenix.suite.personale.pri.dto.CU.CU2020.parteB.GpxDTOCub2020Part4AssFiscale3;
import it.normenix.suite.personale.pri.mapper.CU.CU2021.parteB.GpxCub2021Part4AssFiscale3Mapper;

/**
 * Questa classe definisce l' oggetto GpxDTOCub2021Part4AssFiscale3 utilizzato nella gestione dei dati relativi al CU 2021
 */
@CdtDTOInfo(
	mapper = GpxCub2021Part4AssFiscale3Mapper.class
)
public class GpxDTOCub2021Part4AssFiscale3 extends GpxDTOCub2020Part4AssFiscale3 {

	public GpxDTOCub2021Part4AssFiscale3() {
		super();
		this.setFull(false);
	}

}
