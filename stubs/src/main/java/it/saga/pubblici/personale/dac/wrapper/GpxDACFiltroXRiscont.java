/* Stand-in for the backend library it.saga.*: an item that the check rows of an accounting can be filtered by (a chapter, a beneficiary), with whether it is selected. */
package it.saga.pubblici.personale.dac.wrapper;

public class GpxDACFiltroXRiscont {

    private Long pkid;
    private String codice;
    private String descrizione;
    private Boolean flgSelezionato;

    public GpxDACFiltroXRiscont(Long pkid, String codice, String descrizione, Boolean flgSelezionato) {
        this.pkid = pkid;
        this.codice = codice;
        this.descrizione = descrizione;
        this.flgSelezionato = flgSelezionato;
    }

    public Long getPkid() {
        return pkid;
    }

    public String getCodice() {
        return codice;
    }

    public String getDescrizione() {
        return descrizione;
    }

    public Boolean getFlgSelezionato() {
        return flgSelezionato;
    }
}
