/* Stand-in for the backend library it.saga.*: an element of a visibility group. */
package it.saga.pubblici.presenzeassenze.dac;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;
import it.saga.pubblici.personale.dac.GpxDACGiustif;

import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;

@Entity
public class KrnDACGrpvisdett extends CdtDACLogBaseClass {

    @ManyToOne(fetch = FetchType.LAZY)
    private KrnDACGruppivis gruppivis;
    @ManyToOne(fetch = FetchType.LAZY)
    private GpxDACGiustif giustif;
    @ManyToOne(fetch = FetchType.LAZY)
    private KrnDACModorario modorario;
    @ManyToOne(fetch = FetchType.LAZY)
    private KrnDACTurno turno;
    @ManyToOne(fetch = FetchType.LAZY)
    private KrnDACAccumpa accumpa;
    @ManyToOne(fetch = FetchType.LAZY)
    private KrnDACCautimbra cautimbra;

    public KrnDACGruppivis getGruppivis() {
        return gruppivis;
    }

    public void setGruppivis(KrnDACGruppivis gruppivis) {
        this.gruppivis = gruppivis;
    }

    public GpxDACGiustif getGiustif() {
        return giustif;
    }

    public void setGiustif(GpxDACGiustif giustif) {
        this.giustif = giustif;
    }

    public KrnDACModorario getModorario() {
        return modorario;
    }

    public void setModorario(KrnDACModorario modorario) {
        this.modorario = modorario;
    }

    public KrnDACTurno getTurno() {
        return turno;
    }

    public void setTurno(KrnDACTurno turno) {
        this.turno = turno;
    }

    public KrnDACAccumpa getAccumpa() {
        return accumpa;
    }

    public void setAccumpa(KrnDACAccumpa accumpa) {
        this.accumpa = accumpa;
    }

    public KrnDACCautimbra getCautimbra() {
        return cautimbra;
    }

    public void setCautimbra(KrnDACCautimbra cautimbra) {
        this.cautimbra = cautimbra;
    }

    /** The entity as its callers show it: its gruppivis and giustif. */
    @Override
    public String toString() {
        return gruppivis + " - " + giustif;
    }
}
