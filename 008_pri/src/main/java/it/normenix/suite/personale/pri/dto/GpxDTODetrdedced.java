package it.normenix.suite.personale.pri.dto;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;

/**
 * A deduction or allowance of a pay slip's taxation, as the summaries' grids show it: its taxation,
 * its nature as text, its quantity and amount.
 */
public class GpxDTODetrdedced extends CdtDTOLogBase {

	private GpxDTOFisced fisced;
	private String desNaturaone;
	private Double qtaTotGg;
	private Double impImporto;

	public GpxDTOFisced getFisced() { return fisced; }
	public void setFisced(GpxDTOFisced fisced) { this.fisced = fisced; }

	public String getDesNaturaone() { return desNaturaone; }
	public void setDesNaturaone(String desNaturaone) { this.desNaturaone = desNaturaone; }

	public Double getQtaTotGg() { return qtaTotGg; }
	public void setQtaTotGg(Double qtaTotGg) { this.qtaTotGg = qtaTotGg; }

	public Double getImpImporto() { return impImporto; }
	public void setImpImporto(Double impImporto) { this.impImporto = impImporto; }

	/** The deduction of the year's tables that it applies, its kind, code and family members. */
	private CdtDTOPkLite detrded;
	private String codTpdetrded;
	private String codDetrded;
	private Double qtaFam;

	public CdtDTOPkLite getDetrded() { return detrded; }
	public void setDetrded(CdtDTOPkLite detrded) { this.detrded = detrded; }

	public String getCodTpdetrded() { return codTpdetrded; }
	public void setCodTpdetrded(String codTpdetrded) { this.codTpdetrded = codTpdetrded; }

	public String getCodDetrded() { return codDetrded; }
	public void setCodDetrded(String codDetrded) { this.codDetrded = codDetrded; }

	public Double getQtaFam() { return qtaFam; }
	public void setQtaFam(Double qtaFam) { this.qtaFam = qtaFam; }
}
