package it.normenix.suite.core.pratiche.lib.dto;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;

/**
 * A coded table of the practices (PraDACTabellatiTipi): its code, name and application. As a
 * filter, codiceEqual and codiceStartWith ask for the code exactly or by its start.
 */
public class PraDTOTabellatiTipi extends CdtDTOLogBase {

    private String appPrefix;
    private String codice;
    private String descrizione;
    private String codiceEqual;
    private String codiceStartWith;

    public String getAppPrefix() {
        return appPrefix;
    }

    public void setAppPrefix(String appPrefix) {
        this.appPrefix = appPrefix;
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

    public String getCodiceEqual() {
        return codiceEqual;
    }

    public void setCodiceEqual(String codiceEqual) {
        this.codiceEqual = codiceEqual;
    }

    public String getCodiceStartWith() {
        return codiceStartWith;
    }

    public void setCodiceStartWith(String codiceStartWith) {
        this.codiceStartWith = codiceStartWith;
    }
}
