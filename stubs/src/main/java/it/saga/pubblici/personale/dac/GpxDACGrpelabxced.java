/* Stand-in for the backend library it.saga.*: entity GpxDACGrpelabxced, a group of payroll runs of a group of pay slip books, in the order of its progressive number, with its text. */
package it.saga.pubblici.personale.dac;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;

@Entity
public class GpxDACGrpelabxced extends CdtDACLogBaseClass {

    private Integer qtaProgr;
    private String desGrpelab;
    @ManyToOne(fetch = FetchType.LAZY)
    private GpxDACGrpcedolone grpcedolone;

    public Integer getQtaProgr() {
        return qtaProgr;
    }

    public void setQtaProgr(Integer qtaProgr) {
        this.qtaProgr = qtaProgr;
    }

    public String getDesGrpelab() {
        return desGrpelab;
    }

    public void setDesGrpelab(String desGrpelab) {
        this.desGrpelab = desGrpelab;
    }

    /** Asks a read to load the related record too; it is read when it is first used. */
    public void selGrpcedolone() {
    }

    public GpxDACGrpcedolone getGrpcedolone() {
        return grpcedolone;
    }

    public void setGrpcedolone(GpxDACGrpcedolone grpcedolone) {
        this.grpcedolone = grpcedolone;
    }

    /** The entity as its callers show it: its description. */
    @Override
    public String toString() {
        return desGrpelab;
    }
}
