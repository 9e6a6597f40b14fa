/*
 * Carries one CdtDTOPkLite reference, a String, two nullable Boolean flags and a single
 * GpxDTOCubpremi2022 object for the mapper named in its annotation. The accessors only store and
 * return these values.
 */
package it.normenix.suite.personale.pri.dto.CU.CU2022.parteB;

import it.normenix.suite.cdt.lib.annotations.CdtDTOInfo;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkBase;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;
import it.normenix.suite.personale.pri.dto.CU.CU2022.GpxDTOCubpremi2022;
import it.normenix.suite.personale.pri.mapper.CU.CU2020.parteB.GpxCub2020Part11PremiMapper;

@CdtDTOInfo(mapper = GpxCub2020Part11PremiMapper.class)
public class GpxDTOCub2022Part11Premi extends CdtDTOPkBase { //NOSONAR

	private CdtDTOPkLite cua;
	private String cfs641;
	/**
	 * The Boolean wrappers have three states: true, false and null for not set. Using a null
	 * getter result directly in an if condition throws NullPointerException on unboxing.
	 */
	private Boolean flg642;
	private Boolean flg643;
	/**
	 * Holds one nested object rather than an array, and stays null until setDacCubpremi is called.
	 */
	private GpxDTOCubpremi2022 dacCubpremi = null;
	
	public GpxDTOCub2022Part11Premi(){
		this.setFull(false);
	}
	
	public void setCua(CdtDTOPkLite cua){
		this.cua = cua;
	}
	
	public CdtDTOPkLite getCua(){
		return this.cua;
	}
	
	public void setCfs641(String cfs641) {
		this.cfs641 = cfs641;
	}

	public String getCfs641() {
		return this.cfs641;
	}

	public void setFlg642(Boolean flg642) {
		this.flg642 = flg642;
	}

	public Boolean getFlg642() {
		return this.flg642;
	}

	public void setFlg643(Boolean flg643) {
		this.flg643 = flg643;
	}

	public Boolean getFlg643() {
		return this.flg643;
	}
	
	public void setDacCubpremi(GpxDTOCubpremi2022 dacCubpremi){
		this.dacCubpremi = dacCubpremi;
	}
	
	public GpxDTOCubpremi2022 getDacCubpremi(){
		return this.dacCubpremi;
	}
}
