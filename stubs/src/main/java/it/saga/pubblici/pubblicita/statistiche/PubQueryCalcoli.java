/* Stand-in for the backend library it.saga.*: the search context of the calculations of advertising. */
package it.saga.pubblici.pubblicita.statistiche;

import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.expressions.query.ExpQueryContext;
import it.saga.library.expressions.query.ExpQueryDescriptor;
import it.saga.pubblici.pubblicita.PubDACCalcoloTest;

/** Searches on the calculations of the media (PubDACCalcoloTest, alias cal). */
public class PubQueryCalcoli extends ExpQueryContext {

    /** The data of the calculation: pkid, amount, state and type. */
    public final ExpQueryDescriptor SEL_DATI_CALCOLO = new ExpQueryDescriptor("dati del calcolo", "SEL_DATI_CALCOLO").addEntity(PubDACCalcoloTest.class, "cal")
            .addSelection("cal.pkid").addSelection("cal.importo").addSelection("cal.stato").addSelection("cal.tipo");

    public PubQueryCalcoli(AutCFGUserSession session) {
        super(session, PubDACCalcoloTest.class, "cal", null);
    }

    public static PubQueryCalcoli getInstance(AutCFGUserSession session) {
        return new PubQueryCalcoli(session);
    }
}
