/* Stand-in for the backend library it.saga.*: entity GpxDACRepdotorgcoldett, a kind of employment relationship counted in a column of the report of the staffing, with the fields that the part's mappers and connectors use. */
package it.saga.pubblici.personale.dac;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;


@Entity
public class GpxDACRepdotorgcoldett extends CdtDACLogBaseClass {

    @ManyToOne(fetch = FetchType.LAZY)
    private GpxDACRepdotorgcol repdotorgcol;
    @ManyToOne(fetch = FetchType.LAZY)
    private GpxDACTprlav tprlav;

    public GpxDACRepdotorgcol getRepdotorgcol() {
        return repdotorgcol;
    }

    public void setRepdotorgcol(GpxDACRepdotorgcol repdotorgcol) {
        this.repdotorgcol = repdotorgcol;
    }

    public GpxDACTprlav getTprlav() {
        return tprlav;
    }

    public void setTprlav(GpxDACTprlav tprlav) {
        this.tprlav = tprlav;
    }

    /** The entity as its callers show it: its repdotorgcol and tprlav. */
    @Override
    public String toString() {
        return repdotorgcol + " - " + tprlav;
    }
}
