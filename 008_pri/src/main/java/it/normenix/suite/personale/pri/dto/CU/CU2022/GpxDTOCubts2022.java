/*
 * Gathers eight Double values and one String of a 2022 CU part B section, together with its
 * GpxDTOCubtsdett2022 rows, each of which points back through its own cubts key. This object links
 * to the part B only through the key in cub. The accessors are one-liners that store and return
 * values unchanged.
 */
package it.normenix.suite.personale.pri.dto.CU.CU2022;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;

public class GpxDTOCubts2022 extends CdtDTOLogBase {
	
	private CdtDTOPkLite cub;

	private Double imp511;
	private Double imp512;
	private Double imp513;
	private Double imp514;
	private Double imp515;
	private Double imp516;
	private Double imp517;
	private Double imp518;
	private String cod519;
	
	/**
	 * Null until setArrayCubtsdett runs, and the setter keeps the caller's array itself, so
	 * callers must null-check it and later edits to that array show here.
	 */
	private GpxDTOCubtsdett2022[] arrayCubtsdett = null;
	
	public Double getImp511() {return imp511;}
	/**
	 * The final modifier only stops the parameter from being reassigned inside the setter; callers
	 * see no difference.
	 */
	public void setImp511(final Double imp511) {this.imp511 = imp511;}
	public Double getImp512() {return imp512;}
	public void setImp512(final Double imp512) {this.imp512 = imp512;}
	public Double getImp513() {return imp513;}
	public void setImp513(final Double imp513) {this.imp513 = imp513;}
	public Double getImp514() {return imp514;}
	public void setImp514(final Double imp514) {this.imp514 = imp514;}
	public Double getImp515() {return imp515;}
	public void setImp515(final Double imp515) {this.imp515 = imp515;}
	public Double getImp516() {return imp516;}
	public void setImp516(final Double imp516) {this.imp516 = imp516;}
	public Double getImp517() {return imp517;}
	public void setImp517(final Double imp517) {this.imp517 = imp517;}
	public Double getImp518() {return imp518;}
	public void setImp518(final Double imp518) {this.imp518 = imp518;}
	public String getCod519() {return cod519;}
	public void setCod519(final String cod519) {this.cod519 = cod519;}
	public void setArrayCubtsdett(GpxDTOCubtsdett2022[] arrayCubtsdett) {this.arrayCubtsdett = arrayCubtsdett;}
	public GpxDTOCubtsdett2022[] getArrayCubtsdett() {return arrayCubtsdett;}
	
	public void setCub(final CdtDTOPkLite cub) {this.cub = cub;}
	public CdtDTOPkLite getCub() {return cub;}
	
}
