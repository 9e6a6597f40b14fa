/* Stand-in for the backend library it.saga.*: the business object of the single certification (CU) returns, with the generic database operations. */
package it.saga.pubblici.personale.impl;

import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBLGGenericDBOperation;
import it.saga.library.controls.CtlComboBoxStringItem;
import it.saga.library.messages.SagaException;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;

public class GpxBLGCU extends CdtBLGGenericDBOperation {

    /** The codes that INAIL assigned to the entity's positions, for the INAIL section's combo: each as value and description. */
    public List<CtlComboBoxStringItem> leggiCodAssegnatoCucinail(AutCFGUserSession session, Long idEnte) throws SagaException, RemoteException {
        List<String> codes = readCollection(session, "select distinct p.codAssegnato from GpxDACIstposiz p where p.enteaz.pkid = ? "
                + "and p.istituto.codIstituto = 'INAIL' and p.codAssegnato is not null order by p.codAssegnato", new Object[] { idEnte }).getList();
        List<CtlComboBoxStringItem> items = new ArrayList<>();
        for (String code : codes) {
            items.add(new CtlComboBoxStringItem(code, code));
        }
        return items;
    }

    private static final String LETTURA = "the reading of the CU files (annotations, states and protocols, self-employed workers' certifications) is the CU engine's, which this stand-in does not hold";

    /** Imports the annotations of the CU of the entity's year from the file: the file's reading is the CU engine's (plain stand-in), so it says so. */
    public List<?> importaAnnotazioniDaFile(AutCFGUserSession session, byte[] file, Integer anno, Long idEnte, Boolean checkDup, String appPrefix)
            throws SagaException, RemoteException {
        throw new SagaException(LETTURA);
    }

    /** Changes the states and protocols of the CU of the entity's year from the file: the file's reading is the CU engine's, so it says so. */
    public List<?> variaStatoEProtCuaDaFile(AutCFGUserSession session, byte[] file, Integer anno, Long idEnte, String appPrefix)
            throws SagaException, RemoteException {
        throw new SagaException(LETTURA);
    }

    /** Imports the self-employed workers' certifications of the file into the entity's year: the file's reading is the CU engine's, so it says so. */
    public List<?> importaAutonomiDaFile(AutCFGUserSession session, byte[] file, Integer anno, Long idEnte, String checkDup, String appPrefix)
            throws SagaException, RemoteException {
        throw new SagaException(LETTURA);
    }

    /** Deletes the self-employed workers' certifications of the file from the entity's year: the file's reading is the CU engine's, so it says so. */
    public void cancellaAutonomiDaFile(AutCFGUserSession session, byte[] file, Integer anno, Long idEnte, String appPrefix)
            throws SagaException, RemoteException {
        throw new SagaException(LETTURA);
    }
}
