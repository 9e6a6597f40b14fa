/* Stand-in for the backend library it.saga.*: hands out the business object of the organization chart. */
package it.saga.pubblici.organigramma;

import it.saga.library.commonDataTypes.CdtBeanBuilder;

public final class OrgService {

    private OrgService() {
    }

    public static OrgBLG getBLG() {
        return CdtBeanBuilder.getBlg(OrgBLG.class);
    }
}
