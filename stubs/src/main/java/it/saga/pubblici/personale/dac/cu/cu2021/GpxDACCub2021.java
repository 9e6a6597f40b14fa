/* Stand-in for the backend library it.saga.*: the part B (tax data) of a 2021 single certification (CU). */
package it.saga.pubblici.personale.dac.cu.cu2021;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;

import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;

@Entity
public class GpxDACCub2021 extends CdtDACLogBaseClass {

    @ManyToOne(fetch = FetchType.LAZY)
    private GpxDACCua2021 cua;

    public GpxDACCua2021 getCua() {
        return cua;
    }

    public void setCua(GpxDACCua2021 cua) {
        this.cua = cua;
    }
}
