package it.normenix.suite.personale.pri.dto;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;

/**
 * Data holder for a calculation attribute (GpxDACCalcattrib) of a pay item: the pay item's DTO
 * carries one per kind (VQT, VDB, VMP) and a cross reference carries the full one.
 */
public class GpxDTOCalcattrib extends CdtDTOLogBase {
	private CdtDTOPkLite voce;
	private String codTpattrib;
	private CdtDTOPkLite vervoce;
	private GpxDTORigacalcattr[] arrayRigacalcattr;
	private GpxDTOCrossvox[] arrayCrossvox;

	public CdtDTOPkLite getVoce() {
		return voce;
	}

	public void setVoce(CdtDTOPkLite voce) {
		this.voce = voce;
	}

	public String getCodTpattrib() {
		return codTpattrib;
	}

	public void setCodTpattrib(String codTpattrib) {
		this.codTpattrib = codTpattrib;
	}

	public CdtDTOPkLite getVervoce() {
		return vervoce;
	}

	public void setVervoce(CdtDTOPkLite vervoce) {
		this.vervoce = vervoce;
	}

	public GpxDTORigacalcattr[] getArrayRigacalcattr() {
		return arrayRigacalcattr;
	}

	public void setArrayRigacalcattr(GpxDTORigacalcattr[] arrayRigacalcattr) {
		this.arrayRigacalcattr = arrayRigacalcattr;
	}

	public GpxDTOCrossvox[] getArrayCrossvox() {
		return arrayCrossvox;
	}

	public void setArrayCrossvox(GpxDTOCrossvox[] arrayCrossvox) {
		this.arrayCrossvox = arrayCrossvox;
	}
}
