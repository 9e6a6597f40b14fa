package it.normenix.suite.personale.pri.dto.CU.CU2022;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;

/**
 * One row of the array held by GpxDTOCubts2022. No setter validates anything: any field may be
 * null, and qta525 accepts zero or negative values.
 */
public class GpxDTOCubtsdett2022 extends CdtDTOLogBase {
	
	/**
	 * Only a key reference is kept here, not a GpxDTOCubts2022, so the child never points back to
	 * the parent object.
	 */
	private CdtDTOPkLite cubts;
	
	private Double imp520;
	private Double imp521;
	private Double imp522;
	private Double imp523;
	private Double imp524;
	private Integer qta525;
	private String cfs526;
	
	public Double getImp520() {return imp520;}
	public void setImp520(final Double imp520) {this.imp520 = imp520;}
	public Double getImp521() {return imp521;}
	public void setImp521(final Double imp521) {this.imp521 = imp521;}
	public Double getImp522() {return imp522;}
	public void setImp522(final Double imp522) {this.imp522 = imp522;}
	public Double getImp523() {return imp523;}
	public void setImp523(final Double imp523) {this.imp523 = imp523;}
	public Double getImp524() {return imp524;}
	public void setImp524(final Double imp524) {this.imp524 = imp524;}
	public Integer getQta525() {return qta525;}
	public void setQta525(final Integer qta525) {this.qta525 = qta525;}
	public String getCfs526() {return cfs526;}
	public void setCfs526(final String cfs526) {this.cfs526 = cfs526;}
	
	public void setCubts(final CdtDTOPkLite cubts) {this.cubts = cubts;}
	public CdtDTOPkLite getCubts() {return cubts;}
	
}
