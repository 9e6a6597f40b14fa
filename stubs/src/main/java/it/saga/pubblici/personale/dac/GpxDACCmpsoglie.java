/* Stand-in for the backend library it.saga.*: entity GpxDACCmpsoglie, a threshold (range) of a group of justifications, with the fields that the part's mappers and connectors use. */
package it.saga.pubblici.personale.dac;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;
import javax.persistence.Transient;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;

@Entity
public class GpxDACCmpsoglie extends CdtDACLogBaseClass {

    @ManyToOne(fetch = FetchType.LAZY)
    private GpxDACCmpgruppi cmpgruppi;
    private Integer qtaRangemin;
    private Integer qtaRangemax;
    /** The elements of the threshold, as a save hands them. */
    @Transient
    private GpxDACCmpelementi[] arrayCmpelementi;

    public GpxDACCmpgruppi getCmpgruppi() {
        return cmpgruppi;
    }

    public void setCmpgruppi(GpxDACCmpgruppi cmpgruppi) {
        this.cmpgruppi = cmpgruppi;
    }

    public Integer getQtaRangemin() {
        return qtaRangemin;
    }

    public void setQtaRangemin(Integer qtaRangemin) {
        this.qtaRangemin = qtaRangemin;
    }

    public Integer getQtaRangemax() {
        return qtaRangemax;
    }

    public void setQtaRangemax(Integer qtaRangemax) {
        this.qtaRangemax = qtaRangemax;
    }

    public GpxDACCmpelementi[] getArrayCmpelementi() {
        return arrayCmpelementi;
    }

    public void setArrayCmpelementi(GpxDACCmpelementi[] arrayCmpelementi) {
        this.arrayCmpelementi = arrayCmpelementi;
    }

    /** The entity as its callers show it: its cmpgruppi. */
    @Override
    public String toString() {
        return String.valueOf(cmpgruppi);
    }
}
