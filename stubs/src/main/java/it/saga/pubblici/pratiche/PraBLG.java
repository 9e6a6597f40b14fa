/* Stand-in for the backend library it.saga.*: the business object of the practices (generic database operations). */
package it.saga.pubblici.pratiche;

import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBLGGenericDBOperation;
import it.saga.library.messages.SagaException;

import java.rmi.RemoteException;

public class PraBLG extends CdtBLGGenericDBOperation {

    /** The procedure of that pkid, or null. */
    public PraDACProcedimenti readProcedimento(AutCFGUserSession session, Long pkid) throws SagaException, RemoteException {
        return read(session, new PraDACProcedimenti(), pkid);
    }

    /** A procedure asked to (calcolaProgressivo) and without a code gets the next code of its application. */
    @Override
    public <T extends it.saga.library.commonDataTypes.CdtDACPkBaseClass<?>> T save(AutCFGUserSession session, T dac) throws SagaException, RemoteException {
        if (dac instanceof PraDACProcedimenti && ((PraDACProcedimenti) dac).isCalcolaProgressivo() && ((PraDACProcedimenti) dac).getCod() == null) {
            PraDACProcedimenti procedimento = (PraDACProcedimenti) dac;
            Long max = readFirstElement(session, new it.saga.library.commonDataTypes.CdtReadCollectionParams(
                    "select max(a.cod) from PraDACProcedimenti a where a.appPrefix = ?", procedimento.getAppPrefix()));
            procedimento.setCod(max == null ? 1L : max + 1);
        }
        return super.save(session, dac);
    }

    /** As the generic one, for the callers that hand in a list of raw DACs. */
    @Override
    @SuppressWarnings({ "rawtypes", "unchecked" })
    public it.saga.library.messages.MsgDACContainer updateCollection(AutCFGUserSession session, java.util.List dacs) throws SagaException, RemoteException {
        return super.updateCollection(session, dacs);
    }
}
