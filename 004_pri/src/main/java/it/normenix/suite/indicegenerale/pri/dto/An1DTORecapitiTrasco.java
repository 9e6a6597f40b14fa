package it.normenix.suite.indicegenerale.pri.dto;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;

/**
 *  <p>An1DTORecapitiTrasco</p>
 */
public class An1DTORecapitiTrasco extends CdtDTOLogBase { 

	/**
	 * codice and applicazione are plain strings with no check, so null or empty values are stored
	 * as given.
	 */
	private String codice;
	
	private String applicazione;
	
	/**
	 * idRecapito and recapito are set independently. Nothing here keeps the Long id and the
	 * CdtDTOPkLite reference in agreement.
	 */
	private Long idRecapito;
	
	private CdtDTOPkLite recapito;
	
	public An1DTORecapitiTrasco() {
		super();
	}
	
	/**
	 * @param codice
	 *            the codice to set
	 */
	public void setCodice(String codice) {
		this.codice = codice;
	}

	/**
	 * @return the codice
	 */
	public String getCodice() {
		return codice;
	}

	/**
	 * @param applicazione
	 *            the applicazione to set
	 */
	public void setApplicazione(String applicazione) {
		this.applicazione = applicazione;
	}

	/**
	 * @return the applicazione
	 */
	public String getApplicazione() {
		return applicazione;
	}

	/**
	 * @param idRecapito the idRecapito to set
	 */
	public void setIdRecapito(Long idRecapito) {
		this.idRecapito = idRecapito;
	}

	/**
	 * @return the idRecapito
	 */
	public Long getIdRecapito() {
		return idRecapito;
	}

	/**
	 * @param recapito
	 *            the recapito to set
	 */
	public void setRecapito(CdtDTOPkLite recapito) {
		this.recapito = recapito;
	}

	/**
	 * @return the recapito
	 */
	public CdtDTOPkLite getRecapito() {
		return recapito;
	}

}
