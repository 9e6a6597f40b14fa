/* Stand-in for the backend library it.saga.*: an entity (TerDACComuniView). */
package it.saga.library.territorio;

import it.saga.library.commonDataTypes.CdtDACPkBaseClass;
import javax.persistence.Entity;

@Entity
public class TerDACComuniView extends CdtDACPkBaseClass<TerDACComuniView> {
}
