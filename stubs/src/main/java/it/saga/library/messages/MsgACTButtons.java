/* Stand-in for the backend library it.saga.*: the answers offered with a message that asks the user something. */
package it.saga.library.messages;

public interface MsgACTButtons {

    /** The answer given when the user gives none. */
    int getDefaultValue();
}
