/*
 * Pairs a Boolean result with a list of GpxDTOKronosVoxCom rows, stored and returned as given, on
 * top of CdtDTOLogBase.
 */
package it.normenix.suite.personale.pri.dto.custom;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;

import java.util.ArrayList;
import java.util.List;

/**
 * DTO class dedicata alla restituzione del risultato
 * dell'operazione di inserimento delle voci.
 *
 */
public class GpxDTOKronosImportResult extends CdtDTOLogBase {

	/**
	 * Null until setResult is called, which is distinct from false.
	 */
	private Boolean 						result;
	/**
	 * Starts empty, so getVoxComRows is non-null until null is set.
	 */
	private List<GpxDTOKronosVoxCom> 	voxComRows = new ArrayList<GpxDTOKronosVoxCom>();

	public GpxDTOKronosImportResult()
	{
		super();
	}

	public void setResult(Boolean result) {
		this.result = result;
	}

	public Boolean getResult() {
		return result;
	}

	public void setVoxComRows(List<GpxDTOKronosVoxCom> voxComRows) {
		this.voxComRows = voxComRows;
	}

	public List<GpxDTOKronosVoxCom> getVoxComRows() {
		return voxComRows;
	}
}
