/* Stand-in for the backend library it.saga.*: the single certification (CU) of a person before 2018, its front page. */
package it.saga.pubblici.personale.dac.cu;

import javax.persistence.Entity;

@Entity
public class GpxDACCua extends GpxDACCuArchBase {
}
