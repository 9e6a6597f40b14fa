/* Stand-in for the backend library it.saga.*: entity GpxDACGrpcedolone, a group of pay slip books, which its groups of payroll runs point at. */
package it.saga.pubblici.personale.dac;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;

import javax.persistence.Entity;

@Entity
public class GpxDACGrpcedolone extends CdtDACLogBaseClass {
}
