/* Stand-in for the backend library it.saga.*: the OK/cancel question that goes with a message (its answer chosen when none is given). */
package it.saga.library.messages;

public class MsgACTOkCancel implements MsgACTButtons {

    /** The answers: OK, cancel. */
    public static final int OK = 1;
    public static final int CANCEL = 2;

    private int defaultValue = OK;

    @Override
    public int getDefaultValue() {
        return defaultValue;
    }

    public void setDefaultValue(int defaultValue) {
        this.defaultValue = defaultValue;
    }
}
