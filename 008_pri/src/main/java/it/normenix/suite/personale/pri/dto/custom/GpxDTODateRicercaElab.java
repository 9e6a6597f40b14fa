package it.normenix.suite.personale.pri.dto.custom;

import it.normenix.suite.core.personale.lib.dto.GpxDTOElab;

import java.util.Date;

/**
 * This class has no base class. Each Da field pairs with the matching A field, and nothing here
 * checks that Da comes before A.
 */
public class GpxDTODateRicercaElab{
	
	private GpxDTOElab elabDa;
	private GpxDTOElab elabA;
	/**
	 * The setters store the caller's java.util.Date objects, not copies. Mutating one afterwards
	 * also changes the range held here.
	 */
	private Date dataRicercaDa;
	private Date dataRicercaA;
	
	/**
	 * @return the elabDa
	 */
	public GpxDTOElab getElabDa() {
		return elabDa;
	}
	/**
	 * @param elabDa the elabDa to set
	 */
	public void setElabDa(GpxDTOElab elabDa) {
		this.elabDa = elabDa;
	}
	/**
	 * @return the elabA
	 */
	public GpxDTOElab getElabA() {
		return elabA;
	}
	/**
	 * @param elabA the elabA to set
	 */
	public void setElabA(GpxDTOElab elabA) {
		this.elabA = elabA;
	}
	/**
	 * @return the dataRicercaDa
	 */
	public Date getDataRicercaDa() {
		return dataRicercaDa;
	}
	/**
	 * @param dataRicercaDa the dataRicercaDa to set
	 */
	public void setDataRicercaDa(Date dataRicercaDa) {
		this.dataRicercaDa = dataRicercaDa;
	}
	/**
	 * @return the dataRicercaA
	 */
	public Date getDataRicercaA() {
		return dataRicercaA;
	}
	/**
	 * @param dataRicercaA the dataRicercaA to set
	 */
	public void setDataRicercaA(Date dataRicercaA) {
		this.dataRicercaA = dataRicercaA;
	}
	


}
