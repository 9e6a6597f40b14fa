/* Stand-in for the backend library it.saga.*: the pay slip book, of which the prints read the summary. */
package it.saga.pubblici.personale.dac;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;

import javax.persistence.Entity;

@Entity
public class GpxDACCedolone extends CdtDACLogBaseClass {
}
