/*
 * Bundles the inputs for a print: an enteaz id with its description, the elabSelezionate id list
 * with two descriptive texts, netPos and tipiPag strings, a bank id with its description and a
 * maximum amount. Every field is a nullable reference behind a plain getter and setter with no
 * validation.
 */
package it.normenix.suite.personale.pri.dto.custom;

import java.util.List;

public class GpxDTOStampaRieppagtesoCustom   {
	
	private String enteazDesc;
	private String selezioneElabDesc;
	private String desElabToPrint;
	/**
	 * The list is kept by reference, so edits the caller makes after setting it are visible
	 * through the getter.
	 */
	private List<Long> elabSelezionate;
	private String netPos;
	private Long enteaz;
	private String tipiPag;
	
	/**
	 * idBanca and desBanca are set separately, so nothing keeps the description matching the id.
	 */
	private Long idBanca;
	private String desBanca;
	/**
	 * Double rather than double, so it is null until set and unboxing it unchecked throws
	 * NullPointerException.
	 */
	private Double impoMaxVaglia;
	
	
	
	
	public void setEnteazDesc(String enteazDesc) {
		this.enteazDesc = enteazDesc;
	}

	public String getEnteazDesc() {
		return enteazDesc;
	}

	public void setSelezioneElabDesc(String selezioneElabDesc) {
		this.selezioneElabDesc = selezioneElabDesc;
	}

	public String getSelezioneElabDesc() {
		return selezioneElabDesc;
	}

	public void setDesElabToPrint(String desElabToPrint) {
		this.desElabToPrint = desElabToPrint;
	}

	public String getDesElabToPrint() {
		return desElabToPrint;
	}

	public void setElabSelezionate(List<Long> elabSelezionate) {
		this.elabSelezionate = elabSelezionate;
	}

	public List<Long> getElabSelezionate() {
		return elabSelezionate;
	}

	public void setNetPos(String netPos) {
		this.netPos = netPos;
	}

	public String getNetPos() {
		return netPos;
	}

	public void setEnteaz(Long enteaz) {
		this.enteaz = enteaz;
	}

	public Long getEnteaz() {
		return enteaz;
	}

	public void setTipiPag(String tipiPag) {
		this.tipiPag = tipiPag;
	}

	public String getTipiPag() {
		return tipiPag;
	}

	public void setIdBanca(Long idBanca) {
		this.idBanca = idBanca;
	}

	public Long getIdBanca() {
		return idBanca;
	}

	public void setDesBanca(String desBanca) {
		this.desBanca = desBanca;
	}

	public String getDesBanca() {
		return desBanca;
	}

	public void setImpoMaxVaglia(Double impoMaxVaglia) {
		this.impoMaxVaglia = impoMaxVaglia;
	}

	public Double getImpoMaxVaglia() {
		return impoMaxVaglia;
	}

	

	
	
	
	
	
}
