/* Stand-in for the backend library it.saga.*: the outcome of a bulk linking of imported payments (the rows left unlinked, the messages). */
package it.saga.pubblici.pagamenti;

import it.saga.library.messages.MsgDACContainer;

import java.util.ArrayList;
import java.util.List;

public class PagImportPagamentiQueryMassa implements java.io.Serializable {

    private static final long serialVersionUID = 1L;

    private List<PagDACImportPagamenti> recordNonCollegati = new ArrayList<>();
    private MsgDACContainer msgResultAction = new MsgDACContainer();

    public List<PagDACImportPagamenti> getRecordNonCollegati() {
        return recordNonCollegati;
    }

    public MsgDACContainer getMsgResultAction() {
        return msgResultAction;
    }
}
