/* Stand-in for the backend library it.saga.*: the part B (tax data) of a 2022 single certification (CU). */
package it.saga.pubblici.personale.dac.cu.cu2022;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;

import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;

@Entity
public class GpxDACCub2022 extends CdtDACLogBaseClass {

    @ManyToOne(fetch = FetchType.LAZY)
    private GpxDACCua2022 cua;

    public GpxDACCua2022 getCua() {
        return cua;
    }

    public void setCua(GpxDACCua2022 cua) {
        this.cua = cua;
    }
}
