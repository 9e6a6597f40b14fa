/*
 * Limits the giustificativo search for prestazioni to records that pass the giustificativi ACL,
 * have both flgAccumprest and flgConfper set to TRUE, and either belong to no PPER visibility
 * group or belong to one whose group ACL admits the user. All conditions are ANDed into a single
 * system criterion added to the incoming search info. A SagaException is converted through
 * MsgExceptionHandler.
 */
package it.normenix.suite.presenzeassenze.pri.search;

import it.normenix.suite.configuration.lib.cfg.SessionProvider;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.utils.MsgExceptionHandler;
import it.normenix.suite.search.lib.sinfo.SchWebSearchInfoBuilder;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.common.CmnFieldDescriptor;
import it.saga.library.expressions.ExpCriteria;
import it.saga.library.expressions.ExpQuery;
import it.saga.library.messages.SagaException;
import it.saga.library.search.SchSearchInfo;
import it.saga.library.search.suite.SchWebSearchInfoProviderLogic;
import it.saga.pubblici.personale.dac.GpxDACGiustif;
import it.saga.pubblici.utentiruoli.UtrService;

import java.util.ArrayList;

import javax.ws.rs.Path;

@Path("search-prestazioni")
public class KrnSearchPrestazioni extends SchWebSearchInfoBuilder
{
    @Override
    public SchSearchInfo buildSearchInfo(final AutCFGUserSession autCFGUserSession,
            final SchWebSearchInfoProviderLogic.BuildSearchInfoParams schParams) throws WebException
    {

        final SchSearchInfo info = schParams.getSearchParams().getSearchInfo();
        try
        {
            // The session is taken from SessionProvider; the autCFGUserSession parameter is not
            // read.
            final AutCFGUserSession session = SessionProvider.getUserSession();

            // An ACL fragment on the alias path g.acl forms the whole WHERE clause of exp, so exp
            // keeps only giustificativi that the user's ACL allows.
            final String acl = UtrService.getACLQueryWhereFinalSegment(session, "g.acl",
                "gpx", "giustificativi_acl", (ArrayList)null);
            final ExpCriteria exp = new CmnFieldDescriptor(GpxDACGiustif.class, "pkid")
                    .inList(new ExpQuery("SELECT g.pkid", "FROM GpxDACGiustif g",
                            "WHERE " + acl));

            // The same ACL list is built on dac.acl.pkid to fit addCr's dac alias, where it is
            // ANDed with the two flag tests.
            final String aclWhere = UtrService.getACLQueryWhereFinalSegment(session,
                "dac.acl.pkid", "gpx", "giustificativi_acl", null);

            // Both flags must be TRUE, so a giustificativo with flgAccumprest set but flgConfper
            // off is excluded.
            final ExpCriteria addCr = new CmnFieldDescriptor(GpxDACGiustif.class, "pkid")
                    .inList(new ExpQuery("SELECT dac.pkid",
                            "FROM GpxDACGiustif dac",
                            "WHERE dac.flgAccumprest = ? and dac.flgConfper = ? and ( "
                                    + aclWhere + " ) ",
                            new Object[]
                                    {
                                            Boolean.TRUE, Boolean.TRUE
                                    }));

            // The ACL for the PPER visibility groups is built on dac1, the root alias of addCr2.
            final String aclWhere1 = UtrService.getACLQueryWhereFinalSegment(session,
                "dac1.gruppivis.acl.pkid", "krn", "pper_gruppivis_visualizzazione_acl", null);

            // Matches giustificativi that no PPER group detail refers to.
            final ExpCriteria addCr1 = new CmnFieldDescriptor(GpxDACGiustif.class,
                    "pkid").inList(new ExpQuery("SELECT a.pkid",
                            "FROM GpxDACGiustif a",
                            "WHERE not exists "
                                    + "(select  dac2.giustif.pkid FROM KrnDACGrpvisdett dac2 "
                                    + "WHERE dac2.gruppivis.codTpGruppo = ? "
                                    + "and dac2.giustif.pkid = a.pkid ) ",
                            new Object[]
                                    {"PPER"}));

            // Matches giustificativi linked to a PPER group whose ACL the user passes.
            final ExpCriteria addCr2 = new CmnFieldDescriptor(GpxDACGiustif.class,
                    "pkid").inList(new ExpQuery("SELECT dac1.giustif.pkid",
                            "FROM KrnDACGrpvisdett dac1",
                            "WHERE  dac1.gruppivis.codTpGruppo = ? " + "and ( " + aclWhere1 + " ) ",
                            new Object[]
                                    {"PPER"}));
                                    
            // The result is exp AND addCr AND (addCr1 OR addCr2). For example, a giustificativo
            // that is flagged and visible by ACL but placed in a PPER group with a denied ACL
            // fails both addCr1 and addCr2, so it is excluded.
            final ExpCriteria finalCriteria = exp.and(addCr.and(addCr1.or(addCr2)));
            info.addSystemCriteria(finalCriteria);

            return info;
        }
        catch (final SagaException e)
        {
            throw MsgExceptionHandler.handle(e);
        }

    }

}
