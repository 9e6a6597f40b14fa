/*
 * Bundles the parameters for one save request: an Integer, a Date, a boolean flag, three Long ids
 * and a RepDTODocument. The accessors store and return values unchanged, and nothing checks how
 * idElabInizio and idElabFine relate to each other.
 */
package it.normenix.suite.personale.pri.dto.custom;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;
import it.normenix.suite.repository.lib.dto.RepDTODocument;

import java.util.Date;

public class GpxDTOGestvidinailSaveParams extends CdtDTOLogBase {
	private Integer numProgVid;
	private Date dataVid;
	/**
	 * This field is a primitive, so it is false when never set, while every other field is an
	 * object reference that starts null.
	 */
	private boolean flgSovrascriviVidimazione;
	private Long idEnte;
	private Long idElabInizio;
	private Long idElabFine;
	private RepDTODocument logo;

	public void setNumProgVid(Integer numProgVid) {
		this.numProgVid = numProgVid;
	}

	public Integer getNumProgVid() {
		return numProgVid;
	}

	public void setDataVid(Date dataVid) {
		this.dataVid = dataVid;
	}

	/**
	 * Returns the same Date object that was set, so mutating it also changes the value held here.
	 */
	public Date getDataVid() {
		return dataVid;
	}

	public void setFlgSovrascriviVidimazione(boolean flgSovrascriviVidimazione) {
		this.flgSovrascriviVidimazione = flgSovrascriviVidimazione;
	}

	public boolean isFlgSovrascriviVidimazione() {
		return flgSovrascriviVidimazione;
	}

	public void setIdEnte(Long idEnte) {
		this.idEnte = idEnte;
	}

	public Long getIdEnte() {
		return idEnte;
	}

	public void setIdElabInizio(Long idElabInizio) {
		this.idElabInizio = idElabInizio;
	}

	public Long getIdElabInizio() {
		return idElabInizio;
	}

	public void setIdElabFine(Long idElabFine) {
		this.idElabFine = idElabFine;
	}

	public Long getIdElabFine() {
		return idElabFine;
	}

	public void setLogo(RepDTODocument logo) {
		this.logo = logo;
	}

	public RepDTODocument getLogo() {
		return logo;
	}
}
