/*
 * Groups a cua reference, the Double prcFamnum and an array of GpxDTOCubdetfam2021 entries for the
 * mapper named in the annotation. The constructor marks the object as not full, and the accessors
 * only store and return the fields.
 */
package it.normenix.suite.personale.pri.dto.CU.CU2021.parteB;

import it.normenix.suite.cdt.lib.annotations.CdtDTOInfo;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkBase;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;
import it.normenix.suite.personale.pri.dto.CU.CU2021.GpxDTOCubdetfam2021;
import it.normenix.suite.personale.pri.mapper.CU.CU2021.parteB.GpxCub2021Part12CarichiFamMapper;

/**
 * Questa classe definisce l' oggetto GpxDTOCub2021Part12CarichiFam utilizzato nella gestione dei dati relativi al CU 2021
 */
@CdtDTOInfo(
	mapper = GpxCub2021Part12CarichiFamMapper.class
)
public class GpxDTOCub2021Part12CarichiFam extends CdtDTOPkBase {

	private CdtDTOPkLite cua;
	private Double prcFamnum;
	/**
	 * Has no initializer, so it is null until setArrayCubdetfam runs; the setter keeps the
	 * caller's array without copying it.
	 */
	private GpxDTOCubdetfam2021[] arrayCubdetfam;

	public GpxDTOCub2021Part12CarichiFam() {
		super();
		this.setFull(false);
	}

	public void setCua(CdtDTOPkLite cua) {
		this.cua = cua;
	}
	
	public CdtDTOPkLite getCua() {
		return cua;
	}
	public void setPrcFamnum(Double prcFamnum) {
		this.prcFamnum = prcFamnum;
	}
	
	public Double getPrcFamnum() {
		return prcFamnum;
	}
	public void setArrayCubdetfam(GpxDTOCubdetfam2021[] arrayCubdetfam) {
		this.arrayCubdetfam = arrayCubdetfam;
	}
	
	public GpxDTOCubdetfam2021[] getArrayCubdetfam() {
		return arrayCubdetfam;
	}
}
