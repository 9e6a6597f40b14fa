/*
 * Bundles a document id, a count and an array of GpxDTO730LoadRow results, exposed through plain
 * accessors.
 */
package it.normenix.suite.personale.pri.dto;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;

public class GpxDTODiniego730ExportData extends CdtDTOLogBase {
	
	private Long 					idDocumento;
	/**
	 * It is set apart from righeRisultato, so nothing keeps this count equal to the array length,
	 * and either may be null.
	 */
	private Integer					numRigheDiniegate;
	private GpxDTO730LoadRow[] 		righeRisultato;
	
	//
	// setter & getter
	//
	
	public void setIdDocumento(Long value) { this.idDocumento = value; }
	public Long getIdDocumento() { return this.idDocumento; }
		
	public void setRigheRisultato(GpxDTO730LoadRow[] value) { this.righeRisultato = value; }
	public GpxDTO730LoadRow[] getRigheRisultato() { return this.righeRisultato; }
	
	public void setNumRigheDiniegate(Integer value) { this.numRigheDiniegate = value; }
	public Integer getNumRigheDiniegate() { return this.numRigheDiniegate; }
	
}
