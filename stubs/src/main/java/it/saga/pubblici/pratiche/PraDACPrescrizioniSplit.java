/* Stand-in for the backend library it.saga.*: entity PraDACPrescrizioniSplit, the further pieces of a long description of a prescription, in order. */
package it.saga.pubblici.pratiche;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;

@Entity
public class PraDACPrescrizioniSplit extends CdtDACLogBaseClass {

    @ManyToOne(fetch = FetchType.LAZY)
    private PraDACPrescrizioni prescrizione;
    private Long nordine;
    @Column(length = 2000)
    private String note;

    public PraDACPrescrizioni getPrescrizione() {
        return prescrizione;
    }

    public void setPrescrizione(PraDACPrescrizioni prescrizione) {
        this.prescrizione = prescrizione;
    }

    public Long getNordine() {
        return nordine;
    }

    public void setNordine(Long nordine) {
        this.nordine = nordine;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }
}
