/* Stand-in for the backend library it.saga.*: a category of employees associated with an evaluation project. */
package it.saga.pubblici.valutazione.dac;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;

import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;

@Entity
public class ValDACCategDipProgetti extends CdtDACLogBaseClass {

    @ManyToOne(fetch = FetchType.LAZY)
    private ValDACCategoriaDip categoriaDip;
    @ManyToOne(fetch = FetchType.LAZY)
    private ValDACProgetto progetto;

    public ValDACCategoriaDip getCategoriaDip() {
        return categoriaDip;
    }

    public void setCategoriaDip(ValDACCategoriaDip categoriaDip) {
        this.categoriaDip = categoriaDip;
    }

    public ValDACProgetto getProgetto() {
        return progetto;
    }

    public void setProgetto(ValDACProgetto progetto) {
        this.progetto = progetto;
    }
}
