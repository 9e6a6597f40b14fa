/* Stand-in for the backend library it.saga.*: the rows of the check of a forecast budget's accounting by relationship and kind of element. */
package it.saga.pubblici.personale.dac;

import javax.persistence.Entity;

@Entity
public class GpxDACChkContabbpWrapper extends GpxDACChkContabbpBase {
}
