/* Stand-in for the backend library it.saga.*: entity GpxDACPdfase, a phase of a disciplinary proceeding of a kind: a code and its text. */
package it.saga.pubblici.personale.dac;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;

@Entity
public class GpxDACPdfase extends CdtDACLogBaseClass {

    private String codFase;
    private String desFase;
    @ManyToOne(fetch = FetchType.LAZY)
    private GpxDACPdtipo pdtipo;

    public String getCodFase() {
        return codFase;
    }

    public void setCodFase(String codFase) {
        this.codFase = codFase;
    }

    public String getDesFase() {
        return desFase;
    }

    public void setDesFase(String desFase) {
        this.desFase = desFase;
    }

    /** Asks a read to load the kind too; it is read when it is first used. */
    public void selPdtipo(String fetch) {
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
        return desFase;
    }
}
