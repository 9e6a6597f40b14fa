/* Stand-in for the backend library it.saga.*: a desktop form of the advertising tax; its messages are named by this class. */
package it.saga.pubblici.pubblicita;

/** The class under which the messages of the form of a medium's calculations are named. */
public class PubFRMCalcoliMezzo {
}
