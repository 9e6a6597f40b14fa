/* Stand-in for the backend library it.saga.*: the rows that a query read. */
package it.saga.library.commonDataTypes;

import it.saga.library.messages.SagaException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class CdtDACList<T> extends CdtDACCollection<T> {

    private static final long serialVersionUID = 1L;

    private it.saga.library.messages.MsgDACContainer messages = new it.saga.library.messages.MsgDACContainer();

    public CdtDACList(Collection<? extends T> rows) {
        super(rows);
    }

    /** The messages that the operation which made the list gave. */
    public it.saga.library.messages.MsgDACContainer getMessages() {
        return messages;
    }

    public void setMessages(it.saga.library.messages.MsgDACContainer messages) {
        this.messages = messages;
    }

    /** Raw, as the callers cast it or assign it to the list type that they read. */
    @SuppressWarnings("rawtypes")
    public List getList() {
        return this;
    }

    /** Whether the read left errors: the rows that a query read carry none (a failed read throws); the window that would show them is not used. */
    public boolean checkForErrors(it.saga.library.baseForms.BsfFRMBaseInternalFrame frame) {
        return false;
    }

    /** The first row, or null when nothing matched. */
    @SuppressWarnings("unchecked")
    public <E> E getFirstDAC() {
        return isEmpty() ? null : (E) get(0);
    }

    /** The first row, or null when nothing matched. */
    public <E> E getFirstItem() {
        return getFirstDAC();
    }

    /** The only row, or null when nothing matched; more than one row is refused (what names the rows). */
    public <E> E getFirstAndOnlyItem(String what) throws SagaException {
        if (size() > 1) {
            throw new SagaException("Trovato piu' di un elemento: " + what);
        }
        return getFirstDAC();
    }

    /** The pkids of the rows (entities), in their order. */
    public List<Long> getPkidsOfDACs() {
        List<Long> pkids = new ArrayList<Long>();
        for (T row : this) {
            pkids.add(((CdtDACPkBaseClass<?>) row).getPkid());
        }
        return pkids;
    }
}
