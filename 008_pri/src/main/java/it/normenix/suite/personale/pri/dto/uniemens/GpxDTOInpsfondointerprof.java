/*
 * Holds two parallel slots, each made of a fund code, a count and a revoke code, plus the
 * inpsdenaz parent reference. Each setter writes one field alone, so nothing keeps slot 1 and slot
 * 2 filled together or in order. A reader must check each field for null.
 */
package it.normenix.suite.personale.pri.dto.uniemens;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;

public class GpxDTOInpsfondointerprof extends CdtDTOLogBase {
	
	/**
	 * Fields are declared slot 2 first and then slot 1, and the accessor pairs follow that order;
	 * the order has no effect on behaviour.
	 */
	private String codRevoca2;
	private String codRevoca1;
	private Integer qtaDip2;
	private String codFondo2;
	private Integer qtaDip1;
	private String codFondo1;
	private CdtDTOPkLite inpsdenaz;
	
	public void setCodRevoca2(String codRevoca2) {
		this.codRevoca2 = codRevoca2;
	}
	
	public String getCodRevoca2() {
		return this.codRevoca2;
	}
	
	public void setCodRevoca1(String codRevoca1) {
		this.codRevoca1 = codRevoca1;
	}
	
	public String getCodRevoca1() {
		return this.codRevoca1;
	}
	
	public void setQtaDip2(Integer qtaDip2) {
		this.qtaDip2 = qtaDip2;
	}
	
	public Integer getQtaDip2() {
		return this.qtaDip2;
	}
	
	public void setCodFondo2(String codFondo2) {
		this.codFondo2 = codFondo2;
	}
	
	public String getCodFondo2() {
		return this.codFondo2;
	}
	
	public void setQtaDip1(Integer qtaDip1) {
		this.qtaDip1 = qtaDip1;
	}
	
	public Integer getQtaDip1() {
		return this.qtaDip1;
	}
	
	public void setCodFondo1(String codFondo1) {
		this.codFondo1 = codFondo1;
	}
	
	public String getCodFondo1() {
		return this.codFondo1;
	}
	
	public void setInpsdenaz(CdtDTOPkLite inpsdenaz) {
		this.inpsdenaz = inpsdenaz;
	}
	
	public CdtDTOPkLite getInpsdenaz() {
		return this.inpsdenaz;
	}

}
