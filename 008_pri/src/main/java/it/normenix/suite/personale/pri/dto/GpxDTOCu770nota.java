/*
 * Holds one note line as a mutable bean: text, two Integer counters and a CdtDTOPkLite reference
 * to its parent record, each stored and returned unchanged and null until set.
 */
package it.normenix.suite.personale.pri.dto;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;

public class GpxDTOCu770nota extends CdtDTOLogBase {
	private String desNota;
	/**
	 * Both counters are Integer, so either may be null, and code that sorts notes by them must
	 * handle that case first.
	 */
	private Integer qtaRiga;
	private Integer qtaNota;
	private CdtDTOPkLite cu770a;
	
	public void  setDesNota(String desNota){
		this.desNota = desNota;
	}
	public String getDesNota(){
		return this.desNota;
	}
	public void  setQtaRiga(Integer qtaRiga){
		this.qtaRiga = qtaRiga;
	}
	public Integer getQtaRiga(){
		return this.qtaRiga;
	}
	public void  setQtaNota(Integer qtaNota){
		this.qtaNota = qtaNota;
	}
	public Integer getQtaNota(){
		return this.qtaNota;
	}
	public void  setCu770a(CdtDTOPkLite cu770a){
		this.cu770a = cu770a;
	}
	public CdtDTOPkLite getCu770a(){
		return this.cu770a;
	}
}
