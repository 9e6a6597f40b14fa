/* Stand-in for the backend library it.saga.*: entity TerDACEdifici (a building of the territory register, which a cadastral reference and a dwelling refer to by its key). */
package it.saga.library.territorio;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;
import javax.persistence.Entity;

@Entity
public class TerDACEdifici extends CdtDACLogBaseClass {

}
