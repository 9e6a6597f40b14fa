/* Stand-in for the backend library it.saga.*: entity Ap1DACPrapar, with the fields that the part's mappers and connectors use. */
package it.saga.library.commonPratiche.dac;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;

@Entity
public class Ap1DACPrapar extends CdtDACLogBaseClass {

    @ManyToOne(fetch = FetchType.LAZY)
    private Ap1DACTabpar tabpar;
    private Double esiValorenum;
    private Double proValorenum;
    private Double verValorenum;

    public Ap1DACTabpar getTabpar() {
        return tabpar;
    }

    public void setTabpar(Ap1DACTabpar tabpar) {
        this.tabpar = tabpar;
    }

    public Double getEsiValorenum() {
        return esiValorenum;
    }

    public void setEsiValorenum(Double esiValorenum) {
        this.esiValorenum = esiValorenum;
    }

    public Double getProValorenum() {
        return proValorenum;
    }

    public void setProValorenum(Double proValorenum) {
        this.proValorenum = proValorenum;
    }

    public Double getVerValorenum() {
        return verValorenum;
    }

    public void setVerValorenum(Double verValorenum) {
        this.verValorenum = verValorenum;
    }

    /** The entity as its callers show it: its tabpar. */
    @Override
    public String toString() {
        return String.valueOf(tabpar);
    }
}
