/* Stand-in for the backend library it.saga.*: the use of a building's rooms by an advertising medium. */
package it.saga.pubblici.pubblicita;

import it.saga.library.commonDataTypes.CdtDACHistoricBaseClass;
import it.saga.library.territorio.TerDACImmobili;

import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;

/** A use of rooms of a building by a medium, valid from dataIni until dataFin (open when null). */
@Entity
public class PubDACUsoVani extends CdtDACHistoricBaseClass {

    @ManyToOne(fetch = FetchType.LAZY)
    private PubDACMezzi mezzo;
    @ManyToOne(fetch = FetchType.LAZY)
    private TerDACImmobili immobile;

    public TerDACImmobili getImmobile() {
        return immobile;
    }

    public void setImmobile(TerDACImmobili immobile) {
        this.immobile = immobile;
    }

    public PubDACMezzi getMezzo() {
        return mezzo;
    }

    public void setMezzo(PubDACMezzi mezzo) {
        this.mezzo = mezzo;
    }
}
