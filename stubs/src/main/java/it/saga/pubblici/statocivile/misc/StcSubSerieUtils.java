/* Stand-in for the backend library it.saga.*: the sub-series of the registers' volumes as the acts' titles write them. */
package it.saga.pubblici.statocivile.misc;

import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.statocivile.StcDACSubSerie;
import it.saga.pubblici.statocivile.StcService;

public final class StcSubSerieUtils {

    private StcSubSerieUtils() {
    }

    /** The short form of the sub-series of the pkid, or the volume when the act has none (empty for neither). */
    public static String getOutPutBreveSubSerie(AutCFGUserSession session, Long idSubSerie, String volume) throws SagaException {
        if (idSubSerie == null) {
            return volume == null ? "" : volume;
        }
        try {
            StcDACSubSerie subSerie = StcService.getBLG().readCollection(session, "select s from StcDACSubSerie s where s.pkid = ?", idSubSerie).getFirstDAC();
            return subSerie == null || subSerie.getOutputBreve() == null ? (volume == null ? "" : volume) : subSerie.getOutputBreve();
        } catch (java.rmi.RemoteException e) {
            throw new SagaException(e);
        }
    }
}
