/* Stand-in for the backend library it.saga.*: entity GpxDACCuboneded2020, a row of the part B of a 2020 single certification (CU). */
package it.saga.pubblici.personale.dac.cu.cu2020;

import it.saga.pubblici.personale.dac.cu.GpxDACCubonededBase;

import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;

@Entity
public class GpxDACCuboneded2020 extends GpxDACCubonededBase {
    @ManyToOne(fetch = FetchType.LAZY)
    private GpxDACCub2020 cub;
}
