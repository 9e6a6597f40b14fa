/* Stand-in for the backend library it.saga.*: makes the messages of the forms. */
package it.saga.library.baseForms;

import it.saga.library.messages.MsgDACMessage;

public final class BsfMsg {

    private BsfMsg() {
    }

    public static MsgDACMessage newWarningMessage(String text) {
        return new MsgDACMessage(MsgDACMessage.WARNING, null, text);
    }

    public static MsgDACMessage newErrorMessage(String text) {
        return new MsgDACMessage(MsgDACMessage.ERROR, null, text);
    }
}
