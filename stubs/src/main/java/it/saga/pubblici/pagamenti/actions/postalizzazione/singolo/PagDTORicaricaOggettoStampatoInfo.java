/* Stand-in for the backend library it.saga.*: what the reload of a printed object offers. */
package it.saga.pubblici.pagamenti.actions.postalizzazione.singolo;

/** The printed object, and its document element when a print of it is stored (then it can be reloaded). */
public class PagDTORicaricaOggettoStampatoInfo implements java.io.Serializable {

    private static final long serialVersionUID = 1L;

    private Long idOggettoStampa;
    private Long idElementoDoc;
    private boolean ricaricabile;

    public Long getIdOggettoStampa() {
        return idOggettoStampa;
    }

    public void setIdOggettoStampa(Long idOggettoStampa) {
        this.idOggettoStampa = idOggettoStampa;
    }

    public Long getIdElementoDoc() {
        return idElementoDoc;
    }

    public void setIdElementoDoc(Long idElementoDoc) {
        this.idElementoDoc = idElementoDoc;
    }

    public boolean isRicaricabile() {
        return ricaricabile;
    }

    public void setRicaricabile(boolean ricaricabile) {
        this.ricaricabile = ricaricabile;
    }
}
