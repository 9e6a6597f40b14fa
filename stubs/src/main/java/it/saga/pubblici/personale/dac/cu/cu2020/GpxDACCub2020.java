/* Stand-in for the backend library it.saga.*: the part B (tax data) of a 2020 single certification (CU). */
package it.saga.pubblici.personale.dac.cu.cu2020;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;
import it.saga.pubblici.personale.dac.cu.cu2018.GpxDACCua2018;

import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;

@Entity
public class GpxDACCub2020 extends CdtDACLogBaseClass {

    @ManyToOne(fetch = FetchType.LAZY)
    private GpxDACCua2018 cua;

    public GpxDACCua2018 getCua() {
        return cua;
    }

    public void setCua(GpxDACCua2018 cua) {
        this.cua = cua;
    }
}
