/*
 * Holds a set of inputs as a plain bean: an enteaz description, a print date, a pkidContab id,
 * grouping and parte strings, an all-beneficiaries flag and a list of selected beneficiary ids.
 * Setters and getters store and return the values as given.
 */
package it.normenix.suite.personale.pri.dto.custom;

import java.util.Date;
import java.util.List;

public class GpxDTOManrevCustom {
	private String desEnteaz;
	private Date dataStampa;
	private Long pkidContab;
	private String raggruppamento;
	private String parte;
	/**
	 * Nothing ties this flag to beneficiariSelected: setting it true does not clear the list, and
	 * the list can be non-empty while the flag is false, so readers must decide which one wins.
	 */
	private boolean flgAllBeneficiari;
	private List<Long> beneficiariSelected;

	

	
	public void setDesEnteaz(String desEnteaz) {
		this.desEnteaz = desEnteaz;
	}
	public String getDesEnteaz() {
		return this.desEnteaz;
	}

	public void setDataStampa(Date dataStampa) {
		this.dataStampa = dataStampa;
	}
	public Date getDataStampa() {
		return this.dataStampa;
	}

	public void setPkidContab(Long pkidContab) {
		this.pkidContab = pkidContab;
	}
	public Long getPkidContab() {
		return this.pkidContab;
	}

	public void setRaggruppamento(String raggruppamento) {
		this.raggruppamento = raggruppamento;
	}
	public String getRaggruppamento() {
		return this.raggruppamento;
	}

	public void setParte(String parte) {
		this.parte = parte;
	}
	public String getParte() {
		return this.parte;
	}
	
	public void setFlgAllBeneficiari(boolean flgAllBeneficiari) {
		this.flgAllBeneficiari = flgAllBeneficiari;
	}
	public boolean isFlgAllBeneficiari() {
		return this.flgAllBeneficiari;
	}
	
	public void setBeneficiariSelected(List<Long> beneficiariSelected) {
		this.beneficiariSelected = beneficiariSelected;
	}
	public List<Long> getBeneficiariSelected() {
		return this.beneficiariSelected;
	}
	
	
	
}
