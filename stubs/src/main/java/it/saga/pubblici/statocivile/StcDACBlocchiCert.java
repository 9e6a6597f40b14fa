/* Stand-in for the backend library it.saga.*: a block of the certificates, which keeps an act from being certified (table of civil status). */
package it.saga.pubblici.statocivile;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;
import javax.persistence.Entity;

@Entity
public class StcDACBlocchiCert extends CdtDACLogBaseClass {

    private String desBlocco;
    private Boolean flgDaBonificare;

    public String getDesBlocco() {
        return desBlocco;
    }

    public void setDesBlocco(String desBlocco) {
        this.desBlocco = desBlocco;
    }

    public Boolean getFlgDaBonificare() {
        return flgDaBonificare;
    }

    public void setFlgDaBonificare(Boolean flgDaBonificare) {
        this.flgDaBonificare = flgDaBonificare;
    }

    @Override
    public String toString() {
        return desBlocco;
    }

    /** The text of the block in a choice of blocks. */
    public String getComboDescription() {
        return desBlocco;
    }
}
