/*
 * Records an Integer quantity with two codes for one record under inpsdatiretr. The accessors
 * store and return values with no conversion.
 */
package it.normenix.suite.personale.pri.dto.uniemens;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;

public class GpxDTOInpsorecig extends CdtDTOLogBase {
	
	/**
	 * As an Integer this cannot hold a fraction, so a value such as 7.5 must be rounded or scaled
	 * by the caller before setQtaOre.
	 */
	private Integer qtaOre;
	private String codNumautor;
	private String codTpcig;
	private CdtDTOPkLite inpsdatiretr;
	
	public void setQtaOre(Integer qtaOre) {
		this.qtaOre = qtaOre;
	}
	
	public Integer getQtaOre() {
		return this.qtaOre;
	}
	
	public void setCodNumautor(String codNumautor) {
		this.codNumautor = codNumautor;
	}
	
	public String getCodNumautor() {
		return this.codNumautor;
	}
	
	public void setCodTpcig(String codTpcig) {
		this.codTpcig = codTpcig;
	}
	
	public String getCodTpcig() {
		return this.codTpcig;
	}
	
	public void setInpsdatiretr(CdtDTOPkLite inpsdatiretr) {
		this.inpsdatiretr = inpsdatiretr;
	}
	
	public CdtDTOPkLite getInpsdatiretr() {
		return this.inpsdatiretr;
	}

}
