package it.normenix.suite.personale.pri.dto;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;

import java.util.Date;

/**
 * A row of a file of communicated pay items as an import process read it: its process, file and
 * outcome, the relationship it names and the one computed, the justification, kind of work line
 * and span.
 */
public class GpxDTOFilevoxcom extends CdtDTOLogBase {

	private Integer idProcesso;
	private String desFile;
	private String codEsito;
	private CdtDTOPkLite raplav;
	private CdtDTOPkLite raplavCompute;
	private CdtDTOPkLite giustif;
	private CdtDTOPkLite tplinealav;
	private Date dtaInizio;
	private Date dtaFine;

	public Integer getIdProcesso() {
		return idProcesso;
	}

	public void setIdProcesso(Integer idProcesso) {
		this.idProcesso = idProcesso;
	}

	public String getDesFile() {
		return desFile;
	}

	public void setDesFile(String desFile) {
		this.desFile = desFile;
	}

	public String getCodEsito() {
		return codEsito;
	}

	public void setCodEsito(String codEsito) {
		this.codEsito = codEsito;
	}

	public CdtDTOPkLite getRaplav() {
		return raplav;
	}

	public void setRaplav(CdtDTOPkLite raplav) {
		this.raplav = raplav;
	}

	public CdtDTOPkLite getRaplavCompute() {
		return raplavCompute;
	}

	public void setRaplavCompute(CdtDTOPkLite raplavCompute) {
		this.raplavCompute = raplavCompute;
	}

	public CdtDTOPkLite getGiustif() {
		return giustif;
	}

	public void setGiustif(CdtDTOPkLite giustif) {
		this.giustif = giustif;
	}

	public CdtDTOPkLite getTplinealav() {
		return tplinealav;
	}

	public void setTplinealav(CdtDTOPkLite tplinealav) {
		this.tplinealav = tplinealav;
	}

	public Date getDtaInizio() {
		return dtaInizio;
	}

	public void setDtaInizio(Date dtaInizio) {
		this.dtaInizio = dtaInizio;
	}

	public Date getDtaFine() {
		return dtaFine;
	}

	public void setDtaFine(Date dtaFine) {
		this.dtaFine = dtaFine;
	}
}
