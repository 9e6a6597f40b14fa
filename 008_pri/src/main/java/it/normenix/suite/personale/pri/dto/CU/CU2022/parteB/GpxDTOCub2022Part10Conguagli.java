/*
 * Holds one CdtDTOPkLite reference, five nullable Double amounts and an array of
 * GpxDTOCubaltsog2022 entries for the mapper class named in its annotation. Every setter only
 * stores its argument and every getter only returns the stored value, so nothing is computed or
 * checked here and a null stays null.
 */
package it.normenix.suite.personale.pri.dto.CU.CU2022.parteB;

import it.normenix.suite.cdt.lib.annotations.CdtDTOInfo;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkBase;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;
import it.normenix.suite.personale.pri.dto.CU.CU2022.GpxDTOCubaltsog2022;
import it.normenix.suite.personale.pri.mapper.CU.CU2021.parteB.GpxCub2021Part10ConguagliMapper;

@CdtDTOInfo(mapper = GpxCub2021Part10ConguagliMapper.class)
public class GpxDTOCub2022Part10Conguagli extends CdtDTOPkBase { //NOSONAR

	private CdtDTOPkLite cua;
	/**
	 * Boxed Double, so an amount that was never set reads back as null rather than 0.0; unboxing a
	 * null getter result into a double throws NullPointerException.
	 */
	private Double imp531;
	private Double imp532;
	private Double imp533;
	private Double imp534;
	private Double imp535;
	private GpxDTOCubaltsog2022[] arrayCubaltsog = null;
	
	/**
	 * Calls the inherited setFull(false), so each new instance starts with that flag false before
	 * any setter runs.
	 */
	public GpxDTOCub2022Part10Conguagli(){
		this.setFull(false);
	}
	
	public void setCua(CdtDTOPkLite cua){
		this.cua = cua;
	}
	
	public CdtDTOPkLite getCua(){
		return this.cua;
	}
	
	public void setImp531(Double imp531) {
		this.imp531 = imp531;
	}

	public Double getImp531() {
		return this.imp531;
	}

	public void setImp532(Double imp532) {
		this.imp532 = imp532;
	}

	public Double getImp532() {
		return this.imp532;
	}

	public void setImp533(Double imp533) {
		this.imp533 = imp533;
	}

	public Double getImp533() {
		return this.imp533;
	}

	public void setImp534(Double imp534) {
		this.imp534 = imp534;
	}

	public Double getImp534() {
		return this.imp534;
	}

	public void setImp535(Double imp535) {
		this.imp535 = imp535;
	}

	public Double getImp535() {
		return this.imp535;
	}
	
	/**
	 * Keeps the array reference as given without copying it, so later writes into the caller's
	 * array show through getArrayCubaltsog.
	 */
	public void setArrayCubaltsog(GpxDTOCubaltsog2022[] arrayCubaltsog){
		this.arrayCubaltsog = arrayCubaltsog;
	}
	
	public GpxDTOCubaltsog2022[] getArrayCubaltsog(){
		return this.arrayCubaltsog;
	}
}
