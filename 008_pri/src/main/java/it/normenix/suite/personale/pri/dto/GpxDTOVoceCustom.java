/*
 * Plain bean of four boxed values, qtaMesedet, desVoce, desGruppo and importoVoce, each read and
 * written through one getter and setter with no checks. All four stay null until set.
 */
package it.normenix.suite.personale.pri.dto;

public class GpxDTOVoceCustom  {

	private Integer qtaMesedet;
	private String desVoce;
	private String desGruppo;
	private Double importoVoce;
	
	public Integer getQtaMesedet() {
		return qtaMesedet;
	}
	public void setQtaMesedet(Integer qtaMesedet) {
		this.qtaMesedet = qtaMesedet;
	}
	public String getDesVoce() {
		return desVoce;
	}
	public void setDesVoce(String desVoce) {
		this.desVoce = desVoce;
	}
	public String getDesGruppo() {
		return desGruppo;
	}
	public void setDesGruppo(String desGruppo) {
		this.desGruppo = desGruppo;
	}
	public Double getImportoVoce() {
		return importoVoce;
	}
	public void setImportoVoce(Double importoVoce) {
		this.importoVoce = importoVoce;
	}

}
