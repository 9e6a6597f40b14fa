/* Stand-in for the backend library it.saga.*: entity GpxDACPdtipo, a kind of disciplinary procedure, which the sanctions and the procedure's phases, origins and infringements point at. */
package it.saga.pubblici.personale.dac;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;

import javax.persistence.Entity;

@Entity
public class GpxDACPdtipo extends CdtDACLogBaseClass {
}
