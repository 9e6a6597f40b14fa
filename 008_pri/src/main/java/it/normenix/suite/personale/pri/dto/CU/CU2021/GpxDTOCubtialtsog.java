/*
 * Plain mutable holder pairing a CdtDTOPkLite reference with one cod String, four boxed Double
 * values and one cfs String; the constructor sets none of them, and each setter stores its
 * argument as given for the matching getter to return.
 */
package it.normenix.suite.personale.pri.dto.CU.CU2021;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;

public class GpxDTOCubtialtsog extends CdtDTOLogBase{

	private CdtDTOPkLite cub;  
	
	private String cod405;
	
	/**
	 * The four Doubles are independent and boxed, so any of them may be null; nothing here checks
	 * or sums them.
	 */
	private Double imp406;
	
	private Double imp407;
	
	private Double imp408;
	
	private Double imp409;
	
	private String cfs410;
	
	public GpxDTOCubtialtsog(){
		super();
	}
	
	public void setCub(CdtDTOPkLite cub){
		this.cub = cub;
	}
	
	public CdtDTOPkLite getCub(){
		return cub;
	}
	
	public void setCod405(String cod405){
		this.cod405 = cod405;
	}
	
	public String getCod405(){
		return cod405;
	}
	
	public void setImp406(Double imp406){
		this.imp406 = imp406;
	}
	
	public Double getImp406(){
		return imp406;
	}
	
	public void setImp407(Double imp407){
		this.imp407 = imp407;
	}
	
	public Double getImp407(){
		return imp407;
	}
	
	public void setImp408(Double imp408){
		this.imp408 = imp408;
	}
	
	public Double getImp408(){
		return imp408;
	}
	
	public void setImp409(Double imp409){
		this.imp409 = imp409;
	}
	
	public Double getImp409(){
		return imp409;
	}
	
	public void setCfs410(String cfs410){
		this.cfs410 = cfs410;
	}
	
	public String getCfs410(){
		return cfs410;
	}
}
