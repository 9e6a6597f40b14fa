/* Stand-in for the backend library it.saga.*: entity GpxDACTpregcontr, kind of contribution scheme of a contribution, with the fields that the part's mappers and connectors use. */
package it.saga.pubblici.personale.dac;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;


@Entity
public class GpxDACTpregcontr extends CdtDACLogBaseClass {

    private String codTpregcontr;
    private String desTpregcontr;
    @ManyToOne(fetch = FetchType.LAZY)
    private GpxDACContrib contrib;

    public String getCodTpregcontr() {
        return codTpregcontr;
    }

    public void setCodTpregcontr(String codTpregcontr) {
        this.codTpregcontr = codTpregcontr;
    }

    public String getDesTpregcontr() {
        return desTpregcontr;
    }

    public void setDesTpregcontr(String desTpregcontr) {
        this.desTpregcontr = desTpregcontr;
    }

    public GpxDACContrib getContrib() {
        return contrib;
    }

    public void setContrib(GpxDACContrib contrib) {
        this.contrib = contrib;
    }

    /** The entity as its callers show it: its code and description. */
    @Override
    public String toString() {
        return codTpregcontr + " - " + desTpregcontr;
    }
}
