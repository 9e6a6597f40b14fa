/* Stand-in for the backend library it.saga.*: the search context of the advertising media. */
package it.saga.pubblici.pubblicita.statistiche;

import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.expressions.query.ExpQueryContext;
import it.saga.library.expressions.query.ExpQueryDescriptor;
import it.saga.pubblici.pubblicita.PubDACMezzi;

/** Searches on the media (PubDACMezzi, alias mez), with the selections that their searches and extractions put first. */
public class PubQueryMezzi extends ExpQueryContext {

    /** The reference to the medium: its pkid. */
    public final ExpQueryDescriptor MEZZI = new ExpQueryDescriptor("mezzo", "MEZZI").addEntity(PubDACMezzi.class, "mez").addSelection("mez.pkid");

    /** The data of the medium: pkid, code, start and end. */
    public final ExpQueryDescriptor SEL_DATI_MEZZI = new ExpQueryDescriptor("dati del mezzo", "SEL_DATI_MEZZI").addEntity(PubDACMezzi.class, "mez")
            .addSelection("mez.pkid").addSelection("mez.cod").addSelection("mez.dataIni").addSelection("mez.dataFin");

    public PubQueryMezzi(AutCFGUserSession session) {
        super(session, PubDACMezzi.class, "mez", null);
    }

    public static PubQueryMezzi getInstance(AutCFGUserSession session) {
        return new PubQueryMezzi(session);
    }

    /** The context of a group of searches of an app: the media are the same for every group. */
    public static PubQueryMezzi getInstance(String appPrefix, AutCFGUserSession session, String group) {
        return new PubQueryMezzi(session);
    }
}
