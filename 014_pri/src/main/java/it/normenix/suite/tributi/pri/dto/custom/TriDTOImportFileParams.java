/*
 * Holds a projectName, a list of uploaded documents, and several ids and codes as plain fields.
 * Nothing here checks that these ids match the entries listed by TriDTOImportFileConfig.
 */
package it.normenix.suite.tributi.pri.dto.custom;

import it.normenix.suite.repository.lib.dto.RepDTODocument;

import java.util.List;

public class TriDTOImportFileParams {
	
	private String projectName;
	/**
	 * upload is a list, so one instance can carry several documents, an empty list or null.
	 */
	private List<RepDTODocument> upload;
	/**
	 * The Long ids are wrappers, so an unset value reads as null rather than zero.
	 */
	private Long tipoFonteDati;
	private Long tipoPagamento;
	private Long operazione;
	/**
	 * tipoEsecuzione is a String here, while TriDTOImportFileConfig holds tipiEsecuzione as
	 * CdtDTOPkLite entries, so the two do not share a type.
	 */
	private String tipoEsecuzione;
	private Integer tipoTracciato;
	private Long pkidComune;
	/**
	 * sostituisci is an Integer rather than a boolean, so it can hold null or any number.
	 */
	private Integer sostituisci;

	public void setProjectName(String projectName) {
		this.projectName = projectName;
	}

	public String getProjectName() {
		return projectName;
	}

	public void setUpload(List<RepDTODocument> upload) {
		this.upload = upload;
	}

	public List<RepDTODocument> getUpload() {
		return upload;
	}

	public void setTipoFonteDati(Long tipoFonteDati) {
		this.tipoFonteDati = tipoFonteDati;
	}

	public Long getTipoFonteDati() {
		return tipoFonteDati;
	}

	public void setTipoPagamento(Long tipoPagamento) {
		this.tipoPagamento = tipoPagamento;
	}

	public Long getTipoPagamento() {
		return tipoPagamento;
	}

	public void setOperazione(Long operazione) {
		this.operazione = operazione;
	}

	public Long getOperazione() {
		return operazione;
	}

	public void setTipoEsecuzione(String tipoEsecuzione) {
		this.tipoEsecuzione = tipoEsecuzione;
	}

	public String getTipoEsecuzione() {
		return tipoEsecuzione;
	}

	public void setTipoTracciato(Integer tipoTracciato) {
		this.tipoTracciato = tipoTracciato;
	}

	public Integer getTipoTracciato() {
		return tipoTracciato;
	}

	public void setPkidComune(Long pkidComune) {
		this.pkidComune = pkidComune;
	}

	public Long getPkidComune() {
		return pkidComune;
	}

	public void setSostituisci(Integer sostituisci) {
		this.sostituisci = sostituisci;
	}

	public Integer getSostituisci() {
		return sostituisci;
	}
}
