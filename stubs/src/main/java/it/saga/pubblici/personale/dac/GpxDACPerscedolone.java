/* Stand-in for the backend library it.saga.*: a person of a group of the pay slip book. */
package it.saga.pubblici.personale.dac;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;

import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;

@Entity
public class GpxDACPerscedolone extends CdtDACLogBaseClass {

    @ManyToOne(fetch = FetchType.LAZY)
    private GpxDACGrpcedolone grpcedolone;

    @ManyToOne(fetch = FetchType.LAZY)
    private GpxDACPersona persona;

    public GpxDACGrpcedolone getGrpcedolone() {
        return grpcedolone;
    }

    public void setGrpcedolone(GpxDACGrpcedolone grpcedolone) {
        this.grpcedolone = grpcedolone;
    }

    public GpxDACPersona getPersona() {
        return persona;
    }

    public void setPersona(GpxDACPersona persona) {
        this.persona = persona;
    }
}
