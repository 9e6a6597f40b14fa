/*
 * Collects a CdtDTOPkLite, a nullable Boolean flag, several code and description Strings, an
 * Integer, a List of CdtDTOPkLite and two CdtDTOPkLite arrays. Every accessor stores or returns
 * the reference unchanged, so the list and the arrays are shared with the caller rather than
 * copied.
 */
package it.normenix.suite.personale.pri.dto.custom;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;

import java.util.List;

public class GpxDTOGrpf24Custom extends CdtDTOLogBase {

	private CdtDTOPkLite enteaz;
	/**
	 * This is a Boolean wrapper, so it can be null, and unboxing it into a boolean while it is
	 * null throws NullPointerException.
	 */
	private Boolean flgElab;
	private String codTpelab; // dettaglio per tipo calcolo
	private String codSezioni; // dettaglio per tipo sezioni
	private String desGrpf24;
	private String codGrpf24; // Cod_grpf24
	/**
	 * Keys can travel both in this List and in the two arrays below, and nothing here keeps the
	 * List and the arrays in step.
	 */
	private List<CdtDTOPkLite> lstGrpDett; // lista EnteContr_Grppaga
	private Integer annoSelezionato;
	private CdtDTOPkLite[] lstFromGridContr;
	private CdtDTOPkLite[] lstFromGridGP;
	
	public void setFlgElab(Boolean flgElab) {
		this.flgElab = flgElab;
	}

	public Boolean getFlgElab() {
		return flgElab;
	}

	public void setCodTpelab(String codTpelab) {
		this.codTpelab = codTpelab;
	}

	public String getCodTpelab() {
		return codTpelab;
	}

	public void setCodSezioni(String codSezioni) {
		this.codSezioni = codSezioni;
	}

	public String getCodSezioni() {
		return codSezioni;
	}

	public void setDesGrpf24(String desGrpf24) {
		this.desGrpf24 = desGrpf24;
	}

	public String getDesGrpf24() {
		return desGrpf24;
	}

	public void setCodGrpf24(String codGrpf24) {
		this.codGrpf24 = codGrpf24;
	}

	public String getCodGrpf24() {
		return codGrpf24;
	}

	public void setLstGrpDett(List<CdtDTOPkLite> lstGrpDett) {
		this.lstGrpDett = lstGrpDett;
	}

	public List<CdtDTOPkLite> getLstGrpDett() {
		return lstGrpDett;
	}

	public void setAnnoSelezionato(Integer annoSelezionato) {
		this.annoSelezionato = annoSelezionato;
	}

	public Integer getAnnoSelezionato() {
		return annoSelezionato;
	}

  public void setEnteaz(CdtDTOPkLite enteaz) {
    this.enteaz = enteaz;
  }

  public CdtDTOPkLite getEnteaz() {
    return enteaz;
  }

  public void setLstFromGridContr(CdtDTOPkLite[] lstFromGridContr) {
    this.lstFromGridContr = lstFromGridContr;
  }

  public CdtDTOPkLite[] getLstFromGridContr() {
    return lstFromGridContr;
  }

  public void setLstFromGridGP(CdtDTOPkLite[] lstFromGridGP) {
    this.lstFromGridGP = lstFromGridGP;
  }

  public CdtDTOPkLite[] getLstFromGridGP() {
    return lstFromGridGP;
  }
}
