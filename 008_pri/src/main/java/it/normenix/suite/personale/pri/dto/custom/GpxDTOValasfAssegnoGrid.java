/*
 * Extends CdtDTOLogBase with one Double named impFinoa, seven numbered Double values and a list of
 * Long ids. The seven values are separate fields, not an array, so code that walks them one by one
 * has to name each getter.
 */
package it.normenix.suite.personale.pri.dto.custom;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;

import java.util.List;

public class GpxDTOValasfAssegnoGrid extends CdtDTOLogBase{
	
	/**
	 * Every amount is a boxed Double, so an unset value is null, not 0.
	 */
	private Double impFinoa;
	/**
	 * Values 1 through 7 have identical accessors. Adding an eighth means adding a field and a
	 * matching getter and setter, and updating any code that lists the existing seven.
	 */
	private Double impValAssegno1;
	private Double impValAssegno2;
	private Double impValAssegno3;
	private Double impValAssegno4;
	private Double impValAssegno5;
	private Double impValAssegno6;
	private Double impValAssegno7;
    /**
     * The list is held by reference and is null until set. Adding to the caller's list after
     * setPkidList also changes what getPkidList returns.
     */
    private List<Long> pkidList;
	
	public void setImpFinoa(Double impFinoa){
		this.impFinoa = impFinoa;
	}
	
	public Double getImpFinoa(){
		return this.impFinoa;
	}
	
	public void setImpValAssegno1(Double impValAssegno1){
		this.impValAssegno1 = impValAssegno1;
	}
	
	public Double getImpValAssegno1(){
		return this.impValAssegno1;
	}
	
	public void setImpValAssegno2(Double impValAssegno2){
		this.impValAssegno2 = impValAssegno2;
	}
	
	public Double getImpValAssegno2(){
		return this.impValAssegno2;
	}
	
	public void setImpValAssegno3(Double impValAssegno3){
		this.impValAssegno3 = impValAssegno3;
	}
	
	public Double getImpValAssegno3(){
		return this.impValAssegno3;
	}
	
	public void setImpValAssegno4(Double impValAssegno4){
		this.impValAssegno4 = impValAssegno4;
	}
	
	public Double getImpValAssegno4(){
		return this.impValAssegno4;
	}
	
	public void setImpValAssegno5(Double impValAssegno5){
		this.impValAssegno5 = impValAssegno5;
	}
	
	public Double getImpValAssegno5(){
		return this.impValAssegno5;
	}
	
	public void setImpValAssegno6(Double impValAssegno6){
		this.impValAssegno6 = impValAssegno6;
	}
	
	public Double getImpValAssegno6(){
		return this.impValAssegno6;
	}
	
	public void setImpValAssegno7(Double impValAssegno7){
		this.impValAssegno7 = impValAssegno7;
	}
	
	public Double getImpValAssegno7(){
		return this.impValAssegno7;
	}

	public List<Long> getPkidList() {
		return pkidList;
	}

	public void setPkidList(List<Long> pkidList) {
		this.pkidList = pkidList;
	}
	
}
