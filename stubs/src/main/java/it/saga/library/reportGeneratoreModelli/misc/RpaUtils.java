/* Stand-in for the backend library it.saga.*: helpers of the report models' generator (the composer that runs a report link). */
package it.saga.library.reportGeneratoreModelli.misc;

import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBLGPkBaseClass;
import it.saga.library.messages.SagaException;
import it.saga.library.reports.RptDACReportLink;
import it.saga.library.repository.RepDACDocument;

import java.nio.charset.StandardCharsets;
import java.rmi.RemoteException;
import java.util.Map;

public final class RpaUtils {

    private RpaUtils() {
    }

    /** The composer of the report models. */
    public static Compositore getBLG() {
        return new Compositore();
    }

    /** Runs a report link with the composer's parameters; the renderer is not rebuilt (see the README). */
    public static class Compositore extends CdtBLGPkBaseClass {

        /** A text document "<link name>.txt" (stored), with the link's description and a line per parameter (name=value). */
        public RepDACDocument eseguiCompositoreByReportLink(AutCFGUserSession session, RptDACReportLink link, Map<String, ?> params)
                throws SagaException, RemoteException {
            StringBuilder text = new StringBuilder(link.getName()).append('\n');
            if (link.getDescription() != null) {
                text.append(link.getDescription()).append('\n');
            }
            for (Map.Entry<String, ?> param : params.entrySet()) {
                text.append(param.getKey()).append('=').append(param.getValue()).append('\n');
            }
            RepDACDocument document = new RepDACDocument();
            document.setDocumentName(link.getName() + ".txt");
            document.setDocumentDescription(link.getDescription());
            document.setMimeType("text/plain");
            document.setContent(text.toString().getBytes(StandardCharsets.UTF_8));
            return save(session, document);
        }
    }

    /** The extension of a file's name (what follows the last dot), or an empty string. */
    public static String getFileExtension(String fileName) {
        return it.saga.library.gestioneDocumentale.DocUtils.getFileExtension(fileName);
    }

    /** The name of the file at the end of a path or address (after its last slash). */
    public static String getFileNameFormUrl(String url) {
        if (url == null) {
            return null;
        }
        int i = Math.max(url.lastIndexOf('/'), url.lastIndexOf('\\'));
        return url.substring(i + 1);
    }
}
