package it.normenix.suite.cdt.lib.rest;

import it.normenix.suite.cdt.lib.misc.CdtAbstractRest;
import it.normenix.suite.configuration.lib.exception.WebException;

/** A REST resource that works through one connector. */
public abstract class CdtBaseRest<CONNECTOR> extends CdtAbstractRest {

    public abstract CONNECTOR getConnector() throws WebException;
}
