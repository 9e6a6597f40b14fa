/* Stand-in for the backend library it.saga.*: what the standard texts of an application show, as the application's plug-in configures it (plain stand-in: every check is shown, no position is offered). */
package it.saga.pubblici.tributi;

import it.saga.library.controls.CtlComboBoxElement;

import java.util.HashMap;

/** Which checks (by field name) the form of the standard texts shows, and the positions it offers, by scope (ambito). */
public class TriCFGTestiStandardConfigurator {

    /** Whether the check of that field is shown for the scope; the stand-in shows them all. */
    public Boolean showCheck(String field, Integer ambito, Object context) {
        return Boolean.TRUE;
    }

    /** The positions offered, by scope: none configured in the stand-in. */
    public HashMap<Integer, CtlComboBoxElement[]> getHmCmbPosizione() {
        return new HashMap<>();
    }
}
