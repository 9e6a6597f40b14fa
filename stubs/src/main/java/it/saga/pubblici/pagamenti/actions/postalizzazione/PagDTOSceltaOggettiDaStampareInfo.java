/* Stand-in for the backend library it.saga.*: what the choice of the objects to print of a mailing offers. */
package it.saga.pubblici.pagamenti.actions.postalizzazione;

/** The objects (documents) of the mailings chosen that can be printed, and how many. */
public class PagDTOSceltaOggettiDaStampareInfo implements java.io.Serializable {

    private static final long serialVersionUID = 1L;

    private Integer numOggetti;
    private Long[] idOggetti;

    public Integer getNumOggetti() {
        return numOggetti;
    }

    public void setNumOggetti(Integer numOggetti) {
        this.numOggetti = numOggetti;
    }

    public Long[] getIdOggetti() {
        return idOggetti;
    }

    public void setIdOggetti(Long[] idOggetti) {
        this.idOggetti = idOggetti;
    }
}
