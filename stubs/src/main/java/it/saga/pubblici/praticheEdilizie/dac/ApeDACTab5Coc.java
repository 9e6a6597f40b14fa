/* Stand-in for the backend library it.saga.*: entity ApeDACTab5Coc, a row of the table of the construction-cost coefficients (tab5 coc). */
package it.saga.pubblici.praticheEdilizie.dac;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;
import javax.persistence.Entity;

@Entity
public class ApeDACTab5Coc extends CdtDACLogBaseClass {
}
