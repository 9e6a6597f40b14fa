/* Stand-in for the backend library it.saga.*: entity GpxDACModf24, an F24 payment form of the personnel, with the fields that the part's mappers and connectors use. */
package it.saga.pubblici.personale.dac;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;
import javax.persistence.Entity;

@Entity
public class GpxDACModf24 extends CdtDACLogBaseClass {

}
