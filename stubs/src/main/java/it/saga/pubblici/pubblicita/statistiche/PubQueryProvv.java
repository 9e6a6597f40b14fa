/* Stand-in for the backend library it.saga.*: the search context of the provvedimenti of advertising. */
package it.saga.pubblici.pubblicita.statistiche;

import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.expressions.query.ExpQueryContext;
import it.saga.library.expressions.query.ExpQueryDescriptor;
import it.saga.pubblici.pubblicita.provvedimenti.PubDACProvvTest;

/** Searches on the provvedimenti of advertising (PubDACProvvTest, alias provv). */
public class PubQueryProvv extends ExpQueryContext {

    /** The data of the provvedimento: pkid, code and date of notification. */
    public final ExpQueryDescriptor SEL_DATI_PROVV = new ExpQueryDescriptor("dati del provvedimento", "SEL_DATI_PROVV").addEntity(PubDACProvvTest.class, "provv")
            .addSelection("provv.pkid").addSelection("provv.cod").addSelection("provv.dataNotifica");

    public PubQueryProvv(AutCFGUserSession session) {
        super(session, PubDACProvvTest.class, "provv", "pub");
    }

    public static PubQueryProvv getInstance(AutCFGUserSession session) {
        return new PubQueryProvv(session);
    }
}
