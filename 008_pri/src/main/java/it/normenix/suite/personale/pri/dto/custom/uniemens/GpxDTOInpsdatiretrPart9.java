/*
 * Part DTO tied by its annotation to GpxInpsdatiretrPart9Mapper, holding two Double amounts and an
 * array of GpxDTOInpsversrec rows. GpxDTOInpsdatiretrTOT carries it as dtoPart9, and like part 8
 * each instance starts with setFull(false).
 */
package it.normenix.suite.personale.pri.dto.custom.uniemens;

import it.normenix.suite.cdt.lib.annotations.CdtDTOInfo;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkBase;
import it.normenix.suite.personale.pri.dto.uniemens.GpxDTOInpsversrec;
import it.normenix.suite.personale.pri.mapper.uniemens.GpxInpsdatiretrPart9Mapper;

@CdtDTOInfo(mapper = GpxInpsdatiretrPart9Mapper.class)
public class GpxDTOInpsdatiretrPart9 extends CdtDTOPkBase {
	
	/**
	 * Boxed Double fields stay null until set, so unboxing one in arithmetic before a value is
	 * assigned throws NullPointerException.
	 */
	private Double impIndmal;
	private Double impIndmal8788;
	
	private GpxDTOInpsversrec[] arrayInpsversrecMALC;
	
	public GpxDTOInpsdatiretrPart9() {
		super();
		setFull(false);
	}
	
	//setters getters
	public void setImpIndmal(Double impIndmal) {
		this.impIndmal = impIndmal;
	}
	public Double getImpIndmal() {
		return impIndmal;
	}
	public void setImpIndmal8788(Double impIndmal8788) {
		this.impIndmal8788 = impIndmal8788;
	}
	public Double getImpIndmal8788() {
		return impIndmal8788;
	}
	
	/**
	 * Stores the caller's array reference itself, so changes made to that array afterwards are
	 * visible through the getter.
	 */
	public void setArrayInpsversrecMALC(GpxDTOInpsversrec[] arrayInpsversrecMALC) {
		this.arrayInpsversrecMALC = arrayInpsversrecMALC;
	}
	public GpxDTOInpsversrec[] getArrayInpsversrecMALC() {
		return arrayInpsversrecMALC;
	}
		
}
