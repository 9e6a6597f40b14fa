/*
 * Holds one record of a Long key, three Strings, an Integer, a String, a Double amount and another
 * String, exposed through getter and setter pairs with no validation or computed values.
 */
package it.normenix.suite.personale.pri.dto.custom;

public class GpxDTOCUVOX730 {

	/**
	 * Set apart from the other fields only by a blank line; like them, it stays null until setPkid
	 * is called.
	 */
	Long pkid;

	String codiceFiscale;
	String cognome;
	String nome;
	Integer numVoce;
	String desVoce;
	Double impImpvox;
	String desElab;

	public GpxDTOCUVOX730() {
		super();
	}

	/**
	 * The matching setter sits further down. Accessor order in the source has no effect on
	 * behaviour or on bean property discovery.
	 */
	public Long getPkid() {
		return pkid;
	}

	public String getCodiceFiscale() {
		return codiceFiscale;
	}

	public void setCodiceFiscale(String codiceFiscale) {
		this.codiceFiscale = codiceFiscale;
	}

	public String getCognome() {
		return cognome;
	}

	public void setCognome(String cognome) {
		this.cognome = cognome;
	}

	public String getNome() {
		return nome;
	}

	public void setNome(String nome) {
		this.nome = nome;
	}

	public Integer getNumVoce() {
		return numVoce;
	}

	public void setNumVoce(Integer numVoce) {
		this.numVoce = numVoce;
	}

	public String getDesVoce() {
		return desVoce;
	}

	public void setDesVoce(String desVoce) {
		this.desVoce = desVoce;
	}

	public Double getImpImpvox() {
		return impImpvox;
	}

	public void setImpImpvox(Double impImpvox) {
		this.impImpvox = impImpvox;
	}

	/**
	 * Accepts null, which clears any key set earlier.
	 */
	public void setPkid(Long pkid) {
		this.pkid = pkid;
	}

	public String getDesElab() {
		return desElab;
	}

	/**
	 * Stored as given, with no trimming or length check.
	 */
	public void setDesElab(String desElab) {
		this.desElab = desElab;
	}
}
