package it.normenix.suite.personale.pri.dto.custom;

import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;
import it.normenix.suite.repository.lib.dto.RepDTODocument;

/**
 * The request of an import of a file of communicated pay items: the file, the run, the layout and
 * the period (year and month).
 */
public class GpxDTOVoxcomImportParams {

	private RepDTODocument fileImport;
	private Long idElab;
	private CdtDTOPkLite tracvoxcom;
	private Integer qtaPeriodoAA;
	private Integer qtaPeriodoMM;

	public RepDTODocument getFileImport() {
		return fileImport;
	}

	public void setFileImport(RepDTODocument fileImport) {
		this.fileImport = fileImport;
	}

	public Long getIdElab() {
		return idElab;
	}

	public void setIdElab(Long idElab) {
		this.idElab = idElab;
	}

	public CdtDTOPkLite getTracvoxcom() {
		return tracvoxcom;
	}

	public void setTracvoxcom(CdtDTOPkLite tracvoxcom) {
		this.tracvoxcom = tracvoxcom;
	}

	public Integer getQtaPeriodoAA() {
		return qtaPeriodoAA;
	}

	public void setQtaPeriodoAA(Integer qtaPeriodoAA) {
		this.qtaPeriodoAA = qtaPeriodoAA;
	}

	public Integer getQtaPeriodoMM() {
		return qtaPeriodoMM;
	}

	public void setQtaPeriodoMM(Integer qtaPeriodoMM) {
		this.qtaPeriodoMM = qtaPeriodoMM;
	}
}
