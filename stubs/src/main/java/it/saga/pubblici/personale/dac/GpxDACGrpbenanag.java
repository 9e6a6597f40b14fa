/* Stand-in for the backend library it.saga.*: a beneficiary of the registry in a group of beneficiaries. */
package it.saga.pubblici.personale.dac;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;
import it.saga.pubblici.anagrafeUnica.An1DACAnagrafeUnica;

import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;

@Entity
public class GpxDACGrpbenanag extends CdtDACLogBaseClass {

    @ManyToOne(fetch = FetchType.LAZY)
    private GpxDACGrpbeneficiari grpben;
    @ManyToOne(fetch = FetchType.LAZY)
    private An1DACAnagrafeUnica beneficiario;

    public GpxDACGrpbeneficiari getGrpben() {
        return grpben;
    }

    public void setGrpben(GpxDACGrpbeneficiari grpben) {
        this.grpben = grpben;
    }

    public An1DACAnagrafeUnica getBeneficiario() {
        return beneficiario;
    }

    public void setBeneficiario(An1DACAnagrafeUnica beneficiario) {
        this.beneficiario = beneficiario;
    }

    /** The entity as its callers show it: its grpben and beneficiario. */
    @Override
    public String toString() {
        return grpben + " - " + beneficiario;
    }
}
