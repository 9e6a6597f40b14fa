/* Stand-in for the backend library it.saga.*: entity ApeDACTitcat, a title (owner's right) on a cadastral reference of a building practice. */
package it.saga.pubblici.praticheEdilizie.dac;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;

@Entity
public class ApeDACTitcat extends CdtDACLogBaseClass {

    @ManyToOne(fetch = FetchType.LAZY)
    private ApeDACG6cat g6cat;
    private String titolarita;

    public ApeDACG6cat getG6cat() {
        return g6cat;
    }

    public void setG6cat(ApeDACG6cat g6cat) {
        this.g6cat = g6cat;
    }

    public String getTitolarita() {
        return titolarita;
    }

    public void setTitolarita(String titolarita) {
        this.titolarita = titolarita;
    }
}
