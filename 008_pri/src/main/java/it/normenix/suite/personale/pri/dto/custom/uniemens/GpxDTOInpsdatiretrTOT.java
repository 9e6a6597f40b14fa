/*
 * Gathers sixteen part DTOs, GpxDTOInpsdatiretrPart1 to Part16, into one CdtDTOCollector, each
 * field marked @CdtDTOSubset, alongside three Long ids. Parts 8 and 9, whose code is in this
 * package, each name their own mapper through @CdtDTOInfo and start with setFull(false), so the
 * collector gathers separately mapped pieces. Every part and id is a plain field: the class does
 * no loading, checking or linking itself, and any field left unset stays null. The ids and the
 * parts are independent; setting pkidPersona, for instance, changes nothing inside any part.
 */
package it.normenix.suite.personale.pri.dto.custom.uniemens;

import it.normenix.suite.cdt.lib.annotations.CdtDTOSubset;
import it.normenix.suite.cdt.lib.dto.CdtDTOCollector;

public class GpxDTOInpsdatiretrTOT extends CdtDTOCollector {
	
	/**
	 * Three ids held beside the parts; nothing here copies them into the parts or checks that they
	 * agree with them.
	 */
	private Long pkidInpsden;
	private Long pkidPersona;
	private Long pkidUniemens;

	@CdtDTOSubset
	private GpxDTOInpsdatiretrPart1 dtoPart1;
	@CdtDTOSubset
	private GpxDTOInpsdatiretrPart2 dtoPart2;
	@CdtDTOSubset
	private GpxDTOInpsdatiretrPart3 dtoPart3;
	@CdtDTOSubset
	private GpxDTOInpsdatiretrPart4 dtoPart4;
	@CdtDTOSubset
	private GpxDTOInpsdatiretrPart5 dtoPart5;
	@CdtDTOSubset
	private GpxDTOInpsdatiretrPart6 dtoPart6;
	@CdtDTOSubset
	private GpxDTOInpsdatiretrPart7 dtoPart7;
	@CdtDTOSubset
	private GpxDTOInpsdatiretrPart8 dtoPart8;
	@CdtDTOSubset
	private GpxDTOInpsdatiretrPart9 dtoPart9;
	@CdtDTOSubset
	private GpxDTOInpsdatiretrPart10 dtoPart10;
	@CdtDTOSubset
	private GpxDTOInpsdatiretrPart11 dtoPart11;
	@CdtDTOSubset
	private GpxDTOInpsdatiretrPart12 dtoPart12;
	@CdtDTOSubset
	private GpxDTOInpsdatiretrPart13 dtoPart13;
	@CdtDTOSubset
	private GpxDTOInpsdatiretrPart14 dtoPart14;
	@CdtDTOSubset
	private GpxDTOInpsdatiretrPart15 dtoPart15;
	@CdtDTOSubset
	private GpxDTOInpsdatiretrPart16 dtoPart16;
	
	/**
	 * Adds nothing to the CdtDTOCollector constructor; unlike parts 8 and 9 it does not call
	 * setFull, and every part starts null.
	 */
	public GpxDTOInpsdatiretrTOT() {
		super();
	}
	
	public void setPkidInpsden(Long pkidInpsden) {
		this.pkidInpsden = pkidInpsden;
	}
	public Long getPkidInpsden() {
		return pkidInpsden;
	}
	public void setPkidPersona(Long pkidPersona) {
		this.pkidPersona = pkidPersona;
	}
	public Long getPkidPersona() {
		return pkidPersona;
	}
	public void setPkidUniemens(Long pkidUniemens) {
		this.pkidUniemens = pkidUniemens;
	}
	public Long getPkidUniemens() {
		return pkidUniemens;
	}
	/**
	 * The part setters store the given reference as is, so the collector and any other holder
	 * share one part object; a null argument clears that part.
	 */
	public void setDtoPart1(GpxDTOInpsdatiretrPart1 dtoPart1) {
		this.dtoPart1 = dtoPart1;
	}
	public GpxDTOInpsdatiretrPart1 getDtoPart1() {
		return dtoPart1;
	}
	public void setDtoPart2(GpxDTOInpsdatiretrPart2 dtoPart2) {
		this.dtoPart2 = dtoPart2;
	}
	public GpxDTOInpsdatiretrPart2 getDtoPart2() {
		return dtoPart2;
	}
	public void setDtoPart3(GpxDTOInpsdatiretrPart3 dtoPart3) {
		this.dtoPart3 = dtoPart3;
	}
	public GpxDTOInpsdatiretrPart3 getDtoPart3() {
		return dtoPart3;
	}
	public void setDtoPart4(GpxDTOInpsdatiretrPart4 dtoPart4) {
		this.dtoPart4 = dtoPart4;
	}
	public GpxDTOInpsdatiretrPart4 getDtoPart4() {
		return dtoPart4;
	}
	public void setDtoPart5(GpxDTOInpsdatiretrPart5 dtoPart5) {
		this.dtoPart5 = dtoPart5;
	}
	public GpxDTOInpsdatiretrPart5 getDtoPart5() {
		return dtoPart5;
	}
	public void setDtoPart6(GpxDTOInpsdatiretrPart6 dtoPart6) {
		this.dtoPart6 = dtoPart6;
	}
	public GpxDTOInpsdatiretrPart6 getDtoPart6() {
		return dtoPart6;
	}
	public void setDtoPart7(GpxDTOInpsdatiretrPart7 dtoPart7) {
		this.dtoPart7 = dtoPart7;
	}
	public GpxDTOInpsdatiretrPart7 getDtoPart7() {
		return dtoPart7;
	}
	public void setDtoPart8(GpxDTOInpsdatiretrPart8 dtoPart8) {
		this.dtoPart8 = dtoPart8;
	}
	public GpxDTOInpsdatiretrPart8 getDtoPart8() {
		return dtoPart8;
	}
	public void setDtoPart9(GpxDTOInpsdatiretrPart9 dtoPart9) {
		this.dtoPart9 = dtoPart9;
	}
	public GpxDTOInpsdatiretrPart9 getDtoPart9() {
		return dtoPart9;
	}
	public void setDtoPart10(GpxDTOInpsdatiretrPart10 dtoPart10) {
		this.dtoPart10 = dtoPart10;
	}
	public GpxDTOInpsdatiretrPart10 getDtoPart10() {
		return dtoPart10;
	}
	public void setDtoPart11(GpxDTOInpsdatiretrPart11 dtoPart11) {
		this.dtoPart11 = dtoPart11;
	}
	public GpxDTOInpsdatiretrPart11 getDtoPart11() {
		return dtoPart11;
	}
	public void setDtoPart12(GpxDTOInpsdatiretrPart12 dtoPart12) {
		this.dtoPart12 = dtoPart12;
	}
	public GpxDTOInpsdatiretrPart12 getDtoPart12() {
		return dtoPart12;
	}
	public void setDtoPart13(GpxDTOInpsdatiretrPart13 dtoPart13) {
		this.dtoPart13 = dtoPart13;
	}
	public GpxDTOInpsdatiretrPart13 getDtoPart13() {
		return dtoPart13;
	}
	public void setDtoPart14(GpxDTOInpsdatiretrPart14 dtoPart14) {
		this.dtoPart14 = dtoPart14;
	}
	public GpxDTOInpsdatiretrPart14 getDtoPart14() {
		return dtoPart14;
	}
	public void setDtoPart15(GpxDTOInpsdatiretrPart15 dtoPart15) {
		this.dtoPart15 = dtoPart15;
	}
	public GpxDTOInpsdatiretrPart15 getDtoPart15() {
		return dtoPart15;
	}
	public void setDtoPart16(GpxDTOInpsdatiretrPart16 dtoPart16) {
		this.dtoPart16 = dtoPart16;
	}
	public GpxDTOInpsdatiretrPart16 getDtoPart16() {
		return dtoPart16;
	}

}
