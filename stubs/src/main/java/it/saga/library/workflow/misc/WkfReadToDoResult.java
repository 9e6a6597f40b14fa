/* Stand-in for the backend library it.saga.*: what a read of a to-do of the workflow gives (the to-do). */
package it.saga.library.workflow.misc;

import it.saga.library.workflow.WkfDACToDo;

public class WkfReadToDoResult {

    private final WkfDACToDo todo;

    public WkfReadToDoResult(WkfDACToDo todo) {
        this.todo = todo;
    }

    public WkfDACToDo getTodo() {
        return todo;
    }
}
