/* Stand-in for the backend library it.saga.*: the pay item, and its code in an external payroll, that a justification is exported to. */
package it.saga.pubblici.personale.dac;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;

import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;
import javax.persistence.Transient;

@Entity
public class GpxDACDettgiustxcontrvox extends CdtDACLogBaseClass {

    private static final long serialVersionUID = 1L;

    @ManyToOne(fetch = FetchType.LAZY)
    private GpxDACGiustif giustif;
    @ManyToOne(fetch = FetchType.LAZY)
    private GpxDACVoce voce;
    private String codVoceext;
    /** Whether the row is chosen in a grid; not stored. */
    @Transient
    private Boolean flgSelez;

    public GpxDACGiustif getGiustif() {
        return giustif;
    }

    public void setGiustif(GpxDACGiustif giustif) {
        this.giustif = giustif;
    }

    public GpxDACVoce getVoce() {
        return voce;
    }

    public void setVoce(GpxDACVoce voce) {
        this.voce = voce;
    }

    public String getCodVoceext() {
        return codVoceext;
    }

    public void setCodVoceext(String codVoceext) {
        this.codVoceext = codVoceext;
    }

    public Boolean getFlgSelez() {
        return flgSelez;
    }

    public void setFlgSelez(Boolean flgSelez) {
        this.flgSelez = flgSelez;
    }
}
