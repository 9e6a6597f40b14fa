/*
 * Carries one record built around GpxDTOPerfixcom: identity fields and birth date, a period given
 * by two dates, an elab number, and linked cedolino, raplav and perfixcom objects. It also holds
 * the current selection and an error message with its flag. No method derives one field from
 * another; each accessor stores or returns a single field. Callers must therefore keep related
 * fields in step themselves.
 */
package it.normenix.suite.personale.pri.dto.custom;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;
import it.normenix.suite.core.personale.lib.dto.GpxDTORaplav;
import it.normenix.suite.personale.pri.dto.GpxDTOCedolino;
import it.normenix.suite.personale.pri.dto.GpxDTOPerfixcom;

import java.util.Date;

public class GpxDTOPerfixcomCustom extends CdtDTOLogBase {

	private Integer identificativo;
	private Integer matricola;
	private String nome;
	private String cognome;
	private Date dataNascita;
	/**
	 * elab is an Integer while idElabSelezionata is a Long; the class keeps them separate and
	 * never converts or compares them.
	 */
	private Integer elab;
	private Boolean flgSepanniprec;
	/**
	 * Nothing checks that dtaInizioper comes before dtaFineper; the setters accept any pair,
	 * including nulls.
	 */
	private Date dtaFineper;
	private Date dtaInizioper;
	private GpxDTOCedolino cedolino;
	/**
	 * raplavcom and rapLavCompute are independent GpxDTORaplav references, so setting one leaves
	 * the other as it was.
	 */
	private GpxDTORaplav raplavcom;
	/**
	 * Holds a CdtDTOPkLite, kept apart from the full perfixcom object below; setting either does
	 * not touch the other.
	 */
	private CdtDTOPkLite perFixSelezionata;
	private GpxDTORaplav rapLavCompute;;
	private Long idElabSelezionata;
	private String msgErrorOnGrid;
	/**
	 * raplavcomNominativo and raplavcomTxt are plain strings this class never derives from
	 * raplavcom, so whoever replaces raplavcom must update them too if they are meant to match.
	 */
	private String raplavcomNominativo;
	private GpxDTOPerfixcom perfixcom;
	private String raplavcomTxt;
	private String valueSelezionato;
	/**
	 * A primitive boolean, so it starts false and cannot be null, unlike the Boolean
	 * flgSepanniprec, which starts null.
	 */
	private boolean flgErrore;

	public void setIdentificativo(Integer identificativo) {
		this.identificativo = identificativo;
	}

	public Integer getIdentificativo() {
		return identificativo;
	}

	public void setMatricola(Integer matricola) {
		this.matricola = matricola;
	}

	public Integer getMatricola() {
		return matricola;
	}

	public void setNome(String nome) {
		this.nome = nome;
	}

	public String getNome() {
		return nome;
	}

	public void setCognome(String cognome) {
		this.cognome = cognome;
	}

	public String getCognome() {
		return cognome;
	}

	public void setDataNascita(Date dataNascita) {
		this.dataNascita = dataNascita;
	}

	public Date getDataNascita() {
		return dataNascita;
	}

	public void setElab(Integer elab) {
		this.elab = elab;
	}

	public Integer getElab() {
		return elab;
	}

	public void setFlgSepanniprec(Boolean flgSepanniprec) {
		this.flgSepanniprec = flgSepanniprec;
	}

	public Boolean getFlgSepanniprec() {
		return flgSepanniprec;
	}

	public void setDtaFineper(Date dtaFineper) {
		this.dtaFineper = dtaFineper;
	}

	public Date getDtaFineper() {
		return dtaFineper;
	}

	public void setDtaInizioper(Date dtaInizioper) {
		this.dtaInizioper = dtaInizioper;
	}

	public Date getDtaInizioper() {
		return dtaInizioper;
	}

	public void setCedolino(GpxDTOCedolino cedolino) {
		this.cedolino = cedolino;
	}

	public GpxDTOCedolino getCedolino() {
		return cedolino;
	}

	public void setRaplavcom(GpxDTORaplav raplavcom) {
		this.raplavcom = raplavcom;
	}

	public GpxDTORaplav getRaplavcom() {
		return raplavcom;
	}

	public void setPerFixSelezionata(CdtDTOPkLite perFixSelezionata) {
		this.perFixSelezionata = perFixSelezionata;
	}

	public CdtDTOPkLite getPerFixSelezionata() {
		return perFixSelezionata;
	}

	public void setRapLavCompute(GpxDTORaplav rapLavCompute) {
		this.rapLavCompute = rapLavCompute;
	}

	public GpxDTORaplav getRapLavCompute() {
		return rapLavCompute;
	}

	public void setIdElabSelezionata(Long idElabSelezionata) {
		this.idElabSelezionata = idElabSelezionata;
	}

	public Long getIdElabSelezionata() {
		return idElabSelezionata;
	}

	public void setMsgErrorOnGrid(String msgErrorOnGrid) {
		this.msgErrorOnGrid = msgErrorOnGrid;
	}

	public String getMsgErrorOnGrid() {
		return msgErrorOnGrid;
	}

	public void setRaplavcomNominativo(String raplavcomNominativo) {
		this.raplavcomNominativo = raplavcomNominativo;
	}

	public String getRaplavcomNominativo() {
		return raplavcomNominativo;
	}

	public void setPerfixcom(GpxDTOPerfixcom perfixcom) {
		this.perfixcom = perfixcom;
	}

	public GpxDTOPerfixcom getPerfixcom() {
		return perfixcom;
	}

	public void setRaplavcomTxt(String raplavcomTxt) {
		this.raplavcomTxt = raplavcomTxt;
	}

	public String getRaplavcomTxt() {
		return raplavcomTxt;
	}

	public void setValueSelezionato(String valueSelezionato) {
		this.valueSelezionato = valueSelezionato;
	}

	public String getValueSelezionato() {
		return valueSelezionato;
	}

	public void setFlgErrore(boolean flgErrore) {
		this.flgErrore = flgErrore;
	}

	public boolean getFlgErrore() {
		return flgErrore;
	}

}
