/*
 * Page fields come from GpxDTOPaginazione; the rest are plain fields with no logic, and nothing
 * here checks that the filled fields match typeLoad, so a reader must decide from typeLoad which
 * ones to use.
 */
package it.normenix.suite.core.personale.lib.dto;

import it.normenix.suite.core.personale.lib.dto.custom.GpxDTOPaginazione;

import java.util.List;

/**
 * The filter of the pay slips' workbench, with its grid's page: the runs chosen in its tree, how they were chosen (T: the
 * tree, F: the search, which adds the employee's fields), the entity, pay group, contract and group of personnel, and where
 * the pay slips are shown from.
 */
public class GpxDTOGestCed extends GpxDTOPaginazione {

	/**
	 * Keys of the runs picked in the tree; null until set, and the getter hands back this very
	 * list.
	 */
	private List<Long> lstElabTree;
	/**
	 * A string code, not an enum, so any value can be set; only T and F are described.
	 */
	private String typeLoad;
	/**
	 * Despite the cod prefix this holds a Long key, like the other ids below.
	 */
	private Long codEnte;
	private Long idGruppoPaga;
	private Long idContratto;
	private Long idGruppiPersone;
	private Long identificativo;
	/**
	 * Integer, so it stays null when not given.
	 */
	private Integer matricola;
	private String cognome;
	private String nome;
	private String codFiscale;
	private String daVisualizzare;
	/**
	 * Primitive boolean, unlike the boxed fields: false until set and never null. Its accessors
	 * are getIsGestioneCedolino and setIsGestioneCedolino, so bean tools see the property as
	 * isGestioneCedolino.
	 */
	private boolean isGestioneCedolino;

	public List<Long> getLstElabTree() {
		return lstElabTree;
	}

	public void setLstElabTree(List<Long> lstElabTree) {
		this.lstElabTree = lstElabTree;
	}

	public String getTypeLoad() {
		return typeLoad;
	}

	public void setTypeLoad(String typeLoad) {
		this.typeLoad = typeLoad;
	}

	public Long getCodEnte() {
		return codEnte;
	}

	public void setCodEnte(Long codEnte) {
		this.codEnte = codEnte;
	}

	public Long getIdGruppoPaga() {
		return idGruppoPaga;
	}

	public void setIdGruppoPaga(Long idGruppoPaga) {
		this.idGruppoPaga = idGruppoPaga;
	}

	public Long getIdContratto() {
		return idContratto;
	}

	public void setIdContratto(Long idContratto) {
		this.idContratto = idContratto;
	}

	public Long getIdGruppiPersone() {
		return idGruppiPersone;
	}

	public void setIdGruppiPersone(Long idGruppiPersone) {
		this.idGruppiPersone = idGruppiPersone;
	}

	public Long getIdentificativo() {
		return identificativo;
	}

	public void setIdentificativo(Long identificativo) {
		this.identificativo = identificativo;
	}

	public Integer getMatricola() {
		return matricola;
	}

	public void setMatricola(Integer matricola) {
		this.matricola = matricola;
	}

	public String getCognome() {
		return cognome;
	}

	public void setCognome(String cognome) {
		this.cognome = cognome;
	}

	public String getNome() {
		return nome;
	}

	public void setNome(String nome) {
		this.nome = nome;
	}

	public String getCodFiscale() {
		return codFiscale;
	}

	public void setCodFiscale(String codFiscale) {
		this.codFiscale = codFiscale;
	}

	public String getDaVisualizzare() {
		return daVisualizzare;
	}

	public void setDaVisualizzare(String daVisualizzare) {
		this.daVisualizzare = daVisualizzare;
	}

	public boolean getIsGestioneCedolino() {
		return isGestioneCedolino;
	}

	public void setIsGestioneCedolino(boolean isGestioneCedolino) {
		this.isGestioneCedolino = isGestioneCedolino;
	}
}
