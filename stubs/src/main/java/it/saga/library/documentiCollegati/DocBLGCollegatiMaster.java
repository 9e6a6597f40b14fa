/* Stand-in for the backend library it.saga.*: the business object of the linked documents (a record's master and its details). */
package it.saga.library.documentiCollegati;

import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBLGGenericDBOperation;
import it.saga.library.messages.SagaException;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;

public class DocBLGCollegatiMaster extends CdtBLGGenericDBOperation {

    /** The master of that pkid (read as the one given), or null. */
    public DocDACCollegatiMaster readMaster(AutCFGUserSession session, DocDACCollegatiMaster qbe, Long pkid) throws SagaException, RemoteException {
        return read(session, qbe, pkid);
    }

    /**
     * Saves the master with its details: a detail marked deleted is deleted, the others are saved
     * under the master. The master's owner, when set and without a master yet, is linked to it and
     * saved. Returns the saved master with the details that remain.
     */
    public DocDACCollegatiMaster saveOrDeleteMaster(AutCFGUserSession session, DocDACCollegatiMaster master) throws SagaException, RemoteException {
        List<DocDACCollegatiDetails> details = master.getDetails() == null ? new ArrayList<>() : new ArrayList<>(master.getDetails());
        master.setDetails(new ArrayList<>());
        DocDACCollegatiMaster saved = save(session, master);
        List<DocDACCollegatiDetails> kept = new ArrayList<>();
        for (DocDACCollegatiDetails detail : details) {
            if (detail.isDeleted()) {
                if (detail.getPkid() != null) {
                    delete(session, read(session, new DocDACCollegatiDetails(), detail.getPkid()));
                }
            } else {
                detail.setDocCollegati(saved);
                kept.add(save(session, detail));
            }
        }
        DocCollegatiInterface owner = master.getCollegatiOwnerInstance();
        if (owner != null && owner.getDocCollegati() == null && owner instanceof it.saga.library.commonDataTypes.CdtDACPkBaseClass) {
            owner.setDocCollegati(saved);
            save(session, (it.saga.library.commonDataTypes.CdtDACPkBaseClass<?>) owner);
        }
        saved.setDetails(kept);
        return saved;
    }
}
