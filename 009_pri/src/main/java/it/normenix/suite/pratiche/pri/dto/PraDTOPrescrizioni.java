/*
 * Holds one prescrizione entry with its code, text, short text and order number, pointing at its
 * parere through a plain Long id; accessors only store and return fields.
 */
package it.normenix.suite.pratiche.pri.dto;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;

/**
 * Every field starts null. nordine and idParere are Long wrappers and throw NullPointerException
 * if unboxed while unset.
 */
public class PraDTOPrescrizioni extends CdtDTOLogBase {

	private String codpre;
	private String descrizione;
	private Long nordine;
	/**
	 * The flag is a String, and this class never checks or interprets its value.
	 */
	private String flgNoteSplitted;
	
	/**
	 * The parere link here is a bare Long, unlike the CdtDTOPkLite parere in
	 * PraDTOPratichePrescrizioni, so mapping between them needs that id carried over by hand.
	 */
	private Long idParere;
	private String descrizioneBreve;
	
	public String getCodpre() {
		return codpre;
	}
	public void setCodpre(String codpre) {
		this.codpre = codpre;
	}
	public String getDescrizione() {
		return descrizione;
	}
	public void setDescrizione(String descrizione) {
		this.descrizione = descrizione;
	}
	public Long getNordine() {
		return nordine;
	}
	public void setNordine(Long nordine) {
		this.nordine = nordine;
	}
	public String getFlgNoteSplitted() {
		return flgNoteSplitted;
	}
	public void setFlgNoteSplitted(String flgNoteSplitted) {
		this.flgNoteSplitted = flgNoteSplitted;
	}
	public Long getIdParere() {
		return idParere;
	}
	public void setIdParere(Long idParere) {
		this.idParere = idParere;
	}
	public String getDescrizioneBreve() {
		return descrizioneBreve;
	}
	public void setDescrizioneBreve(String descrizioneBreve) {
		this.descrizioneBreve = descrizioneBreve;
	}
	
}
