/* Stand-in for the backend library it.saga.*: the question asked when a blank act's sheet has few rows left: start a new sheet, keep this one, or cancel. */
package it.saga.pubblici.statocivile.misc;

import it.saga.library.messages.MsgACTButtons;

public class StcACTResetKeepCancel implements MsgACTButtons {

    /** The answers: a new sheet (from its first row), cancel the print, keep printing on this sheet. */
    public static final int RESET = 1;
    public static final int CANCEL = 2;
    public static final int KEEP = 3;

    /** With no answer given, the print keeps to the sheet it is on. */
    @Override
    public int getDefaultValue() {
        return KEEP;
    }
}
