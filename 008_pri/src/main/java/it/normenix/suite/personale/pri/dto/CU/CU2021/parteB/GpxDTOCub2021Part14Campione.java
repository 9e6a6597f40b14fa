package it.normenix.suite.personale.pri.dto.CU.CU2021.parteB;

import it.normenix.suite.cdt.lib.annotations.CdtDTOInfo;
import it.normenix.suite.personale.pri.dto.CU.CU2020.parteB.GpxDTOCub2020Part14Campione;
import it.normenix.suite.personale.pri.mapper.CU.CU2021.parteB.GpxCub2021Part14CampioneMapper;

/**
 * Questa classe definisce l' oggetto GpxDTOCub2021Part14Campione utilizzato nella gestione dei dati relativi al CU 2021
 */
@CdtDTOInfo(
	mapper = GpxCub2021Part14CampioneMapper.class
)
public class GpxDTOCub2021Part14Campione extends GpxDTOCub2020Part14Campione {

	/**
	 * This class adds no fields, and only the mapper differs from its parent. Calling
	 * setFull(false) after super() keeps the flag false whatever the parent constructor sets.
	 */
	public GpxDTOCub2021Part14Campione() {
		super();
		this.setFull(false);
	}

}
