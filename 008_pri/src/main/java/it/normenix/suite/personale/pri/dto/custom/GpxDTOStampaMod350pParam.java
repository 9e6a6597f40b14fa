/*
 * Collects the parameters for loading Mod350p data: an entity, a date range, the load type, a list
 * of GpxDTOTprlav entries and the data of a single person. Each setter stores its value as given,
 * with no cross-field check such as the order of the two dates or typeLoad against the personal
 * data.
 */
package it.normenix.suite.personale.pri.dto.custom;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;
import it.normenix.suite.core.personale.lib.dto.GpxDTOTprlav;

import java.util.Date;
import java.util.List;

public class GpxDTOStampaMod350pParam extends CdtDTOLogBase {
//CHECKSTYLE:OFF
	private CdtDTOPkLite ente;
	private Date dataInizio;
	private Date dataFine;
	private String typeLoad;	//A: individuale, B: di gruppo
	/**
	 * The list is held by reference and is null until set; flgAllRaplav is a separate switch, and
	 * setting it neither clears nor fills this list.
	 */
	private List<GpxDTOTprlav> listTpraplav;
	private boolean flgAllRaplav;
	//dati anagrafici
	private Long pkIdAnagUnica;
	private Integer matricola;
	private String nominativo;
	private Date simCessaz;

	public void setEnte(CdtDTOPkLite ente) {
		this.ente = ente;
	}
	public CdtDTOPkLite getEnte() {
		return ente;
	}

	public void setDataInizio(Date dataInizio) {
		this.dataInizio = dataInizio;
	}
	public Date getDataInizio() {
		return dataInizio;
	}

	public void setDataFine(Date dataFine) {
		this.dataFine = dataFine;
	}
	public Date getDataFine() {
		return dataFine;
	}

	public void setTypeLoad(String typeLoad) {
		this.typeLoad = typeLoad;
	}
	public String getTypeLoad() {
		return typeLoad;
	}

	public void setPkIdAnagUnica(Long pkIdAnagUnica) {
		this.pkIdAnagUnica = pkIdAnagUnica;
	}
	public Long getPkIdAnagUnica() {
		return pkIdAnagUnica;
	}

	public void setMatricola(Integer matricola) {
		this.matricola = matricola;
	}
	public Integer getMatricola() {
		return matricola;
	}

	public void setNominativo(String nominativo) {
		this.nominativo = nominativo;
	}
	public String getNominativo() {
		return nominativo;
	}
	public void setFlgAllRaplav(boolean flgAllRaplav) {
		this.flgAllRaplav = flgAllRaplav;
	}
	public boolean isFlgAllRaplav() {
		return flgAllRaplav;
	}
	public void setSimCessaz(Date simCessaz) {
		this.simCessaz = simCessaz;
	}
	public Date getSimCessaz() {
		return simCessaz;
	}
	public void setListTpraplav(List<GpxDTOTprlav> listTpraplav) {
		this.listTpraplav = listTpraplav;
	}
	public List<GpxDTOTprlav> getListTpraplav() {
		return listTpraplav;
	}
}
//CHECKSTYLE:ON
