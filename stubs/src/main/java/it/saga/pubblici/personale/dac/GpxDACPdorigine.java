/* Stand-in for the backend library it.saga.*: entity GpxDACPdorigine, an origin of a disciplinary proceeding of a kind: a code and its text. */
package it.saga.pubblici.personale.dac;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;

@Entity
public class GpxDACPdorigine extends CdtDACLogBaseClass {

    private String codOrigine;
    private String desOrigine;
    @ManyToOne(fetch = FetchType.LAZY)
    private GpxDACPdtipo pdtipo;

    public String getCodOrigine() {
        return codOrigine;
    }

    public void setCodOrigine(String codOrigine) {
        this.codOrigine = codOrigine;
    }

    public String getDesOrigine() {
        return desOrigine;
    }

    public void setDesOrigine(String desOrigine) {
        this.desOrigine = desOrigine;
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
        return desOrigine;
    }
}
