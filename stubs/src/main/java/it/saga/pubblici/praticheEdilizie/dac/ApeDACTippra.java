/* Stand-in for the backend library it.saga.*: entity ApeDACTippra, with the fields that the part's mappers and connectors use. */
package it.saga.pubblici.praticheEdilizie.dac;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;
import javax.persistence.Entity;

@Entity
public class ApeDACTippra extends CdtDACLogBaseClass {

}
