/* Stand-in for the backend library it.saga.*: entity PraDACPratichePrescSplit, the further pieces of a long text of a practice's prescription, in order. */
package it.saga.pubblici.pratiche;

import javax.persistence.ManyToOne;
import javax.persistence.FetchType;
import it.saga.library.commonDataTypes.CdtDACLogBaseClass;
import javax.persistence.Entity;

@Entity
public class PraDACPratichePrescSplit extends CdtDACLogBaseClass {

    @ManyToOne(fetch = FetchType.LAZY)
    private PraDACPratichePrescrizioni prescrizione;

    public PraDACPratichePrescrizioni getPrescrizione() {
        return prescrizione;
    }

    public void setPrescrizione(PraDACPratichePrescrizioni prescrizione) {
        this.prescrizione = prescrizione;
    }

    private Long nordine;

    public Long getNordine() {
        return nordine;
    }

    public void setNordine(Long nordine) {
        this.nordine = nordine;
    }

    private String note;

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }
}
