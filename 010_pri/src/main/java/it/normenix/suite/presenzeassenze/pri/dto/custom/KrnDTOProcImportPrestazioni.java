/*
 * Pairs a display label with an Integer process id; both start null and setters store values
 * without checks.
 */
package it.normenix.suite.presenzeassenze.pri.dto.custom;

public class KrnDTOProcImportPrestazioni {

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
