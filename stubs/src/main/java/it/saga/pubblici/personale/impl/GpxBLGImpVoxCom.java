/* Stand-in for the backend library it.saga.*: the business object of the imports of files of communicated pay items: the processes' rows and outcomes are read, counted, corrected and deleted on the database; the reading of a file by its layout is the import engine's (plain stand-in: answers with an error). */
package it.saga.pubblici.personale.impl;

import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBLGGenericDBOperation;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.personale.dac.GpxDACFilevoxcom;
import it.saga.pubblici.personale.utils.GpxImpVoxComParams;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class GpxBLGImpVoxCom extends CdtBLGGenericDBOperation {

    /** The outcome of a row in error. */
    public static final String ESITO_ERRORE = "E";

    /** Reads the stored file by its layout into a new process's rows: the import engine's, which the stand-in does not hold. */
    public int doImport(AutCFGUserSession session, GpxImpVoxComParams params) throws SagaException, RemoteException {
        throw new SagaException("L'importazione del file " + params.getFileName() + " secondo il tracciato non e' disponibile");
    }

    /** The processes of import, each with the file it read, by number. */
    public Map<Integer, String> getProcessi(AutCFGUserSession session) throws SagaException, RemoteException {
        Map<Integer, String> processi = new LinkedHashMap<>();
        List<?> righe = readCollection(session, "select f.idProcesso, max(f.desFile) from GpxDACFilevoxcom f group by f.idProcesso order by f.idProcesso").getList();
        for (Object riga : righe) {
            Object[] r = (Object[]) riga;
            processi.put((Integer) r[0], (String) r[1]);
        }
        return processi;
    }

    /** Whether the process is over (the import runs whole in its call), how many rows it read and how many are in error. */
    public List<Object> getInfoImport(AutCFGUserSession session, Integer idProcesso) throws SagaException, RemoteException {
        Long righe = (Long) readCollection(session, "select count(f) from GpxDACFilevoxcom f where f.idProcesso = ?", new Object[] { idProcesso }).getList().get(0);
        Long errori = (Long) readCollection(session, "select count(f) from GpxDACFilevoxcom f where f.idProcesso = ? and f.codEsito = ?",
                new Object[] { idProcesso, ESITO_ERRORE }).getList().get(0);
        return new ArrayList<>(Arrays.asList(Boolean.TRUE, righe.intValue(), errori.intValue()));
    }

    /** The rows of the process, of the outcome given or all for null. */
    public List<GpxDACFilevoxcom> getRigheEsito(AutCFGUserSession session, Integer idProcesso, String esito) throws SagaException, RemoteException {
        if (esito == null) {
            return readCollection(session, "select f from GpxDACFilevoxcom f where f.idProcesso = ? order by f.pkid", new Object[] { idProcesso }).getList();
        }
        return readCollection(session, "select f from GpxDACFilevoxcom f where f.idProcesso = ? and f.codEsito = ? order by f.pkid",
                new Object[] { idProcesso, esito }).getList();
    }

    /** Deletes the rows of the process. */
    public void deleteRow(AutCFGUserSession session, Integer idProcesso) throws SagaException, RemoteException {
        executeHQL(session, "delete from GpxDACFilevoxcom f where f.idProcesso = ?", new Object[] { idProcesso });
    }

    /** Saves a row as its detail corrects it and returns it as stored. */
    public GpxDACFilevoxcom gestDettaglio(AutCFGUserSession session, GpxDACFilevoxcom riga) throws SagaException, RemoteException {
        return save(session, riga);
    }
}
