package it.normenix.suite.menu.lib.interfaces;

import it.normenix.suite.configuration.lib.exception.WebException;
import it.saga.pubblici.menu.web.MnuSuiteActionMainGroupInfo;

import java.util.List;

/** A part that gives the suite the main groups its action groups are gathered under. */
public interface MnuActionMainGroupProvider {

    List<MnuSuiteActionMainGroupInfo> getActionMainGroups(MnuSuiteActionMainGroupInfo.Params params) throws WebException;
}
