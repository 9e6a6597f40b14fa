/*
 * Carries a list of GpxDTOKronosVoxCom rows plus four single values, descrAgg, nProp, tipoTass and
 * selectedElab, on top of CdtDTOLogBase; every accessor stores or returns its value with no
 * checks.
 */
package it.normenix.suite.personale.pri.dto.custom;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;

import java.util.ArrayList;
import java.util.List;

public class GpxDTOKronosImport extends CdtDTOLogBase 
{

	private String 						descrAgg;
	private String 						nProp;
	private Long 							tipoTass;
	private Long 							selectedElab;
	/**
	 * Starts as an empty ArrayList, so getVoxComRows returns a non-null list unless setVoxComRows
	 * is given null.
	 */
	private List<GpxDTOKronosVoxCom> 	voxComRows= new ArrayList<GpxDTOKronosVoxCom>();
	
	public GpxDTOKronosImport()
	{
		super();
	}

	public void setDescrAgg(String descrAgg) {
		this.descrAgg = descrAgg;
	}

	public String getDescrAgg() {
		return descrAgg;
	}

	public void setNProp(String nProp) {
		this.nProp = nProp;
	}

	public String getNProp() {
		return nProp;
	}

	/**
	 * Writes tipoTass; the matching reader is getTipoTass, not getIdTipoTass.
	 */
	public void setIdTipoTass(Long tipoTass) {
		this.tipoTass = tipoTass;
	}

	public Long getTipoTass() {
		return tipoTass;
	}

	public void setSelectedElab(Long selectedElab) {
		this.selectedElab = selectedElab;
	}

	public Long getSelectedElab() {
		return selectedElab;
	}

	public void setVoxComRows(List<GpxDTOKronosVoxCom> voxComRows) {
		this.voxComRows = voxComRows;
	}

	public List<GpxDTOKronosVoxCom> getVoxComRows() {
		return voxComRows;
	}
}
