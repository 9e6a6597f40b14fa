/*
 * Stores a code, a description, an esito reference and a selection mark, all through plain getters
 * and setters with no checks.
 */
package it.normenix.suite.pratiche.pri.dto;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;

/** The web form of PraDACEsitoMotivazioni: its fields, relations as pkid references. */
public class PraDTOEsitoMotivazioni extends CdtDTOLogBase {

	private CdtDTOPkLite esito;
	private String codice;
	private String descrizione;

	public CdtDTOPkLite getEsito() {
		return esito;
	}

	public void setEsito(CdtDTOPkLite esito) {
		this.esito = esito;
	}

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

    /**
     * selezionato is a primitive boolean, so it reads false until set. It is declared after the
     * other accessors but is an ordinary field of the class.
     */
    private boolean selezionato;

    public boolean isSelezionato() {
        return selezionato;
    }

    public void setSelezionato(boolean selezionato) {
        this.selezionato = selezionato;
    }
}
