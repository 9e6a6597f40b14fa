/* Stand-in for the backend library it.saga.*: the business object of the layouts of the Postel mailings. */
package it.saga.pubblici.tributi;

import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBLGPkBaseClass;
import it.saga.library.commonDataTypes.CdtDACPkBaseClass;
import it.saga.library.messages.SagaException;
import it.saga.library.repository.RepDACDocument;
import it.saga.pubblici.tributi.export.TriDACParamPostelXls;
import it.saga.pubblici.tributi.export.TriDACParamPostelXlsCampi;

import java.nio.charset.StandardCharsets;
import java.rmi.RemoteException;
import java.util.List;

/** The layouts (TriDACParamPostelXls) and their fields (TriDACParamPostelXlsCampi). */
public class TriBLGParametriPostel extends CdtBLGPkBaseClass {

    /** A layout is saved with the fields of its list (each by its CRUD), which are made to point at it. */
    @Override
    public <T extends CdtDACPkBaseClass<?>> T save(AutCFGUserSession session, T dac) throws SagaException, RemoteException {
        if (dac instanceof TriDACParamPostelXls && ((TriDACParamPostelXls) dac).getLstCampi() != null) {
            TriDACParamPostelXls layout = (TriDACParamPostelXls) dac;
            List<TriDACParamPostelXlsCampi> campi = layout.getLstCampi();
            layout.setLstCampi(null);
            for (TriDACParamPostelXlsCampi campo : campi) {
                campo.setParamPostelXls(layout);
            }
            layout.addDACsToSave(campi);
        }
        return super.save(session, dac);
    }

    /**
     * The fields as a layout file: a header line, then one line a field (order|field|value), the
     * form that the import of a layout reads.
     */
    public RepDACDocument exportTracciatoPostel(AutCFGUserSession session, List<TriDACParamPostelXlsCampi> campi) throws SagaException, RemoteException {
        StringBuilder text = new StringBuilder("ORDINE|CAMPO|VALORE\n");
        for (TriDACParamPostelXlsCampi campo : campi) {
            text.append(campo.getOrdine() == null ? "" : campo.getOrdine()).append('|')
                    .append(campo.getCampo() == null ? "" : campo.getCampo()).append('|')
                    .append(campo.getValore() == null ? "" : campo.getValore()).append('\n');
        }
        RepDACDocument doc = new RepDACDocument();
        doc.setDocumentName("tracciato_postel.txt");
        doc.setMimeType("text/plain");
        doc.setContent(text.toString().getBytes(StandardCharsets.UTF_8));
        return doc;
    }
}
