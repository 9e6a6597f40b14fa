/* Stand-in for the backend library it.saga.*: the account position (posizione contabile) that an enrolment is charged to. */
package it.saga.pubblici.tributi;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;
import it.saga.pubblici.pagamenti.PagDACPosizioniContabili;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;

@Entity
public class TriDACRelPosizioniIscrizioni extends CdtDACLogBaseClass {

    @ManyToOne(fetch = FetchType.LAZY)
    private PagDACPosizioniContabili posizioneContabile;
    @ManyToOne(fetch = FetchType.LAZY)
    private TriDACIscrizioniServizi iscrizione;

    public PagDACPosizioniContabili getPosizioneContabile() {
        return posizioneContabile;
    }

    public void setPosizioneContabile(PagDACPosizioniContabili posizioneContabile) {
        this.posizioneContabile = posizioneContabile;
    }

    public TriDACIscrizioniServizi getIscrizione() {
        return iscrizione;
    }

    public void setIscrizione(TriDACIscrizioniServizi iscrizione) {
        this.iscrizione = iscrizione;
    }
}
