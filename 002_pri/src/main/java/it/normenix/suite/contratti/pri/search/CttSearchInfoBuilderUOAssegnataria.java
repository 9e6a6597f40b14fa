/*
 * Restricts the organigramma search exposed under scadenziario-uoassegnataria with a criterion
 * combining flgCessato and tipo equal to 0. That criterion is AND-ed into the search info's
 * existing system criteria, or used alone when none exist. The search info is updated in place and
 * returned.
 */
package it.normenix.suite.contratti.pri.search;

import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.search.lib.sinfo.SchWebSearchInfoBuilder;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.common.CmnFieldDescriptor;
import it.saga.library.expressions.ExpCriteria;
import it.saga.library.search.SchSearchInfo;
import it.saga.library.search.suite.SchWebSearchInfoProviderLogic;
import it.saga.pubblici.organigramma.OrgDACOrganigramma;

import javax.ws.rs.Path;

/**
 * Costruisce informazioni di ricerca con filtri sull'organigramma.
 *
 */
@Path("scadenziario-uoassegnataria")
public class CttSearchInfoBuilderUOAssegnataria extends SchWebSearchInfoBuilder {

    @Override
    public SchSearchInfo buildSearchInfo(AutCFGUserSession session, SchWebSearchInfoProviderLogic.BuildSearchInfoParams schParams)
            throws WebException {
        SchSearchInfo info = schParams.getSearchParams().getSearchInfo();
        ExpCriteria c = info.getSystemCriteria();
        // The criterion is chained in call order: or is called on the flgCessato false criterion,
        // and and is called on the result of that call. The grouping therefore follows the
        // expression library's chaining behaviour.
        ExpCriteria filtro = new CmnFieldDescriptor(OrgDACOrganigramma.class, "flgCessato").equalsTo(false)
                .or(new CmnFieldDescriptor(OrgDACOrganigramma.class, "flgCessato").equalsTo(true))
                .and(new CmnFieldDescriptor(OrgDACOrganigramma.class, "tipo").equalsTo(0));
        // With no prior system criteria, the filter becomes the whole system criterion instead of
        // being AND-ed onto null.
        if (c == null) {
            c = filtro;
        } else {
            c = c.and(filtro);
        }
        // Sets the combined criterion on the same SchSearchInfo instance that came in with
        // schParams.
        info.setSystemCriteria(c);
        return info;
    }

}
