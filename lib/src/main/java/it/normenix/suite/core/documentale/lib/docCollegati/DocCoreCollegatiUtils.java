package it.normenix.suite.core.documentale.lib.docCollegati;

import it.saga.library.authentication.AutCFGUserSession;
import it.saga.pubblici.menu.web.MnuSuiteActionGroupInfo;

/** The document core's helpers for the documents linked to the objects of the parts. */
public final class DocCoreCollegatiUtils {

    private DocCoreCollegatiUtils() {
    }

    /**
     * The action group that opens the linked documents of an object (action documenti_collegati
     * of the document core, label key key_documenti_collegati), placed, badged and ordered as the
     * part asks.
     */
    public static MnuSuiteActionGroupInfo buildDocCollegatiActionGroupItem(AutCFGUserSession session, DocCollegatiActionGroupItemBuilderParams params) {
        MnuSuiteActionGroupInfo.LocIstances loc = params.getParams().getNewLocInstances(session, DocCoreCollegatiUtils.class);
        MnuSuiteActionGroupInfo item = new MnuSuiteActionGroupInfo(params.getMacroArea(), params.getId(), params.getDomain(), loc,
                "key_documenti_collegati", "doc", "documenti_collegati");
        if (params.getBadgePath() != null) {
            item.setBadge(params.getBadgeAppPrefix(), params.getBadgePath());
        }
        if (params.getOrder() != null) {
            item.setOrder(params.getOrder());
        }
        return item;
    }

    /** The document element that the owner of linked documents stands for: the owner itself when it is a document, else null. */
    public static it.saga.library.gestioneDocumentale.flows.DocDACDocumenti getDocumento(AutCFGUserSession session,
            it.saga.library.documentiCollegati.DocCollegatiInterface owner) {
        return owner instanceof it.saga.library.gestioneDocumentale.flows.DocDACDocumenti
                ? (it.saga.library.gestioneDocumentale.flows.DocDACDocumenti) owner : null;
    }
}
