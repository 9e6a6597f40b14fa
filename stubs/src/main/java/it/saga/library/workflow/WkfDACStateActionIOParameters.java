/* Stand-in for the backend library it.saga.*: the parameters that a workflow state's action of a to-do reads and writes. */
package it.saga.library.workflow;

public class WkfDACStateActionIOParameters {
}
