package it.normenix.suite.pagamenti.extra.lib;

import it.saga.pubblici.menu.suite.MnuSuiteOpenFormActionInfo;

/**
 * The forms of the payment links (pax) that the suite may open from elsewhere. The part's screens
 * are opened from its own menu; none is offered to the other parts.
 */
public final class PaxMenuHelper {

    private PaxMenuHelper() {
    }

    public static MnuSuiteOpenFormActionInfo[] getOpenFormActions() {
        return new MnuSuiteOpenFormActionInfo[0];
    }
}
