package it.normenix.suite.menu.lib.interfaces;

import it.normenix.suite.configuration.lib.exception.WebException;
import it.saga.pubblici.menu.web.MnuSuiteActionGroupInfo;

import java.util.List;

/** A part that gives the suite its action groups. */
public interface MnuActionGroupProvider {

    List<MnuSuiteActionGroupInfo> getActionGroupItems(MnuSuiteActionGroupInfo.Params params) throws WebException;
}
