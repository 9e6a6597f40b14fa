/*
 * Stand-in for the backend library it.saga.*: the table of the fulfilments of the building practices,
 * here only what its callers read: the operations of a fulfilment's date, those of the deadlines.
 */
package it.saga.pubblici.praticheEdilizie.dac;

import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.controls.CtlComboBoxElement;

public final class ApeDACTabade {

    private ApeDACTabade() {
    }

    public static CtlComboBoxElement[] getOperazComboValues(AutCFGUserSession session) {
        return ApeDACTabsca.getOperazComboValues(session);
    }
}
