/* Stand-in for the backend library it.saga.*: entity GpxDACDeninfortunio, the report of an injury at work of a relationship for a period of an event, with its state (I entered, C completed, F in a file). */
package it.saga.pubblici.personale.dac;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;

import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;

@Entity
public class GpxDACDeninfortunio extends CdtDACLogBaseClass {

    @ManyToOne(fetch = FetchType.LAZY)
    private GpxDACRaplav raplav;
    @ManyToOne(fetch = FetchType.LAZY)
    private GpxDACPerevpers perevpers;
    private String codStato;

    public GpxDACRaplav getRaplav() {
        return raplav;
    }

    public void setRaplav(GpxDACRaplav raplav) {
        this.raplav = raplav;
    }

    public GpxDACPerevpers getPerevpers() {
        return perevpers;
    }

    public void setPerevpers(GpxDACPerevpers perevpers) {
        this.perevpers = perevpers;
    }

    public String getCodStato() {
        return codStato;
    }

    public void setCodStato(String codStato) {
        this.codStato = codStato;
    }
}
