/*
 * Carries the amounts and detail rows behind a detail view for choosing rates with a reassessment
 * option: an imposta, sanzioni and interessi breakdown, a sanction percentage, two
 * sanction-plus-interest totals, and two arrays of grid rows. It only stores values. Nothing here
 * computes or checks that the totals agree with the parts, so whoever fills it must set them
 * consistently.
 */
package it.normenix.suite.pagamenti.pri.dto.postalizzazione;

public class PagDTOActSceltaRateRavvOpFrmDetailParams {

	/**
	 * All six amounts are boxed Double, so each starts as null and stays null until set, and a
	 * reader that unboxes an unset one gets a NullPointerException.
	 */
	private Double imposta;
	private Double sanzioni;
	private Double interessi;
	private Double percSanzioni;
	private Double sanzIntVerTardivi;
	private Double totSanzInt;

	/**
	 * The array is stored and returned as the same reference, with no copy, so changes made
	 * through either side are shared.
	 */
	private TriDTOVerEmessiDettWkfGrid[] dettagli;

	/**
	 * Interest rows, each of which can be built from a TriDACProvvInt through the
	 * PagDTOInteressiRavvOpGrid constructor. Like dettagli, the array is kept by reference and may
	 * be null.
	 */
	private PagDTOInteressiRavvOpGrid[] dettInteressi;
	
	// -----------------------------------------------------------------------------
	
	public void setDettagli(TriDTOVerEmessiDettWkfGrid[] dettagli) {
		this.dettagli = dettagli;
	}

	public TriDTOVerEmessiDettWkfGrid[] getDettagli() {
		return this.dettagli;
	}	
	
	// -----------------------------------------------------------------------------

	public void setImposta(Double imposta) {
		this.imposta = imposta;
	}

	public Double getImposta() {
		return this.imposta;
	}

	// -----------------------------------------------------------------------------

	public void setSanzioni(Double sanzioni) {
		this.sanzioni = sanzioni;
	}

	public Double getSanzioni() {
		return this.sanzioni;
	}

	// -----------------------------------------------------------------------------

	public void setInteressi(Double interessi) {
		this.interessi = interessi;
	}

	public Double getInteressi() {
		return this.interessi;
	}

	// -----------------------------------------------------------------------------

	public void setPercSanzioni(Double percSanzioni) {
		this.percSanzioni = percSanzioni;
	}

	public Double getPercSanzioni() {
		return this.percSanzioni;
	}

	// -----------------------------------------------------------------------------

	public void setSanzIntVerTardivi(Double sanzIntVerTardivi) {
		this.sanzIntVerTardivi = sanzIntVerTardivi;
	}

	public Double getSanzIntVerTardivi() {
		return this.sanzIntVerTardivi;
	}

	// -----------------------------------------------------------------------------

	public void setTotSanzInt(Double totSanzInt) {
		this.totSanzInt = totSanzInt;
	}

	public Double getTotSanzInt() {
		return this.totSanzInt;
	}

	// -----------------------------------------------------------------------------
	
	public void setDettInteressi(PagDTOInteressiRavvOpGrid[] dettInteressi) {
		this.dettInteressi = dettInteressi;
	}

	public PagDTOInteressiRavvOpGrid[] getDettInteressi() {
		return this.dettInteressi;
	}

	// -----------------------------------------------------------------------------
	
}
