/*
 * Plain holder of search conditions grouped by the code's own comments. Person fields (matricola,
 * surname, name, fiscal code) sit next to an organigramma reference with a children switch. A
 * metaval type with its list of values and the rapporto di lavoro types come after them. There is
 * no logic here: every field starts null, and setters store values as given, so each consumer
 * decides what a null or an empty list means.
 */
package it.normenix.suite.presenzeassenze.pri.dto.custom;

import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;

import java.util.List;

public class KrnDTOPersRaplavMetaUOCustom {

	
	/**
	 * Boxed types throughout let null mean "condition not set", unlike a primitive that would
	 * default to 0.
	 */
	private Long pkid;

	//condizioni su group: persraplav
	private Integer edtMatricola;
	private String edtCognome;
	private String edtNome;		
	private String edtCodFisc;		
	
	private CdtDTOPkLite ctlOrganigramma;
	/**
	 * Kept as a String rather than a boolean, so its accepted values are whatever the code reading
	 * it compares against.
	 */
	private String cbFiglie;
	
	//condizioni su group: metaval
	private  Integer cmbTpMetaFiltro;
	private List<Long> listMetaval;

	/**
	 * Two separate lists, one of ids and one of codes; no code keeps them aligned or the same
	 * size.
	 */
	private List<Long> listTpRapLav;
	private List<String> listTpRapLavCodTiporl;
		
	

	public void setPkid(Long pkid) {
		this.pkid = pkid;
	}

	public Long getPkid() {
		return pkid;
	}

	public void setEdtMatricola(Integer edtMatricola) {
		this.edtMatricola = edtMatricola;
	}

	public Integer getEdtMatricola() {
		return edtMatricola;
	}

	public void setEdtCognome(String edtCognome) {
		this.edtCognome = edtCognome;
	}

	public String getEdtCognome() {
		return edtCognome;
	}

	public void setEdtNome(String edtNome) {
		this.edtNome = edtNome;
	}

	public String getEdtNome() {
		return edtNome;
	}

	public void setEdtCodFisc(String edtCodFisc) {
		this.edtCodFisc = edtCodFisc;
	}

	public String getEdtCodFisc() {
		return edtCodFisc;
	}

	public void setCtlOrganigramma(CdtDTOPkLite ctlOrganigramma) {
		this.ctlOrganigramma = ctlOrganigramma;
	}

	public CdtDTOPkLite getCtlOrganigramma() {
		return ctlOrganigramma;
	}

	public void setCbFiglie(String cbFiglie) {
		this.cbFiglie = cbFiglie;
	}

	public String getCbFiglie() {
		return cbFiglie;
	}

	public void setCmbTpMetaFiltro(Integer cmbTpMetaFiltro) {
		this.cmbTpMetaFiltro = cmbTpMetaFiltro;
	}

	public Integer getCmbTpMetaFiltro() {
		return cmbTpMetaFiltro;
	}

	public void setListMetaval(List<Long> listMetaval) {
		this.listMetaval = listMetaval;
	}

	public List<Long> getListMetaval() {
		return listMetaval;
	}

	public void setListTpRapLav(List<Long> listTpRapLav) {
		this.listTpRapLav = listTpRapLav;
	}

	public List<Long> getListTpRapLav() {
		return listTpRapLav;
	}



	public void setListTpRapLavCodTiporl(List<String> listTpRapLavCodTiporl) {
		this.listTpRapLavCodTiporl = listTpRapLavCodTiporl;
	}

	public List<String> getListTpRapLavCodTiporl() {
		return listTpRapLavCodTiporl;
	}

}
