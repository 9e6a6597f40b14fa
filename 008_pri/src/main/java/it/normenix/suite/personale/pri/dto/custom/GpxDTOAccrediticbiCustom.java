/*
 * Carries the parameters of a selection as plain mutable state. Each field is set and read only
 * through its own setter and getter pair, with no validation, defaults or derived values, so
 * callers may fill it in any order and nothing in this class ties one field to another.
 */
package it.normenix.suite.personale.pri.dto.custom;

import java.util.List;

public class GpxDTOAccrediticbiCustom {

	private String desElabForPrint;
	private String tipTracciato;
	private String origin;
	private String selezioneElab;
	
	private String selezioneElabDesc;

	/**
	 * This is a primitive boolean, so a new instance reads false from isGrupp until setGrupp is
	 * called, and unlike the wrapper fields it can never be null.
	 */
	private boolean grupp;

	private String tipiPag;

	/**
	 * The setter stores the caller's list reference itself, so later changes to that list show
	 * through getElabSelezionate, and a null list is accepted as is.
	 */
	private List<Long> elabSelezionate;

	/*
	 * filtro banca
	 */
	private Long idBanca;

	/**
	 * Kept as a String beside the numeric idBanca; this class does not link or check the two
	 * against each other.
	 */
	private String qualeBanca;
	
	/**
	 * 	Id raggruppamento tipi pagamento SEPA
	 */
	private String idrGrpBancheSepa;
	
	/**
	 * 	Id dell'Ente
	 */
	private Long idEnte;

	public void setDesElabForPrint(String desElabForPrint) {
		this.desElabForPrint = desElabForPrint;
	}

	public String getDesElabForPrint() {
		return desElabForPrint;
	}

	public void setTipTracciato(String tipTracciato) {
		this.tipTracciato = tipTracciato;
	}

	public String getTipTracciato() {
		return tipTracciato;
	}

	public void setSelezioneElab(String selezioneElab) {
		this.selezioneElab = selezioneElab;
	}

	public String getSelezioneElab() {
		return selezioneElab;
	}

	public void setSelezioneElabDesc(String selezioneElabDesc) {
		this.selezioneElabDesc = selezioneElabDesc;
	}

	public String getSelezioneElabDesc() {
		return selezioneElabDesc;
	}

	public void setTipiPag(String tipiPag) {
		this.tipiPag = tipiPag;
	}

	public String getTipiPag() {
		return tipiPag;
	}

	public void setElabSelezionate(List<Long> elabSelezionate) {
		this.elabSelezionate = elabSelezionate;
	}

	public List<Long> getElabSelezionate() {
		return elabSelezionate;
	}

	public void setIdBanca(Long idBanca) {
		this.idBanca = idBanca;
	}

	public Long getIdBanca() {
		return idBanca;
	}

	public void setQualeBanca(String qualeBanca) {
		this.qualeBanca = qualeBanca;
	}

	public String getQualeBanca() {
		return qualeBanca;
	}
	
	public void setIdrGrpBancheSepa(String idrGrpBancheSepa) {
		this.idrGrpBancheSepa = idrGrpBancheSepa;
	}

	public String getIdrGrpBancheSepa() {
		return idrGrpBancheSepa;
	}
	
	public void setIdEnte(Long idEnte) {
		this.idEnte = idEnte;
	}

	public Long getIdEnte() {
		return idEnte;
	}

	public void setGrupp(boolean grupp) {
		this.grupp = grupp;
	}

	public boolean isGrupp() {
		return grupp;
	}

	public void setOrigin(String origin) {
		this.origin = origin;
	}

	public String getOrigin() {
		return origin;
	}
}
