/* Stand-in for the backend library it.saga.*: the business object of the zones of the territory. */
package it.saga.library.territorio;

import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBLGPkBaseClass;
import it.saga.library.commonDataTypes.CdtDACList;
import it.saga.library.messages.SagaException;

public class TerBLGZone extends CdtBLGPkBaseClass {

    /** The leaves under the zone (see TerDACZone.getZoneFoglia). */
    public CdtDACList<TerDACZone> getZoneFoglia(AutCFGUserSession session, TerDACZone zona) throws SagaException {
        return zona.getZoneFoglia();
    }
}
