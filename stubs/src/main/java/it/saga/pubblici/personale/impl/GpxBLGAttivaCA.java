/* Stand-in for the backend library it.saga.*: the business object of the personnel's runs, with the generic database operations and the server's temporary folders that its prints are written to. */
package it.saga.pubblici.personale.impl;

import it.saga.library.common.CmnFileUtils;
import it.saga.library.commonDataTypes.CdtBLGGenericDBOperation;
import it.saga.library.messages.SagaException;

import java.io.File;

public class GpxBLGAttivaCA extends CdtBLGGenericDBOperation {

    /** The path of a file of that name in a new temporary folder of the server, named from prefix. */
    public String impostaDirServerTmp(String prefix, String nomeFile) throws SagaException {
        return new File(CmnFileUtils.createTmpFolder(prefix), nomeFile).getPath();
    }

    /** Deletes the temporary folder of that file, with the files in it. */
    public void cancellaDirServerTmp(String pathFile) {
        File cartella = new File(pathFile).getParentFile();
        File[] files = cartella == null ? null : cartella.listFiles();
        for (int i = 0; files != null && i < files.length; i++) {
            files[i].delete();
        }
        if (cartella != null) {
            cartella.delete();
        }
    }

    /** Deletes the pay slips asked by the request of that time code that are in one of those states; the code of the server is not read. */
    public void delLstcedStato(it.saga.library.authentication.AutCFGUserSession session, java.util.List<String> codStatoelab, String codTmsrichiesta, int codRichcedsrv)
            throws SagaException, java.rmi.RemoteException {
        executeHQL(session, "delete from GpxDACLstced l where l.codStatoelab in (?) and l.codTmsrichiesta = ?", new Object[] { codStatoelab, codTmsrichiesta });
    }
}
