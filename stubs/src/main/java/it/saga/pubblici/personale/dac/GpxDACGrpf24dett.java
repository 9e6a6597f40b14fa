/* Stand-in for the backend library it.saga.*: entity GpxDACGrpf24dett, a row of a group of F24 forms: a contract (C), a pay group (G) or a run (E) it gathers, with the fields that the part's mappers and connectors use. */
package it.saga.pubblici.personale.dac;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;

@Entity
public class GpxDACGrpf24dett extends CdtDACLogBaseClass {

    @ManyToOne(fetch = FetchType.LAZY)
    private GpxDACGrpf24 grpf24;
    private String codDett;
    @ManyToOne(fetch = FetchType.LAZY)
    private GpxDACContratto contratto;
    @ManyToOne(fetch = FetchType.LAZY)
    private GpxDACGrppaga grppaga;
    @ManyToOne(fetch = FetchType.LAZY)
    private GpxDACElab elab;

    public GpxDACGrpf24 getGrpf24() {
        return grpf24;
    }

    public void setGrpf24(GpxDACGrpf24 grpf24) {
        this.grpf24 = grpf24;
    }

    public String getCodDett() {
        return codDett;
    }

    public void setCodDett(String codDett) {
        this.codDett = codDett;
    }

    public GpxDACContratto getContratto() {
        return contratto;
    }

    public void setContratto(GpxDACContratto contratto) {
        this.contratto = contratto;
    }

    public GpxDACGrppaga getGrppaga() {
        return grppaga;
    }

    public void setGrppaga(GpxDACGrppaga grppaga) {
        this.grppaga = grppaga;
    }

    public GpxDACElab getElab() {
        return elab;
    }

    public void setElab(GpxDACElab elab) {
        this.elab = elab;
    }

    /** The entity as its callers show it: its code. */
    @Override
    public String toString() {
        return codDett;
    }
}

