/* Stand-in for the backend library it.saga.*: what a read of a to-do of the workflow asks for (the to-do's pkid). */
package it.saga.library.workflow.misc;

public class WkfReadToDoParams {

    private final Long idTodo;

    public WkfReadToDoParams(Long idTodo) {
        this.idTodo = idTodo;
    }

    public Long getIdTodo() {
        return idTodo;
    }
}
