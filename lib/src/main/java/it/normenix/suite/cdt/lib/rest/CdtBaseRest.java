package it.normenix.suite.cdt.lib.rest;

import it.normenix.suite.cdt.lib.misc.CdtAbstractConnector;
import it.normenix.suite.cdt.lib.misc.CdtAbstractRest;
import it.normenix.suite.configuration.lib.exception.WebException;

/** A REST resource that works through one connector. */
public abstract class CdtBaseRest<CONNECTOR> extends CdtAbstractRest {

    /** The resource's connector; none (null) for a resource that names no connector type and keeps its own. */
    public CONNECTOR getConnector() throws WebException {
        return null;
    }

    /** The connector of a resource that keeps its own, whatever its type; none (null) by default. */
    public CdtAbstractConnector getAbstractConnector() throws WebException {
        return null;
    }
}
