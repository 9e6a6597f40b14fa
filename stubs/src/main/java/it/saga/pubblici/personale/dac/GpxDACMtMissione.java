/* Stand-in for the backend library it.saga.*: a mission (business trip) of a person. */
package it.saga.pubblici.personale.dac;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;

import javax.persistence.Entity;

@Entity
public class GpxDACMtMissione extends CdtDACLogBaseClass {

}
