/* Stand-in for the backend library it.saga.*: the evaluation of an employee. */
package it.saga.pubblici.valutazione.dac;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;

import javax.persistence.Entity;

@Entity
public class ValDACValutazioneDip extends CdtDACLogBaseClass {
}
