/* Stand-in for the backend library it.saga.*: entity GpxDACTracevassdet, an event code of a layout of absence events and the justification it stands for, with the fields that the part's mappers and connectors use. */
package it.saga.pubblici.personale.dac;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;


@Entity
public class GpxDACTracevassdet extends CdtDACLogBaseClass {

    private String codEvass;
    @ManyToOne(fetch = FetchType.LAZY)
    private GpxDACGiustif giustif;
    private String codTpconv;
    @ManyToOne(fetch = FetchType.LAZY)
    private GpxDACTracevass tracevass;

    public String getCodEvass() {
        return codEvass;
    }

    public void setCodEvass(String codEvass) {
        this.codEvass = codEvass;
    }

    public GpxDACGiustif getGiustif() {
        return giustif;
    }

    public void setGiustif(GpxDACGiustif giustif) {
        this.giustif = giustif;
    }

    public String getCodTpconv() {
        return codTpconv;
    }

    public void setCodTpconv(String codTpconv) {
        this.codTpconv = codTpconv;
    }

    public GpxDACTracevass getTracevass() {
        return tracevass;
    }

    public void setTracevass(GpxDACTracevass tracevass) {
        this.tracevass = tracevass;
    }

    /** The entity as its callers show it: its code. */
    @Override
    public String toString() {
        return codEvass;
    }
}
