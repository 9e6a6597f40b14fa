/*
 * Carries one row of data as a mutable bean: a key reference, four text codes, three integer
 * quantities, one more text code, twenty numbered Double amounts with a separate total, and two
 * boolean flags. Each property is a private field paired with a setter and a getter that store and
 * return the value as given, with no validation, conversion or derived values. The total is stored
 * on its own, so nothing here keeps it in step with the twenty numbered amounts, and whoever fills
 * the row must set it too. These fields are added on top of CdtDTOLogBase, whose constructor runs
 * first through super().
 */
package it.normenix.suite.personale.pri.dto.custom;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;

public class GpxDTOCedoloneCustom extends CdtDTOLogBase {
	/**
	 * The setter keeps the caller's object itself rather than a copy, and the getter hands back
	 * that same reference; the field is null until set.
	 */
	private CdtDTOPkLite perscedolone;
	private String codTipoele, codAttribele, codEle, desEle;
	/**
	 * Wrapper Integers start as null, not zero, so code that unboxes them in arithmetic or
	 * comparisons must check for null first or get a NullPointerException.
	 */
	private Integer qtaAnno, qtaSegnodip, qtaSegnoente;
	private String codVal;
	/**
	 * All twenty-one amounts are nullable Doubles that start as null; being binary floating point,
	 * sums of them can carry rounding error, for example 0.1 + 0.2 gives 0.30000000000000004,
	 * which matters if a total is compared for equality or shown unformatted.
	 */
	private Double impValgrp1, impValgrp2, impValgrp3, impValgrp4,
	impValgrp5, impValgrp6, impValgrp7, impValgrp8, impValgrp9, impValgrp10,
	impValgrp11, impValgrp12, impValgrp13, impValgrp14, impValgrp15,
	impValgrp16, impValgrp17, impValgrp18, impValgrp19, impValgrp20,
	impValgrpTot;
	/**
	 * These primitive booleans, unlike the wrapper fields above, default to false and can never be
	 * null, so a row built without calling their setters reads as unflagged.
	 */
	private boolean flgTotale, flgGrassetto;
	
	public GpxDTOCedoloneCustom() {
		super();
	}

	public void setPerscedolone(CdtDTOPkLite perscedolone) {
		this.perscedolone = perscedolone;
	}

	public CdtDTOPkLite getPerscedolone() {
		return perscedolone;
	}

	public void setCodTipoele(String codTipoele) {
		this.codTipoele = codTipoele;
	}

	public String getCodTipoele() {
		return codTipoele;
	}

	public void setCodAttribele(String codAttribele) {
		this.codAttribele = codAttribele;
	}

	public String getCodAttribele() {
		return codAttribele;
	}

	public void setCodEle(String codEle) {
		this.codEle = codEle;
	}

	public String getCodEle() {
		return codEle;
	}

	public void setDesEle(String desEle) {
		this.desEle = desEle;
	}

	public String getDesEle() {
		return desEle;
	}

	public void setQtaAnno(Integer qtaAnno) {
		this.qtaAnno = qtaAnno;
	}

	public Integer getQtaAnno() {
		return qtaAnno;
	}

	public void setQtaSegnodip(Integer qtaSegnodip) {
		this.qtaSegnodip = qtaSegnodip;
	}

	public Integer getQtaSegnodip() {
		return qtaSegnodip;
	}

	public void setQtaSegnoente(Integer qtaSegnoente) {
		this.qtaSegnoente = qtaSegnoente;
	}

	public Integer getQtaSegnoente() {
		return qtaSegnoente;
	}

	public void setCodVal(String codVal) {
		this.codVal = codVal;
	}

	public String getCodVal() {
		return codVal;
	}

	/**
	 * Each numbered amount setter, from here through impValgrp20, writes only its own slot; there
	 * is no indexed access, so code that walks all twenty slots has to call each accessor by name.
	 */
	public void setImpValgrp1(Double impValgrp1) {
		this.impValgrp1 = impValgrp1;
	}

	public Double getImpValgrp1() {
		return impValgrp1;
	}

	public void setImpValgrp2(Double impValgrp2) {
		this.impValgrp2 = impValgrp2;
	}

	public Double getImpValgrp2() {
		return impValgrp2;
	}

	public void setImpValgrp3(Double impValgrp3) {
		this.impValgrp3 = impValgrp3;
	}

	public Double getImpValgrp3() {
		return impValgrp3;
	}

	public void setImpValgrp4(Double impValgrp4) {
		this.impValgrp4 = impValgrp4;
	}

	public Double getImpValgrp4() {
		return impValgrp4;
	}

	public void setImpValgrp5(Double impValgrp5) {
		this.impValgrp5 = impValgrp5;
	}

	public Double getImpValgrp5() {
		return impValgrp5;
	}

	public void setImpValgrp6(Double impValgrp6) {
		this.impValgrp6 = impValgrp6;
	}

	public Double getImpValgrp6() {
		return impValgrp6;
	}

	public void setImpValgrp7(Double impValgrp7) {
		this.impValgrp7 = impValgrp7;
	}

	public Double getImpValgrp7() {
		return impValgrp7;
	}

	public void setImpValgrp8(Double impValgrp8) {
		this.impValgrp8 = impValgrp8;
	}

	public Double getImpValgrp8() {
		return impValgrp8;
	}

	public void setImpValgrp9(Double impValgrp9) {
		this.impValgrp9 = impValgrp9;
	}

	public Double getImpValgrp9() {
		return impValgrp9;
	}

	public void setImpValgrp10(Double impValgrp10) {
		this.impValgrp10 = impValgrp10;
	}

	public Double getImpValgrp10() {
		return impValgrp10;
	}

	public void setImpValgrp11(Double impValgrp11) {
		this.impValgrp11 = impValgrp11;
	}

	public Double getImpValgrp11() {
		return impValgrp11;
	}

	public void setImpValgrp12(Double impValgrp12) {
		this.impValgrp12 = impValgrp12;
	}

	public Double getImpValgrp12() {
		return impValgrp12;
	}

	public void setImpValgrp13(Double impValgrp13) {
		this.impValgrp13 = impValgrp13;
	}

	public Double getImpValgrp13() {
		return impValgrp13;
	}

	public void setImpValgrp14(Double impValgrp14) {
		this.impValgrp14 = impValgrp14;
	}

	public Double getImpValgrp14() {
		return impValgrp14;
	}

	public void setImpValgrp15(Double impValgrp15) {
		this.impValgrp15 = impValgrp15;
	}

	public Double getImpValgrp15() {
		return impValgrp15;
	}

	public void setImpValgrp16(Double impValgrp16) {
		this.impValgrp16 = impValgrp16;
	}

	public Double getImpValgrp16() {
		return impValgrp16;
	}

	public void setImpValgrp17(Double impValgrp17) {
		this.impValgrp17 = impValgrp17;
	}

	public Double getImpValgrp17() {
		return impValgrp17;
	}

	public void setImpValgrp18(Double impValgrp18) {
		this.impValgrp18 = impValgrp18;
	}

	public Double getImpValgrp18() {
		return impValgrp18;
	}

	public void setImpValgrp19(Double impValgrp19) {
		this.impValgrp19 = impValgrp19;
	}

	public Double getImpValgrp19() {
		return impValgrp19;
	}

	public void setImpValgrp20(Double impValgrp20) {
		this.impValgrp20 = impValgrp20;
	}

	public Double getImpValgrp20() {
		return impValgrp20;
	}

	/**
	 * Stores the total exactly as passed; it is not recomputed from impValgrp1 to impValgrp20, so
	 * changing any numbered amount afterwards leaves this value unchanged.
	 */
	public void setImpValgrpTot(Double impValgrpTot) {
		this.impValgrpTot = impValgrpTot;
	}

	public Double getImpValgrpTot() {
		return impValgrpTot;
	}

	public void setFlgTotale(boolean flgTotale) {
		this.flgTotale = flgTotale;
	}

	public boolean isFlgTotale() {
		return flgTotale;
	}

	public void setFlgGrassetto(boolean flgGrassetto) {
		this.flgGrassetto = flgGrassetto;
	}

	public boolean isFlgGrassetto() {
		return flgGrassetto;
	}
}
