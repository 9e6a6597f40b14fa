/*
 * Holds one category record as a mutable bean, with three independent description strings, a code,
 * and a LocMLField, each stored by a setter and returned unchanged by a getter; everything starts
 * null.
 */
package it.normenix.suite.personale.pri.dto;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;
import it.saga.library.localization.multilanguage.LocMLField;

public class GpxDTOContrcateg extends CdtDTOLogBase{
	private String desContrcateg3;
	private String desContrcateg2;
	private String desContrcateg;
	private String codContrcateg;
	/**
	 * Kept as a LocMLField object next to the plain description strings, and no code here derives
	 * one from the others.
	 */
	private LocMLField ML_DES_CONTRCATEG;
	
	
	public void setDesContrcateg3(String desContrcateg3) {
		this.desContrcateg3 = desContrcateg3;
	}
	public String getDesContrcateg3() {
		return desContrcateg3;
	}
	public void setDesContrcateg2(String desContrcateg2) {
		this.desContrcateg2 = desContrcateg2;
	}
	public String getDesContrcateg2() {
		return desContrcateg2;
	}
	public void setDesContrcateg(String desContrcateg) {
		this.desContrcateg = desContrcateg;
	}
	public String getDesContrcateg() {
		return desContrcateg;
	}
	public void setCodContrcateg(String codContrcateg) {
		this.codContrcateg = codContrcateg;
	}
	public String getCodContrcateg() {
		return codContrcateg;
	}
	/**
	 * By the JavaBeans decapitalisation rule, a name whose first two letters are upper case keeps
	 * its case, so bean tools expose this pair as property ML_DES_CONTRCATEG rather than
	 * mL_DES_CONTRCATEG.
	 */
	public void setML_DES_CONTRCATEG(LocMLField ML_DES_CONTRCATEG) {
		this.ML_DES_CONTRCATEG = ML_DES_CONTRCATEG;
	}
	public LocMLField getML_DES_CONTRCATEG() {
		return ML_DES_CONTRCATEG;
	}
}
