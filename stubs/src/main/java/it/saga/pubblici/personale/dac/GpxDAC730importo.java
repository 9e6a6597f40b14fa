/* Stand-in for the backend library it.saga.*: entity GpxDAC730importo, an amount of a tax return (730) that a communicated pay item settles; only its identity is used so far. */
package it.saga.pubblici.personale.dac;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;

import javax.persistence.Entity;

@Entity
public class GpxDAC730importo extends CdtDACLogBaseClass {
}
