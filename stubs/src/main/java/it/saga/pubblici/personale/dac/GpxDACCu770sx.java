/* Stand-in for the backend library it.saga.*: a row of the SX part of a 770 return of the years before 2017. */
package it.saga.pubblici.personale.dac;

import javax.persistence.Entity;

@Entity
public class GpxDACCu770sx extends GpxDACCu770sxBase {
}
