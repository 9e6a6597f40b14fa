/*
 * Pairs a CdtDTOPkLite reference with an array of GpxDTOCubtfr2022 entries for the mapper named in
 * its annotation. The accessors only store and return these two values, and the constructor sets
 * the inherited full flag to false.
 */
package it.normenix.suite.personale.pri.dto.CU.CU2022.parteB;

import it.normenix.suite.cdt.lib.annotations.CdtDTOInfo;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkBase;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;
import it.normenix.suite.personale.pri.dto.CU.CU2022.GpxDTOCubtfr2022;
import it.normenix.suite.personale.pri.mapper.CU.CU2020.parteB.GpxCub2020Part15TfrMapper;

@CdtDTOInfo(mapper = GpxCub2020Part15TfrMapper.class)
public class GpxDTOCub2022Part15Tfr extends CdtDTOPkBase { //NOSONAR

	private CdtDTOPkLite cua;
	/**
	 * Explicitly null, so an instance that never had setArrayCubtfr called returns null rather
	 * than an empty array.
	 */
	private GpxDTOCubtfr2022[] arrayCubtfr = null;

	public GpxDTOCub2022Part15Tfr(){
		this.setFull(false);
	}
	
	public void setCua(CdtDTOPkLite cua){
		this.cua = cua;
	}
	
	public CdtDTOPkLite getCua(){
		return this.cua;
	}
	
	public GpxDTOCubtfr2022[] getArrayCubtfr(){
		return this.arrayCubtfr;
	}
	
	public void setArrayCubtfr(GpxDTOCubtfr2022[] arrayCubtfr){
		this.arrayCubtfr = arrayCubtfr;
	}
}
