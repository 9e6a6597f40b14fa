/* Stand-in for the backend library it.saga.*: entity GpxDACCuboneded2021, a row of the part B of a 2021 single certification (CU). */
package it.saga.pubblici.personale.dac.cu.cu2021;

import it.saga.pubblici.personale.dac.cu.GpxDACCubonededBase;

import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;

@Entity
public class GpxDACCuboneded2021 extends GpxDACCubonededBase {
    @ManyToOne(fetch = FetchType.LAZY)
    private GpxDACCub2021 cub;
}
