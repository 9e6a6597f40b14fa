/* Stand-in for the backend library it.saga.*: an entity (AnaDACVisibilitaCond). */
package it.saga.pubblici.anagrafe;

import it.saga.library.commonDataTypes.CdtDACPkBaseClass;
import javax.persistence.Entity;

@Entity
public class AnaDACVisibilitaCond extends CdtDACPkBaseClass<AnaDACVisibilitaCond> {

    /**
     * The condition (to follow "pkid ") that limits the persons the user may see, or null when none limits them:
     * the stand-in keeps no condition of visibility.
     */
    public static String getVisibilityFilter(it.saga.library.authentication.AutCFGUserSession session, int tipo, boolean soloResidenti) {
        return null;
    }
}
