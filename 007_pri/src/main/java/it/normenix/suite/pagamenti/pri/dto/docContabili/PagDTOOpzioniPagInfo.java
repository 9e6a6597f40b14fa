/*
 * Holds a list of option references plus a boolean flag, exposed through plain accessors that
 * neither check nor derive anything.
 */
package it.normenix.suite.pagamenti.pri.dto.docContabili;

import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;

import java.util.List;

public class PagDTOOpzioniPagInfo {
	private List<CdtDTOPkLite> lstOpzioni;
	/**
	 * Being primitive, this flag reads false until its setter is called.
	 */
	private boolean mostraOpzioniERata;
	
	public void setLstOpzioni(List<CdtDTOPkLite> lstOpzioni) {
		this.lstOpzioni = lstOpzioni;
	}
	
	public List<CdtDTOPkLite> getLstOpzioni() {
		return lstOpzioni;
	}

	public void setMostraOpzioniERata(boolean mostraOpzioniERata) {
		this.mostraOpzioniERata = mostraOpzioniERata;
	}

	public boolean isMostraOpzioniERata() {
		return mostraOpzioniERata;
	}
	
	
}
