/*
 * Holds one array of GpxDTOInpsincentivo rows as a part DTO, tied by its annotation to
 * GpxInpsdatiretrPart8Mapper. GpxDTOInpsdatiretrTOT carries it as its dtoPart8 subset.
 */
package it.normenix.suite.personale.pri.dto.custom.uniemens;

import it.normenix.suite.cdt.lib.annotations.CdtDTOInfo;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkBase;
import it.normenix.suite.personale.pri.dto.uniemens.GpxDTOInpsincentivo;
import it.normenix.suite.personale.pri.mapper.uniemens.GpxInpsdatiretrPart8Mapper;

@CdtDTOInfo(mapper = GpxInpsdatiretrPart8Mapper.class)
public class GpxDTOInpsdatiretrPart8 extends CdtDTOPkBase {
	
	/**
	 * Null until the setter runs; the setter keeps the caller's array reference itself, so later
	 * edits to that array show through the getter.
	 */
	private GpxDTOInpsincentivo[] arrayInpsincentivo;
	
	/**
	 * Calls setFull(false) after the base constructor, so every new instance starts with that flag
	 * false whatever super() set.
	 */
	public GpxDTOInpsdatiretrPart8() {
		super();
		setFull(false);
	}
	
	//setters getters
	
	public void setArrayInpsincentivo(GpxDTOInpsincentivo[] arrayInpsincentivo) {
		this.arrayInpsincentivo = arrayInpsincentivo;
	}
	public GpxDTOInpsincentivo[] getArrayInpsincentivo() {
		return arrayInpsincentivo;
	}
		
}
