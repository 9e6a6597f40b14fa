/*
 * Adds five text values and one grouping flag to the fields inherited from
 * GpxDTOCertservizioCustom, so a single object carries both sets. Each property is a plain private
 * field with a setter and getter that store and return the value unchanged.
 */
package it.normenix.suite.personale.pri.dto.custom;

/**
 * estensione per gestire i parametri avulsi dalla testata dati
 */
public class GpxDTOCertservizioAltriDati extends GpxDTOCertservizioCustom {
	
	private String txtTitInfoTestata;
	private String txtTitInfoGiustificativi;
	private String txtTitInfoAssenti;
	private String txtCaratteriIniTestata;
	private String txtCaratteriIniRiga; 
	/**
	 * A wrapper Boolean has three states, null when never set plus true and false; code testing it
	 * in a condition must handle null, since unboxing null throws a NullPointerException.
	 */
	private Boolean flgRaggruppaInfo; 
	
	public GpxDTOCertservizioAltriDati() {
		super();
	}

	public void setTxtTitInfoTestata(String txtTitInfoTestata) {
		this.txtTitInfoTestata = txtTitInfoTestata;
	}

	public String getTxtTitInfoTestata() {
		return txtTitInfoTestata;
	}

	public void setTxtTitInfoGiustificativi(String txtTitInfoGiustificativi) {
		this.txtTitInfoGiustificativi = txtTitInfoGiustificativi;
	}

	public String getTxtTitInfoGiustificativi() {
		return txtTitInfoGiustificativi;
	}

	public void setTxtTitInfoAssenti(String txtTitInfoAssenti) {
		this.txtTitInfoAssenti = txtTitInfoAssenti;
	}

	public String getTxtTitInfoAssenti() {
		return txtTitInfoAssenti;
	}

	public void setTxtCaratteriIniTestata(String txtCaratteriIniTestata) {
		this.txtCaratteriIniTestata = txtCaratteriIniTestata;
	}

	public String getTxtCaratteriIniTestata() {
		return txtCaratteriIniTestata;
	}

	public void setTxtCaratteriIniRiga(String txtCaratteriIniRiga) {
		this.txtCaratteriIniRiga = txtCaratteriIniRiga;
	}

	public String getTxtCaratteriIniRiga() {
		return txtCaratteriIniRiga;
	}

	public void setFlgRaggruppaInfo(Boolean flgRaggruppaInfo) {
		this.flgRaggruppaInfo = flgRaggruppaInfo;
	}

	public Boolean getFlgRaggruppaInfo() {
		return flgRaggruppaInfo;
	}
}
