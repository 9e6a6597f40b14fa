package it.normenix.suite.menu.lib.interfaces;

import it.normenix.suite.configuration.lib.exception.WebException;
import it.saga.pubblici.menu.web.config.MnuConfigPart;

import java.util.List;

/** A part that gives the suite its entries of the configuration menu. */
public interface MnuConfigurationProvider {

    List<MnuConfigPart<?>> getConfigurationItems(MnuConfigPart.ConfigItemsParams params) throws WebException;
}
