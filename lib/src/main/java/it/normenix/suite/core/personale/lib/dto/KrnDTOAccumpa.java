/*
 * Carries one ceiling record between layers as a mutable bean: each field has a plain getter and
 * setter, with no validation and no derived values. It inherits setPkid from CdtDTOLogBase, which
 * KrnDTOWrapperTetti.getDTOFromDAC uses to give a ceiling its key. Single related records are held
 * as CdtDTOPkLite links. Child rows are held as lists of KrnDTOAccumdett, KrnDTOAccumgiust and
 * KrnDTOAccumsoglie. KrnDTOAccumsoglie points back through its own CdtDTOPkLite accumpa field
 * rather than holding this object, so no object cycle forms.
 */
package it.normenix.suite.core.personale.lib.dto;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;

import java.util.List;

/**
 * A ceiling (accumulator) of justifications over a period, with its details by seniority, thresholds and justifications.
 */
public class KrnDTOAccumpa extends CdtDTOLogBase {

	private String codAccum;
	private String desAccum;
	/**
	 * Boxed Boolean gives three states: null, true and false. Unboxing a null into a boolean, as
	 * an if test does, throws NullPointerException.
	 */
	private Boolean flgObsoleto;
	private String codUnitamis;
	private String codTipoper;
	/**
	 * qtaPeriodo is an Integer and qtaSpettanza a Double. Both stay null until set, and nothing
	 * here checks their sign or range.
	 */
	private Integer qtaPeriodo;
	private Double qtaSpettanza;
	private String codCalcspett;
	private Boolean flgGruppospett;
	private String codRichanag;
	/**
	 * tpmeta, accumparip and accumpaspett are CdtDTOPkLite links. KrnDTOWrapperTetti.getDTOFromDAC
	 * leaves all three null when it builds a ceiling.
	 */
	private CdtDTOPkLite tpmeta;
	private CdtDTOPkLite accumparip;
	private CdtDTOPkLite accumpaspett;
	/**
	 * The lists are stored and returned as the same reference, not copied. Any change the caller
	 * makes to a list after setting it, or through a returned list, changes this object's
	 * contents. A null list and an empty one are different states.
	 */
	private List<KrnDTOAccumdett> lstAccumdett;
	private List<KrnDTOAccumgiust> lstAccumgiust;
	private List<KrnDTOAccumsoglie> lstAccumsoglie;

	public String getCodAccum() {
		return codAccum;
	}

	public void setCodAccum(String codAccum) {
		this.codAccum = codAccum;
	}

	public String getDesAccum() {
		return desAccum;
	}

	public void setDesAccum(String desAccum) {
		this.desAccum = desAccum;
	}

	public Boolean getFlgObsoleto() {
		return flgObsoleto;
	}

	public void setFlgObsoleto(Boolean flgObsoleto) {
		this.flgObsoleto = flgObsoleto;
	}

	public String getCodUnitamis() {
		return codUnitamis;
	}

	public void setCodUnitamis(String codUnitamis) {
		this.codUnitamis = codUnitamis;
	}

	public String getCodTipoper() {
		return codTipoper;
	}

	public void setCodTipoper(String codTipoper) {
		this.codTipoper = codTipoper;
	}

	public Integer getQtaPeriodo() {
		return qtaPeriodo;
	}

	public void setQtaPeriodo(Integer qtaPeriodo) {
		this.qtaPeriodo = qtaPeriodo;
	}

	public Double getQtaSpettanza() {
		return qtaSpettanza;
	}

	public void setQtaSpettanza(Double qtaSpettanza) {
		this.qtaSpettanza = qtaSpettanza;
	}

	public String getCodCalcspett() {
		return codCalcspett;
	}

	public void setCodCalcspett(String codCalcspett) {
		this.codCalcspett = codCalcspett;
	}

	public Boolean getFlgGruppospett() {
		return flgGruppospett;
	}

	public void setFlgGruppospett(Boolean flgGruppospett) {
		this.flgGruppospett = flgGruppospett;
	}

	public String getCodRichanag() {
		return codRichanag;
	}

	public void setCodRichanag(String codRichanag) {
		this.codRichanag = codRichanag;
	}

	public CdtDTOPkLite getTpmeta() {
		return tpmeta;
	}

	public void setTpmeta(CdtDTOPkLite tpmeta) {
		this.tpmeta = tpmeta;
	}

	public CdtDTOPkLite getAccumparip() {
		return accumparip;
	}

	public void setAccumparip(CdtDTOPkLite accumparip) {
		this.accumparip = accumparip;
	}

	public CdtDTOPkLite getAccumpaspett() {
		return accumpaspett;
	}

	public void setAccumpaspett(CdtDTOPkLite accumpaspett) {
		this.accumpaspett = accumpaspett;
	}

	public List<KrnDTOAccumdett> getLstAccumdett() {
		return lstAccumdett;
	}

	public void setLstAccumdett(List<KrnDTOAccumdett> lstAccumdett) {
		this.lstAccumdett = lstAccumdett;
	}

	public List<KrnDTOAccumgiust> getLstAccumgiust() {
		return lstAccumgiust;
	}

	public void setLstAccumgiust(List<KrnDTOAccumgiust> lstAccumgiust) {
		this.lstAccumgiust = lstAccumgiust;
	}

	public List<KrnDTOAccumsoglie> getLstAccumsoglie() {
		return lstAccumsoglie;
	}

	public void setLstAccumsoglie(List<KrnDTOAccumsoglie> lstAccumsoglie) {
		this.lstAccumsoglie = lstAccumsoglie;
	}
}
