package it.normenix.suite.cop.pri.dto;

import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;

import java.util.List;

/**
 * Filter for a mass search of provvedimenti. Every field is boxed and may be null, so readers must
 * check before unboxing. A null Boolean flag is a separate state from false.
 */
public class CopIndagineMassivaProvvedimenti {

	/**
	 * @param numAnnoImpostaIni the numAnnoImpostaIni to set
	 */
	public void setNumAnnoImpostaIni(Integer numAnnoImpostaIni) {
		this.numAnnoImpostaIni = numAnnoImpostaIni;
	}
	/**
	 * @return the numAnnoImpostaIni
	 */
	public Integer getNumAnnoImpostaIni() {
		return numAnnoImpostaIni;
	}
	/**
	 * @param numAnnoImpostaFin the numAnnoImpostaFin to set
	 */
	public void setNumAnnoImpostaFin(Integer numAnnoImpostaFin) {
		this.numAnnoImpostaFin = numAnnoImpostaFin;
	}
	/**
	 * @return the numAnnoImpostaFin
	 */
	public Integer getNumAnnoImpostaFin() {
		return numAnnoImpostaFin;
	}
	/**
	 * @param tipoCanone the tipoCanone to set
	 */
	public void setTipoCanone(String tipoCanone) {
		this.tipoCanone = tipoCanone;
	}
	/**
	 * @return the tipoCanone
	 */
	public String getTipoCanone() {
		return tipoCanone;
	}
	/**
	 * @param categoria the categoria to set
	 */
	public void setCategoria(CdtDTOPkLite categoria) {
		this.categoria = categoria;
	}
	/**
	 * @return the categoria
	 */
	public CdtDTOPkLite getCategoria() {
		return categoria;
	}
	/**
	 * @param spedizione the spedizione to set
	 */
	public void setSpedizione(CdtDTOPkLite spedizione) {
		this.spedizione = spedizione;
	}
	/**
	 * @return the spedizione
	 */
	public CdtDTOPkLite getSpedizione() {
		return spedizione;
	}
	/**
	 * @param tariffa the tariffa to set
	 */
	public void setTariffa(CdtDTOPkLite tariffa) {
		this.tariffa = tariffa;
	}
	/**
	 * @return the tariffa
	 */
	public CdtDTOPkLite getTariffa() {
		return tariffa;
	}
	/**
	 * @param contribuente the contribuente to set
	 */
	public void setContribuente(CdtDTOPkLite contribuente) {
		this.contribuente = contribuente;
	}
	/**
	 * @return the contribuente
	 */
	public CdtDTOPkLite getContribuente() {
		return contribuente;
	}
	/**
	 * @param controlli the controlli to set
	 */
	public void setControlli(List<String> controlli) {
		this.controlli = controlli;
	}
	/**
	 * @return the controlli
	 */
	public List<String> getControlli() {
		return controlli;
	}
	/**
	 * @param generaAccOsa che genera accertamenti per occupazioni 
	 */
	public void setGeneraAccOsa(Boolean generaAccOsa) {
		this.generaAccOsa = generaAccOsa;
	}
	/**
	 * May return null. Unboxing it straight into a boolean throws NullPointerException.
	 */
	public Boolean getGeneraAccOsa() {
		return generaAccOsa;
	}
	
	
	/*
	 * @param generaLiq che genera liquidazioni per occupazioni 
	 */
	public void setGeneraLiq(Boolean generaLiq) {
		this.generaLiq = generaLiq;
	}
	public Boolean getGeneraLiq() {
		return generaLiq;
	}
	
	
	/*
	 * @param generaAccPub che genera accertamenti per pubblicità 
	 */
	public void setGeneraAccPub(Boolean generaAccPub) {
		this.generaAccPub = generaAccPub;
	}
	public Boolean getGeneraAccPub() {
		return generaAccPub;
	}
	
	
	
	/*
	 * @param spedizioneModal Id spedizione modal 
	 */
	public void setSpedizioneModal(CdtDTOPkLite spedizioneModal) {
		this.spedizioneModal = spedizioneModal;
	}
	public CdtDTOPkLite getSpedizioneModal() {
		return spedizioneModal;
	}
	
	
	
	
	
	
	/**
	 * The start and end years are kept separately. Nothing here checks that the start year is not
	 * after the end year.
	 */
	private Integer    numAnnoImpostaIni;
	private Integer    numAnnoImpostaFin;
	private String     tipoCanone;
	private CdtDTOPkLite categoria;
	private CdtDTOPkLite spedizione;
    private CdtDTOPkLite tariffa;
    private CdtDTOPkLite contribuente;
    private List<String> controlli;
    private Boolean generaAccOsa;
    private Boolean generaAccPub;
    private Boolean generaLiq;
    private CdtDTOPkLite spedizioneModal;
}
