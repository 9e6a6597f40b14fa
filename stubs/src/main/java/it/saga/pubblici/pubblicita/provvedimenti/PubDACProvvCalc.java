/* Stand-in for the backend library it.saga.*: a calculation of a medium that a year of a provvedimento of advertising settles. */
package it.saga.pubblici.pubblicita.provvedimenti;

import it.saga.library.commonDataTypes.CdtDACPkBaseClass;
import it.saga.pubblici.pubblicita.PubDACMezzi;
import it.saga.pubblici.tributi.TriDACProvvAnni;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;

/** Links a year of a provvedimento (provvAnno) to a medium (mezzo) whose calculation it settles. */
@Entity
public class PubDACProvvCalc extends CdtDACPkBaseClass<PubDACProvvCalc> {

    @ManyToOne(fetch = FetchType.LAZY)
    private TriDACProvvAnni provvAnno;
    @ManyToOne(fetch = FetchType.LAZY)
    private PubDACMezzi mezzo;

    public TriDACProvvAnni getProvvAnno() {
        return provvAnno;
    }

    public void setProvvAnno(TriDACProvvAnni provvAnno) {
        this.provvAnno = provvAnno;
    }

    public PubDACMezzi getMezzo() {
        return mezzo;
    }

    public void setMezzo(PubDACMezzi mezzo) {
        this.mezzo = mezzo;
    }
}
