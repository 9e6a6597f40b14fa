package it.normenix.suite.configuration.lib.resteasy;

import it.normenix.suite.configuration.lib.exception.WebException;
import it.saga.pubblici.menu.suite.MnuSuiteActionInfo;

/** A part that tells the suite which web form performs each of its actions. */
public interface CfgSuiteActionsProvider {

    MnuSuiteActionInfo[] getSuiteActions() throws WebException;
}
