/* Stand-in for the backend library it.saga.*: helpers of the document management (a record's master of linked documents, a file's extension). */
package it.saga.library.gestioneDocumentale;

import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBLGGenericDBOperation;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.commonDataTypes.CdtDACPkBaseClass;
import it.saga.library.documentiCollegati.DocCollegatiInterface;
import it.saga.library.documentiCollegati.DocDACCollegatiMaster;
import it.saga.library.messages.SagaException;

import java.rmi.RemoteException;

import javax.naming.InitialContext;

public final class DocUtils {

    private DocUtils() {
    }

    /** The stored master of linked documents of the record, with its details, or null when it has none. */
    public static DocDACCollegatiMaster getDocMaster(AutCFGUserSession session, DocCollegatiInterface owner) throws SagaException {
        if (owner == null || owner.getMasterId() == null) {
            return null;
        }
        try {
            return CdtBeanBuilder.getBlg(CdtBLGGenericDBOperation.class).read(session, new DocDACCollegatiMaster(), owner.getMasterId());
        } catch (RemoteException e) {
            throw new SagaException(e);
        }
    }

    /** The record's master of linked documents; a record without one gets a new master, stored and linked to it. */
    public static DocDACCollegatiMaster getDocMasterOrCreateNew(AutCFGUserSession session, InitialContext context, DocCollegatiInterface owner) throws SagaException {
        DocDACCollegatiMaster master = getDocMaster(session, owner);
        if (master != null || owner == null) {
            return master;
        }
        try {
            CdtBLGGenericDBOperation blg = CdtBeanBuilder.getBlg(CdtBLGGenericDBOperation.class);
            master = blg.save(session, new DocDACCollegatiMaster());
            owner.setDocCollegati(master);
            if (owner instanceof CdtDACPkBaseClass && ((CdtDACPkBaseClass<?>) owner).getPkid() != null) {
                blg.save(session, (CdtDACPkBaseClass<?>) owner);
            }
            return master;
        } catch (RemoteException e) {
            throw new SagaException(e);
        }
    }

    /** The extension of a file's name (what follows the last dot), or an empty string. */
    public static String getFileExtension(String fileName) {
        if (fileName == null || fileName.lastIndexOf('.') < 0) {
            return "";
        }
        return fileName.substring(fileName.lastIndexOf('.') + 1);
    }
}
