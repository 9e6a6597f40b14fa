/*
 * Plain holder, with no base class, for three row arrays: one of GpxDTOInpstfrcmt and two of
 * GpxDTOInpstfrmiscomp. GpxDTOInpsdenSaveData carries it as gridsData.
 */
package it.normenix.suite.personale.pri.dto.custom.uniemens;

import it.normenix.suite.personale.pri.dto.uniemens.GpxDTOInpstfrcmt;
import it.normenix.suite.personale.pri.dto.uniemens.GpxDTOInpstfrmiscomp;

public class GpxDTOInpsdenGridsData {
	
	private GpxDTOInpstfrcmt[] arrayInpstfrcmt;
	/**
	 * The D and C arrays share an element type and differ only by field, so the caller decides
	 * which array a row goes in.
	 */
	private GpxDTOInpstfrmiscomp[] arrayInpstfrmiscompD;
	private GpxDTOInpstfrmiscomp[] arrayInpstfrmiscompC;
	
	public void setArrayInpstfrcmt(GpxDTOInpstfrcmt[] arrayInpstfrcmt) {
		this.arrayInpstfrcmt = arrayInpstfrcmt;
	}
	public GpxDTOInpstfrcmt[] getArrayInpstfrcmt() {
		return arrayInpstfrcmt;
	}
	public void setArrayInpstfrmiscompD(GpxDTOInpstfrmiscomp[] arrayInpstfrmiscompD) {
		this.arrayInpstfrmiscompD = arrayInpstfrmiscompD;
	}
	public GpxDTOInpstfrmiscomp[] getArrayInpstfrmiscompD() {
		return arrayInpstfrmiscompD;
	}
	public void setArrayInpstfrmiscompC(GpxDTOInpstfrmiscomp[] arrayInpstfrmiscompC) {
		this.arrayInpstfrmiscompC = arrayInpstfrmiscompC;
	}
	public GpxDTOInpstfrmiscomp[] getArrayInpstfrmiscompC() {
		return arrayInpstfrmiscompC;
	}
		
}
