/* Stand-in for the backend library it.saga.*: a cemetery (table of civil status). */
package it.saga.pubblici.statocivile;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;
import it.saga.library.territorio.TerDACAccessi;
import it.saga.library.territorio.TerDACComuni;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;

@Entity
public class StcDACCimiteri extends CdtDACLogBaseClass {

    private String des;
    @ManyToOne(fetch = FetchType.LAZY)
    private TerDACComuni comune;
    @ManyToOne(fetch = FetchType.LAZY)
    private TerDACAccessi accesso;

    public String getDes() {
        return des;
    }

    public void setDes(String des) {
        this.des = des;
    }

    public TerDACComuni getComune() {
        return comune;
    }

    public void setComune(TerDACComuni comune) {
        this.comune = comune;
    }

    public TerDACAccessi getAccesso() {
        return accesso;
    }

    public void setAccesso(TerDACAccessi accesso) {
        this.accesso = accesso;
    }

    @Override
    public String toString() {
        return des;
    }
}
