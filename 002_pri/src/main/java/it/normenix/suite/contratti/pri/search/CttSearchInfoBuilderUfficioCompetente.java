/*
 * Restricts the organigramma search exposed under ufficio-competente-gap to entries whose tipo
 * equals 0. The condition is AND-ed into the search info's existing system criteria, or used alone
 * when there are none. The same SchSearchInfo object is updated and returned.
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
 * Costruisce informazioni di ricerca con filtro sul tipo dell'organigramma.
 *
 */
@Path("ufficio-competente-gap")
public class CttSearchInfoBuilderUfficioCompetente extends SchWebSearchInfoBuilder {

    @Override
    public SchSearchInfo buildSearchInfo(AutCFGUserSession session, SchWebSearchInfoProviderLogic.BuildSearchInfoParams schParams)
            throws WebException {
        SchSearchInfo info = schParams.getSearchParams().getSearchInfo();
        ExpCriteria c = info.getSystemCriteria();
        ExpCriteria filtro = new CmnFieldDescriptor(OrgDACOrganigramma.class, "tipo").equalsTo(0);
        // A null system criterion is replaced by the filter rather than combined with it, which
        // avoids calling and on null.
        if (c == null) {
            c = filtro;
        } else {
            c = c.and(filtro);
        }
        // Changes the search info held by schParams in place, so the returned object is the same
        // instance.
        info.setSystemCriteria(c);
        return info;
    }

}
