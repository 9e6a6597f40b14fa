/* Stand-in for the backend library it.saga.*: how a tax app keeps its provvedimenti. */
package it.saga.pubblici.tributi.provvedimenti;

import it.saga.library.authentication.AutCFGUserSession;
import it.saga.pubblici.tributi.TriDACProvvTest;

/** The app (appPrefix) and the entity of its provvedimenti; TriDACProvvTest unless the app has its own. */
public class TriCFGGestioneProvvedimenti {

    protected final AutCFGUserSession session;
    private final String appPrefix;

    public TriCFGGestioneProvvedimenti(AutCFGUserSession session, String appPrefix) {
        this.session = session;
        this.appPrefix = appPrefix;
    }

    public String getAppPrefix() {
        return appPrefix;
    }

    public Class<? extends TriDACProvvTest> getClasseProvvTest() {
        return TriDACProvvTest.class;
    }
}
