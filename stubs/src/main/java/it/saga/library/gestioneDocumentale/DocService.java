/* Stand-in for the backend library it.saga.*: hands out the business objects of the document flows. */
package it.saga.library.gestioneDocumentale;

import it.saga.library.commonDataTypes.CdtBeanBuilder;

public final class DocService {

    private DocService() {
    }

    public static DocBLGFlows getBLGFlows() {
        return CdtBeanBuilder.getBlg(DocBLGFlows.class);
    }
}
