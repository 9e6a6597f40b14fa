/* Stand-in for the backend library it.saga.*: the yes/no question that goes with a message (its answer chosen when none is given). */
package it.saga.library.messages;

public class MsgACTYesNo implements MsgACTButtons {

    /** The answers: yes, no. */
    public static final int YES = 3;
    public static final int NO = 4;

    private int defaultValue = YES;

    @Override
    public int getDefaultValue() {
        return defaultValue;
    }

    public void setDefaultValue(int defaultValue) {
        this.defaultValue = defaultValue;
    }
}
