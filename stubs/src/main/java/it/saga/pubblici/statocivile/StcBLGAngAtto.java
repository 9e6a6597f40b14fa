/* Stand-in for the backend library it.saga.*: the business object of the web editor of an act. */
package it.saga.pubblici.statocivile;

import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBLGPkBaseClass;

public class StcBLGAngAtto extends CdtBLGPkBaseClass {

    /** The variables of the stored act with the data that fill them (the flags are not read by the stand-in). */
    public it.saga.pubblici.statocivile.StcVariabili getVariabiliAttoEsistente(AutCFGUserSession session, long idAtto, boolean conFormule,
            boolean conNascoste) throws it.saga.library.messages.SagaException, java.rmi.RemoteException {
        return StcService.getBLG().getVariabiliCollegateAtto(session, idAtto);
    }

    /** The background image of a side of the form: the stand-in keeps no form images, so none. */
    public byte[] getContentBmpModulo(AutCFGUserSession session, String bitmap) {
        return null;
    }
}
