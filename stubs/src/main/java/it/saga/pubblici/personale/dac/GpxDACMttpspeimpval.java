/* Stand-in for the backend library it.saga.*: a unit value of an amount of a kind of expense of the missions, of one kind (MAX, MXD, UNI, DDY, HHD). */
package it.saga.pubblici.personale.dac;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;

import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;

@Entity
public class GpxDACMttpspeimpval extends CdtDACLogBaseClass {

    /** The amount it belongs to. */
    @ManyToOne(fetch = FetchType.LAZY)
    private GpxDACMttpspesaimp mttpspesaimp;
    /** Its kind: MAX, MXD, UNI, DDY or HHD. */
    private String codTipo;

    public GpxDACMttpspesaimp getMttpspesaimp() {
        return mttpspesaimp;
    }

    public void setMttpspesaimp(GpxDACMttpspesaimp mttpspesaimp) {
        this.mttpspesaimp = mttpspesaimp;
    }

    public String getCodTipo() {
        return codTipo;
    }

    public void setCodTipo(String codTipo) {
        this.codTipo = codTipo;
    }

    /** The entity as its callers show it: its code. */
    @Override
    public String toString() {
        return codTipo;
    }
}
