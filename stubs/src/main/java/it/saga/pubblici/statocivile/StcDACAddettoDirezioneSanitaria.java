/* Stand-in for the backend library it.saga.*: a person of a health board who reports births and deaths (table of civil status). */
package it.saga.pubblici.statocivile;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;
import it.saga.library.territorio.TerDACComuni;
import it.saga.pubblici.anagrafeUnica.An1DACAnagrafeUnica;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;

@Entity
public class StcDACAddettoDirezioneSanitaria extends CdtDACLogBaseClass {

    @ManyToOne(fetch = FetchType.LAZY)
    private An1DACAnagrafeUnica anagrafeUnica;
    @ManyToOne(fetch = FetchType.LAZY)
    private TerDACComuni comuneRif;

    public An1DACAnagrafeUnica getAnagrafeUnica() {
        return anagrafeUnica;
    }

    public void setAnagrafeUnica(An1DACAnagrafeUnica anagrafeUnica) {
        this.anagrafeUnica = anagrafeUnica;
    }

    public TerDACComuni getComuneRif() {
        return comuneRif;
    }

    public void setComuneRif(TerDACComuni comuneRif) {
        this.comuneRif = comuneRif;
    }

    @Override
    public String toString() {
        return String.valueOf(anagrafeUnica);
    }
}
