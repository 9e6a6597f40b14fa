/* Stand-in for the backend library it.saga.*: entity GpxDACPdinfoagg, a further information of a disciplinary proceeding of a kind: a code and its text. */
package it.saga.pubblici.personale.dac;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;

@Entity
public class GpxDACPdinfoagg extends CdtDACLogBaseClass {

    private String codInfoagg;
    private String desInfoagg;
    @ManyToOne(fetch = FetchType.LAZY)
    private GpxDACPdtipo pdtipo;

    public String getCodInfoagg() {
        return codInfoagg;
    }

    public void setCodInfoagg(String codInfoagg) {
        this.codInfoagg = codInfoagg;
    }

    public String getDesInfoagg() {
        return desInfoagg;
    }

    public void setDesInfoagg(String desInfoagg) {
        this.desInfoagg = desInfoagg;
    }

    /** Asks a read to load the kind too; it is read when it is first used. */
    public void selPdtipo() {
    }

    public GpxDACPdtipo getPdtipo() {
        return pdtipo;
    }

    public void setPdtipo(GpxDACPdtipo pdtipo) {
        this.pdtipo = pdtipo;
    }

    /** The entity as its callers show it: its description. */
    @Override
    public String toString() {
        return desInfoagg;
    }
}
