/*
 * A single selectable entry of a filter, with its code, description and selection flag, stored as
 * given by plain accessors. It extends CdtDTOPkBase rather than CdtDTOLogBase.
 */
package it.normenix.suite.personale.pri.dto;

import it.normenix.suite.cdt.lib.dto.CdtDTOPkBase;

/*
 * DTO di un elemento del filtro del riscontro (capitolo, beneficiario)
 */
public class GpxDTOFiltroXRiscont extends CdtDTOPkBase {

	private String codice;
	private String descrizione;
	/**
	 * Boxed, so an entry can be neither selected nor unselected but null.
	 */
	private Boolean flgSelezionato;

	public String getCodice() {
		return codice;
	}

	public void setCodice(String codice) {
		this.codice = codice;
	}

	public String getDescrizione() {
		return descrizione;
	}

	public void setDescrizione(String descrizione) {
		this.descrizione = descrizione;
	}

	public Boolean getFlgSelezionato() {
		return flgSelezionato;
	}

	public void setFlgSelezionato(Boolean flgSelezionato) {
		this.flgSelezionato = flgSelezionato;
	}
}
