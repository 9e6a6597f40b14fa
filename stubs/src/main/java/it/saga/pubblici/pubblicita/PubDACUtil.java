/* Stand-in for the backend library it.saga.*: the data of the advertising utilities, which the callers only create. */
package it.saga.pubblici.pubblicita;

public class PubDACUtil {
}
