package it.normenix.suite.personale.pri.dto;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;
import it.normenix.suite.core.personale.lib.dto.GpxDTORaplav;

import java.util.Date;

/**
 * A pay slip of an employment relationship in a payroll run: its state, date, the progressive numbers and date of its
 * INAIL validation, where it is shown from, and the text a grid shows for it (value).
 */
public class GpxDTOCedolino extends CdtDTOLogBase {

	/** The pay slip's totals: competences, deductions, social and fiscal deductions, roundings of the previous and this pay slip, net. */
	private Double impCompetenze;
	private Double impTrattenute;
	private Double impTrsoc;
	private Double impTrfisc;
	private Double impArrprec;
	private Double impArratt;
	private Double impNetto;

	public Double getImpCompetenze() {
		return impCompetenze;
	}

	public void setImpCompetenze(Double impCompetenze) {
		this.impCompetenze = impCompetenze;
	}

	public Double getImpTrattenute() {
		return impTrattenute;
	}

	public void setImpTrattenute(Double impTrattenute) {
		this.impTrattenute = impTrattenute;
	}

	public Double getImpTrsoc() {
		return impTrsoc;
	}

	public void setImpTrsoc(Double impTrsoc) {
		this.impTrsoc = impTrsoc;
	}

	public Double getImpTrfisc() {
		return impTrfisc;
	}

	public void setImpTrfisc(Double impTrfisc) {
		this.impTrfisc = impTrfisc;
	}

	public Double getImpArrprec() {
		return impArrprec;
	}

	public void setImpArrprec(Double impArrprec) {
		this.impArrprec = impArrprec;
	}

	public Double getImpArratt() {
		return impArratt;
	}

	public void setImpArratt(Double impArratt) {
		this.impArratt = impArratt;
	}

	public Double getImpNetto() {
		return impNetto;
	}

	public void setImpNetto(Double impNetto) {
		this.impNetto = impNetto;
	}


	private CdtDTOPkLite elab;
	private GpxDTORaplav raplav;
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

	public GpxDTORaplav getRaplav() {
		return raplav;
	}

	public void setRaplav(GpxDTORaplav raplav) {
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

	/** The state of filing (A filed, P published too), its day and the day the print was last sent by e-mail. */
	private String codStatoarc;
	private Date dtaArchiviazione;
	private Date dtaInvioMail;

	public String getCodStatoarc() {
		return codStatoarc;
	}

	public void setCodStatoarc(String codStatoarc) {
		this.codStatoarc = codStatoarc;
	}

	public Date getDtaArchiviazione() {
		return dtaArchiviazione;
	}

	public void setDtaArchiviazione(Date dtaArchiviazione) {
		this.dtaArchiviazione = dtaArchiviazione;
	}

	public Date getDtaInvioMail() {
		return dtaInvioMail;
	}

	public void setDtaInvioMail(Date dtaInvioMail) {
		this.dtaInvioMail = dtaInvioMail;
	}

	/** Whether the calculation leaves the pay slip alone, whether its net goes to the heirs (D), and that net. */
	private String codBloccocalc;
	private String codEredita;
	private Double impNettoxeredi;

	public String getCodBloccocalc() {
		return codBloccocalc;
	}

	public void setCodBloccocalc(String codBloccocalc) {
		this.codBloccocalc = codBloccocalc;
	}

	public String getCodEredita() {
		return codEredita;
	}

	public void setCodEredita(String codEredita) {
		this.codEredita = codEredita;
	}

	public Double getImpNettoxeredi() {
		return impNettoxeredi;
	}

	public void setImpNettoxeredi(Double impNettoxeredi) {
		this.impNettoxeredi = impNettoxeredi;
	}
}
