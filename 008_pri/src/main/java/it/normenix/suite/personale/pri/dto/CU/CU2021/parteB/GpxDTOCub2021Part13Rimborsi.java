/*
 * Bundles three independent arrays of row objects (GpxDTOCubrimborsi2021, GpxDTOCubrimbaltsost2021
 * and GpxDTOCubparttipred2021) with two CdtDTOPkLite references, cua and rimborsi. Each array is
 * set and read on its own. Nothing ties their lengths or order together, so callers must not
 * assume that index i in one matches index i in another. The constructor sets the inherited full
 * flag to false.
 */
package it.normenix.suite.personale.pri.dto.CU.CU2021.parteB;

import it.normenix.suite.cdt.lib.annotations.CdtDTOInfo;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkBase;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;
import it.normenix.suite.personale.pri.dto.CU.CU2021.GpxDTOCubparttipred2021;
import it.normenix.suite.personale.pri.dto.CU.CU2021.GpxDTOCubrimbaltsost2021;
import it.normenix.suite.personale.pri.dto.CU.CU2021.GpxDTOCubrimborsi2021;
import it.normenix.suite.personale.pri.mapper.CU.CU2021.parteB.GpxCub2021Part13RimborsiMapper;

/**
 * Questa classe definisce l' oggetto GpxDTOCub2021Part13Rimborsi utilizzato nella gestione dei dati relativi al CU 2021
 */
@CdtDTOInfo(
	mapper = GpxCub2021Part13RimborsiMapper.class
)
public class GpxDTOCub2021Part13Rimborsi extends CdtDTOPkBase {

	private CdtDTOPkLite cua;
	/**
	 * All three arrays default to null and are stored by reference, so a list that was never set
	 * reads as null rather than as an empty array.
	 */
	private GpxDTOCubrimborsi2021[] arrayCubrimborsi;
	private GpxDTOCubrimbaltsost2021[] arrayCubrimbaltsost;
	private GpxDTOCubparttipred2021[] arrayCubparttipred;
	/**
	 * A second lite reference kept apart from cua; setting either one leaves the other untouched.
	 */
	private CdtDTOPkLite rimborsi;

	public GpxDTOCub2021Part13Rimborsi() {
		super();
		this.setFull(false);
	}

	public void setCua(CdtDTOPkLite cua) {
		this.cua = cua;
	}
	
	public CdtDTOPkLite getCua() {
		return cua;
	}
	public void setArrayCubrimborsi(GpxDTOCubrimborsi2021[] arrayCubrimborsi) {
		this.arrayCubrimborsi = arrayCubrimborsi;
	}
	
	public GpxDTOCubrimborsi2021[] getArrayCubrimborsi() {
		return arrayCubrimborsi;
	}
	public void setArrayCubrimbaltsost(GpxDTOCubrimbaltsost2021[] arrayCubrimbaltsost) {
		this.arrayCubrimbaltsost = arrayCubrimbaltsost;
	}
	
	public GpxDTOCubrimbaltsost2021[] getArrayCubrimbaltsost() {
		return arrayCubrimbaltsost;
	}
	public void setArrayCubparttipred(GpxDTOCubparttipred2021[] arrayCubparttipred) {
		this.arrayCubparttipred = arrayCubparttipred;
	}
	
	public GpxDTOCubparttipred2021[] getArrayCubparttipred() {
		return arrayCubparttipred;
	}
	public void setRimborsi(CdtDTOPkLite rimborsi) {
		this.rimborsi = rimborsi;
	}
	
	public CdtDTOPkLite getRimborsi() {
		return rimborsi;
	}
}
