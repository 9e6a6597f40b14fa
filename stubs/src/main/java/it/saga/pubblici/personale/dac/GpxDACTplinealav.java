/* Stand-in for the backend library it.saga.*: a type of work line (employee, other) of the personnel records. */
package it.saga.pubblici.personale.dac;

import javax.persistence.ManyToOne;
import javax.persistence.FetchType;
import it.saga.library.commonDataTypes.CdtDACLogBaseClass;

import javax.persistence.Entity;

@Entity
public class GpxDACTplinealav extends CdtDACLogBaseClass {
    private Boolean flgLineaSec;
    @ManyToOne(fetch = FetchType.LAZY)
    private it.saga.pubblici.utentiruoli.UtrDACACL acl;


    private String codTplinealav;
    private String desTplinealav;
    /** The description in the second and third language. */
    private String desTplinealav2;
    private String desTplinealav3;

    public String getCodTplinealav() {
        return codTplinealav;
    }

    public void setCodTplinealav(String codTplinealav) {
        this.codTplinealav = codTplinealav;
    }

    public String getDesTplinealav() {
        return desTplinealav;
    }

    public void setDesTplinealav(String desTplinealav) {
        this.desTplinealav = desTplinealav;
    }

    /** The row as a list shows it: its description. */
    @Override
    public String toString() {
        return desTplinealav;
    }

    public String getDesTplinealav2() {
        return desTplinealav2;
    }

    public void setDesTplinealav2(String desTplinealav2) {
        this.desTplinealav2 = desTplinealav2;
    }

    public String getDesTplinealav3() {
        return desTplinealav3;
    }

    public void setDesTplinealav3(String desTplinealav3) {
        this.desTplinealav3 = desTplinealav3;
    }

    public Boolean getFlgLineaSec() {
        return flgLineaSec;
    }

    public void setFlgLineaSec(Boolean flgLineaSec) {
        this.flgLineaSec = flgLineaSec;
    }

    public it.saga.pubblici.utentiruoli.UtrDACACL getAcl() {
        return acl;
    }

    public void setAcl(it.saga.pubblici.utentiruoli.UtrDACACL acl) {
        this.acl = acl;
    }
}
