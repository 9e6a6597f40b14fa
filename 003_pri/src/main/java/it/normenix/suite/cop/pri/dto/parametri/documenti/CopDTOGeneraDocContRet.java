/*
 * Carries the summary of a document-generation run: tempoImpiegato, the numCalcoli counters, the
 * numFatt counters split by sign, Double totals, and tipoOperazione with appPrefix. Values are
 * only stored and returned. No field is computed from another, so numTotaleFatture and
 * importoTotaleFatture are not checked against the per-sign counts and totals. Every field is a
 * wrapper type, so anything left unset reads back as null rather than zero.
 */
package it.normenix.suite.cop.pri.dto.parametri.documenti;

import java.io.Serializable;

/**
 * Serializable applies to every field, since Long, Double, Integer and String are all serializable
 * types.
 */
public class CopDTOGeneraDocContRet implements Serializable {

	/**
	 * The unit of this Long is not fixed here; it is whatever the caller stored.
	 */
	private Long tempoImpiegato;
	private Long numCalcoliSelezionati;
	private Long numCalcoliElaborati;
	private Long numCalcoliScartati;
	private Long numFattPositive;
	private Long numFattNegative;
	private Long numFattZero;
	/**
	 * Double totals are binary floating point, so sums of decimal amounts assembled by a caller
	 * can carry rounding error.
	 */
	private Double totImportiPositivi;
	private Double totImportiNegativi;
	private Long numTotaleFatture;
	private Double importoTotaleFatture;
	/**
	 * Stored as given; the meaning of the code and of the prefix string is left to the caller.
	 */
	private Integer tipoOperazione;
	private String appPrefix;
	

	public CopDTOGeneraDocContRet() {}

	
	public void setTempoImpiegato(Long tempoImpiegato) { this.tempoImpiegato = tempoImpiegato; }
	public Long getTempoImpiegato() { return tempoImpiegato; }
	
	public void setNumCalcoliSelezionati(Long numCalcoliSelezionati) { this.numCalcoliSelezionati = numCalcoliSelezionati; }
	public Long getNumCalcoliSelezionati() { return numCalcoliSelezionati; }
	
	public void setNumCalcoliElaborati(Long numCalcoliElaborati) { this.numCalcoliElaborati = numCalcoliElaborati; }
	public Long getNumCalcoliElaborati() { return numCalcoliElaborati; }
	
	public void setNumCalcoliScartati(Long numCalcoliScartati) { this.numCalcoliScartati = numCalcoliScartati; }
	public Long getNumCalcoliScartati() { return numCalcoliScartati; }
	
	public void setNumFattPositive(Long numFattPositive) { this.numFattPositive = numFattPositive; }
	public Long getNumFattPositive() { return numFattPositive; }
	
	public void setNumFattNegative(Long numFattNegative) { this.numFattNegative = numFattNegative; }
	public Long getNumFattNegative() { return numFattNegative; }
	
	public void setNumFattZero(Long numFattZero) { this.numFattZero = numFattZero; }
	public Long getNumFattZero() { return numFattZero; }
	
	public void setTotImportiPositivi(Double totImportiPositivi) { this.totImportiPositivi = totImportiPositivi; }
	public Double getTotImportiPositivi() { return totImportiPositivi; }
	
	public void setTotImportiNegativi(Double totImportiNegativi) { this.totImportiNegativi = totImportiNegativi; }
	public Double getTotImportiNegativi() { return totImportiNegativi; }
	
	public void setNumTotaleFatture(Long numTotaleFatture) { this.numTotaleFatture = numTotaleFatture; }
	public Long getNumTotaleFatture() { return numTotaleFatture; }
	
	public void setImportoTotaleFatture(Double importoTotaleFatture) { this.importoTotaleFatture = importoTotaleFatture; }
	public Double getImportoTotaleFatture() { return importoTotaleFatture; }
	
	
	public void setTipoOperazione(Integer tipoOperazione) { this.tipoOperazione = tipoOperazione; }
	public Integer getTipoOperazione() { return tipoOperazione; }
	
	public void setAppPrefix(String appPrefix) { this.appPrefix = appPrefix; }
	public String getAppPrefix() { return appPrefix; }
	
	
}
