/*
 * Extends GpxDTORateRimborsi with more GpxDTOWrapper730Rata lists and Long totals, again in D and
 * C pairs. One object thus holds every category of the parent plus Irpef1A, AcAdCom, CedSec1,
 * Irpef2A and CedSec2. As in the parent, each accessor only stores or returns a field. Totals are
 * not derived from lists, and list references are shared with the caller rather than copied.
 */
package it.normenix.suite.personale.pri.dto.custom;

import java.util.List;

/**
 * Inherits pkid730b4 and all parent pairs. Code that takes a GpxDTORateRimborsi can receive this
 * type but sees only the parent's fields.
 */
public class GpxDTORateTrattenute extends GpxDTORateRimborsi{
	
	/**
	 * These fields start as null like the parent's, so a new instance reports null for every list
	 * and total until the matching setter runs.
	 */
	private List<GpxDTOWrapper730Rata> lstIrpef1AD;
	private Long totIrpef1AD;	
	private List<GpxDTOWrapper730Rata> lstIrpef1AC;
	private Long totIrpef1AC;
	private List<GpxDTOWrapper730Rata> lstAcAdComD;
	private Long totAcAdComD;	
	private List<GpxDTOWrapper730Rata> lstAcAdComC;
	private Long totAcAdComC;
	private List<GpxDTOWrapper730Rata> lstCedSec1D;
	private Long totCedSec1D;	
	private List<GpxDTOWrapper730Rata> lstCedSec1C;
	private Long totCedSec1C;
	/**
	 * Irpef2A and CedSec2 have the same shape as Irpef1A and CedSec1. The class treats them as
	 * unrelated fields, with nothing copying or summing between them.
	 */
	private List<GpxDTOWrapper730Rata> lstIrpef2AD;
	private Long totIrpef2AD;	
	private List<GpxDTOWrapper730Rata> lstIrpef2AC;
	private Long totIrpef2AC;
	private List<GpxDTOWrapper730Rata> lstCedSec2D;
	private Long totCedSec2D;	
	private List<GpxDTOWrapper730Rata> lstCedSec2C;
	private Long totCedSec2C;
	
	public void setLstIrpef1AD(List<GpxDTOWrapper730Rata> lstIrpef1AD) {
		this.lstIrpef1AD = lstIrpef1AD;
	}

	public List<GpxDTOWrapper730Rata> getLstIrpef1AD() {
		return lstIrpef1AD;
	}

	/**
	 * Sets only the total. lstIrpef1AD keeps whatever was set before, so the two can disagree if
	 * only one is updated.
	 */
	public void setTotIrpef1AD(Long totIrpef1AD) {
		this.totIrpef1AD = totIrpef1AD;
	}

	public Long getTotIrpef1AD() {
		return totIrpef1AD;
	}
	
	public void setLstIrpef1AC(List<GpxDTOWrapper730Rata> lstIrpef1AC) {
		this.lstIrpef1AC = lstIrpef1AC;
	}

	public List<GpxDTOWrapper730Rata> getLstIrpef1AC() {
		return lstIrpef1AC;
	}

	public void setTotIrpef1AC(Long totIrpef1AC) {
		this.totIrpef1AC = totIrpef1AC;
	}

	public Long getTotIrpef1AC() {
		return totIrpef1AC;
	}	
	
	public void setLstAcAdComD(List<GpxDTOWrapper730Rata> lstAcAdComD) {
		this.lstAcAdComD = lstAcAdComD;
	}

	public List<GpxDTOWrapper730Rata> getLstAcAdComD() {
		return lstAcAdComD;
	}

	public void setTotAcAdComD(Long totAcAdComD) {
		this.totAcAdComD = totAcAdComD;
	}

	public Long getTotAcAdComD() {
		return totAcAdComD;
	}
	
	public void setLstAcAdComC(List<GpxDTOWrapper730Rata> lstAcAdComC) {
		this.lstAcAdComC = lstAcAdComC;
	}

	public List<GpxDTOWrapper730Rata> getLstAcAdComC() {
		return lstAcAdComC;
	}

	public void setTotAcAdComC(Long totAcAdComC) {
		this.totAcAdComC = totAcAdComC;
	}

	public Long getTotAcAdComC() {
		return totAcAdComC;
	}	
	
	public void setLstCedSec1D(List<GpxDTOWrapper730Rata> lstCedSec1D) {
		this.lstCedSec1D = lstCedSec1D;
	}

	public List<GpxDTOWrapper730Rata> getLstCedSec1D() {
		return lstCedSec1D;
	}

	public void setTotCedSec1D(Long totCedSec1D) {
		this.totCedSec1D = totCedSec1D;
	}

	public Long getTotCedSec1D() {
		return totCedSec1D;
	}
	
	public void setLstCedSec1C(List<GpxDTOWrapper730Rata> lstCedSec1C) {
		this.lstCedSec1C = lstCedSec1C;
	}

	public List<GpxDTOWrapper730Rata> getLstCedSec1C() {
		return lstCedSec1C;
	}

	public void setTotCedSec1C(Long totCedSec1C) {
		this.totCedSec1C = totCedSec1C;
	}

	public Long getTotCedSec1C() {
		return totCedSec1C;
	}	

	public void setLstIrpef2AD(List<GpxDTOWrapper730Rata> lstIrpef2AD) {
		this.lstIrpef2AD = lstIrpef2AD;
	}

	public List<GpxDTOWrapper730Rata> getLstIrpef2AD() {
		return lstIrpef2AD;
	}

	public void setTotIrpef2AD(Long totIrpef2AD) {
		this.totIrpef2AD = totIrpef2AD;
	}

	public Long getTotIrpef2AD() {
		return totIrpef2AD;
	}
	
	public void setLstIrpef2AC(List<GpxDTOWrapper730Rata> lstIrpef2AC) {
		this.lstIrpef2AC = lstIrpef2AC;
	}

	public List<GpxDTOWrapper730Rata> getLstIrpef2AC() {
		return lstIrpef2AC;
	}

	public void setTotIrpef2AC(Long totIrpef2AC) {
		this.totIrpef2AC = totIrpef2AC;
	}

	public Long getTotIrpef2AC() {
		return totIrpef2AC;
	}
	
	public void setLstCedSec2D(List<GpxDTOWrapper730Rata> lstCedSec2D) {
		this.lstCedSec2D = lstCedSec2D;
	}

	public List<GpxDTOWrapper730Rata> getLstCedSec2D() {
		return lstCedSec2D;
	}

	public void setTotCedSec2D(Long totCedSec2D) {
		this.totCedSec2D = totCedSec2D;
	}

	public Long getTotCedSec2D() {
		return totCedSec2D;
	}
	
	/**
	 * The last pair of the subclass, keeping the same D-then-C order used throughout both classes.
	 */
	public void setLstCedSec2C(List<GpxDTOWrapper730Rata> lstCedSec2C) {
		this.lstCedSec2C = lstCedSec2C;
	}

	public List<GpxDTOWrapper730Rata> getLstCedSec2C() {
		return lstCedSec2C;
	}

	public void setTotCedSec2C(Long totCedSec2C) {
		this.totCedSec2C = totCedSec2C;
	}

	/**
	 * Returns null if never set, so callers adding totals must check for null before unboxing.
	 */
	public Long getTotCedSec2C() {
		return totCedSec2C;
	}	
	
	
}
