/* Stand-in for the backend library it.saga.*: the general parameters of the payments. */
package it.saga.pubblici.pagamenti;

import it.saga.library.commonDataTypes.CdtDACPkBaseClass;

import javax.persistence.Entity;

/** The general parameters of the payments: whether the charges of the executive measures are calculated. */
@Entity
public class PagDACParametri extends CdtDACPkBaseClass<PagDACParametri> {

    private boolean flgCalcolaOneri;

    public boolean getFlgCalcolaOneri() {
        return flgCalcolaOneri;
    }

    public void setFlgCalcolaOneri(boolean flgCalcolaOneri) {
        this.flgCalcolaOneri = flgCalcolaOneri;
    }

    /** The first year whose measures are executive. */
    private Integer annoProvvEsecutivi;

    public Integer getAnnoProvvEsecutivi() {
        return annoProvvEsecutivi;
    }

    public void setAnnoProvvEsecutivi(Integer annoProvvEsecutivi) {
        this.annoProvvEsecutivi = annoProvvEsecutivi;
    }
}
