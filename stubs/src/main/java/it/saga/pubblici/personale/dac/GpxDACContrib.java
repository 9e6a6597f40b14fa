/* Stand-in for the backend library it.saga.*: entity GpxDACContrib, contribution (social security) of an institute, with the fields that the part's mappers and connectors use. */
package it.saga.pubblici.personale.dac;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;


@Entity
public class GpxDACContrib extends CdtDACLogBaseClass {

    private String codContrib;
    @ManyToOne(fetch = FetchType.LAZY)
    private GpxDACIstituti istituto;

    public String getCodContrib() {
        return codContrib;
    }

    public void setCodContrib(String codContrib) {
        this.codContrib = codContrib;
    }

    public GpxDACIstituti getIstituto() {
        return istituto;
    }

    public void setIstituto(GpxDACIstituti istituto) {
        this.istituto = istituto;
    }

    /** Asks that the institute be read with the contribution; the stand-in reads it when it is used. */
    public void selIstituto() {
    }

    @Override
    public String toString() {
        return codContrib;
    }
}
