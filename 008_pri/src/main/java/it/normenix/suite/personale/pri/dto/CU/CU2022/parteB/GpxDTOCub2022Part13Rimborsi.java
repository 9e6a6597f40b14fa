/*
 * Bundles three arrays of different 2022 row types with two separate CdtDTOPkLite references, cua
 * and rimborsi, for the mapper named in its annotation. Each array has its own setter and getter,
 * and the arrays share no state. Nothing ties their lengths together, so one array can be null or
 * empty while another is filled.
 */
package it.normenix.suite.personale.pri.dto.CU.CU2022.parteB;

import it.normenix.suite.cdt.lib.annotations.CdtDTOInfo;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkBase;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;
import it.normenix.suite.personale.pri.dto.CU.CU2022.GpxDTOCubparttipred2022;
import it.normenix.suite.personale.pri.dto.CU.CU2022.GpxDTOCubrimbaltsost2022;
import it.normenix.suite.personale.pri.dto.CU.CU2022.GpxDTOCubrimborsi2022;
import it.normenix.suite.personale.pri.mapper.CU.CU2021.parteB.GpxCub2021Part13RimborsiMapper;

@CdtDTOInfo(mapper = GpxCub2021Part13RimborsiMapper.class)
public class GpxDTOCub2022Part13Rimborsi extends CdtDTOPkBase { //NOSONAR

	private CdtDTOPkLite cua;
	private GpxDTOCubrimborsi2022[] arrayCubrimborsi;
	private GpxDTOCubrimbaltsost2022[] arrayCubrimbaltsost;
	private GpxDTOCubparttipred2022[] arrayCubparttipred;
	/**
	 * A second CdtDTOPkLite reference that is independent of cua; setting one never changes the
	 * other.
	 */
	private CdtDTOPkLite rimborsi;
	
	public GpxDTOCub2022Part13Rimborsi(){
		this.setFull(false);
	}
	
	public void setCua(CdtDTOPkLite cua){
		this.cua = cua;
	}
	
	public CdtDTOPkLite getCua(){
		return this.cua;
	}
	
	/**
	 * Stores the caller's array as is, without a copy, so later changes to that array are visible
	 * through getArrayCubrimborsi. The setters for the other two arrays behave the same way.
	 */
	public void setArrayCubrimborsi(GpxDTOCubrimborsi2022[] arrayCubrimborsi){
		this.arrayCubrimborsi = arrayCubrimborsi;
	}
	
	public GpxDTOCubrimborsi2022[] getArrayCubrimborsi(){
		return this.arrayCubrimborsi;
	}
	
	public void setArrayCubrimbaltsost(GpxDTOCubrimbaltsost2022[] arrayCubrimbaltsost){
		this.arrayCubrimbaltsost = arrayCubrimbaltsost;
	}
	
	public GpxDTOCubrimbaltsost2022[] getArrayCubrimbaltsost(){
		return this.arrayCubrimbaltsost;
	}
	
	public void setArrayCubparttipred(GpxDTOCubparttipred2022[] arrayCubparttipred){
		this.arrayCubparttipred = arrayCubparttipred;
	}
	
	public GpxDTOCubparttipred2022[] getArrayCubparttipred(){
		return this.arrayCubparttipred;
	}
	
	public void setRimborsi(CdtDTOPkLite rimborsi){
		this.rimborsi = rimborsi;
	}
	
	public CdtDTOPkLite getRimborsi(){
		return this.rimborsi;
	}
}
