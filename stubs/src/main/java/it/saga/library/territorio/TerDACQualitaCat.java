/* Stand-in for the backend library it.saga.*: entity TerDACQualitaCat (a cadastral quality class, which a cadastral reference refers to by its key). */
package it.saga.library.territorio;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;
import javax.persistence.Entity;

@Entity
public class TerDACQualitaCat extends CdtDACLogBaseClass {

}
