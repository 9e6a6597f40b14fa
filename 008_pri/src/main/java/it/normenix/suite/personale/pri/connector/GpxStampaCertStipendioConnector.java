/*
 * Connector for salary-certificate printing. getCertStipendio decodes the request map and picks a
 * language. It fills GpxCertStipendioModel, builds a document from the chosen template and
 * extracts its bytes. It then stores them zipped as a new repository document, deletes the
 * intermediate document and returns the zip pkid for download. The other methods feed the screen:
 * employees of an ente, optionally of one group, the template list, the ente's default template
 * and whether multilanguage is active. Errors become WebException through MsgExceptionHandler.
 */
package it.normenix.suite.personale.pri.connector;

import it.normenix.suite.cdt.lib.dto.CdtDTOOptional;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.utils.MsgExceptionHandler;
import it.normenix.suite.personale.pri.connector.utils.GpxUtilPers;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOCustomDownload;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.commonDataTypes.CdtReadCollectionParams;
import it.saga.library.gestioneDocumentale.DocDACModelli;
import it.saga.library.localization.LocLanguage;
import it.saga.library.localization.multilanguage.LocMLUtils;
import it.saga.library.messages.SagaException;
import it.saga.library.repository.RepBLGRepository;
import it.saga.library.repository.RepDACDocument;
import it.saga.pubblici.personale.impl.GpxBLGDocumentale;
import it.saga.pubblici.personale.impl.GpxBLGGrpPersonale;
import it.saga.pubblici.personale.modelli.GpxCertStipendioModel;
import it.saga.pubblici.personale.utils.ml.GpxMLUtils;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

public class GpxStampaCertStipendioConnector {

    /**
     * Genera il certificato di stipendio e lo restituisce compresso in un file zip
     *
     * @param session  dati di sessione
     * @param parametri parametri della stampa (ente, modello, rapporto di lavoro, data di riferimento, lingua)
     * @throws WebException in caso di errore
     */
    public GpxDTOCustomDownload getCertStipendio(AutCFGUserSession session, HashMap<String, Object> parametri) throws WebException {
        // Names and contents are paired by position when zipBytes builds the archive; here each
        // list holds one entry.
        List<String> nomiFiles = new ArrayList<String>(0);
        List<byte[]> contentFiles = new ArrayList<byte[]>(0);

        // Ids are read from the map as Integer and widened to Long; a missing key gives null.
        Long idEnte = parametri.containsKey("idEnte") ? Long.valueOf((Integer) parametri.get("idEnte")) : null;
        Long idModello = parametri.containsKey("idModello") ? Long.valueOf((Integer) parametri.get("idModello")) : null;
        Long idRaplav = parametri.containsKey("idRaplav") ? Long.valueOf((Integer) parametri.get("idRaplav")) : null;
        // dtaRif arrives as a Long of epoch milliseconds.
        Date dtaRif = parametri.containsKey("dtaRif") ? new Date((Long) parametri.get("dtaRif")) : null;
        // Value 1 selects the employee's language, any other value selects the user's language,
        // and a missing key defaults to the employee's.
        Boolean linguaDip = parametri.containsKey("linguaDip") ? Integer.valueOf(1).equals(parametri.get("linguaDip")) : true; // 1 = dipendente


        try {
            GpxBLGDocumentale blgDocumentale = (GpxBLGDocumentale) CdtBeanBuilder.getBlg(GpxBLGDocumentale.class);

            // Resolves the anagrafica id of the person behind the rapporto, used only for the
            // employee-language lookup.
            Long idAnag = (Long) blgDocumentale.readFirstElement(session, new CdtReadCollectionParams(
                    "SELECT r.persona.anagUnica.pkid FROM GpxDACRaplav r " +
                            "WHERE r.pkid = ?",
                    new Object[]{idRaplav}));

            LocLanguage lang = linguaDip != null && linguaDip ?
                    GpxMLUtils.getLanguageByIdAnagrafica(session, idAnag) :
                    GpxMLUtils.getUserLanguage(session);

            DocDACModelli modello =
                    (DocDACModelli) blgDocumentale.read(session, new DocDACModelli(), idModello);

            GpxCertStipendioModel ds = new GpxCertStipendioModel(idRaplav, dtaRif, true, lang);

            // init returns a message map. If its converted text is not blank, the certificate is
            // aborted with a SagaException carrying that text, which the catch below converts.
            HashMap<String, String> resMap = ds.init(session);

            if (resMap != null) {
                CdtDTOOptional<String> message = GpxUtilPers.convertHashMap(resMap);
                if (message != null && message.getValue() != null && message.getValue().trim().length() > 0) {
                    throw new SagaException(new Exception(message.getValue()));
                }
            }

            RepDACDocument doc = blgDocumentale.creaDocumentoDaModello(session, ds, modello, idEnte, true);
            // The model data is cleared once the document has been generated from it.
            ds.clear();

            nomiFiles.add(doc.getDocumentName());

            RepBLGRepository repBLGRepository = (RepBLGRepository) CdtBeanBuilder.getBlg(RepBLGRepository.class);
            byte[] content = repBLGRepository.docExtract(session, doc).getContent();
            contentFiles.add(content);

            RepDACDocument zipFile = new RepDACDocument();
            zipFile.prepareForNewInsert();
            zipFile.setDocumentDescription("Certificato di Stipendio");
            Timestamp timestamp = new Timestamp(System.currentTimeMillis());
            // Millisecond suffix keeps names distinct, e.g. CERTIFICATO_STIPENDIO<millis>.zip.
            zipFile.setDocumentName("CERTIFICATO_STIPENDIO" + timestamp.getTime() + ".zip");
            zipFile.setContent(GpxUtilPers.zipBytes(nomiFiles, contentFiles));
            zipFile = repBLGRepository.docInsert(session, zipFile);

            // The intermediate document is removed only after the zip has been stored. An earlier
            // failure skips this step and leaves the document in place.
            GpxUtilPers.deleteRepDACDocumentById(session, doc.getPkid());

            return new GpxDTOCustomDownload(zipFile.getPkid());

        } catch (Exception e) {
            throw MsgExceptionHandler.handle(e);
        }
    }

    public Object[] getPersIds(AutCFGUserSession session, HashMap<String, Object> parametri) throws WebException {

        Long idEnte = parametri.containsKey("idEnte") ? Long.valueOf((Integer) parametri.get("idEnte")) : null;
        Long idGrpPers = parametri.containsKey("idGrpPers") ? Long.valueOf((Integer) parametri.get("idGrpPers")) : null;

        if (idEnte != null) {
            try {
                // A group id of 0 is treated like an absent group, so no group filter is applied.
                if (idGrpPers != null && idGrpPers == 0)
                    idGrpPers = null;
                GpxBLGGrpPersonale blg = (GpxBLGGrpPersonale) CdtBeanBuilder.getBlg(GpxBLGGrpPersonale.class);
                // Uses the current date as the reference date; the other arguments are passed as
                // fixed values.
                return blg.leggiPersoneXGrppersNext(session, idEnte, "VIS", new Date(), idGrpPers, true, 1, null, false);
            } catch (Exception e) {
                throw MsgExceptionHandler.handle(e);
            }
        } else {
            // Without an ente no lookup is made and an empty array is returned.
            return new Object[0];
        }
    }

    public List<CdtDTOPkLite> getModelli() throws WebException {
        try {
            // Templates registered for GpxCertStipendioModel become pkid/description pairs in the
            // order read.
            List<DocDACModelli> listDacModelli = (List<DocDACModelli>) DocDACModelli.readModelli(new GpxCertStipendioModel());
            List<CdtDTOPkLite> listDTOModelli = new ArrayList<CdtDTOPkLite>(listDacModelli.size());

            for (DocDACModelli dacModello : listDacModelli) {
                CdtDTOPkLite newDTO = new CdtDTOPkLite();
                newDTO.setPkid(dacModello.getPkid());
                newDTO.setAsString(dacModello.getDes());

                listDTOModelli.add(newDTO);
            }

            return listDTOModelli;
        } catch (SagaException e) {
            throw MsgExceptionHandler.handle(e);
        }
    }

    public CdtDTOPkLite getModelloDefault (AutCFGUserSession session, Long idEnte) throws WebException {
        try {
            DocDACModelli dacModello = new GpxCertStipendioModel().getDefaultModel(session, idEnte);
            // No default template for the ente yields null rather than an empty DTO.
            if (dacModello == null)
                return null;

            CdtDTOPkLite dto = new CdtDTOPkLite();
            dto.setPkid(dacModello.getPkid());
            dto.setAsString(dacModello.getDes());

            return dto;
        } catch (SagaException e) {
            throw MsgExceptionHandler.handle(e);
        }
    }

    public boolean isMLActive(AutCFGUserSession session) throws WebException {
        try {
            return LocMLUtils.isMLActive(session);
        } catch (SagaException e) {
            throw MsgExceptionHandler.handle(e);
        }
    }
}
