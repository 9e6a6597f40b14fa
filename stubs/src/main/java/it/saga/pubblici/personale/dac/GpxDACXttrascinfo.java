/* Stand-in for the backend library it.saga.*: entity GpxDACXttrascinfo, the cell of an external system's group that a kind of the persons' information is written to. */
package it.saga.pubblici.personale.dac;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;

import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;

@Entity
public class GpxDACXttrascinfo extends CdtDACLogBaseClass {

    @ManyToOne(fetch = FetchType.LAZY)
    private GpxDACTpexpersinfo tpexpersinfo;
    @ManyToOne(fetch = FetchType.LAZY)
    private GpxDACXtcella xtcella;

    public GpxDACTpexpersinfo getTpexpersinfo() {
        return tpexpersinfo;
    }

    public void setTpexpersinfo(GpxDACTpexpersinfo tpexpersinfo) {
        this.tpexpersinfo = tpexpersinfo;
    }

    public GpxDACXtcella getXtcella() {
        return xtcella;
    }

    public void setXtcella(GpxDACXtcella xtcella) {
        this.xtcella = xtcella;
    }
}
