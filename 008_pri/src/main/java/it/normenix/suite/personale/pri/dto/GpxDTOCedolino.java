package it.normenix.suite.personale.pri.dto;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;

import java.util.Date;

/**
 * A pay slip of an employment relationship in a payroll run: its state, date, the progressive numbers and date of its
 * INAIL validation, where it is shown from, and the text a grid shows for it (value).
 */
public class GpxDTOCedolino extends CdtDTOLogBase {

	private CdtDTOPkLite elab;
	private CdtDTOPkLite raplav;
	private String codStato;
	private Date dtaElab;
	private Integer numProgrvidini;
	private Integer numProgrvidfin;
	private Date dtaVid;
	private String visFromMenu;
	private String value;

	public CdtDTOPkLite getElab() {
		return elab;
	}

	public void setElab(CdtDTOPkLite elab) {
		this.elab = elab;
	}

	public CdtDTOPkLite getRaplav() {
		return raplav;
	}

	public void setRaplav(CdtDTOPkLite raplav) {
		this.raplav = raplav;
	}

	public String getCodStato() {
		return codStato;
	}

	public void setCodStato(String codStato) {
		this.codStato = codStato;
	}

	public Date getDtaElab() {
		return dtaElab;
	}

	public void setDtaElab(Date dtaElab) {
		this.dtaElab = dtaElab;
	}

	public Integer getNumProgrvidini() {
		return numProgrvidini;
	}

	public void setNumProgrvidini(Integer numProgrvidini) {
		this.numProgrvidini = numProgrvidini;
	}

	public Integer getNumProgrvidfin() {
		return numProgrvidfin;
	}

	public void setNumProgrvidfin(Integer numProgrvidfin) {
		this.numProgrvidfin = numProgrvidfin;
	}

	public Date getDtaVid() {
		return dtaVid;
	}

	public void setDtaVid(Date dtaVid) {
		this.dtaVid = dtaVid;
	}

	public String getVisFromMenu() {
		return visFromMenu;
	}

	public void setVisFromMenu(String visFromMenu) {
		this.visFromMenu = visFromMenu;
	}

	public String getValue() {
		return value;
	}

	public void setValue(String value) {
		this.value = value;
	}
}
