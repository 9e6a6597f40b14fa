/* Stand-in for the backend library it.saga.*: a justification counted by a ceiling, how it deducts and what it counts on. */
package it.saga.pubblici.presenzeassenze.dac;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;
import it.saga.pubblici.personale.dac.GpxDACGiustif;

import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;

@Entity
public class KrnDACAccumgiust extends CdtDACLogBaseClass {

    @ManyToOne(fetch = FetchType.LAZY)
    private KrnDACAccumpa accumpa;

    @ManyToOne(fetch = FetchType.LAZY)
    private GpxDACGiustif giustif;

    private String codDetraz;
    private String codRilevanza;

    public KrnDACAccumpa getAccumpa() {
        return accumpa;
    }

    public void setAccumpa(KrnDACAccumpa accumpa) {
        this.accumpa = accumpa;
    }

    public GpxDACGiustif getGiustif() {
        return giustif;
    }

    public void setGiustif(GpxDACGiustif giustif) {
        this.giustif = giustif;
    }

    public String getCodDetraz() {
        return codDetraz;
    }

    public void setCodDetraz(String codDetraz) {
        this.codDetraz = codDetraz;
    }

    public String getCodRilevanza() {
        return codRilevanza;
    }

    public void setCodRilevanza(String codRilevanza) {
        this.codRilevanza = codRilevanza;
    }

    /** The entity as its callers show it: its code. */
    @Override
    public String toString() {
        return codDetraz;
    }
}
