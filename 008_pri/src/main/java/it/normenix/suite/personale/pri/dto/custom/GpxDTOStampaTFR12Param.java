/*
 * Collects the selection for a TFR12 print: an ente, a dataInizio and dataFine pair, a typeLoad
 * string, a list of GpxDTOTprlav entries with an all-entries switch, an exclusion switch, and
 * pkIdAnagUnica, matricola and nominativo values. It only stores and returns values; nothing
 * checks that dataInizio precedes dataFine or that the fields agree with one another.
 */
package it.normenix.suite.personale.pri.dto.custom;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;
import it.normenix.suite.core.personale.lib.dto.GpxDTOTprlav;

import java.util.Date;
import java.util.List;

public class GpxDTOStampaTFR12Param extends CdtDTOLogBase{
	private CdtDTOPkLite ente;
	private Date dataInizio;
	private Date dataFine;
	private String typeLoad;
	private List<GpxDTOTprlav> listTpraplav;
	/**
	 * Primitive, so it reads false until set; it and listTpraplav are independent fields, and how
	 * a reader weighs one against the other is up to that reader.
	 */
	private boolean flgAllRaplav;

	/**
	 * These three are wrapper or reference types, each null until its setter runs.
	 */
	private Long pkIdAnagUnica;
	private Integer matricola;
	private String nominativo;

	/**
	 * The explicit false matches the Java default for boolean, so an instance that never calls
	 * setFlgEscludi15 reads false.
	 */
	private boolean flgEscludi15 = false;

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

	public void setFlgEscludi15(boolean flgEscludi15) {
		this.flgEscludi15 = flgEscludi15;
	}

	public boolean isFlgEscludi15() {
		return flgEscludi15;
	}

	public void setListTpraplav(List<GpxDTOTprlav> listTpraplav) {
		this.listTpraplav = listTpraplav;
	}

	public List<GpxDTOTprlav> getListTpraplav() {
		return listTpraplav;
	}

	public void setEnte(CdtDTOPkLite ente) {
		this.ente = ente;
	}

	public CdtDTOPkLite getEnte() {
		return ente;
	}
}
