/* Stand-in for the backend library it.saga.*: a previous severance (TFR) amount of an individual UNIEMENS return. */
package it.saga.pubblici.personale.dac;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;
import java.util.Date;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;

@Entity
public class GpxDACInpstfrcmt extends CdtDACLogBaseClass {

    private Double impPregrcmt;
    private Date dtaIniimppreg;
    private String codTpimppreg;
    @ManyToOne(fetch = FetchType.LAZY)
    private GpxDACInpsden inpsden;

    public Double getImpPregrcmt() {
        return impPregrcmt;
    }

    public void setImpPregrcmt(Double impPregrcmt) {
        this.impPregrcmt = impPregrcmt;
    }

    public Date getDtaIniimppreg() {
        return dtaIniimppreg;
    }

    public void setDtaIniimppreg(Date dtaIniimppreg) {
        this.dtaIniimppreg = dtaIniimppreg;
    }

    public String getCodTpimppreg() {
        return codTpimppreg;
    }

    public void setCodTpimppreg(String codTpimppreg) {
        this.codTpimppreg = codTpimppreg;
    }

    public GpxDACInpsden getInpsden() {
        return inpsden;
    }

    public void setInpsden(GpxDACInpsden inpsden) {
        this.inpsden = inpsden;
    }

    /** The entity as its callers show it: its code. */
    @Override
    public String toString() {
        return codTpimppreg;
    }
}
