/* Stand-in for the backend library it.saga.*: the business object of the import of the 770 return's sections from a file; the layouts of the sections, their import and the export of the return's file are the backend's engine, which this stand-in does not hold. */
package it.saga.pubblici.personale.impl;

import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBLGGenericDBOperation;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.personale.frames.gestioneCUD770.GpxParamCU;

import java.rmi.RemoteException;
import java.util.List;

/** The guide of the file's layout, the import and the export of the return's file say they are not held instead of answering. */
public class GpxBLGDoImpExp770 extends CdtBLGGenericDBOperation {

    private static final String NO_ENGINE = "the layouts of the 770 sections, their import and export are the backend's engine, which this stand-in does not hold";

    public Long doCreaGuida(AutCFGUserSession session, List<Boolean> lstFlg, List<String> lstFlgDes, List<String> cmbFlgVal, String separatore)
            throws SagaException, RemoteException {
        throw new SagaException(NO_ENGINE);
    }

    public String doImport(AutCFGUserSession session, Long idDocumento, String tipoImport, Long idEnte, Integer anno, List<Boolean> lstFlg,
            List<String> cmbFlgVal, String separatore) throws SagaException, RemoteException {
        throw new SagaException(NO_ENGINE);
    }

    public Long doExport(AutCFGUserSession session, GpxParamCU param) throws SagaException, RemoteException {
        throw new SagaException(NO_ENGINE);
    }
}
