/* Stand-in for the backend library it.saga.*: an activity that a context of an occupation of public space is for, as the search of practices filters the occupations by it. */
package it.saga.pubblici.osap;

import it.saga.library.commonDataTypes.CdtDACPkBaseClass;
import javax.persistence.Entity;

@Entity
public class OsaDACAttivita extends CdtDACPkBaseClass<OsaDACAttivita> {
}
