/* Stand-in for the backend library it.saga.*: what a read of a to-do of the workflow asks for. */
package it.saga.library.workflow.misc;

public class WkfReadToDoParams {
}
