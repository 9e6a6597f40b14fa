/*
 * Web-side connector for lists of time cards ("cartellini"): it runs the stored-record flows
 * through business beans fetched from CdtBeanBuilder and turns their DAC entities into DTOs
 * through MapStruct mappers. Calculation and print preparation share riempiLstcart, which copies
 * the frame data into a KrnDACLstcart and lets the bean load the list rows under a task code.
 * Printing goes in steps: validaStampa reports missing logos or background, preparaStampa loads
 * rows under a fresh task code and returns the print parameters, and stampaCartellinoCA and
 * eliminaStampeElaborate then use that code and path. Every SagaException, RemoteException and
 * other checked failure is passed to MsgExceptionHandler.handle and rethrown.
 */
package it.normenix.suite.presenzeassenze.pri.connector;

import it.normenix.suite.cdt.lib.connector.CdtCrudConnector;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.core.personale.lib.dto.GpxDTOTpmeta;
import it.normenix.suite.core.personale.lib.dto.custom.GpxDTOPaginazione;
import it.normenix.suite.core.personale.lib.mapper.GpxTpmetaMapper;
import it.normenix.suite.messages.lib.dto.MsgDTOContainer;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.messages.lib.utils.MsgExceptionHandler;
import it.normenix.suite.presenzeassenze.pri.connector.utils.KrnAttivaAgentsSuite;
import it.normenix.suite.presenzeassenze.pri.dto.KrnDTOLstcart;
import it.normenix.suite.presenzeassenze.pri.dto.custom.KrnDTOAttivaCAData;
import it.normenix.suite.presenzeassenze.pri.dto.custom.KrnDTOStampaCartellinoParams;
import it.normenix.suite.presenzeassenze.pri.mapper.KrnLstcartMapper;
import it.normenix.suite.repository.lib.dto.RepDTODocument;
import it.normenix.suite.repository.lib.mapper.RepDocumentMapper;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.commonDataTypes.CdtParamsList;
import it.saga.library.commonDataTypes.CdtSelectParams;
import it.saga.library.commonDataTypes.CdtUtils;
import it.saga.library.messages.MsgDACMessage;
import it.saga.library.messages.SagaException;
import it.saga.library.reports.RptBLGReportEngine;
import it.saga.library.reports.RptDACPrinterParameters;
import it.saga.library.reports.RptDACReportExecution;
import it.saga.library.reports.web.RptBrowserExecuteReportLinkParams;
import it.saga.library.repository.RepBLGRepository;
import it.saga.library.repository.RepDACDocument;
import it.saga.pubblici.personale.dac.GpxDACTpmeta;
import it.saga.pubblici.personale.impl.GpxBLGEnte;
import it.saga.pubblici.presenzeassenze.dac.KrnDACInfo;
import it.saga.pubblici.presenzeassenze.dac.KrnDACLstcart;
import it.saga.pubblici.presenzeassenze.impl.KrnBLGAttivaCA;
import it.saga.pubblici.presenzeassenze.impl.KrnBLGPresenzeassenze;
import it.saga.pubblici.presenzeassenze.impl.KrnBLGTabBase;
import it.saga.pubblici.presenzeassenze.reports.params.KrnDACCartellinoParams;
import it.saga.pubblici.presenzeassenze.utils.KrnAttivaAgents;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.ejb.CreateException;
import javax.naming.NamingException;

import org.mapstruct.factory.Mappers;

public class KrnAttivaCAConnector
        extends CdtCrudConnector<KrnBLGAttivaCA, KrnDTOLstcart, KrnDACLstcart, KrnLstcartMapper> {

    /**
     * Shared by eliminaStampeElaborate and validaStampa to turn MsgDACMessage objects into the DTO
     * messages returned in a MsgDTOContainer.
     */
    private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper(MsgMessagesMapper.class);

    /**
     * Passes the bean, DTO, DAC and mapper classes to CdtCrudConnector, whose inherited
     * getMapper() riempiGriglieCart uses to map its results.
     */
    public KrnAttivaCAConnector(
            Class<KrnBLGAttivaCA> ejbClass,
            Class<KrnDTOLstcart> dtoClass,
            Class<KrnDACLstcart> dacClass,
            Class<KrnLstcartMapper> mapper)
            throws WebException {
        super(ejbClass, dtoClass, dacClass, mapper);
    }

    /**
     * Reads every GpxDACTpmeta ordered by codTpmeta through the KrnBLGTabBase bean, with an empty
     * parameter array because the query has no placeholders, and maps them to DTOs; an empty table
     * yields an empty array.
     */
    public GpxDTOTpmeta[] caricaTpMeta(AutCFGUserSession session)
            throws WebException {
        try {
            KrnBLGTabBase blgTabBase = CdtBeanBuilder.getBlg(KrnBLGTabBase.class);

            List listaTpmeta =
                    blgTabBase.readCollection(
                            session,
                            "select a from GpxDACTpmeta a order by a.codTpmeta",
                            new Object[0]
                    ).getList();

            // The array passed in is sized to the list, so toArray fills it and returns it.
            GpxDACTpmeta[] dacElemList =
                    (GpxDACTpmeta[]) listaTpmeta.toArray(new GpxDACTpmeta[listaTpmeta.size()]);

            return (GpxDTOTpmeta[]) Mappers.getMapper(GpxTpmetaMapper.class).toDTO(dacElemList);
        } catch (SagaException e) {
            throw MsgExceptionHandler.handle(e);
        } catch (RemoteException e) {
            throw MsgExceptionHandler.handle(e);
        }
    }

    /**
     * Always returns true when the bean call completes; a failure throws instead, so false is
     * never returned.
     */
    public boolean eliminaTerminatiConErrore(AutCFGUserSession session, Long pkId)
            throws WebException {

        try {
            KrnBLGAttivaCA blgAttivaCA =
                    CdtBeanBuilder.getBlg(KrnBLGAttivaCA.class);

            blgAttivaCA.delLstcartConErrore(session, pkId);
        } catch (SagaException e) {
            throw MsgExceptionHandler.handle(e);
        } catch (RemoteException e) {
            throw MsgExceptionHandler.handle(e);
        }
        return true;

    }

    /**
     * Same as eliminaTerminatiConErrore but scoped by ente, month, year and group; the group id is
     * passed on unchanged.
     */
    public boolean eliminaTerminatiConErroreDiUtente(
            AutCFGUserSession session,
            Long idEnte,
            int mese,
            int anno,
            Long idGrpidGrpPers)
            throws WebException {

        try {
            KrnBLGAttivaCA blgAttivaCA =
                    CdtBeanBuilder.getBlg(KrnBLGAttivaCA.class);

            blgAttivaCA
                    .delLstcartUtenteConErrore(session, idEnte, mese, anno, idGrpidGrpPers);
        } catch (SagaException e) {
            throw MsgExceptionHandler.handle(e);
        } catch (RemoteException e) {
            throw MsgExceptionHandler.handle(e);
        }
        return true;

    }

    /**
     * Returns the execution type that caricaLstcartFromTmpraplav gives back; the starting "C" is
     * returned only if that call returns it. mapInfoEsecCalcolo may be null, as preparaStampa
     * passes.
     */
    private String riempiLstcart(
            AutCFGUserSession session,
            String codTask,
            HashMap mapInfoEsecCalcolo,
            KrnDTOAttivaCAData frameData)
            throws WebException {

        String tipoEsecCalcolo = "C";

        KrnDACLstcart dacLstcart = new KrnDACLstcart();

        dacLstcart.setDtaInizio(frameData.getDtaInizio());
        dacLstcart.setDtaFine(frameData.getDtaFine());
        dacLstcart.setDtaInizioelab(frameData.getDtaInizioelab());
        dacLstcart.setDtaFineelab(frameData.getDtaFineelab());
        dacLstcart.setCodProcesso(frameData.getCodProcesso());
        dacLstcart.setFlgPubblico(frameData.getFlgPubblico());
        dacLstcart.setFlgForza(frameData.getFlgForza());
        dacLstcart.setCodOperazione(frameData.getCodOperazione());
        dacLstcart.setCodProcesso(frameData.getCodProcesso());

        try {
            KrnBLGAttivaCA blgAttivaCA =
                    CdtBeanBuilder.getBlg(KrnBLGAttivaCA.class);

            // Operation "CL" always stores "." as task code, whatever codTask the caller passed.
            if (frameData.getCodOperazione().equals("CL"))
                dacLstcart.setCodTask(".");
            else {
                dacLstcart.setCodTask(codTask);
            }

            // The type is re-read by pkid through the bean so the row holds the loaded entity, not
            // the DTO; with no type in the frame the field stays unset.
            if (frameData.getTpmeta() != null) {
                GpxDACTpmeta tpMeta = new GpxDACTpmeta();
                tpMeta = (GpxDACTpmeta) blgAttivaCA.read(session, tpMeta, frameData.getTpmeta().getPkid());
                dacLstcart.setTpmeta(tpMeta);
            }

            tipoEsecCalcolo = blgAttivaCA
                    .caricaLstcartFromTmpraplav(session, dacLstcart, mapInfoEsecCalcolo);

            return tipoEsecCalcolo;
        } catch (SagaException e) {
            throw MsgExceptionHandler.handle(e);
        } catch (RemoteException e) {
            throw MsgExceptionHandler.handle(e);
        }

    }

    /**
     * Builds a JPQL query over KrnDACLstcart with the work relation, person and registry fetched
     * together, filters by the person ids the bean returns for the ente, month, year and group,
     * and applies the grid's sort and paging.
     */
    public List<KrnDTOLstcart> riempiGriglieCart(
            AutCFGUserSession session,
            GpxDTOPaginazione dtoPaginazione,
            Long idEnte,
            int mese,
            int anno,
            Long idGrpPers)
            throws WebException {

        try {
            KrnBLGAttivaCA blgAttivaCA =
                    (KrnBLGAttivaCA) CdtBeanBuilder.getBlg(KrnBLGAttivaCA.class);

            // A group id of zero or less is sent as null; a null idGrpPers would throw on
            // compareTo.
            List<Object> lstDatiGrppers =
                    blgAttivaCA.caricaListaGrppers(session,
                            idEnte,
                            mese,
                            anno,
                            (idGrpPers.compareTo(Long.valueOf(0)) > 0) ? idGrpPers : null);

            // Only the second element of the bean's result is used: a list of groups, each a list
            // of person ids.
            List<List<Long>> listaPersone = (List<List<Long>>) lstDatiGrppers.get(1);

            StringBuffer dacQueryStringBuffer = new StringBuffer();
            dacQueryStringBuffer.append("select l from KrnDACLstcart l join fetch l.raplav join fetch l.raplav.persona ");
            dacQueryStringBuffer.append("join fetch l.raplav.persona.anagUnica ");
            // The exists subquery keeps only rows whose work relation has at least one info record
            // overlapping the relation's own start and end dates.
            dacQueryStringBuffer.append("where exists (select rli.pkid from KrnDACRaplavinfo rli ");
            dacQueryStringBuffer.append("where rli.raplav.pkid = l.raplav.pkid ");
            dacQueryStringBuffer.append("and rli.dtaInizio <= l.raplav.dtaFine and rli.dtaFine >= l.raplav.dtaInizio)");

            CdtParamsList p = new CdtParamsList();

            // a single group holding only 0 means no filter on persons
            if (listaPersone == null || listaPersone.size() == 0) {
                // With no person groups at all the query is narrowed to person pkid 0 instead of
                // being left unfiltered.
                dacQueryStringBuffer.append(" and  l.raplav.persona.pkid = 0 ");
            } else if (listaPersone.size() != 1 || !listaPersone.get(0).get(0).equals(0L)) {
                // Each group becomes its own IN list, joined by OR inside one bracket; for groups
                // [[5,7],[9]] the text is " and ( ... in ( two marks ) or ... in ( one mark ) ) "
                // and the parameters are 5, 7, 9 in that order, matching the marks.
                for (int n = 0; n < listaPersone.size(); n++) {
                    if (n == 0) {
                        dacQueryStringBuffer.append(" and ( l.raplav.persona.pkid in ( ");
                        dacQueryStringBuffer
                                .append(CdtUtils.buildQuestionMark(((List) listaPersone.get(n)).size()));
                        dacQueryStringBuffer.append(" ) ");
                    } else {
                        dacQueryStringBuffer.append(" or l.raplav.persona.pkid in ( ");
                        dacQueryStringBuffer
                                .append(CdtUtils.buildQuestionMark(((List) listaPersone.get(n)).size()));
                        dacQueryStringBuffer.append(" ) ");
                    }
                    // Parameters are added in the same order their placeholders are written, which
                    // the positional binding relies on.
                    for (int indp = 0; indp < ((List) listaPersone.get(n)).size(); indp++) {
                        p.add(((List) listaPersone.get(n)).get(indp));
                    }
                }
                dacQueryStringBuffer.append(" ) ");
            }

            // Without sort fields no ORDER BY is appended and the database order is kept.
            if (dtoPaginazione.getDtoPaginazione().getSort() != null &&
                    dtoPaginazione.getDtoPaginazione().getSort().length > 0) {

                // The grid sorts on DTO fields, so the first occurrence of each of the three names
                // is rewritten to its entity path, e.g. "l.nominativo" becomes
                // "l.raplav.persona.anagUnica.nominativo"; replaceFirst reads its first argument
                // as a regular expression, where "." matches any character.
                String orderBy = dtoPaginazione.getDtoPaginazione().getOrderBy("l", null);
                if (orderBy.contains("l.pkid"))
                    orderBy = orderBy.replaceFirst("l.pkid", "l.raplav.persona.anagUnica.pkid");
                if (orderBy.contains("l.nominativo"))
                    orderBy = orderBy.replaceFirst("l.nominativo", "l.raplav.persona.anagUnica.nominativo");
                if (orderBy.contains("l.numMatricola"))
                    orderBy = orderBy.replaceFirst("l.numMatricola", "l.raplav.numMatricola");

                dacQueryStringBuffer.append(orderBy);
            }

            String dacQuery = dacQueryStringBuffer.toString();

            CdtSelectParams parDACQuery = new CdtSelectParams(session, dacQuery, p.toArray());
            // Paging is applied only when both skip and take are set; otherwise all matching rows
            // are returned.
            if (dtoPaginazione.getDtoPaginazione().getSkip() != null &&
                    dtoPaginazione.getDtoPaginazione().getTake() != null)
                parDACQuery
                        .setSkipTake(dtoPaginazione.getDtoPaginazione().getSkip(),
                                dtoPaginazione.getDtoPaginazione().getTake());

            List<KrnDACLstcart> dacLstcartList = blgAttivaCA.select(parDACQuery);

            return getMapper().toDTO(dacLstcartList);
        } catch (SagaException e) {
            throw MsgExceptionHandler.handle(e);
        } catch (RemoteException e) {
            throw MsgExceptionHandler.handle(e);
        }


    }

    /**
     * Loads the list rows for the frame and, only when a quadratura is present and the operation
     * is "CL", starts the calculation agent and returns true; in every other case the rows are
     * still loaded and false is returned.
     */
    public boolean calcolo(
            AutCFGUserSession session,
            KrnDTOAttivaCAData frameData)
            throws WebException {

        String codTask = "";
        String codProcesso = "K_ELAB_GIO_PER";

        try {
            KrnBLGAttivaCA blgBLGAttivaCA =
                    CdtBeanBuilder.getBlg(KrnBLGAttivaCA.class);

            KrnBLGPresenzeassenze blgPresenzeassenze =
                    CdtBeanBuilder.getBlg(KrnBLGPresenzeassenze.class);

            // Operation "ST" gets a task code from calcCodTask; any other operation takes the
            // process code from the frame and "." as task code.
            if (frameData.getCodOperazione().equals("ST")) {
                codTask = blgBLGAttivaCA.calcCodTask(session);
            } else {
                codProcesso = frameData.getCodProcesso();
                codTask = ".";
            }

            // Reads the calculation settings for "CA" and the frame's ente; the resulting map goes
            // to riempiLstcart and from there to the bean.
            HashMap mapInfoEsecCalcolo =
                    blgPresenzeassenze.leggiInfoEsecCalcolo(session, "CA", frameData.getEnteaz());

            String tipoEsecCalcolo = riempiLstcart(
                    session,
                    codTask,
                    mapInfoEsecCalcolo,
                    frameData);

            if (frameData.getQuadratura() != null &&
                    frameData.getCodOperazione().equals("CL")) {

                try {
                    Boolean flgPubblico = Boolean.TRUE;
                    // A null flag counts as TRUE; only an explicit FALSE is passed to the agent as
                    // FALSE.
                    if (frameData.getFlgPubblico() != null && frameData.getFlgPubblico().equals(Boolean.FALSE))
                        flgPubblico = Boolean.FALSE;


                    // runCA gets the execution type returned by riempiLstcart, so the rows must be
                    // loaded before this call.
                    KrnAttivaAgents.runCA(session, true, tipoEsecCalcolo, codProcesso, flgPubblico);
                    return true;
                } catch (InterruptedException e) {
                    throw MsgExceptionHandler.handle(e);
                }
            }
        } catch (SagaException e) {
            throw MsgExceptionHandler.handle(e);
        } catch (RemoteException e) {
            throw MsgExceptionHandler.handle(e);
        }

        return false;
    }

    /**
     * Deletes all given pkids in one bean call and returns true on success; failures throw.
     */
    public boolean delMultiSelLstcart(AutCFGUserSession session, List<Long> pkidList)
            throws WebException {

        try {
            KrnBLGAttivaCA blgBLGAttivaCA =
                    CdtBeanBuilder.getBlg(KrnBLGAttivaCA.class);
            blgBLGAttivaCA.delMultiSelLstcart(session, pkidList);
            return true;
        } catch (SagaException e) {
            throw MsgExceptionHandler.handle(e);
        } catch (RemoteException e) {
            throw MsgExceptionHandler.handle(e);
        }
    }

    /**
     * Removes the rows of the print task in states "0", "1" and "2", then for execution type "S"
     * deletes the temporary server folder at the params path, first adding an archived-cards
     * message when codModo is "A" or "P". The container is empty in all other cases.
     */
    public MsgDTOContainer eliminaStampeElaborate(AutCFGUserSession session, KrnDTOStampaCartellinoParams params) throws WebException {

        MsgDTOContainer ret = new MsgDTOContainer();

        try {
            KrnBLGAttivaCA blgBLGAttivaCA =
                    CdtBeanBuilder.getBlg(KrnBLGAttivaCA.class);

            List codStato = new ArrayList();
            codStato.add("0");
            codStato.add("1");
            codStato.add("2");

            blgBLGAttivaCA.delLstcartStato(session, codStato, params.getCodTask());

            if (params.getTipoExec().equals("S")) {
                if (params.getCodModo().equals("A") ||
                        params.getCodModo().equals("P")) {

                    MsgDACMessage msg =
                            new MsgDACMessage(1, KrnAttivaAgents.class, "msgCartelliniArchiviati");
                    ret.add(msgMessagesMapper.toMsgDTOMessage(msg));

                }
                blgBLGAttivaCA.cancellaDirServerTmp(params.getPathFile());
            }
            return ret;
        } catch (SagaException e) {
            throw MsgExceptionHandler.handle(e);
        } catch (RemoteException e) {
            throw MsgExceptionHandler.handle(e);
        }

    }


    /**
     * Checks that printing can proceed for the ente and returns warnings instead of failing: a
     * missing ente logo, a missing INAIL logo or a missing or unreadable background image each add
     * one message, so an empty container means all checks passed.
     */
    public MsgDTOContainer validaStampa(AutCFGUserSession session, Long idEnteaz) throws WebException {
        try {
            int stampaLogo = 0;
            String gestVidINAIL = "N";
            MsgDTOContainer ret = new MsgDTOContainer();
            List codTpinfo = new ArrayList();
            codTpinfo.add("STPCART");
            codTpinfo.add("RPTCARTHEADER");
            codTpinfo.add("VIDINAILINIZ");

            // The OR on a null ente also selects rows that apply to every ente; the codes fill the
            // IN placeholders and the ente id fills the last one.
            String SQL = " select a from KrnDACInfo a where upper(a.codTpinfo) in ( " + CdtUtils.buildQuestionMark(codTpinfo.size()) + " ) and (a.enteaz.pkid = ? or a.enteaz.pkid = null) ";

            List params = new ArrayList();

            params.addAll(codTpinfo);
            params.add(idEnteaz);

            Object[] paramsAsObject = params.toArray();

            GpxBLGEnte blgEnte =
                    CdtBeanBuilder.getBlg(GpxBLGEnte.class);

            KrnBLGPresenzeassenze blgPresenzeassenze =
                    CdtBeanBuilder.getBlg(KrnBLGPresenzeassenze.class);

            RepBLGRepository blgRepository =
                    CdtBeanBuilder.getBlg(RepBLGRepository.class);

            List lstInfo = blgEnte.readCollection(session, SQL, paramsAsObject).getList();

            // Rows of other types are ignored. The query has no ORDER BY, so when both an ente row
            // and a shared row of one type exist, the one read last sets the value.
            if (lstInfo.size() > 0) {
                for (int i = 0; i < lstInfo.size(); i++) {
                    KrnDACInfo krnInfo = (KrnDACInfo) lstInfo.get(i);
                    if (krnInfo.getCodTpinfo().equals("RPTCARTHEADER")) {
                        if (krnInfo.getQtaUlt() != null)
                            stampaLogo = krnInfo.getQtaUlt().intValue();
                    } else if (krnInfo.getCodTpinfo().equals("VIDINAILINIZ")) {
                        // The value is upper-cased, so "s" also enables the INAIL logo check.
                        if (krnInfo.getCodValinfo() != null)
                            gestVidINAIL = krnInfo.getCodValinfo().toUpperCase();
                    }
                }
            }
            // Only a header setting of exactly 1 asks for the logo check; a SagaException from
            // reading the logo is turned into a warning, while naming and creation failures still
            // throw.
            if (stampaLogo == 1) {
                try {
                    blgEnte.getParametroLogoEnte(session, idEnteaz);
                } catch (SagaException h) {
                    MsgDACMessage msg =
                            new MsgDACMessage(2, KrnAttivaAgents.class, "NO_LOGO");

                    ret.add(msgMessagesMapper.toMsgDTOMessage(msg));

                } catch (NamingException e) {
                    throw MsgExceptionHandler.handle(e);
                } catch (CreateException e) {
                    throw MsgExceptionHandler.handle(e);
                }
            }

            if (gestVidINAIL.equals("S")) {
                try {
                    blgPresenzeassenze.getParametroLogoInailcartEnte(session, idEnteaz);
                } catch (SagaException h) {
                    MsgDACMessage msg =
                            new MsgDACMessage(2, KrnAttivaAgents.class, "NO_LOGO_INAIL");

                    ret.add(msgMessagesMapper.toMsgDTOMessage(msg));
                }
            }

            // The background is looked up by document name and the first match is extracted only
            // to prove it can be read; the result is discarded. Absence and extraction failure
            // give the same warning.
            try {
                List listaDoc = blgPresenzeassenze.readCollection(session, "select doc from RepDACDocument doc where doc.documentName = ? ", new Object[]{"sfondo_provvisorio.gif"}).getList();
                if (listaDoc.size() > 0) {
                    RepDACDocument doc = (RepDACDocument) listaDoc.get(0);
                    doc = blgRepository.docExtract(session, doc);
                } else {
                    MsgDACMessage msg =
                            new MsgDACMessage(2, KrnAttivaAgents.class, "NO_SFONDO_PROVVISORIO");

                    ret.add(msgMessagesMapper.toMsgDTOMessage(msg));

                }
            } catch (SagaException h) {
                MsgDACMessage msg =
                        new MsgDACMessage(2, KrnAttivaAgents.class, "NO_SFONDO_PROVVISORIO");

                ret.add(msgMessagesMapper.toMsgDTOMessage(msg));
            }
            return ret;
        } catch (RemoteException e) {
            throw MsgExceptionHandler.handle(e);
        } catch (SagaException e) {
            throw MsgExceptionHandler.handle(e);
        }
    }


    /**
     * Creates a new task code, loads the list rows under it with no settings map, then asks runPA
     * for the print parameters for that task, year, month and ente; the returned object carries
     * the task code and flgPortale false for later use by stampaCartellinoCA and
     * eliminaStampeElaborate.
     */
    public KrnDTOStampaCartellinoParams preparaStampa(AutCFGUserSession session, KrnDTOAttivaCAData frameData) throws WebException {
        String codTask = "";
        try {
            KrnBLGPresenzeassenze blgPresenzeassenze =
                    CdtBeanBuilder.getBlg(KrnBLGPresenzeassenze.class);
            codTask = CdtBeanBuilder.getBlg(KrnBLGAttivaCA.class).calcCodTask(session);
            riempiLstcart(session, codTask, null, frameData);
        } catch (RemoteException e) {
            throw MsgExceptionHandler.handle(e);
        } catch (SagaException e) {
            throw MsgExceptionHandler.handle(e);
        }
        // Runs outside the try block, so it is reached only after the rows have been loaded
        // without error.
        KrnDTOStampaCartellinoParams krnDTOStampaAttivaCAParams = KrnAttivaAgentsSuite.runPA(
                session,
                codTask,
                frameData.getAnno(),
                frameData.getMese(),
                frameData.getEnteaz(),
                true,
                "N",
                null
        );
        krnDTOStampaAttivaCAParams.setCodTask(codTask);
        krnDTOStampaAttivaCAParams.setFlgPortale(false);
        return krnDTOStampaAttivaCAParams;
    }

    /**
     * Builds the report parameters from the print parameters, adds the background image (null when
     * no document has that name) and the two logos, runs the named report through
     * RptBLGReportEngine and maps the resulting document.
     */
    public RepDTODocument stampaCartellinoCA(AutCFGUserSession session, KrnDTOStampaCartellinoParams krnDTOStampaCartellinoParams) throws WebException {
        try {
            KrnDACCartellinoParams cartellinoParams = getCartellinoParamsCA(krnDTOStampaCartellinoParams);

            RepDACDocument repDACDocument = new RepDACDocument();

            RptBrowserExecuteReportLinkParams browserExecuteReportLinkParams = new RptBrowserExecuteReportLinkParams();

            KrnBLGPresenzeassenze blgPresenzeassenze =
                    CdtBeanBuilder.getBlg(KrnBLGPresenzeassenze.class);

            RepBLGRepository blgRepository =
                    CdtBeanBuilder.getBlg(RepBLGRepository.class);

            List listaDoc = blgPresenzeassenze.readCollection(session, "select doc from RepDACDocument doc where doc.documentName = ? ", new Object[]{"sfondo_provvisorio.gif"}).getList();

            if (listaDoc.size() > 0) {
                RepDACDocument doc = (RepDACDocument) listaDoc.get(0);
                doc = blgRepository.docExtract(session, doc);
                cartellinoParams.put("krn_sfondo_provvisorio", doc.getContent());
            } else {
                cartellinoParams.put("krn_sfondo_provvisorio", null);
            }

            cartellinoParams.put("gpx_logo", krnDTOStampaCartellinoParams.getLogo());
            cartellinoParams.put("gpx_logo_inail", krnDTOStampaCartellinoParams.getLogoINAIL());
            browserExecuteReportLinkParams.setReportParams(cartellinoParams);
            browserExecuteReportLinkParams.setReportLinkName(krnDTOStampaCartellinoParams.getNomeReport());

            RptDACReportExecution dacReportExcecution = new RptDACReportExecution(session, Boolean.FALSE);
            RptDACPrinterParameters pr =
                    new RptDACPrinterParameters();

            // Output type and interaction are fixed values passed to the report engine as they
            // stand.
            pr.setOutputType(1L);
            dacReportExcecution.setPrinterParameters(pr);

            dacReportExcecution.setInteraction(0);
            browserExecuteReportLinkParams.setExec(dacReportExcecution);

            RepDocumentMapper repDocumentMapper = Mappers.getMapper(RepDocumentMapper.class);

            repDACDocument =
                    CdtBeanBuilder
                            .getBlg(RptBLGReportEngine.class)
                            .browserExecuteReportLink(session, browserExecuteReportLinkParams);

            RepDTODocument dtoDoc = repDocumentMapper.toDTO(repDACDocument);

            // Archiving happens only after the report has been produced; if report execution
            // throws, nothing is archived.
            KrnAttivaAgentsSuite.archiviaStampaCartellino(session, krnDTOStampaCartellinoParams.getIdEnte(),
                    krnDTOStampaCartellinoParams.getCodModo(), null, krnDTOStampaCartellinoParams.getPathFile());
            return dtoDoc;
        } catch (SagaException se) {
            throw MsgExceptionHandler.handle(se);
        } catch (RemoteException re) {
            throw MsgExceptionHandler.handle(re);
        }
    }

    /**
     * Starts the report parameters with the task code and portal flag and marks them filled;
     * stampaCartellinoCA then adds the image and logo entries.
     */
    private KrnDACCartellinoParams getCartellinoParamsCA(KrnDTOStampaCartellinoParams krnDTOStampaCartellinoParams) throws RemoteException, SagaException {
        KrnDACCartellinoParams cartellinoParams = new KrnDACCartellinoParams();

        cartellinoParams.put("codTask", krnDTOStampaCartellinoParams.getCodTask());
        cartellinoParams.put("flgPortale", krnDTOStampaCartellinoParams.isFlgPortale());
        cartellinoParams.setFilled(true);

        return cartellinoParams;
    }


}
