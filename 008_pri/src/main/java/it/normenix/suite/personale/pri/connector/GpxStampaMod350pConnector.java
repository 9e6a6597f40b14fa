/*
 * Loads the employment relationships of one employer entity that qualify for the 350P model, and
 * turns a chosen document template into one 350P document per selected relationship. caricaGriglia
 * builds a positional-parameter HQL query, filtering by end-date range and by pension-institute
 * enrollment, then reloads each person before mapping rows to DTOs. downloadModelli350p calls
 * getDocumentsMod350p, which fills each document through creaDocumentoDaModello350p, then zips the
 * results into one repository document and deletes the single ones. In archive mode the documents
 * are attached to each person instead, the list comes back empty and no zip is made.
 * getModelli350p lists templates with the entity's default first. Checked failures are converted
 * by MsgExceptionHandler into WebException.
 */
package it.normenix.suite.personale.pri.connector;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.core.personale.lib.dto.custom.GpxDTORaplavRow;
import it.normenix.suite.core.personale.lib.mapper.GpxRaplavMapper;
import it.normenix.suite.core.personale.lib.mapper.GpxTprlavMapper;
import it.normenix.suite.messages.lib.utils.MsgExceptionHandler;
import it.normenix.suite.personale.pri.connector.utils.GpxUtilPers;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOCustomDownload;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOStampaMod350pParam;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOStampaMod350pPrintParam;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.commonDataTypes.CdtUtils;
import it.saga.library.gestioneDocumentale.DocBLG;
import it.saga.library.gestioneDocumentale.DocDACModelli;
import it.saga.library.gestioneDocumentale.models.DocCreaDocumentoDaModelloParams;
import it.saga.library.messages.MsgDACMessage;
import it.saga.library.messages.SagaException;
import it.saga.library.repository.RepBLGRepository;
import it.saga.library.repository.RepDACDocument;
import it.saga.pubblici.personale.dac.GpxDACPersona;
import it.saga.pubblici.personale.dac.GpxDACRaplav;
import it.saga.pubblici.personale.dac.GpxDACTprlav;
import it.saga.pubblici.personale.frames.GpxFRMStampaMod350p;
import it.saga.pubblici.personale.impl.GpxBLGDocumentale;
import it.saga.pubblici.personale.impl.GpxBLGPersonale;
import it.saga.pubblici.personale.impl.GpxBLGStampe;
import it.saga.pubblici.personale.impl.GpxBLGTabBase;
import it.saga.pubblici.personale.modelli.GpxModello350pModel;
import it.saga.pubblici.personale.reports.GpxModTFRParams;

import java.rmi.RemoteException;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Objects;

import org.mapstruct.factory.Mappers;

public class GpxStampaMod350pConnector {

    /**
     * Converts the DTO relationship types chosen by the user into DAC objects, so that their codes
     * can be bound in the type filter.
     */
    GpxTprlavMapper gpxTprlavMapper = Mappers.getMapper(GpxTprlavMapper.class);

    /**
     * Info-type code looked up in GpxDACInfo; the row's value holds, as a string, the pkid of the
     * entity's default template.
     */
    private static final String COD_TPINFO = "MODEL_MODELLO350P";

    /**
     * Metodo che permette di caricare la lista di dipendenti su cui poi
     * stampare il modello
     *
     * @param userSession
     * @param parametriInput
     * @return
     * @throws WebException
     */
    public List<GpxDTORaplavRow> caricaGriglia(AutCFGUserSession userSession, GpxDTOStampaMod350pParam parametriInput) throws WebException {
        GpxRaplavMapper raplavMapper = Mappers.getMapper(GpxRaplavMapper.class);
        List<GpxDTORaplavRow> out = new ArrayList<GpxDTORaplavRow>(0);
        GpxModTFRParams gpxModTFRParams = new GpxModTFRParams();
        List<GpxDACRaplav> listaFinale = new ArrayList<GpxDACRaplav>(0);

        try {
            GpxBLGTabBase blgTabBase = (GpxBLGTabBase) CdtBeanBuilder.getBlg(GpxBLGTabBase.class);
            GpxBLGStampe blgStampe = (GpxBLGStampe) CdtBeanBuilder.getBlg(GpxBLGStampe.class);

            // Institute codes for the IN clause below; the list's size sets how many placeholders
            // buildQuestionMark writes, so the list and the placeholders must stay the same
            // length.
            List lstIstituti = blgStampe.loadIstituti350p(userSession);

            List p = new ArrayList();
            String select = "select d ";
            // Keeps relationships of the entity that end within the chosen interval, and only if
            // the person has an ISCPREV curriculum entry that is active on that end date and whose
            // institute is one of the loaded codes.
            String where = " where d.persona.enteaz.pkid = ? and d.dtaFine >= ? and  d.dtaFine <= ? "
                    + "and exists (select a.pkid from GpxDACCurriculum a where a.persona.pkid = d.persona.pkid and a.dtaInizio <= d.dtaFine and a.dtaFine >= d.dtaFine and a.tpmeta.codTpmeta = 'ISCPREV' "
                    + "and a.metaval.qualxpos.qualsogg.istituto.codIstituto in ( " + CdtUtils.buildQuestionMark(lstIstituti.size()) + " )  )";
            // Fetch joins load person, registry, type, entity and its registry in the same query;
            // the end event and the birth town data use left joins because they may be absent.
            String from = "from GpxDACRaplav d join fetch d.persona join fetch d.persona.anagUnica join fetch d.tprlav join fetch d.persona.enteaz "
                    + "join fetch d.persona.enteaz.anagunica left join fetch d.evfine left join fetch d.persona.anagUnica.comuneNascita left join fetch d.persona.anagUnica.comuneNascita.stato "
                    + "left join fetch d.persona.anagUnica.comuneNascita.provincia ";
            String OBy = " order by d.persona.anagUnica.nominativo, d.dtaInizio";

            // Positional parameters must follow the placeholder order: entity pkid, start date,
            // end date, then the institute codes, then each optional filter in the order its
            // clause is appended to where.
            p.add(parametriInput.getEnte().getPkid());
            p.add(parametriInput.getDataInizio());
            p.add(parametriInput.getDataFine());

            p.addAll(lstIstituti);
            // i filtri si applicano solo se non si caricano tutti i dipendenti
            if (!parametriInput.getTypeLoad().equals("T")) {
                // The type filter is added only for a non-null, non-empty list, so an empty
                // selection means all types rather than none.
                if (parametriInput.getListTpraplav() != null && parametriInput.getListTpraplav().size() > 0) {
                    where += " and d.tprlav.codTiporl in ( " + CdtUtils.buildQuestionMark(parametriInput.getListTpraplav().size()) + " ) ";
                    List<GpxDACTprlav> listDacTpRapLav = gpxTprlavMapper.toDAC(parametriInput.getListTpraplav());
                    List codTprlavList = new ArrayList(0);
                    for (GpxDACTprlav gpxDACTprlav : listDacTpRapLav) {
                        codTprlavList.add(gpxDACTprlav.getCodTiporl());
                    }
                    p.addAll(codTprlavList);
                }
                if (parametriInput.getPkIdAnagUnica() != null) {
                    where += " and d.persona.anagUnica.pkid = ? ";
                    p.add(parametriInput.getPkIdAnagUnica());
                }
                if (parametriInput.getMatricola() != null) {
                    where += " and d.numMatricola = ? ";
                    p.add(parametriInput.getMatricola());
                }
                if (parametriInput.getNominativo() != null) {
                    where += " and upper(d.persona.anagUnica.nominativo) like ? ";
                    // Case-insensitive prefix match on the name: input "ros" binds "ROS%", which
                    // matches any name starting with ROS.
                    p.add(parametriInput.getNominativo().toUpperCase() + "%");
                }
            }

            // gpxModTFRParams only carries the query pieces here; the parameters passed to
            // readCollection are read back from it.
            gpxModTFRParams.setFrom(from);
            gpxModTFRParams.setWhere(where);
            gpxModTFRParams.setOBy(OBy);
            gpxModTFRParams.setParQuery(p);
            gpxModTFRParams.setLstIstituti(lstIstituti);

            String queryRaplav = select + from + where + OBy;

            listaFinale = blgTabBase.readCollection(userSession, queryRaplav, gpxModTFRParams.getParQuery().toArray()).getList();
            // per ogni rapporto di lavoro ricarico la persona con anagrafica e linea di lavoro
            for (GpxDACRaplav rapLav : listaFinale) {
                // Each person is read again with the registry and work line selected and replaces
                // the fetched one, at the cost of one extra read per row.
                GpxDACPersona persona = new GpxDACPersona();
                persona.selAnagUnica();
                persona.selTplinealav();
                persona = (GpxDACPersona) blgTabBase.read(userSession, persona, rapLav.getPersona().getPkid());
                rapLav.setPersona(persona);
                out.add(raplavMapper.toDTORapLavRow(rapLav));
            }
            return out;
        } catch (Exception e) {
            throw MsgExceptionHandler.handle(e);
        }
    }

    /**
     * Produces one filled 350P document per selected relationship, returning them when archiving
     * is off; with archiving on, each one is attached to the person's registry and the returned
     * list stays empty.
     */
    private List<RepDACDocument> getDocumentsMod350p(AutCFGUserSession userSession, GpxBLGTabBase blgTabBase, DocBLG docBLG,
            GpxBLGDocumentale blgDocumentale, GpxDTOStampaMod350pPrintParam parametriInput) throws WebException {

        List<RepDACDocument> documentsToReturn = new ArrayList<RepDACDocument>(0);
        RepDACDocument docCreato = null;

        // Passed to archiviaAllegatoInDocumento as the replace flag; it is never set to true here.
        boolean replaceAllegato = false;
        boolean archiviaFiles = parametriInput.isArchiviaFiles();
        Date dataSimulazione = parametriInput.getDataSimulazione();

        try {
            DocDACModelli modello = new DocDACModelli();

            modello = (DocDACModelli) blgTabBase.read(userSession, modello, parametriInput.getIdModello());

            // Generic code of the 350P model type, used as the template code when archiving.
            String codiceModelloGenerico = new GpxModello350pModel().getCodTpinfo();

            // Rebuilds the DAC relationships from the rows the client selected.
            List<GpxDACRaplav> lstRaplav = GpxUtilPers.getListDACRaplav(userSession,
                    (List<CdtDTOLogBase>) (List) parametriInput.getListRaplavRow(), "");

            // The template is checked only after the relationships are loaded; a missing one stops
            // the run before any document exists.
            if (modello == null) {
                throw MsgExceptionHandler.handle(new SagaException(new MsgDACMessage(3, GpxFRMStampaMod350p.class, "msgMissingModello")));
            }

            // With a simulation date, every relationship is checked before any document is
            // created: if any starts after that date, the whole run stops with an error and
            // nothing is generated.
            if (dataSimulazione != null) {
                for (GpxDACRaplav stpRaplav : lstRaplav) {
                    if (stpRaplav.getDtaInizio().after(dataSimulazione)) {
                        throw MsgExceptionHandler.handle(new SagaException(new MsgDACMessage(3, GpxFRMStampaMod350p.class, "msgDipendenteSimula")));
                    }
                }
            }

            for (GpxDACRaplav stpRaplav : lstRaplav) {
                // File name is Mod350P_, then name, tax code and entity pkid separated by
                // underscores, ending in .doc; these names become the zip entry names.
                String nomeFile = "Mod350P_" + stpRaplav.getPersona().getAnagUnica().getNominativo() + "_" + stpRaplav.getPersona().getAnagUnica().getCodiceFiscale() + "_"
                        + stpRaplav.getPersona().getEnteaz().getPkid().toString() + ".doc";
                GpxModello350pModel modello350p = new GpxModello350pModel(stpRaplav, dataSimulazione);

                // The document goes into the repository, which downloadModelli350p relies on to
                // extract its content and later delete it by pkid.
                docCreato = creaDocumentoDaModello350p(userSession, docBLG, modello350p, modello, true);
                docCreato.setDocumentName(nomeFile);

                // The returned list is filled only without archiving; with archiving each document
                // is attached to the person under type MOD350P with the same text as description
                // and title.
                if (!archiviaFiles) {
                    documentsToReturn.add(docCreato);
                } else {
                    if (docCreato != null) {
                        blgDocumentale.archiviaAllegatoInDocumento(userSession, stpRaplav.getPersona().getAnagUnica(),
                                "MOD350P", docCreato, "MODELLO 350P di " + stpRaplav.getPersona().getAnagUnica().getNominativo(),
                                "MODELLO 350P di " + stpRaplav.getPersona().getAnagUnica().getNominativo(),
                                "U", stpRaplav.getPersona().getEnteaz().getPkid(), codiceModelloGenerico, replaceAllegato);
                    }
                }
            }

            return documentsToReturn;
        } catch (SagaException saEx) {
            throw MsgExceptionHandler.handle(saEx);
        } catch (RemoteException e) {
            throw MsgExceptionHandler.handle(e);
        }
    }

    /**
     * Crea il documento del modello 350p a partire dal modello indicato
     *
     * @param userSession
     * @param docBLG
     * @param modello350p
     * @param modello
     * @param repo indica se inserire il documento nel repository
     * @return
     * @throws WebException
     */
    private RepDACDocument creaDocumentoDaModello350p(AutCFGUserSession userSession, DocBLG docBLG, GpxModello350pModel modello350p, DocDACModelli modello, boolean repo) throws WebException {
        try {
            // The parameters pair the template with the data model, which supplies the values for
            // one relationship and the optional simulation date.
            DocCreaDocumentoDaModelloParams p = new DocCreaDocumentoDaModelloParams(modello, modello350p);
            p.setInsertIntoRepository(repo);

            return docBLG.creaDocumentoDaModello(userSession, p);
        } catch (SagaException ex) {
            throw MsgExceptionHandler.handle(ex);
        } catch (RemoteException ex) {
            throw MsgExceptionHandler.handle(ex);
        }
    }

    /**
     * Metodo che permette di creare il file .zip con i modelli per
     * la barra di download in client
     *
     * @param userSession
     * @param parametriInput
     * @return GpxDTOCustomDownload
     * @throws WebException
     */
    public GpxDTOCustomDownload downloadModelli350p(AutCFGUserSession userSession, GpxDTOStampaMod350pPrintParam parametriInput) throws WebException {
        GpxDTOCustomDownload dtoToReturn = null;

        List<String> nomiFiles = new ArrayList<String>(0);
        List<byte[]> contentFiles = new ArrayList<byte[]>(0);

        try {
            GpxBLGTabBase blgTabBase = (GpxBLGTabBase) CdtBeanBuilder.getBlg(GpxBLGTabBase.class);
            RepBLGRepository repBLGRepository = (RepBLGRepository) CdtBeanBuilder.getBlg(RepBLGRepository.class);
            GpxBLGDocumentale blgDocumentale = (GpxBLGDocumentale) CdtBeanBuilder.getBlg(GpxBLGDocumentale.class);
            DocBLG docBLG = (DocBLG) CdtBeanBuilder.getBlg(DocBLG.class);

            List<RepDACDocument> documenti = getDocumentsMod350p(userSession, blgTabBase, docBLG, blgDocumentale, parametriInput);

            // With no documents, which includes archive mode, no zip is made and null is returned.
            if (documenti.size() > 0) {
                for (RepDACDocument doc : documenti) {
                    nomiFiles.add(doc.getDocumentName());

                    // Content is read back from the repository, since the documents were only
                    // inserted there.
                    byte[] content = repBLGRepository.docExtract(userSession, doc).getContent();
                    contentFiles.add(content);
                }

                // Names and contents are paired by index, so both lists must be filled in the same
                // order.
                byte[] zip = GpxUtilPers.zipBytes(nomiFiles, contentFiles);

                RepDACDocument zipFile = new RepDACDocument();
                zipFile.prepareForNewInsert();
                zipFile.setDocumentDescription("Zip Modelli 350p");
                Timestamp timestamp = new Timestamp(System.currentTimeMillis());
                // The current time in milliseconds is part of the name, so runs made at different
                // times produce different zip names.
                zipFile.setDocumentName("MOD350p" + timestamp.getTime() + ".zip");
                zipFile.setContent(zip);

                // The stored copy carries the pkid that the client uses to download the zip.
                zipFile = repBLGRepository.docInsert(userSession, zipFile);

                dtoToReturn = new GpxDTOCustomDownload(zipFile.getPkid());

                // cancello i singoli documenti, ora contenuti nello zip
                for (RepDACDocument doc : documenti) {
                    GpxUtilPers.deleteRepDACDocumentById(userSession, doc.getPkid());
                }
            }

            return dtoToReturn;
        } catch (SagaException ex) {
            throw MsgExceptionHandler.handle(ex);
        } catch (RemoteException e) {
            throw MsgExceptionHandler.handle(e);
        }
    }

    /**
     * Returns the selectable templates as pkid and description pairs, with the entity's default
     * first when one is configured.
     */
    public List<CdtDTOPkLite> getModelli350p(AutCFGUserSession userSession, Long idEnte) throws WebException {

        List<DocDACModelli> listDacModelli = new ArrayList<DocDACModelli>(0);
        List<CdtDTOPkLite> listDTOModelli = new ArrayList<CdtDTOPkLite>(0);
        try {

            GpxBLGPersonale blgPersonale = (GpxBLGPersonale) CdtBeanBuilder.getBlg(GpxBLGPersonale.class);

            DocDACModelli defaultDACModel = getDefaultModel(userSession, blgPersonale, idEnte);

            if (defaultDACModel != null) {
                CdtDTOPkLite defaultDTOModel = new CdtDTOPkLite();
                defaultDTOModel.setPkid(defaultDACModel.getPkid());
                defaultDTOModel.setAsString(defaultDACModel.getDes());
                listDTOModelli.add(defaultDTOModel);
            }

            // The full list comes from DocDACModelli.readModelli given a 350P model instance; the
            // default found there is skipped so it appears only once.
            listDacModelli = DocDACModelli.readModelli(new GpxModello350pModel());

            for (DocDACModelli dacModello : listDacModelli) {
                // Objects.equals compares the pkids without failing on null values.
                if (defaultDACModel != null && Objects.equals(dacModello.getPkid(), defaultDACModel.getPkid())) {
                    continue;
                }
                CdtDTOPkLite newDTO = new CdtDTOPkLite();
                newDTO.setPkid(dacModello.getPkid());
                newDTO.setAsString(dacModello.getDes());
                listDTOModelli.add(newDTO);
            }

            return listDTOModelli;
        } catch (SagaException ex) {
            throw MsgExceptionHandler.handle(ex);
        }
    }

    private DocDACModelli getDefaultModel(AutCFGUserSession userSession, GpxBLGPersonale blgPersonale, Long idEnteAz) throws WebException {
        // With no entity there is no info row to query, so no default is returned.
        if (idEnteAz == null) {
            return null;
        }

        try {
            // Matches the template whose pkid, cast to a string, equals the info value stored for
            // this entity under COD_TPINFO; the subquery is compared with "=", so it is expected
            // to yield at most one value.
            List l = blgPersonale.readCollection(userSession,
                    "FROM DocDACModelli m WHERE cast(m.pkid as string) = "
                    + "(SELECT i.codValinfo FROM GpxDACInfo i WHERE i.codTpinfo = ? AND i.enteaz.pkid = ?)",
                    new Object[]{COD_TPINFO, idEnteAz}).getList();
            // When no info row or template matches there is no default; otherwise the first result
            // is used.
            if (l.size() <= 0) {
                return null;
            } else {
                return (DocDACModelli) l.get(0);
            }
        } catch (SagaException ex) {
            throw MsgExceptionHandler.handle(ex);
        } catch (RemoteException e) {
            throw MsgExceptionHandler.handle(e);
        }
    }
}
