package it.normenix.suite.configuration.lib.resteasy;

import it.normenix.suite.configuration.lib.exception.WebException;
import it.saga.pubblici.menu.web.MnuPart;
import it.saga.pubblici.menu.web.MnuWarMenuInterface;

import java.util.List;

/** A part that gives the suite its web menu. */
public interface CfgWebMenuItemsProvider {

    List<MnuPart<?>> getMenuItems(MnuWarMenuInterface.MenuItemsParams params) throws WebException;
}
