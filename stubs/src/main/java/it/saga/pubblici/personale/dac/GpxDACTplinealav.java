/* Stand-in for the backend library it.saga.*: a type of work line (employee, other) of the personnel records. */
package it.saga.pubblici.personale.dac;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;

import javax.persistence.Entity;

@Entity
public class GpxDACTplinealav extends CdtDACLogBaseClass {

    private String codTplinealav;
    private String desTplinealav;

    public String getCodTplinealav() {
        return codTplinealav;
    }

    public void setCodTplinealav(String codTplinealav) {
        this.codTplinealav = codTplinealav;
    }

    public String getDesTplinealav() {
        return desTplinealav;
    }

    public void setDesTplinealav(String desTplinealav) {
        this.desTplinealav = desTplinealav;
    }

    /** The row as a list shows it: its description. */
    @Override
    public String toString() {
        return desTplinealav;
    }
}
