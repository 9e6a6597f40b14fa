/*
 * Bundles the search criteria into one mutable bean, with each criterion a private field behind a
 * plain accessor and no validation. Single-valued criteria are scalars, and multi-valued ones are
 * arrays. A setter stores the caller's array reference and a getter returns that same reference,
 * so editing an array after setting it changes the filter too. Nothing here checks that the date
 * spans are ordered, or that the person arrays agree in length.
 */
package it.normenix.suite.personale.pri.dto;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;

import java.util.Date;

/** The search of the data for the pay slips' calculation of the events: the entity, the span of the dates from which they are computed (when asked), whether the computation is over, the span of their periods, the periods' state, the runs that closed them (when asked), the justifications and the persons (register key, name, surname, tax code, serial number). */
public class GpxDTOFiltrocalccedeveass extends CdtDTOLogBase {

	private CdtDTOPkLite enteaz;
	/**
	 * The switch for the span of calculation dates; the setters do not clear dtaDalCalc and
	 * dtaAlCalc when it is false or null, so whether the dates count depends on reading this flag.
	 */
	private Boolean flgUseDtaIniCalc;
	private Date dtaDalCalc;
	private Date dtaAlCalc;
	private Boolean flgFinecompute;
	/**
	 * Nothing checks that dtaInizioPer is not after dtaFinePer; either may be null, leaving that
	 * side of the span open or unset.
	 */
	private Date dtaInizioPer;
	private Date dtaFinePer;
	private String cmbCodStatoperev;
	/**
	 * The switch for the list of runs in selezioneElab; as with the date flag, the array is kept
	 * whatever the flag says.
	 */
	private Boolean flgElabFiltro;
	private Long[] selezioneElab;
	/**
	 * Pkids of the justifications; null and a zero-length array are different values here, and
	 * this class does not interpret either one.
	 */
	private Long[] lstIdGiustif;
	/**
	 * The five person arrays are separate fields: nothing makes them the same length or aligns
	 * their indices, so a filter with three identifiers and two names is accepted exactly as set.
	 */
	private Long[] identificativoPersona;
	private String[] nomePersona;
	private String[] cognomePersona;
	private String[] codFiscPersona;
	/**
	 * Integer[] rather than int[], so single serial numbers inside the array can be null.
	 */
	private Integer[] matricolaPersona;

	public CdtDTOPkLite getEnteaz() {
		return enteaz;
	}

	public void setEnteaz(CdtDTOPkLite enteaz) {
		this.enteaz = enteaz;
	}

	public Boolean getFlgUseDtaIniCalc() {
		return flgUseDtaIniCalc;
	}

	public void setFlgUseDtaIniCalc(Boolean flgUseDtaIniCalc) {
		this.flgUseDtaIniCalc = flgUseDtaIniCalc;
	}

	public Date getDtaDalCalc() {
		return dtaDalCalc;
	}

	public void setDtaDalCalc(Date dtaDalCalc) {
		this.dtaDalCalc = dtaDalCalc;
	}

	public Date getDtaAlCalc() {
		return dtaAlCalc;
	}

	public void setDtaAlCalc(Date dtaAlCalc) {
		this.dtaAlCalc = dtaAlCalc;
	}

	public Boolean getFlgFinecompute() {
		return flgFinecompute;
	}

	public void setFlgFinecompute(Boolean flgFinecompute) {
		this.flgFinecompute = flgFinecompute;
	}

	public Date getDtaInizioPer() {
		return dtaInizioPer;
	}

	public void setDtaInizioPer(Date dtaInizioPer) {
		this.dtaInizioPer = dtaInizioPer;
	}

	public Date getDtaFinePer() {
		return dtaFinePer;
	}

	public void setDtaFinePer(Date dtaFinePer) {
		this.dtaFinePer = dtaFinePer;
	}

	public String getCmbCodStatoperev() {
		return cmbCodStatoperev;
	}

	public void setCmbCodStatoperev(String cmbCodStatoperev) {
		this.cmbCodStatoperev = cmbCodStatoperev;
	}

	public Boolean getFlgElabFiltro() {
		return flgElabFiltro;
	}

	public void setFlgElabFiltro(Boolean flgElabFiltro) {
		this.flgElabFiltro = flgElabFiltro;
	}

	public Long[] getSelezioneElab() {
		return selezioneElab;
	}

	public void setSelezioneElab(Long[] selezioneElab) {
		this.selezioneElab = selezioneElab;
	}

	public Long[] getLstIdGiustif() {
		return lstIdGiustif;
	}

	public void setLstIdGiustif(Long[] lstIdGiustif) {
		this.lstIdGiustif = lstIdGiustif;
	}

	public Long[] getIdentificativoPersona() {
		return identificativoPersona;
	}

	public void setIdentificativoPersona(Long[] identificativoPersona) {
		this.identificativoPersona = identificativoPersona;
	}

	public String[] getNomePersona() {
		return nomePersona;
	}

	public void setNomePersona(String[] nomePersona) {
		this.nomePersona = nomePersona;
	}

	public String[] getCognomePersona() {
		return cognomePersona;
	}

	public void setCognomePersona(String[] cognomePersona) {
		this.cognomePersona = cognomePersona;
	}

	public String[] getCodFiscPersona() {
		return codFiscPersona;
	}

	public void setCodFiscPersona(String[] codFiscPersona) {
		this.codFiscPersona = codFiscPersona;
	}

	public Integer[] getMatricolaPersona() {
		return matricolaPersona;
	}

	public void setMatricolaPersona(Integer[] matricolaPersona) {
		this.matricolaPersona = matricolaPersona;
	}
}
