/* Stand-in for the backend library it.saga.*: the outcome of a deletion from the document repository. */
package it.saga.library.repository.misc;

import it.saga.library.messages.MsgDACContainer;

/** The messages of the checks made before the deletion (none when it went through). */
public class RepDocDeleteResult {

    private final MsgDACContainer checkMessages = new MsgDACContainer();

    public MsgDACContainer getOnlyCheckMessages() {
        return checkMessages;
    }
}
