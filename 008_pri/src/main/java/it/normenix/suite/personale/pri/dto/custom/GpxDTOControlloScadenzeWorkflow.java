/*
 * Holds three Integer counts as plain properties with no base class; each starts as null rather
 * than zero, and nothing keeps the three consistent with one another.
 */
package it.normenix.suite.personale.pri.dto.custom;

public class GpxDTOControlloScadenzeWorkflow {
	
	private Integer avviati;
	private Integer eseguiti;
	private Integer senzaWorkflow;
	
	public Integer getAvviati() {
		return avviati;
	}
	public void setAvviati(Integer avviati) {
		this.avviati = avviati;
	}
	public Integer getEseguiti() {
		return eseguiti;
	}
	public void setEseguiti(Integer eseguiti) {
		this.eseguiti = eseguiti;
	}
	public Integer getSenzaWorkflow() {
		return senzaWorkflow;
	}
	public void setSenzaWorkflow(Integer senzaWorkflow) {
		this.senzaWorkflow = senzaWorkflow;
	}
}
