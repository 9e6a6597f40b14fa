/* Stand-in for the backend library it.saga.*: the rows of the check of a forecast budget's accounting by element. */
package it.saga.pubblici.personale.dac;

import javax.persistence.Entity;

@Entity
public class GpxDACChkContabbpEleWrapper extends GpxDACChkContabbpBase {
}
