/*
 * Builds the search info for ACL lookups under "schacl". It keeps only ACLs that have a permit for
 * one of two named permissions with the given application prefix. The restriction is a
 * pkid-in-subquery criterion that is ANDed onto any system criteria the search already carries, so
 * earlier restrictions still apply.
 */
package it.normenix.suite.personale.pri.search;

import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.search.lib.sinfo.SchWebSearchInfoBuilder;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.common.CmnFieldDescriptor;
import it.saga.library.expressions.ExpCriteria;
import it.saga.library.expressions.ExpQuery;
import it.saga.library.search.SchSearchInfo;
import it.saga.library.search.suite.SchWebSearchInfoProviderLogic;
import it.saga.pubblici.utentiruoli.UtrDACACL;

import javax.ws.rs.Path;

@Path("schacl")
public class GpxSearchInfoBuilderAcl extends SchWebSearchInfoBuilder {

    public GpxSearchInfoBuilderAcl() {
    }

    public SchSearchInfo buildSearchInfo(AutCFGUserSession session, SchWebSearchInfoProviderLogic.BuildSearchInfoParams schParams) throws WebException {
        SchSearchInfo info = schParams.getSearchParams().getSearchInfo();
        ExpCriteria c = info.getSystemCriteria();
        CmnFieldDescriptor fdPkid = new CmnFieldDescriptor(UtrDACACL.class, "pkid");
        // The four positional values bind in order to the four "?" markers: one name and prefix
        // pair for each side of the OR. An ACL qualifies if any of its permits matches either
        // pair.
        ExpCriteria filtroPermessi = fdPkid.inList(new ExpQuery("select {alias}.idACL ", "from UtrDACACLPermit {alias} ", "where ({alias}.permesso.nome = ? and {alias}.permesso.appPrefix = ? ) or ({alias}.permesso.nome = ? and {alias}.permesso.appPrefix = ? ) ", new Object[]{"infofasc_visualizzazione_acl", "gpx", "infofasc_gestione_acl", "gpx"}));
        // With no prior system criteria the permission filter stands alone; otherwise AND keeps
        // both restrictions.
        if (c == null) {
            c = filtroPermessi;
        } else {
            c = c.and(filtroPermessi);
        }
        info.setSystemCriteria(c);
        return info;
    }
}
