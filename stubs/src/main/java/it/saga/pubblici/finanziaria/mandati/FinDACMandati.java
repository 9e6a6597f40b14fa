/* Stand-in for the backend library it.saga.*: entity FinDACMandati, a payment order of the finance, with the fields that the parts' callers use. */
package it.saga.pubblici.finanziaria.mandati;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;
import javax.persistence.Entity;

@Entity
public class FinDACMandati extends CdtDACLogBaseClass {

}
