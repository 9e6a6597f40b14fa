/* Stand-in for the backend library it.saga.*: the metadata of the repository's owners (a practice). */
package it.saga.library.repository.meta;

import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.pratiche.PraDACPratiche;

public final class RepMetaUtils {

    private RepMetaUtils() {
    }

    /** The practice's metadata: the ones it holds, else new ones for it. */
    public static RepDACMeta getMeta(AutCFGUserSession session, PraDACPratiche owner) throws SagaException {
        if (owner != null && owner.getMeta() != null) {
            return owner.getMeta();
        }
        RepDACMeta meta = new RepDACMeta();
        meta.setCreated();
        return meta;
    }
}
