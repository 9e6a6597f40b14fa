/* Stand-in for the backend library it.saga.*: a group of justifications of the personnel records. */
package it.saga.pubblici.personale.dac;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;

import javax.persistence.Entity;

@Entity
public class GpxDACTpgrgiust extends CdtDACLogBaseClass {

    private String codTpgrp;
    private String codTpgrgiust;
    private String desTpgrgiust;

    @Override
    public String toString() {
        return desTpgrgiust;
    }

    public String getCodTpgrp() {
        return codTpgrp;
    }

    public void setCodTpgrp(String codTpgrp) {
        this.codTpgrp = codTpgrp;
    }

    public String getCodTpgrgiust() {
        return codTpgrgiust;
    }

    public void setCodTpgrgiust(String codTpgrgiust) {
        this.codTpgrgiust = codTpgrgiust;
    }

    public String getDesTpgrgiust() {
        return desTpgrgiust;
    }

    public void setDesTpgrgiust(String desTpgrgiust) {
        this.desTpgrgiust = desTpgrgiust;
    }
}
