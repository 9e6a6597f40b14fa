/* Stand-in for the backend library it.saga.*: the desktop suite's helper that opens the advertising tax's forms; not rebuilt (the desktop host is not part of this program). */
package it.saga.pubblici.pubblicita;

import it.saga.pubblici.menu.suite.MnuSuiteOpenFormActionInfo;

/** Forms named with this class open in the desktop suite, which this program does not hold. */
public class PubSuiteActionHelper {

    /** The desktop suite's publication state of the form; with no desktop suite every form stays as declared. */
    public static void checkStatoPubblicazione(MnuSuiteOpenFormActionInfo action) {
    }
}
