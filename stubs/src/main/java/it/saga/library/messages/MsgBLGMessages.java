/* Stand-in for the backend library it.saga.*: the business object that keeps containers of messages in the database. */
package it.saga.library.messages;

import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBLGPkBaseClass;

import java.rmi.RemoteException;
import java.util.List;

public class MsgBLGMessages extends CdtBLGPkBaseClass {

    /** Stores the messages of the container and returns the id it is read back by (null for no message). */
    public Long saveContainer(AutCFGUserSession session, MsgDACContainer container) throws SagaException, RemoteException {
        Long id = null;
        for (MsgDACMessage message : container.getMessages()) {
            MsgDACStoredMessage stored = new MsgDACStoredMessage();
            stored.setMsgType(message.getMsgType());
            stored.setBody(message.getBody());
            stored.setIdContainer(id);
            stored = save(session, stored);
            if (id == null) {
                id = stored.getPkid();
                stored.setIdContainer(id);
                stored.setUpdated();
                save(session, stored);
            }
        }
        return id;
    }

    /** The container stored under that id, its messages in the order they were stored; empty for an unknown id. */
    public MsgDACContainer readContainer(AutCFGUserSession session, Long id) throws SagaException, RemoteException {
        List<MsgDACStoredMessage> rows = this.<MsgDACStoredMessage>readCollection(session,
                "select m from MsgDACStoredMessage m where m.idContainer = ? order by m.pkid", new Object[] { id }).getList();
        MsgDACContainer container = new MsgDACContainer();
        for (MsgDACStoredMessage row : rows) {
            MsgDACMessage message = new MsgDACMessage(new Exception(row.getBody()));
            message.setMsgType(row.getMsgType());
            container.addNoThrow(message);
        }
        return container;
    }
}
