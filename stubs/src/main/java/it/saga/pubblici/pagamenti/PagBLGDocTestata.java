/* Stand-in for the backend library it.saga.*: the business object of the accounting documents. */
package it.saga.pubblici.pagamenti;

import it.saga.library.commonDataTypes.CdtBLGPkBaseClass;

public class PagBLGDocTestata extends CdtBLGPkBaseClass {

    /** The key of the F24 parameters among the print's parameters. */
    public static final String PAR_F24 = "parF24";

    /** The print parameters of the F24 of one document: its F24 parameters and the document's id. */
    public it.saga.library.reports.RptDACReportParameters creaParStampaF24DocumentoSingolo(it.saga.library.authentication.AutCFGUserSession session,
            PagStampaF24Params params) {
        it.saga.library.reports.RptDACReportParameters parametri = new it.saga.library.reports.RptDACReportParameters();
        parametri.put(PAR_F24, params);
        parametri.put("idDocumento", params.getDocumento() != null ? params.getDocumento().getPkid() : params.getIdDocumento());
        return parametri;
    }
}
