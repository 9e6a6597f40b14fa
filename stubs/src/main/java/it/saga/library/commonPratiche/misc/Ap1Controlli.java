/* Stand-in for the backend library it.saga.*: the checks that a practice passes before a step of its examination. */
package it.saga.library.commonPratiche.misc;

public class Ap1Controlli {
}
