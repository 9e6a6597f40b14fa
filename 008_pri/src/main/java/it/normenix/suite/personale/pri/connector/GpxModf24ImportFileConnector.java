/*
 * Imports a file of F24 models for an ente, year, month and model type, and answers the checks
 * around that import. The checks read elaborations in state '3' and existing GpxDACModf24 rows;
 * sostituisciModf24 deletes the matching rows and consolida runs the import itself. Every method
 * gets its business beans from CdtBeanBuilder and runs parameterised queries through
 * readCollection. Each one converts SagaException and RemoteException into WebException through
 * MsgExceptionHandler. The class holds no state, so the methods share nothing but their arguments.
 */
package it.normenix.suite.personale.pri.connector;

import it.normenix.suite.cdt.lib.dto.CdtDTOOptional;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.utils.MsgExceptionHandler;
import it.normenix.suite.personale.pri.connector.utils.GpxUtilPers;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOEnteSelezionato;
import it.normenix.suite.personale.pri.rest.GpxApplication;
import it.normenix.suite.repository.lib.dto.RepDTODocument;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.common.CmnFileUtils;
import it.saga.library.common.CmnUtils;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.messages.SagaException;
import it.saga.library.repository.RepBLGRepository;
import it.saga.library.repository.RepDACDocument;
import it.saga.pubblici.personale.dac.GpxDACModf24;
import it.saga.pubblici.personale.dac.GpxDACModf24test;
import it.saga.pubblici.personale.dac.GpxDACSezmodf24;
import it.saga.pubblici.personale.impl.GpxBLGContoAnn;
import it.saga.pubblici.personale.impl.GpxBLGF24;
import it.saga.pubblici.personale.impl.GpxBLGModf24ImportFile;
import it.saga.pubblici.personale.impl.GpxBLGPersonale;
import it.saga.pubblici.personale.impl.GpxBLGTabBase;

import java.io.File;
import java.io.IOException;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;

public class GpxModf24ImportFileConnector {

    public GpxModf24ImportFileConnector() {
    }

    /**
     * lettura Ente di lavoro
     *
     * @param session
     * @return enteSel
     */
    public GpxDTOEnteSelezionato getEnteSelezionato(AutCFGUserSession session) throws WebException {
        // Resolves the working ente from the 'ente_expers' config parameter, then loads its
        // elaborated years. It returns null when the resolved id is 0; otherwise it returns a DTO
        // with the id and the years in descending order.
        GpxDTOEnteSelezionato enteSel = new GpxDTOEnteSelezionato();
        List<Long> list = new ArrayList<>();
        try {
            GpxBLGPersonale blgPersonale = CdtBeanBuilder.getBlg(GpxBLGPersonale.class);
            GpxBLGContoAnn blgContoAnn = CdtBeanBuilder.getBlg(GpxBLGContoAnn.class);
            String codEnteSelezionato = blgPersonale.leggiParamConfig(session, "ente_expers");
            // The code read from config is translated to a primary key; the cast expects getIdEnte
            // to hand back a Long.
            Long idEnteSelezionato = (Long) blgContoAnn.getIdEnte(session, codEnteSelezionato);
            // An id of 0 stops the lookup, and the method returns null rather than an empty DTO,
            // so callers must handle null.
            if (idEnteSelezionato != 0) {
                // Distinct years of the ente's elaborations in state '3', newest first;
                // getListAnni repeats the same query.
                String query1 = "select distinct ob.qtaAnnoelab from GpxDACElab ob "
                        + "where ob.entecontr.enteaz.pkid = ? and ob.codStatoelab = '3' "
                        + "order by ob.qtaAnnoelab desc";
                List lstDacElab;
                lstDacElab = blgPersonale.readCollection(session, query1, new Object[]{idEnteSelezionato}).getList();
                // Rows come back untyped, so each value goes through toString and Long.parseLong;
                // for example an Integer 2023 becomes 2023L. A non-numeric value would throw
                // NumberFormatException, which neither catch block handles.
                for (int i = 0; i < lstDacElab.size(); i++) {
                    Long anno = Long.parseLong(lstDacElab.get(i).toString());
                    list.add(anno);
                }
            } else {
                return null;
            }
            enteSel.setIdEnteSelezionato(idEnteSelezionato);
            enteSel.setAnni(list);
        } catch (SagaException e) {
            throw MsgExceptionHandler.handle(e);
        } catch (RemoteException e) {
            throw MsgExceptionHandler.handle(e);
        }
        return enteSel;
    }

    /**
     * lettura anni elaborati dell'ente
     *
     * @param session
     * @param idEnte
     * @return enteSel
     */
    public GpxDTOEnteSelezionato getListAnni(AutCFGUserSession session, Long idEnte) throws WebException {
        // Runs the same year lookup as getEnteSelezionato, but for an ente id the caller supplies
        // and with no zero check. An ente with no matching rows gives an empty year list, not
        // null.
        GpxDTOEnteSelezionato enteSel = new GpxDTOEnteSelezionato();
        List<Long> list = new ArrayList<>();
        try {
            GpxBLGPersonale blgPersonale = CdtBeanBuilder.getBlg(GpxBLGPersonale.class);
            String query1 = "select distinct ob.qtaAnnoelab from GpxDACElab ob "
                    + "where ob.entecontr.enteaz.pkid = ? and ob.codStatoelab = '3' "
                    + "order by ob.qtaAnnoelab desc";
            List lstDacElab;
            lstDacElab = blgPersonale.readCollection(session, query1, new Object[]{idEnte}).getList();
            for (int i = 0; i < lstDacElab.size(); i++) {
                Long anno = Long.parseLong(lstDacElab.get(i).toString());
                list.add(anno);
            }
            enteSel.setIdEnteSelezionato(idEnte);
            enteSel.setAnni(list);
        } catch (SagaException e) {
            throw MsgExceptionHandler.handle(e);
        } catch (RemoteException e) {
            throw MsgExceptionHandler.handle(e);
        }
        return enteSel;
    }


    /**
     * controlla che sia stato inviato il le elaborati
     *
     * @param session
     * @param idEnte
     * @param anno
     * @param mese
     * @return esito
     * @throws WebException
     */
    public CdtDTOOptional<Boolean> checkElab(AutCFGUserSession session, Long idEnte, Integer anno, Integer mese) throws WebException {
        // True only when at least one elaboration for this ente, year and month (qtaMesefisse) is
        // in state '3'.
        boolean esito = false;
        try {
            GpxBLGTabBase blgTabBase = CdtBeanBuilder.getBlg(GpxBLGTabBase.class);
            // The join fetches load entecontr and enteaz eagerly, although only the size of the
            // result is used below.
            String query = "select ob from GpxDACElab ob join fetch ob.entecontr join fetch ob.entecontr.enteaz  "
                    + "where ob.entecontr.enteaz.pkid = ? and ob.qtaAnnoelab = ? "
                    + "and ob.qtaMesefisse = ? and ob.codStatoelab = ? ";
            List dacElab = blgTabBase.readCollection(session,
                    query,
                    new Object[]{idEnte, anno, mese, "3"}).getList();

            if (dacElab != null && dacElab.size() > 0) {
                esito = true;
            }
            return CdtDTOOptional.of(esito);

        } catch (SagaException e) {
            throw MsgExceptionHandler.handle(e);
        } catch (RemoteException e) {
            throw MsgExceptionHandler.handle(e);
        }
    }

    /**
     * controllo che verifica se sono stati inviati i modelli 24
     *
     * @param session
     * @param idEnte
     * @param anno
     * @param mese
     * @param codTipomodello
     * @return esito
     * @throws WebException
     */
    public CdtDTOOptional<Boolean> checkDacModf24(AutCFGUserSession session, Long idEnte, Integer anno, Integer mese, String codTipomodello) throws WebException {
        // The sense is inverted: true means no GpxDACModf24 row exists yet for this ente, year,
        // month and model type, and false means at least one does.
        boolean esito = false;
        try {
            GpxBLGTabBase blgTabBase = CdtBeanBuilder.getBlg(GpxBLGTabBase.class);
            String query = "select ob from GpxDACModf24 ob where ob.enteaz.pkid = ? and ob.qtaAnno = ? and ob.qtaMese = ? and ob.codTipmodello = ?";
            List dacModf24 = blgTabBase.readCollection(session,
                    query,
                    new Object[]{idEnte, anno, mese, codTipomodello}).getList();

            if (dacModf24 == null || dacModf24.size() == 0) {
                esito = true;
            }

            return CdtDTOOptional.of(esito);

        } catch (SagaException e) {
            throw MsgExceptionHandler.handle(e);
        } catch (RemoteException e) {
            throw MsgExceptionHandler.handle(e);
        }
    }

    /**
     * verifica se sono stati consolidati
     *
     * @param session
     * @param idEnte
     * @param anno
     * @param mese
     * @param codTipomodello
     * @return esito
     * @throws WebException
     */
    public CdtDTOOptional<Boolean> checkConsolidatoModf24(AutCFGUserSession session, Long idEnte, Integer anno, Integer mese, String codTipomodello) throws WebException {
        boolean esito = false;
        try {
            GpxBLGTabBase blgTabBase = CdtBeanBuilder.getBlg(GpxBLGTabBase.class);

            String query = "select ob from GpxDACModf24 ob where ob.enteaz.pkid = ? and ob.qtaAnno = ? and ob.qtaMese = ? and ob.codTipmodello = ?";
            // Only the first matching row is inspected; if several rows share the key, the others
            // do not affect the result. Without any row, esito stays false.
            GpxDACModf24 dacModf24 = (GpxDACModf24) blgTabBase.readCollection(session,
                    query,
                    new Object[]{idEnte, anno, mese, codTipomodello}).getFirstDAC();

            // consolidato quando lo stato e' '3'
            if (dacModf24 != null && dacModf24.getPkid() != null && dacModf24.getCodStato().equalsIgnoreCase("3")) {
                esito = true;
            }
            return CdtDTOOptional.of(esito);

        } catch (SagaException e) {
            throw MsgExceptionHandler.handle(e);
        } catch (RemoteException e) {
            throw MsgExceptionHandler.handle(e);
        }
    }

    /**
     * permette di sostituire i modf24 dato il tipo modello.
     *
     * @param session
     * @param idEnte
     * @param anno
     * @param mese
     * @param codTipomodello
     * @return esito
     * @throws WebException
     */
    public CdtDTOOptional<Boolean> sostituisciModf24(AutCFGUserSession session, Long idEnte, Integer anno, Integer mese, String codTipomodello) throws WebException {
        // Deletes every GpxDACModf24 row that matches ente, year, month and model type, through
        // GpxBLGF24.cancellaModF24.
        boolean esito = false;
        try {
            GpxBLGTabBase blgTabBase = CdtBeanBuilder.getBlg(GpxBLGTabBase.class);

            String query = "select ob from GpxDACModf24 ob where ob.enteaz.pkid = ? and ob.qtaAnno = ? and ob.qtaMese = ? and ob.codTipmodello = ?";
            List dacModf24 = blgTabBase.readCollection(session,
                    query,
                    new Object[]{idEnte, anno, mese, codTipomodello}).getList();

            // cancella gli elementi nel caso ci siano, altrimenti non fare nulla
            if (dacModf24 != null && dacModf24.size() > 0) {
                GpxBLGF24 blgF24 = CdtBeanBuilder.getBlg(GpxBLGF24.class);
                // esito is overwritten on each pass, so the returned value is the outcome of the
                // last deletion only; when there are no rows it stays false.
                for (int i = 0; i < dacModf24.size(); i++) {
                    esito = blgF24.cancellaModF24(session, (GpxDACModf24) dacModf24.get(i));
                }
            }

            return CdtDTOOptional.of(esito);

        } catch (SagaException e) {
            throw MsgExceptionHandler.handle(e);
        } catch (RemoteException e) {
            throw MsgExceptionHandler.handle(e);
        }
    }

    /**
     * importa il file dei modelli F24 caricato e lo consolida
     *
     * @param session
     * @param doc
     * @param idEnte
     * @param anno
     * @param mese
     * @param codTipomodello
     * @param flgModCaricamento
     * @return
     * @throws WebException
     */
    public CdtDTOOptional<Boolean> consolida(AutCFGUserSession session, RepDTODocument doc, Long idEnte, Integer anno, Integer mese, String codTipomodello, String flgModCaricamento) throws WebException {
        // Finds or creates the row with a null grpf24, then extracts the uploaded document, stages
        // it in a temp file and zips its bytes. Next it loads the ten section rows and the ente's
        // test row, then calls the importer that matches the model type. ret starts at 1, so only
        // an explicit 0 from the importer counts as success.
        boolean esito = false;
        GpxDACModf24 dacModf24Zero = null;
        int ret = 1;
        try {
            GpxBLGTabBase blgTabBase = CdtBeanBuilder.getBlg(GpxBLGTabBase.class);

            // lettura dacModf24 con grpf24 null d'ufficio.
            String sql = "select ob from GpxDACModf24 ob "
                    + "where ob.enteaz.pkid = ? and ob.qtaAnno = ? and ob.qtaMese = ? and ob.codTipmodello = ? and ob.grpf24 is null";
            // getFirstDAC picks the row whose grpf24 is null. When there is none, a new unsaved
            // instance is passed instead, so the importer always receives a non-null object here.
            dacModf24Zero = (GpxDACModf24) blgTabBase.readCollection(session, sql, new Object[]{idEnte, anno, mese, codTipomodello}).getFirstDAC();
            if (dacModf24Zero == null) {
                dacModf24Zero = new GpxDACModf24();
            }
            RepBLGRepository blgRepository = CdtBeanBuilder.getBlg(RepBLGRepository.class);
            // The incoming DTO is turned into a repository document, and docExtract returns it
            // with its content bytes filled in.
            RepDACDocument dacDocument = GpxUtilPers.createRepDACDocument(session, doc, "Doc");

            dacDocument = blgRepository.docExtract(session, dacDocument);
            byte[] contentByte = dacDocument.getContent();

            GpxApplication app = new GpxApplication();
            //lavoro sulla cartella temporanea
            File tmpFolderServer = CmnFileUtils.createTmpFolder(app.getAppPrefix());
            // The bytes are written under a fixed name inside a new temp folder and read back.
            // deleteOnExit removes the file only when the JVM shuts down, not when this call ends.
            File fileImport = new File(tmpFolderServer, "file_temp");
            fileImport.deleteOnExit();

            CmnFileUtils.writeToFile(contentByte, fileImport);
            // The importer receives the zipped content, not the raw upload bytes.
            byte[] file = CmnUtils.zipObject(CmnFileUtils.readFromFile(fileImport));

            // This one query runs ten times, once per section code, and each lookup keeps the
            // first row for its code.
            String query = "select p from GpxDACSezmodf24 p where p.codSezione = ?";
            // vengono presi i 10 riferimenti 
            GpxDACSezmodf24 dacErario = (GpxDACSezmodf24) blgTabBase.readCollection(session, query, new Object[]{String.valueOf('F')}).getFirstDAC();
            GpxDACSezmodf24 dacInps = (GpxDACSezmodf24) blgTabBase.readCollection(session, query, new Object[]{String.valueOf('I')}).getFirstDAC();
            GpxDACSezmodf24 dacRegioni = (GpxDACSezmodf24) blgTabBase.readCollection(session, query, new Object[]{String.valueOf('R')}).getFirstDAC();
            GpxDACSezmodf24 dacEntiloc = (GpxDACSezmodf24) blgTabBase.readCollection(session, query, new Object[]{String.valueOf('S')}).getFirstDAC();
            GpxDACSezmodf24 dacInail = (GpxDACSezmodf24) blgTabBase.readCollection(session, query, new Object[]{String.valueOf('N')}).getFirstDAC();
            GpxDACSezmodf24 dacInpdap = (GpxDACSezmodf24) blgTabBase.readCollection(session, query, new Object[]{String.valueOf('Q')}).getFirstDAC();
            GpxDACSezmodf24 dacInpgi = (GpxDACSezmodf24) blgTabBase.readCollection(session, query, new Object[]{String.valueOf('P')}).getFirstDAC();
            GpxDACSezmodf24 dacFondi = (GpxDACSezmodf24) blgTabBase.readCollection(session, query, new Object[]{String.valueOf('W')}).getFirstDAC();
            GpxDACSezmodf24 dacImu = (GpxDACSezmodf24) blgTabBase.readCollection(session, query, new Object[]{String.valueOf('G')}).getFirstDAC();
            GpxDACSezmodf24 dacTares = (GpxDACSezmodf24) blgTabBase.readCollection(session, query, new Object[]{String.valueOf('5')}).getFirstDAC();

            // Only the first GpxDACModf24test row of the ente is passed on, or null when
            // getFirstDAC finds none.
            GpxDACModf24test dacModf24test = (GpxDACModf24test) blgTabBase.readCollection(session,
                    "select p from GpxDACModf24test p where p.enteaz.pkid = ?", new Object[]{idEnte}).getFirstDAC();

            GpxBLGModf24ImportFile blgModf24ImportFile = CdtBeanBuilder.getBlg(GpxBLGModf24ImportFile.class);

            // 'P' in any letter case sets somma to true and any other value sets it to false; a
            // null flgModCaricamento throws NullPointerException before any import starts.
            boolean somma = flgModCaricamento.equalsIgnoreCase("P") ? true : false;
            // Model type "ST" selects importFileF242; every other type goes to importFileF24EP2,
            // which receives the same arguments in the same order.
            if (codTipomodello.equals("ST")) {
                ret = blgModf24ImportFile.importFileF242(
                        session,
                        file,
                        idEnte,
                        mese,
                        anno,
                        dacModf24test,
                        dacErario,
                        dacInail,
                        dacInps,
                        dacEntiloc,
                        dacRegioni,
                        dacInpdap,
                        dacInpgi,
                        dacFondi,
                        dacImu,
                        dacTares,
                        dacModf24Zero,
                        somma);
            } else {
                ret = blgModf24ImportFile.importFileF24EP2(
                        session,
                        file,
                        idEnte,
                        mese,
                        anno,
                        dacModf24test,
                        dacErario,
                        dacInail,
                        dacInps,
                        dacEntiloc,
                        dacRegioni,
                        dacInpdap,
                        dacInpgi,
                        dacFondi,
                        dacImu,
                        dacTares,
                        dacModf24Zero,
                        somma);
            }
            // A nonzero return from the importer is reported as false, not as an exception.
            if (ret == 0) {
                esito = true;
            }
            return CdtDTOOptional.of(esito);

        } catch (SagaException e) {
            throw MsgExceptionHandler.handle(e);
        } catch (RemoteException e) {
            throw MsgExceptionHandler.handle(e);
        } catch (IOException e) {
            // IOException can come from creating, writing or reading the temp file, or from
            // zipping its content.
            throw MsgExceptionHandler.handle(e);
        }
    }

}
