/* Stand-in for the backend library it.saga.*: the civil union that an act of civil status records (the part of the act that fills its variable). */
package it.saga.pubblici.statocivile;

import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;

@Entity
public class StcDACAttiUnioneCivile extends StcDACAttiVariabileBase implements it.saga.pubblici.statocivile.misc.StcAttoVariabile {

    @ManyToOne(fetch = FetchType.LAZY)
    private StcDACAttiTestata atto;

    public StcDACAttiTestata getAtto() {
        return atto;
    }

    public void setAtto(StcDACAttiTestata atto) {
        this.atto = atto;
    }
}
