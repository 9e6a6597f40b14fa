/* Stand-in for the backend library it.saga.*: a group of occupations of public space, as the search of practices filters the occupations by it. */
package it.saga.pubblici.osap;

import it.saga.library.commonDataTypes.CdtDACPkBaseClass;
import javax.persistence.Entity;

@Entity
public class OsaDACGruppi extends CdtDACPkBaseClass<OsaDACGruppi> {
}
