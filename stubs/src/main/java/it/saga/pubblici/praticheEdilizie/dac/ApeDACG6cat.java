/* Stand-in for the backend library it.saga.*: entity ApeDACG6cat, with the fields that the part's mappers and connectors use. */
package it.saga.pubblici.praticheEdilizie.dac;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;
import it.saga.pubblici.pratiche.PraDACPratiche;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;

@Entity
public class ApeDACG6cat extends CdtDACLogBaseClass {

    @ManyToOne(fetch = FetchType.LAZY)
    private PraDACPratiche pratica;

    public PraDACPratiche getPratica() {
        return pratica;
    }

    public void setPratica(PraDACPratiche pratica) {
        this.pratica = pratica;
    }

    /** The kinds of cadastral unit (tipoct), to choose from: a building, a plot of land. */
    public static it.saga.library.controls.CtlComboBoxElement[] getTipoctComboValuesStatic(it.saga.library.authentication.AutCFGUserSession session) {
        return new it.saga.library.controls.CtlComboBoxElement[] { new it.saga.library.controls.CtlComboBoxObject("F", "Fabbricati"),
                new it.saga.library.controls.CtlComboBoxObject("T", "Terreni") };
    }
}
