/*
 * Holds one record for the mapper named in the class annotation: a CdtDTOPkLite reference in cua,
 * five nullable Double amounts imp531 to imp535, and an array of GpxDTOCubaltsog2021 rows. The
 * constructor fixes the inherited full flag to false. Every other method stores or returns one
 * field with no validation or copying, so the mapper or a caller may fill the fields in any order.
 */
package it.normenix.suite.personale.pri.dto.CU.CU2021.parteB;

import it.normenix.suite.cdt.lib.annotations.CdtDTOInfo;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkBase;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;
import it.normenix.suite.personale.pri.dto.CU.CU2021.GpxDTOCubaltsog2021;
import it.normenix.suite.personale.pri.mapper.CU.CU2021.parteB.GpxCub2021Part10ConguagliMapper;

/**
 * Questa classe definisce l' oggetto GpxDTOCub2021Part10Conguagli utilizzato nella gestione dei dati relativi al CU 2021
 */
@CdtDTOInfo(
	mapper = GpxCub2021Part10ConguagliMapper.class
)
public class GpxDTOCub2021Part10Conguagli extends CdtDTOPkBase {

	/**
	 * Lightweight key object, null until setCua is called; nothing here checks that it is set
	 * before use.
	 */
	private CdtDTOPkLite cua;
	private Double imp531;
	private Double imp532;
	private Double imp533;
	private Double imp534;
	private Double imp535;
	/**
	 * Starts null, not as an empty array, so code that loops over getArrayCubaltsog must check for
	 * null first.
	 */
	private GpxDTOCubaltsog2021[] arrayCubaltsog = null;

	public GpxDTOCub2021Part10Conguagli() {
		super();
		// Runs after super(), so this is the last call to act on the inherited full flag during
		// construction.
		this.setFull(false);
	}

	public void setCua(CdtDTOPkLite cua) {
		this.cua = cua;
	}
	
	public CdtDTOPkLite getCua() {
		return cua;
	}
	public void setImp531(Double imp531) {
		this.imp531 = imp531;
	}
	
	public Double getImp531() {
		return imp531;
	}
	public void setImp532(Double imp532) {
		this.imp532 = imp532;
	}
	
	public Double getImp532() {
		return imp532;
	}
	public void setImp533(Double imp533) {
		this.imp533 = imp533;
	}
	
	public Double getImp533() {
		return imp533;
	}
	public void setImp534(Double imp534) {
		this.imp534 = imp534;
	}
	
	public Double getImp534() {
		return imp534;
	}
	public void setImp535(Double imp535) {
		this.imp535 = imp535;
	}
	
	public Double getImp535() {
		return imp535;
	}
	/**
	 * Keeps the caller's array itself, not a copy, so later changes to its slots show through
	 * getArrayCubaltsog.
	 */
	public void setArrayCubaltsog(GpxDTOCubaltsog2021[] arrayCubaltsog) {
		this.arrayCubaltsog = arrayCubaltsog;
	}
	
	public GpxDTOCubaltsog2021[] getArrayCubaltsog() {
		return arrayCubaltsog;
	}
}
