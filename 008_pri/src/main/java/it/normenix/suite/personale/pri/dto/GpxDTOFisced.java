/*
 * Splits into two groups of fields with one-line accessors: the amounts shown in the summaries,
 * and the references and texts edited on the manual workbench. Every value is stored exactly as
 * given, and no accessor computes one amount from another. The deductions are attached as an array
 * of GpxDTODetrdedced.
 */
package it.normenix.suite.personale.pri.dto;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;

/**
 * The fiscal amounts of a pay slip by taxation, as the summaries' grids show them: the year, the
 * taxation as text, its amounts and its rate.
 */
public class GpxDTOFisced extends CdtDTOLogBase {

	private Integer qtaAnno;
	private String desTassazTot;
	private Double impImponibile;
	private Double impImponibnetto;
	/**
	 * Gross tax, deduction and net tax are independent: nothing sets impImpostanetta to
	 * impImpostalorda minus impDetrazione, so with 500.0 and 120.0 the net stays whatever was
	 * stored, not 380.0.
	 */
	private Double impImpostalorda;
	private Double impDetrazione;
	private Double impImpostanetta;
	/**
	 * No range or scale is enforced on the rate, and it is not derived from the amounts.
	 */
	private Double prcTaxTot;
	private Double impImpostadovuta;

	public Integer getQtaAnno() { return qtaAnno; }
	public void setQtaAnno(Integer qtaAnno) { this.qtaAnno = qtaAnno; }

	public String getDesTassazTot() { return desTassazTot; }
	public void setDesTassazTot(String desTassazTot) { this.desTassazTot = desTassazTot; }

	public Double getImpImponibile() { return impImponibile; }
	public void setImpImponibile(Double impImponibile) { this.impImponibile = impImponibile; }

	public Double getImpImponibnetto() { return impImponibnetto; }
	public void setImpImponibnetto(Double impImponibnetto) { this.impImponibnetto = impImponibnetto; }

	public Double getImpImpostalorda() { return impImpostalorda; }
	public void setImpImpostalorda(Double impImpostalorda) { this.impImpostalorda = impImpostalorda; }

	public Double getImpDetrazione() { return impDetrazione; }
	public void setImpDetrazione(Double impDetrazione) { this.impDetrazione = impDetrazione; }

	public Double getImpImpostanetta() { return impImpostanetta; }
	public void setImpImpostanetta(Double impImpostanetta) { this.impImpostanetta = impImpostanetta; }

	public Double getPrcTaxTot() { return prcTaxTot; }
	public void setPrcTaxTot(Double prcTaxTot) { this.prcTaxTot = prcTaxTot; }

	public Double getImpImpostadovuta() { return impImpostadovuta; }
	public void setImpImpostadovuta(Double impImpostadovuta) { this.impImpostadovuta = impImpostadovuta; }

	/** Its pay slip, local taxation and kind, and its deductions, as the manual workbench of the pay slip edits them. */
	private CdtDTOPkLite cedolino;
	private CdtDTOPkLite tassloc;
	/**
	 * The tipotass reference and the codTipotass and desTipotass texts are independent, so
	 * changing one leaves the others stale.
	 */
	private CdtDTOPkLite tipotass;
	private String codTipotass;
	private String desTipotass;
	/**
	 * Boxed, so null is possible besides true and false.
	 */
	private Boolean flgAcconto;
	/**
	 * The setter stores the array reference as it is and does not set each element's fisced back
	 * to this object; a caller that needs that link sets it itself.
	 */
	private GpxDTODetrdedced[] arrayDettDetrdedced;

	public CdtDTOPkLite getCedolino() { return cedolino; }
	public void setCedolino(CdtDTOPkLite cedolino) { this.cedolino = cedolino; }

	public CdtDTOPkLite getTassloc() { return tassloc; }
	public void setTassloc(CdtDTOPkLite tassloc) { this.tassloc = tassloc; }

	public CdtDTOPkLite getTipotass() { return tipotass; }
	public void setTipotass(CdtDTOPkLite tipotass) { this.tipotass = tipotass; }

	public String getCodTipotass() { return codTipotass; }
	public void setCodTipotass(String codTipotass) { this.codTipotass = codTipotass; }

	public String getDesTipotass() { return desTipotass; }
	public void setDesTipotass(String desTipotass) { this.desTipotass = desTipotass; }

	public Boolean getFlgAcconto() { return flgAcconto; }
	public void setFlgAcconto(Boolean flgAcconto) { this.flgAcconto = flgAcconto; }

	public GpxDTODetrdedced[] getArrayDettDetrdedced() { return arrayDettDetrdedced; }
	public void setArrayDettDetrdedced(GpxDTODetrdedced[] arrayDettDetrdedced) { this.arrayDettDetrdedced = arrayDettDetrdedced; }
}
