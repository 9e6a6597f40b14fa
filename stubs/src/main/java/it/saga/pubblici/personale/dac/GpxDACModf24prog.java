/* Stand-in for the backend library it.saga.*: entity GpxDACModf24prog, a numbered sheet of an F24 form, with the fields that the part's mappers and connectors use. */
package it.saga.pubblici.personale.dac;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;

@Entity
public class GpxDACModf24prog extends CdtDACLogBaseClass {

    @ManyToOne(fetch = FetchType.LAZY)
    private GpxDACModf24 modf24;
    private Integer qtaProgmodello;

    public GpxDACModf24 getModf24() {
        return modf24;
    }

    public void setModf24(GpxDACModf24 modf24) {
        this.modf24 = modf24;
    }

    public Integer getQtaProgmodello() {
        return qtaProgmodello;
    }

    public void setQtaProgmodello(Integer qtaProgmodello) {
        this.qtaProgmodello = qtaProgmodello;
    }
}

