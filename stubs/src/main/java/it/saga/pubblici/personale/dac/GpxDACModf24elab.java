/* Stand-in for the backend library it.saga.*: entity GpxDACModf24elab, a payroll run that an F24 form pays, for its sections, with the fields that the part's mappers and connectors use. */
package it.saga.pubblici.personale.dac;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;

@Entity
public class GpxDACModf24elab extends CdtDACLogBaseClass {

    @ManyToOne(fetch = FetchType.LAZY)
    private GpxDACModf24 modf24;
    @ManyToOne(fetch = FetchType.LAZY)
    private GpxDACElab elab;
    private String codSezioni;
    private String desSezioni;

    public GpxDACModf24 getModf24() {
        return modf24;
    }

    public void setModf24(GpxDACModf24 modf24) {
        this.modf24 = modf24;
    }

    public GpxDACElab getElab() {
        return elab;
    }

    public void setElab(GpxDACElab elab) {
        this.elab = elab;
    }

    public String getCodSezioni() {
        return codSezioni;
    }

    public void setCodSezioni(String codSezioni) {
        this.codSezioni = codSezioni;
    }

    public String getDesSezioni() {
        return desSezioni;
    }

    public void setDesSezioni(String desSezioni) {
        this.desSezioni = desSezioni;
    }

    /** The entity as its callers show it: its description. */
    @Override
    public String toString() {
        return desSezioni;
    }
}

