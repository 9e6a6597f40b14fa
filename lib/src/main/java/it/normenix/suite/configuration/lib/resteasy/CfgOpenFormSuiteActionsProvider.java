package it.normenix.suite.configuration.lib.resteasy;

import it.normenix.suite.configuration.lib.exception.WebException;
import it.saga.pubblici.menu.suite.MnuSuiteOpenFormActionInfo;

/** A part that tells the suite which forms it can open. */
public interface CfgOpenFormSuiteActionsProvider {

    MnuSuiteOpenFormActionInfo[] getOpenFormActions() throws WebException;
}
