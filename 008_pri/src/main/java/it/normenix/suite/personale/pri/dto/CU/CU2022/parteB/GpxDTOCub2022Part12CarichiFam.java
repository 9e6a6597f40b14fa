/*
 * Groups a CdtDTOPkLite reference, one nullable Double and an array of GpxDTOCubdetfam2022 rows
 * for the mapper named in its annotation. The constructor sets the inherited full flag to false,
 * and the accessors only store and return values.
 */
package it.normenix.suite.personale.pri.dto.CU.CU2022.parteB;

import it.normenix.suite.cdt.lib.annotations.CdtDTOInfo;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkBase;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;
import it.normenix.suite.personale.pri.dto.CU.CU2022.GpxDTOCubdetfam2022;
import it.normenix.suite.personale.pri.mapper.CU.CU2021.parteB.GpxCub2021Part12CarichiFamMapper;

@CdtDTOInfo(mapper = GpxCub2021Part12CarichiFamMapper.class)
public class GpxDTOCub2022Part12CarichiFam extends CdtDTOPkBase { //NOSONAR

	private CdtDTOPkLite cua;
	private Double prcFamnum;
	/**
	 * Has no initializer, so the array is null, not empty, until setArrayCubdetfam runs; a caller
	 * looping over getArrayCubdetfam must check for null first.
	 */
	private GpxDTOCubdetfam2022[] arrayCubdetfam;
	
	public GpxDTOCub2022Part12CarichiFam(){
		this.setFull(false);
	}
	
	public void setCua(CdtDTOPkLite cua){
		this.cua = cua;
	}
	
	public CdtDTOPkLite getCua(){
		return this.cua;
	}
	
	public void setPrcFamnum(Double prcFamnum) {
		this.prcFamnum = prcFamnum;
	}

	public Double getPrcFamnum() {
		return this.prcFamnum;
	}
	
	public void setArrayCubdetfam(GpxDTOCubdetfam2022[] arrayCubdetfam) {
		this.arrayCubdetfam = arrayCubdetfam;
	}

	public GpxDTOCubdetfam2022[] getArrayCubdetfam() {
		return this.arrayCubdetfam;
	}
}
