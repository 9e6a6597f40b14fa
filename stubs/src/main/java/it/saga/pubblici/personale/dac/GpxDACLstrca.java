/* Stand-in for the backend library it.saga.*: entity GpxDACLstrca, a relationship listed for a recalculation of arrears (its rca), with the state and span of its calculation. */
package it.saga.pubblici.personale.dac;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;

import java.util.Date;

import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;

@Entity
public class GpxDACLstrca extends CdtDACLogBaseClass {

    @ManyToOne(fetch = FetchType.LAZY)
    private GpxDACRca rca;
    @ManyToOne(fetch = FetchType.LAZY)
    private GpxDACRaplav raplav;
    private String codStatoelab;
    private Date dtaInizioelab;
    private Date dtaFineelab;

    public GpxDACRca getRca() {
        return rca;
    }

    public void setRca(GpxDACRca rca) {
        this.rca = rca;
    }

    public GpxDACRaplav getRaplav() {
        return raplav;
    }

    public void setRaplav(GpxDACRaplav raplav) {
        this.raplav = raplav;
    }

    public String getCodStatoelab() {
        return codStatoelab;
    }

    public void setCodStatoelab(String codStatoelab) {
        this.codStatoelab = codStatoelab;
    }

    public Date getDtaInizioelab() {
        return dtaInizioelab;
    }

    public void setDtaInizioelab(Date dtaInizioelab) {
        this.dtaInizioelab = dtaInizioelab;
    }

    public Date getDtaFineelab() {
        return dtaFineelab;
    }

    public void setDtaFineelab(Date dtaFineelab) {
        this.dtaFineelab = dtaFineelab;
    }
}
