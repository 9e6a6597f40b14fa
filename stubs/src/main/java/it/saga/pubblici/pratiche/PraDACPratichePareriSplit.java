/* Stand-in for the backend library it.saga.*: entity PraDACPratichePareriSplit, the further pieces of a long text of an opinion on a practice, in order. */
package it.saga.pubblici.pratiche;

import javax.persistence.ManyToOne;
import javax.persistence.FetchType;
import it.saga.library.commonDataTypes.CdtDACLogBaseClass;
import javax.persistence.Entity;

@Entity
public class PraDACPratichePareriSplit extends CdtDACLogBaseClass {

    @ManyToOne(fetch = FetchType.LAZY)
    private PraDACPratichePareri parere;

    public PraDACPratichePareri getParere() {
        return parere;
    }

    public void setParere(PraDACPratichePareri parere) {
        this.parere = parere;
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
