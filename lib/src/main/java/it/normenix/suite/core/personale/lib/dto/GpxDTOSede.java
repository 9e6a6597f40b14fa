package it.normenix.suite.core.personale.lib.dto;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;

import java.util.Date;

/**
 * A site of an entity of the personnel: its code and description, its address (accessi) and town, the period it is
 * valid in, and whether it is the registered office (sede legale) or the legal seat (sede giuridica).
 */
public class GpxDTOSede extends CdtDTOLogBase {

	private CdtDTOPkLite enteaz;
	private String codSede;
	private String desSede;
	private CdtDTOPkLite accessi;
	private CdtDTOPkLite comune;
	private Date dataInizio;
	private Date dataFine;
	private Boolean flgSedegiur;
	private Boolean flgSedelegale;

	public CdtDTOPkLite getEnteaz() {
		return enteaz;
	}

	public void setEnteaz(CdtDTOPkLite enteaz) {
		this.enteaz = enteaz;
	}

	public String getCodSede() {
		return codSede;
	}

	public void setCodSede(String codSede) {
		this.codSede = codSede;
	}

	public String getDesSede() {
		return desSede;
	}

	public void setDesSede(String desSede) {
		this.desSede = desSede;
	}

	public CdtDTOPkLite getAccessi() {
		return accessi;
	}

	public void setAccessi(CdtDTOPkLite accessi) {
		this.accessi = accessi;
	}

	public CdtDTOPkLite getComune() {
		return comune;
	}

	public void setComune(CdtDTOPkLite comune) {
		this.comune = comune;
	}

	public Date getDataInizio() {
		return dataInizio;
	}

	public void setDataInizio(Date dataInizio) {
		this.dataInizio = dataInizio;
	}

	public Date getDataFine() {
		return dataFine;
	}

	public void setDataFine(Date dataFine) {
		this.dataFine = dataFine;
	}

	public Boolean getFlgSedegiur() {
		return flgSedegiur;
	}

	public void setFlgSedegiur(Boolean flgSedegiur) {
		this.flgSedegiur = flgSedegiur;
	}

	public Boolean getFlgSedelegale() {
		return flgSedelegale;
	}

	public void setFlgSedelegale(Boolean flgSedelegale) {
		this.flgSedelegale = flgSedelegale;
	}
}
