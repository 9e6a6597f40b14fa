package it.normenix.suite.personale.pri.dto;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;

import java.util.Date;

/** An edition of a training course: its course, dates, kind of participation and place. */
public class GpxDTOCfedizione extends CdtDTOLogBase {

	private CdtDTOPkLite cfcorso;
	private Date dtaInizio;
	private Date dtaFine;
	private CdtDTOPkLite cftppart;
	private CdtDTOPkLite cfluogoform;
	private CdtDTOPkLite teraccessi;

	public CdtDTOPkLite getCfcorso() {
		return cfcorso;
	}

	public void setCfcorso(CdtDTOPkLite cfcorso) {
		this.cfcorso = cfcorso;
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

	public CdtDTOPkLite getCftppart() {
		return cftppart;
	}

	public void setCftppart(CdtDTOPkLite cftppart) {
		this.cftppart = cftppart;
	}

	public CdtDTOPkLite getCfluogoform() {
		return cfluogoform;
	}

	public void setCfluogoform(CdtDTOPkLite cfluogoform) {
		this.cfluogoform = cfluogoform;
	}

	public CdtDTOPkLite getTeraccessi() {
		return teraccessi;
	}

	public void setTeraccessi(CdtDTOPkLite teraccessi) {
		this.teraccessi = teraccessi;
	}
}
