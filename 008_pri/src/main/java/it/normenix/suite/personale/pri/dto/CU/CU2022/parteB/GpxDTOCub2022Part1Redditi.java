/*
 * Extends GpxDTOCub2020Part1Redditi with one more nullable Double, imp012, and its two accessors;
 * every other field and behaviour comes from the superclass.
 */
package it.normenix.suite.personale.pri.dto.CU.CU2022.parteB;

import it.normenix.suite.cdt.lib.annotations.CdtDTOInfo;
import it.normenix.suite.personale.pri.dto.CU.CU2020.parteB.GpxDTOCub2020Part1Redditi;
import it.normenix.suite.personale.pri.mapper.CU.CU2021.parteB.GpxCub2021Part1RedditiMapper;

@CdtDTOInfo(mapper = GpxCub2021Part1RedditiMapper.class)
public class GpxDTOCub2022Part1Redditi extends GpxDTOCub2020Part1Redditi { //NOSONAR
	private Double imp012;
	
	/**
	 * Runs after the superclass constructor, so this setFull(false) replaces any value the
	 * superclass constructor set for that flag.
	 */
	public GpxDTOCub2022Part1Redditi(){
		this.setFull(false);
	}
	
	public void setImp012(Double imp012) {
		this.imp012 = imp012;
	}

	public Double getImp012() {
		return this.imp012;
	}

}
