package it.normenix.suite.personale.pri.dto.custom;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;
import it.normenix.suite.personale.pri.dto.GpxDTO730LoadRow;

/**
 * The Class GpxDTO730LoadParams.
 */
public class GpxDTO730LoadParams extends CdtDTOLogBase{
	
	// Fields

	/** The ente. */
	private CdtDTOPkLite ente;

	/** The anno. */
	private Integer anno;

	/** The cod errore. */
	private String codErrore;

	/** The fl diniegato. */
	private Boolean flgDiniegato;
	
	/** The flag diniegabile. */
	private Boolean flgDiniegabile;
	
	/** The GpxDTO730LoadRow. */
	private GpxDTO730LoadRow[] gpxDTO730LoadRow;

	/**
	 * Sets the anno.
	 *
	 * @param anno the new anno
	 */
	public void setAnno(Integer anno) {
		// Integer wrapper: anno may be null, and unboxing it to int throws NullPointerException.
		this.anno = anno;
	}

	/**
	 * Gets the anno.
	 *
	 * @return the anno
	 */
	public Integer getAnno() {
		return this.anno;
	}

	/**
	 * Sets the cod errore.
	 *
	 * @param codErrore the new cod errore
	 */
	public void setCodErrore(String codErrore) {
		this.codErrore = codErrore;
	}

	/**
	 * Gets the cod errore.
	 *
	 * @return the cod errore
	 */
	public String getCodErrore() {
		return this.codErrore;
	}

	/**
	 * Sets the fl diniegato.
	 *
	 * @param flgDiniegato the new flg diniegato
	 */
	public void setFlgDiniegato(Boolean flgDiniegato) {
		// Boolean wrapper, so null is kept apart from false. This flag and flgDiniegabile are
		// independent, and neither setter checks or changes the other.
		this.flgDiniegato = flgDiniegato;
	}

	/**
	 * Gets the fl diniegato.
	 *
	 * @return the fl diniegato
	 */
	public Boolean getFlgDiniegato() {
		return this.flgDiniegato;
	}

	/**
	 * Sets the ente.
	 *
	 * @param ente the new ente
	 */
	public void setEnte(CdtDTOPkLite ente) {
		this.ente = ente;
	}

	/**
	 * Gets the ente.
	 *
	 * @return the ente
	 */
	public CdtDTOPkLite getEnte() {
		return this.ente;
	}
	
	/**
	 * Sets the flag diniegabile.
	 *
	 * @param flgDiniegabile the new flag diniegabile
	 */
	public void setFlgDiniegabile(Boolean flgDiniegabile) {
		this.flgDiniegabile = flgDiniegabile;
	}
	
	/**
	 * Gets the flag diniegabile.
	 *
	 * @return the flag diniegabile
	 */
	public Boolean getFlgDiniegabile(){
		return this.flgDiniegabile;
	}
	
	/**
	 * Sets the gpx dto730 load row.
	 *
	 * @param row the new gpx dto730 load row
	 */
	public void setGpxDTO730LoadRow(GpxDTO730LoadRow[] row) {
		// The array is stored as passed, without a copy. The caller's later writes to its elements
		// are seen here, and the getter exposes the same array to in-place changes. A null array
		// stays null.
		this.gpxDTO730LoadRow = row;
	}
	
	/**
	 * Gets the gpx dto730 load row.
	 *
	 * @return the gpx dto730 load row
	 */
	public GpxDTO730LoadRow[] getGpxDTO730LoadRow(){
		return this.gpxDTO730LoadRow;
	}

}
