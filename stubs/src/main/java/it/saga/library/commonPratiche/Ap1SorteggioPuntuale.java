/* Stand-in for the backend library it.saga.*: the punctual draw of a practice, made when it is saved. */
package it.saga.library.commonPratiche;

import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.pratiche.PraDACProcedimentiPratiche;
import it.saga.pubblici.praticheEdilizie.dac.ApeDACConces;
import it.saga.pubblici.praticheEdilizie.dac.ApeDACCtrpra;

import java.rmi.RemoteException;
import java.util.concurrent.ThreadLocalRandom;

public final class Ap1SorteggioPuntuale {

    private Ap1SorteggioPuntuale() {
    }

    /**
     * Draws the practice when its procedure draws at once (punctual) and it was not drawn yet: the
     * practice is picked with the procedure's share (tipsorPercentuale, in percent; none picks
     * none) and the outcome is stored (ApeDACCtrpra). True when the practice was picked now.
     */
    public static boolean eseguiSorteggioPuntuale(AutCFGUserSession session, ApeDACConces conces) throws SagaException {
        if (conces == null || conces.getPkid() == null
                || !ApeDACCtrpra.TIPSOR_TIPO_SORTEGGIO_PUNTUALE.equals(Ap1Sorteggio.getTipoSorteggioDefault(session, conces))) {
            return false;
        }
        try {
            if (!Ap1Utils.getAp1BLG().readCollection(session, " select c from ApeDACCtrpra c where c.conces.pkid = ? ", new Object[] { conces.getPkid() }).getList()
                    .isEmpty()) {
                return false;
            }
            PraDACProcedimentiPratiche config = conces.getProcedimentoConfigCache(session);
            double quota = config.getTipsorPercentuale() == null ? 0 : config.getTipsorPercentuale();
            boolean estratta = ThreadLocalRandom.current().nextDouble(100) < quota;
            ApeDACCtrpra ctrpra = new ApeDACCtrpra();
            ctrpra.setCreated();
            ctrpra.setConces(conces);
            ctrpra.setEsito(estratta ? ApeDACCtrpra.ESITO_SORTEGGIATA : ApeDACCtrpra.ESITO_NON_SORTEGGIATA);
            Ap1Utils.getAp1BLG().save(session, ctrpra);
            return estratta;
        } catch (RemoteException e) {
            throw new SagaException(e);
        }
    }
}
