/* Stand-in for the backend library it.saga.*: entity Ap1DACPrapar, with the fields that the part's mappers and connectors use. */
package it.saga.library.commonPratiche.dac;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;
import javax.persistence.Entity;

@Entity
public class Ap1DACPrapar extends CdtDACLogBaseClass {

}
