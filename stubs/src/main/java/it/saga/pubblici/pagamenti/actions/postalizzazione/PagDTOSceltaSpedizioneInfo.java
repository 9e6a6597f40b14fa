/* Stand-in for the backend library it.saga.*: what the choice of the mailings of a mailing workflow offers. */
package it.saga.pubblici.pagamenti.actions.postalizzazione;

/** The application whose mailings are chosen, the kind of mailing, and whether several may be chosen. */
public class PagDTOSceltaSpedizioneInfo implements java.io.Serializable {

    private static final long serialVersionUID = 1L;

    private String appPrefix;
    private Integer tipoSpedizione;
    private boolean sceltaMultipla;

    public String getAppPrefix() {
        return appPrefix;
    }

    public void setAppPrefix(String appPrefix) {
        this.appPrefix = appPrefix;
    }

    public Integer getTipoSpedizione() {
        return tipoSpedizione;
    }

    public void setTipoSpedizione(Integer tipoSpedizione) {
        this.tipoSpedizione = tipoSpedizione;
    }

    public boolean isSceltaMultipla() {
        return sceltaMultipla;
    }

    public void setSceltaMultipla(boolean sceltaMultipla) {
        this.sceltaMultipla = sceltaMultipla;
    }
}
