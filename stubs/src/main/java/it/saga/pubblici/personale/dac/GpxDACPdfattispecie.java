/* Stand-in for the backend library it.saga.*: entity GpxDACPdfattispecie, a case of a disciplinary proceeding, with the fields that the part's mappers and connectors use. */
package it.saga.pubblici.personale.dac;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;


@Entity
public class GpxDACPdfattispecie extends CdtDACLogBaseClass {

    @ManyToOne(fetch = FetchType.LAZY)
    private GpxDACPdtipo pdtipo;
    @ManyToOne(fetch = FetchType.LAZY)
    private GpxDACContrcateg contrcateg;
    @ManyToOne(fetch = FetchType.LAZY)
    private GpxDACTpsanzione tpsanzione;
    private String desFattispecie;

    /** Asks a read to load the related record too; it is read when it is first used. */
    public void selPdtipo() {
    }

    public GpxDACPdtipo getPdtipo() {
        return pdtipo;
    }

    public void setPdtipo(GpxDACPdtipo pdtipo) {
        this.pdtipo = pdtipo;
    }

    /** Asks a read to load the related record too; it is read when it is first used. */
    public void selContrcateg() {
    }

    public GpxDACContrcateg getContrcateg() {
        return contrcateg;
    }

    public void setContrcateg(GpxDACContrcateg contrcateg) {
        this.contrcateg = contrcateg;
    }

    /** Asks a read to load the related record too; it is read when it is first used. */
    public void selTpsanzione() {
    }

    public GpxDACTpsanzione getTpsanzione() {
        return tpsanzione;
    }

    public void setTpsanzione(GpxDACTpsanzione tpsanzione) {
        this.tpsanzione = tpsanzione;
    }

    public String getDesFattispecie() {
        return desFattispecie;
    }

    public void setDesFattispecie(String desFattispecie) {
        this.desFattispecie = desFattispecie;
    }

    /** The entity as its callers show it: its description. */
    @Override
    public String toString() {
        return desFattispecie;
    }
}
