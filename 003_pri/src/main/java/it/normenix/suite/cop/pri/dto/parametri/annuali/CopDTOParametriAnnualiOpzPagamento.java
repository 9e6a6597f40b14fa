package it.normenix.suite.cop.pri.dto.parametri.annuali;

import it.normenix.suite.core.tributi.lib.dto.parametri.annuali.TriDTOParametriAnnualiCommon;

import java.util.List;

/**
 * Four option lists are kept separately for Perm, Temp, Period and Tarig. None is created here, so
 * each getter returns null until its setter runs, and callers must tell null apart from an empty
 * list.
 */
public class CopDTOParametriAnnualiOpzPagamento extends TriDTOParametriAnnualiCommon {
	
	private List<CopDTOParAnnOpzioniPag> 		listaOpzioniPagPerm;
	private List<CopDTOParAnnOpzioniPag> 		listaOpzioniPagTemp;
	private List<CopDTOParAnnOpzioniPag> 		listaOpzioniPagPeriod;
	private List<CopDTOParAnnOpzioniPag> 		listaOpzioniPagTarig;

	/**
	 * @return the listaOpzioniPagPerm
	 */
	public List<CopDTOParAnnOpzioniPag> getListaOpzioniPagPerm() {
		// Returns the live list, not a copy: adding to it or removing from it changes this DTO.
		return listaOpzioniPagPerm;
	}

	/**
	 * @param listaOpzioniPagPerm the listaOpzioniPagPerm to set
	 */
	public void setListaOpzioniPagPerm(List<CopDTOParAnnOpzioniPag> listaOpzioniPagPerm) {
		// Keeps the caller's own list object, so later edits by the caller show up here too.
		this.listaOpzioniPagPerm = listaOpzioniPagPerm;
	}

	/**
	 * @return the listaOpzioniPagTemp
	 */
	public List<CopDTOParAnnOpzioniPag> getListaOpzioniPagTemp() {
		return listaOpzioniPagTemp;
	}

	/**
	 * @param listaOpzioniPagTemp the listaOpzioniPagTemp to set
	 */
	public void setListaOpzioniPagTemp(List<CopDTOParAnnOpzioniPag> listaOpzioniPagTemp) {
		this.listaOpzioniPagTemp = listaOpzioniPagTemp;
	}

	/**
	 * @return the listaOpzioniPagPeriod
	 */
	public List<CopDTOParAnnOpzioniPag> getListaOpzioniPagPeriod() {
		return listaOpzioniPagPeriod;
	}

	/**
	 * @param listaOpzioniPagPeriod the listaOpzioniPagPeriod to set
	 */
	public void setListaOpzioniPagPeriod(List<CopDTOParAnnOpzioniPag> listaOpzioniPagPeriod) {
		this.listaOpzioniPagPeriod = listaOpzioniPagPeriod;
	}

	/**
	 * @return the listaOpzioniPagTarig
	 */
	public List<CopDTOParAnnOpzioniPag> getListaOpzioniPagTarig() {
		return listaOpzioniPagTarig;
	}

	/**
	 * @param listaOpzioniPagTarig the listaOpzioniPagTarig to set
	 */
	public void setListaOpzioniPagTarig(List<CopDTOParAnnOpzioniPag> listaOpzioniPagTarig) {
		this.listaOpzioniPagTarig = listaOpzioniPagTarig;
	}
	

}
