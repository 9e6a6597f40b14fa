/* Stand-in for the backend library it.saga.*: a value of the recalculation of arrears' table of a pay item's values, by value of a kind of curriculum entry and period. */
package it.saga.pubblici.personale.dac;

import javax.persistence.Entity;

@Entity
public class GpxDACVoxtabrca extends GpxDACVoxtabBase {
}
