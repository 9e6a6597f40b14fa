/* Stand-in for the backend library it.saga.*: entity GpxDACSettore, the sector that a labour contract belongs to; the callers use its key alone. */
package it.saga.pubblici.personale.dac;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;

import javax.persistence.Entity;

@Entity
public class GpxDACSettore extends CdtDACLogBaseClass {
}
