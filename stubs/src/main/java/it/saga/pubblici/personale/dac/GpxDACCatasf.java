/* Stand-in for the backend library it.saga.*: entity GpxDACCatasf, a category of the family allowance (assegno al nucleo familiare), whose versions hold its amounts by period. */
package it.saga.pubblici.personale.dac;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;

import javax.persistence.Entity;

@Entity
public class GpxDACCatasf extends CdtDACLogBaseClass {
}
