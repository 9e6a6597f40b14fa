/*
 * Carries lists of GpxDTOWrapper730Rata entries, each paired with a Long total, in a D and a C
 * variant per category, plus the pkid730b4 key. Every accessor only stores or returns its field.
 * Nothing here computes a total from its list or checks that the two agree, so whoever fills the
 * object must set both. Setters keep the caller's list reference, so later changes to that list
 * show through the getter. GpxDTORateTrattenute extends this class with further pairs.
 */
package it.normenix.suite.personale.pri.dto.custom;

import java.util.List;

/**
 * Not final and with only the default constructor, so a new instance has every list and total null
 * until set.
 */
public class GpxDTORateRimborsi {
	
	/**
	 * Each lst field is paired with the tot field declared right after it, and the D variant of
	 * every category is followed by its C variant.
	 */
	private List<GpxDTOWrapper730Rata> lstIrpefD;
	/**
	 * A Long rather than long, so null and zero are distinct. A null total must be handled before
	 * unboxing.
	 */
	private Long totIrpefD;	
	private List<GpxDTOWrapper730Rata> lstIrpefC;
	private Long totIrpefC;
	private List<GpxDTOWrapper730Rata> lstAddComD;
	private Long totAddComD;	
	private List<GpxDTOWrapper730Rata> lstAddComC;
	private Long totAddComC;
	private List<GpxDTOWrapper730Rata> lstAddRegD;
	private Long totAddRegD;	
	private List<GpxDTOWrapper730Rata> lstAddRegC;
	private Long totAddRegC;	
	private List<GpxDTOWrapper730Rata> lstTaxD;
	private Long totTaxD;	
	private List<GpxDTOWrapper730Rata> lstTaxC;
	private Long totTaxC;	
	private List<GpxDTOWrapper730Rata> lstImpSostD;
	private Long totImpSostD;	
	private List<GpxDTOWrapper730Rata> lstImpSostC;
	private Long totImpSostC;		
	private List<GpxDTOWrapper730Rata> lstCedLocD;
	private Long totCedLocD;	
	private List<GpxDTOWrapper730Rata> lstCedLocC;
	private Long totCedLocC;
	private List<GpxDTOWrapper730Rata> lstContrD;
	private Long totContrD;	
	private List<GpxDTOWrapper730Rata> lstContrC;
	private Long totContrC;
	/**
	 * Stored alongside the lists but not linked to them in this class; the getter returns whatever
	 * was last set, or null.
	 */
	private Long pkid730b4;


	public void setPkid730b4(Long pkid730b4) {
		this.pkid730b4 = pkid730b4;
	}

	public Long getPkid730b4() {
		return pkid730b4;
	}	
	
	
	/**
	 * Replaces the list reference outright, and passing null clears it. There is no copy, so the
	 * caller and this object share one list.
	 */
	public void setLstIrpefD(List<GpxDTOWrapper730Rata> lstIrpefD) {
		this.lstIrpefD = lstIrpefD;
	}

	public List<GpxDTOWrapper730Rata> getLstIrpefD() {
		return lstIrpefD;
	}

	/**
	 * Does not look at lstIrpefD. If that list changes, this total must be updated separately to
	 * stay consistent.
	 */
	public void setTotIrpefD(Long totIrpefD) {
		this.totIrpefD = totIrpefD;
	}

	public Long getTotIrpefD() {
		return totIrpefD;
	}
	
	public void setLstIrpefC(List<GpxDTOWrapper730Rata> lstIrpefC) {
		this.lstIrpefC = lstIrpefC;
	}

	public List<GpxDTOWrapper730Rata> getLstIrpefC() {
		return lstIrpefC;
	}

	public void setTotIrpefC(Long totIrpefC) {
		this.totIrpefC = totIrpefC;
	}

	public Long getTotIrpefC() {
		return totIrpefC;
	}	
	
	public void setLstAddComD(List<GpxDTOWrapper730Rata> lstAddComD) {
		this.lstAddComD = lstAddComD;
	}

	public List<GpxDTOWrapper730Rata> getLstAddComD() {
		return lstAddComD;
	}

	public void setTotAddComD(Long totAddComD) {
		this.totAddComD = totAddComD;
	}

	public Long getTotAddComD() {
		return totAddComD;
	}
	
	public void setLstAddComC(List<GpxDTOWrapper730Rata> lstAddComC) {
		this.lstAddComC = lstAddComC;
	}

	public List<GpxDTOWrapper730Rata> getLstAddComC() {
		return lstAddComC;
	}

	public void setTotAddComC(Long totAddComC) {
		this.totAddComC = totAddComC;
	}

	public Long getTotAddComC() {
		return totAddComC;
	}	
	
	public void setLstAddRegD(List<GpxDTOWrapper730Rata> lstAddRegD) {
		this.lstAddRegD = lstAddRegD;
	}

	public List<GpxDTOWrapper730Rata> getLstAddRegD() {
		return lstAddRegD;
	}

	public void setTotAddRegD(Long totAddRegD) {
		this.totAddRegD = totAddRegD;
	}

	public Long getTotAddRegD() {
		return totAddRegD;
	}
	
	public void setLstAddRegC(List<GpxDTOWrapper730Rata> lstAddRegC) {
		this.lstAddRegC = lstAddRegC;
	}

	public List<GpxDTOWrapper730Rata> getLstAddRegC() {
		return lstAddRegC;
	}

	public void setTotAddRegC(Long totAddRegC) {
		this.totAddRegC = totAddRegC;
	}

	public Long getTotAddRegC() {
		return totAddRegC;
	}	
	
	public void setLstTaxD(List<GpxDTOWrapper730Rata> lstTaxD) {
		this.lstTaxD = lstTaxD;
	}

	public List<GpxDTOWrapper730Rata> getLstTaxD() {
		return lstTaxD;
	}

	public void setTotTaxD(Long totTaxD) {
		this.totTaxD = totTaxD;
	}

	public Long getTotTaxD() {
		return totTaxD;
	}
	
	public void setLstTaxC(List<GpxDTOWrapper730Rata> lstTaxC) {
		this.lstTaxC = lstTaxC;
	}

	public List<GpxDTOWrapper730Rata> getLstTaxC() {
		return lstTaxC;
	}

	public void setTotTaxC(Long totTaxC) {
		this.totTaxC = totTaxC;
	}

	public Long getTotTaxC() {
		return totTaxC;
	}	
	
	public void setLstImpSostD(List<GpxDTOWrapper730Rata> lstImpSostD) {
		this.lstImpSostD = lstImpSostD;
	}

	public List<GpxDTOWrapper730Rata> getLstImpSostD() {
		return lstImpSostD;
	}

	public void setTotImpSostD(Long totImpSostD) {
		this.totImpSostD = totImpSostD;
	}

	public Long getTotImpSostD() {
		return totImpSostD;
	}
	
	public void setLstImpSostC(List<GpxDTOWrapper730Rata> lstImpSostC) {
		this.lstImpSostC = lstImpSostC;
	}

	public List<GpxDTOWrapper730Rata> getLstImpSostC() {
		return lstImpSostC;
	}

	public void setTotImpSostC(Long totImpSostC) {
		this.totImpSostC = totImpSostC;
	}

	public Long getTotImpSostC() {
		return totImpSostC;
	}	
	
	public void setLstCedLocD(List<GpxDTOWrapper730Rata> lstCedLocD) {
		this.lstCedLocD = lstCedLocD;
	}

	public List<GpxDTOWrapper730Rata> getLstCedLocD() {
		return lstCedLocD;
	}

	public void setTotCedLocD(Long totCedLocD) {
		this.totCedLocD = totCedLocD;
	}

	public Long getTotCedLocD() {
		return totCedLocD;
	}
	
	public void setLstCedLocC(List<GpxDTOWrapper730Rata> lstCedLocC) {
		this.lstCedLocC = lstCedLocC;
	}

	public List<GpxDTOWrapper730Rata> getLstCedLocC() {
		return lstCedLocC;
	}

	public void setTotCedLocC(Long totCedLocC) {
		this.totCedLocC = totCedLocC;
	}

	public Long getTotCedLocC() {
		return totCedLocC;
	}	
	
	/**
	 * The Contr pair, the last category, follows the same pattern: list and total are independent
	 * fields set one at a time.
	 */
	public void setLstContrD(List<GpxDTOWrapper730Rata> lstContrD) {
		this.lstContrD = lstContrD;
	}

	public List<GpxDTOWrapper730Rata> getLstContrD() {
		return lstContrD;
	}

	public void setTotContrD(Long totContrD) {
		this.totContrD = totContrD;
	}

	public Long getTotContrD() {
		return totContrD;
	}
	
	public void setLstContrC(List<GpxDTOWrapper730Rata> lstContrC) {
		this.lstContrC = lstContrC;
	}

	public List<GpxDTOWrapper730Rata> getLstContrC() {
		return lstContrC;
	}

	public void setTotContrC(Long totContrC) {
		this.totContrC = totContrC;
	}

	/**
	 * Unboxing this into a long when it is null throws NullPointerException, as with every tot
	 * getter here.
	 */
	public Long getTotContrC() {
		return totContrC;
	}		

	
}
