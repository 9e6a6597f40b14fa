/*
 * Pairs a label string with an Integer process id. Both start null and are stored and returned
 * unchanged.
 */
package it.normenix.suite.personale.pri.dto.custom;

public class GpxDTOProcImportVoxcom {
	
	private String label;
	
	private Integer idProcesso;

	public String getLabel() {
		return label;
	}

	public void setLabel(String label) {
		this.label = label;
	}

	public Integer getIdProcesso() {
		return idProcesso;
	}

	public void setIdProcesso(Integer idProcesso) {
		this.idProcesso = idProcesso;
	}

	

}
