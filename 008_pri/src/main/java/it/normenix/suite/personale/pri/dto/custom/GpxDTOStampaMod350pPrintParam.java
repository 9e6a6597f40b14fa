/*
 * Carries the inputs of a Mod350p print run: whether to archive files, a simulation date, a model
 * id, an entity id and the rows to print.
 */
package it.normenix.suite.personale.pri.dto.custom;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;
import it.normenix.suite.core.personale.lib.dto.custom.GpxDTORaplavRow;

import java.util.Date;
import java.util.List;

public class GpxDTOStampaMod350pPrintParam extends CdtDTOLogBase {

	/**
	 * The field starts as FALSE and is only set through a primitive boolean, so isArchiviaFiles
	 * never unboxes null.
	 */
	private Boolean archiviaFiles = Boolean.FALSE;

	private Date dataSimulazione;
	private Long idModello;
	/**
	 * The list starts empty, so getListRaplavRow returns a list rather than null until
	 * setListRaplavRow replaces it; the setter keeps the caller's own list.
	 */
	private List<GpxDTORaplavRow> listRaplavRow =  new java.util.ArrayList<GpxDTORaplavRow>(0);
	private Long idEnte;

	/**
	 * @param archiviaFiles the archiviaFiles to set
	 */
	public void setArchiviaFiles(boolean archiviaFiles) {
		this.archiviaFiles = archiviaFiles;
	}
	/**
	 * @return the archiviaFiles
	 */
	public boolean isArchiviaFiles() {
		return archiviaFiles;
	}

	/**
	 * @param dataSimulazione the dataSimulazione to set
	 */
	public void setDataSimulazione(Date dataSimulazione) {
		this.dataSimulazione = dataSimulazione;
	}
	/**
	 * @return the dataSimulazione
	 */
	public Date getDataSimulazione() {
		return dataSimulazione;
	}

	public void setListRaplavRow(List<GpxDTORaplavRow> listaRapLav) {
		this.listRaplavRow = listaRapLav;
	}
	public List<GpxDTORaplavRow> getListRaplavRow() {
		return listRaplavRow;
	}

	public void setIdModello(Long idModello) {
		this.idModello = idModello;
	}
	public Long getIdModello() {
		return idModello;
	}

	public void setIdEnte(Long idEnte) {
		this.idEnte = idEnte;
	}
	public Long getIdEnte() {
		return idEnte;
	}

}
