/* Stand-in for the backend library it.saga.*: a qualification held by an employee of the annual report (conto annuale), with the fields that the part's mappers and queries use. */
package it.saga.pubblici.personale.dac;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;

import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;

@Entity
public class GpxDACCacurqual extends CdtDACLogBaseClass {

    @ManyToOne(fetch = FetchType.LAZY)
    private GpxDACCadip cadip;
    private String codQual;

    public GpxDACCadip getCadip() {
        return cadip;
    }

    public void setCadip(GpxDACCadip cadip) {
        this.cadip = cadip;
    }

    public String getCodQual() {
        return codQual;
    }

    public void setCodQual(String codQual) {
        this.codQual = codQual;
    }
}
