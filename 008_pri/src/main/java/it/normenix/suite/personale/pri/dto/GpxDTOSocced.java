package it.normenix.suite.personale.pri.dto;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;

/**
 * A social security contribution of a pay slip, as the summaries' grids show it: its year of
 * competence, its contribution and position as text, and its amounts.
 */
public class GpxDTOSocced extends CdtDTOLogBase {

	private Integer qtaAnnocomp;
	private String desContribTot;
	private String desPosizTot;
	private Double impImponibprimo;
	private Double impImponibultimo;
	private Double impTrattenuta;
	private Double impMinimale;
	private Double maxPrc;
	private Double qtaPerminimale;
	private String codTpminimale;

	public Integer getQtaAnnocomp() { return qtaAnnocomp; }
	public void setQtaAnnocomp(Integer qtaAnnocomp) { this.qtaAnnocomp = qtaAnnocomp; }

	public String getDesContribTot() { return desContribTot; }
	public void setDesContribTot(String desContribTot) { this.desContribTot = desContribTot; }

	public String getDesPosizTot() { return desPosizTot; }
	public void setDesPosizTot(String desPosizTot) { this.desPosizTot = desPosizTot; }

	public Double getImpImponibprimo() { return impImponibprimo; }
	public void setImpImponibprimo(Double impImponibprimo) { this.impImponibprimo = impImponibprimo; }

	public Double getImpImponibultimo() { return impImponibultimo; }
	public void setImpImponibultimo(Double impImponibultimo) { this.impImponibultimo = impImponibultimo; }

	public Double getImpTrattenuta() { return impTrattenuta; }
	public void setImpTrattenuta(Double impTrattenuta) { this.impTrattenuta = impTrattenuta; }

	public Double getImpMinimale() { return impMinimale; }
	public void setImpMinimale(Double impMinimale) { this.impMinimale = impMinimale; }

	public Double getMaxPrc() { return maxPrc; }
	public void setMaxPrc(Double maxPrc) { this.maxPrc = maxPrc; }

	public Double getQtaPerminimale() { return qtaPerminimale; }
	public void setQtaPerminimale(Double qtaPerminimale) { this.qtaPerminimale = qtaPerminimale; }

	public String getCodTpminimale() { return codTpminimale; }
	public void setCodTpminimale(String codTpminimale) { this.codTpminimale = codTpminimale; }
}
