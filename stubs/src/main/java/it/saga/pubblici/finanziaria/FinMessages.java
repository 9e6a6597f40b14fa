/* Stand-in for the backend library it.saga.*: the finance's mode of messages; in the no-rollback mode a container collects the messages and the caller rolls back. */
package it.saga.pubblici.finanziaria;

import it.saga.library.messages.MsgDACContainer;

public final class FinMessages {

    private FinMessages() {
    }

    /** Marks the container as collecting the messages without rollback: the stand-in's operations never roll back, so there is nothing to set. */
    public static void addMessageNoRollback(MsgDACContainer container) {
    }
}
