/* Stand-in for the backend library it.saga.*: helpers of the document repository. */
package it.saga.library.repository;

import it.saga.library.commonDataTypes.CdtBLGPkBaseClass;
import it.saga.library.messages.SagaException;

import java.rmi.RemoteException;
import java.util.List;

public final class RepUtils {

    private RepUtils() {
    }

    /** The libraries of the repository, by name, for the session's user. */
    public static RepDACLibrary[] getAvailableLibraries(it.saga.library.authentication.AutCFGUserSession session) throws SagaException {
        return getAvailableLibraries();
    }

    /** The libraries of the repository, by name. */
    public static RepDACLibrary[] getAvailableLibraries() throws SagaException {
        try {
            List<RepDACLibrary> list = new CdtBLGPkBaseClass().<RepDACLibrary>readCollection(null, "from RepDACLibrary order by name").getList();
            return list.toArray(new RepDACLibrary[0]);
        } catch (RemoteException e) {
            throw new SagaException(e);
        }
    }

    /** An error when the repository has no library, where the documents of the operations go; empty otherwise. */
    public static it.saga.library.messages.MsgDACContainer checkLibraryAvailability(it.saga.library.authentication.AutCFGUserSession session)
            throws SagaException {
        it.saga.library.messages.MsgDACContainer messages = new it.saga.library.messages.MsgDACContainer();
        if (getAvailableLibraries(session).length == 0) {
            messages.addNoThrow(new it.saga.library.messages.MsgDACMessage(it.saga.library.messages.MsgDACMessage.ERROR, RepUtils.class, "errNessunaLibreria"));
        }
        return messages;
    }

    public static RepBLGRepository getBLG() throws SagaException {
        return it.saga.library.commonDataTypes.CdtBeanBuilder.getBlg(RepBLGRepository.class);
    }

    /** The repository's document of that pkid, or null. */
    public static RepDACDocument readDocument(it.saga.library.authentication.AutCFGUserSession session, Long pkid) throws SagaException {
        try {
            return pkid == null ? null : getBLG().read(session, new RepDACDocument(), pkid);
        } catch (java.rmi.RemoteException e) {
            throw new SagaException(e);
        }
    }
}
