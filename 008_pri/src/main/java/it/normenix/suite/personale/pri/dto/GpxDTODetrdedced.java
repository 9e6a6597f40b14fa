package it.normenix.suite.personale.pri.dto;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;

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
}
