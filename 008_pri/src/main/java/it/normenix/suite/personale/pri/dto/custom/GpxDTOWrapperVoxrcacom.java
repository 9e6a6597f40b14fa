/*
 * Holds one flat record of ids, descriptions, reference quantities, a quantity and an amount, and
 * status text as a plain mutable bean with no superclass. All fields start null, and each accessor
 * only reads or writes its own field. Any consistency between fields is left to the callers.
 */
package it.normenix.suite.personale.pri.dto.custom;

public class GpxDTOWrapperVoxrcacom
{
	/**
	 * Several property names match GpxDTOWrapperVoxrca, namely pkId, idAnagUnica, idVoce,
	 * idVoceCom, idRaplav, nominativo, numVoce, desVoce and dimensione. No code here copies values
	 * between the two classes.
	 */
	private Long pkId;
	private Long idAnagUnica;
	private Long idVoce;
	private Long idVoceCom;
	private Long idElab;
	private Long idRaplav;
	private Long idTipotassCom;
	
	private String nominativo;
	
	private Integer numVoce;
	private String desVoce;
	
	/**
	 * Boxed Integer, so an unset reference quantity is null rather than 0.
	 */
	private Integer qtaAnnoRif;
	private Integer qtaMeseRif;
	
	/**
	 * This property is desVocecom with a lower-case c, while GpxDTOWrapperVoxrca uses desVoceCom,
	 * so bean tools that match properties by exact name treat them as different.
	 */
	private String desVocecom;
	/**
	 * Binary double values, so decimal quantities and amounts may not be represented exactly.
	 */
	private Double qtaVoxcom;
	private Double impVoxcom;
	
	private String desElabcom;
	private String codStatoElabcom;
	private String desVoxaggcom;
	private String desTipotasscom;
	
	private Integer dimensione;

	public Long getPkId() {
		return pkId;
	}

	public void setPkId(Long pkId) {
		this.pkId = pkId;
	}
	
	public Long getIdAnagUnica() {
		return idAnagUnica;
	}
	
	public void setIdAnagUnica(Long idAnagUnica) {
		this.idAnagUnica = idAnagUnica;
	}
	
	public Long getIdVoce() {
		return idVoce;
	}
	
	public void setIdVoce(Long idVoce) {
		this.idVoce = idVoce;
	}
	
	public Long getIdVoceCom() {
		return idVoceCom;
	}
	
	public void setIdVoceCom(Long idVoceCom) {
		this.idVoceCom = idVoceCom;
	}
	
	public Long getIdElab() {
		return idElab;
	}

	public void setIdElab(Long idElab) {
		this.idElab = idElab;
	}

	public Long getIdRaplav() {
		return idRaplav;
	}

	public void setIdRaplav(Long idRaplav) {
		this.idRaplav = idRaplav;
	}

	public Long getIdTipotassCom() {
		return idTipotassCom;
	}

	public void setIdTipotassCom(Long idTipotassCom) {
		this.idTipotassCom = idTipotassCom;
	}

	public String getNominativo() {
		return nominativo;
	}
	
	public void setNominativo(String nominativo) {
		this.nominativo = nominativo;
	}
	
	public Integer getNumVoce() {
		return numVoce;
	}
	
	public void setNumVoce(Integer numVoce) {
		this.numVoce = numVoce;
	}

	public String getDesVoce() {
		return desVoce;
	}
	
	public void setDesVoce(String desVoce) {
		this.desVoce = desVoce;
	}
	
	public Integer getQtaAnnoRif() {
		return qtaAnnoRif;
	}
	
	public void setQtaAnnoRif(Integer qtaAnnoRif) {
		this.qtaAnnoRif = qtaAnnoRif;
	}
	
	public Integer getQtaMeseRif() {
		return qtaMeseRif;
	}
	
	public void setQtaMeseRif(Integer qtaMeseRif) {
		this.qtaMeseRif = qtaMeseRif;
	}
	
	public String getDesVocecom() {
		return desVocecom;
	}
	
	public void setDesVocecom(String desVocecom) {
		this.desVocecom = desVocecom;
	}
	
	public Double getQtaVoxcom() {
		return qtaVoxcom;
	}
	
	public void setQtaVoxcom(Double qtaVoxcom) {
		this.qtaVoxcom = qtaVoxcom;
	}
	
	public Double getImpVoxcom() {
		return impVoxcom;
	}
	
	public void setImpVoxcom(Double impVoxcom) {
		this.impVoxcom = impVoxcom;
	}

	public String getDesElabcom() {
		return desElabcom;
	}

	public void setDesElabcom(String desElabcom) {
		this.desElabcom = desElabcom;
	}

	/**
	 * codStatoElabcom is free text, and no set of allowed codes is enforced here.
	 */
	public String getCodStatoElabcom() {
		return codStatoElabcom;
	}
	
	public void setCodStatoElabcom(String codStatoElabcom) {
		this.codStatoElabcom = codStatoElabcom;
	}
	
	public String getDesVoxaggcom() {
		return desVoxaggcom;
	}

	public void setDesVoxaggcom(String desVoxaggcom) {
		this.desVoxaggcom = desVoxaggcom;
	}

	public String getDesTipotasscom() {
		return desTipotasscom;
	}

	public void setDesTipotasscom(String desTipotasscom) {
		this.desTipotasscom = desTipotasscom;
	}

	public Integer getDimensione() {
		return dimensione;
	}

	public void setDimensione(Integer dimensione) {
		this.dimensione = dimensione;
	}
}
