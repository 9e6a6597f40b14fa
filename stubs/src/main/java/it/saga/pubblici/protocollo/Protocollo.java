/* Stand-in for the backend library it.saga.*: the protocol application. */
package it.saga.pubblici.protocollo;

import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBeanBuilder;

/** The protocol application: the AOO of the user's work. */
public final class Protocollo {

    private Protocollo() {
    }

    /**
     * Puts in the user's session (level 1, "currentAoo") the AOO of the work, the default one when
     * none is chosen yet (or when reload is set). False when there is no AOO at all.
     */
    public static boolean initAoo(AutCFGUserSession session, boolean reload) {
        try {
            if (!reload && session.get(1, "pro", "currentAoo") != null) {
                return true;
            }
            ProDACAoo aoo = CdtBeanBuilder.getBlg(ProBLG.class).readDefaultAoo(session);
            session.put(1, "pro", "currentAoo", aoo);
            return aoo != null;
        } catch (Exception e) {
            return false;
        }
    }
}
