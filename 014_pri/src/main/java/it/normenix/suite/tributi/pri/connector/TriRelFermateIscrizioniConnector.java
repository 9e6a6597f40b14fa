/*
 * Reads, saves, searches and prints the links between bus stops and service enrolments. getList
 * builds a query with positional parameters: links active on a reference date, narrowed to one
 * service or to the session's default service and all its descendants, and optionally to a
 * usage-period window. The rows are mapped to DTOs with the enrolment holder's text added.
 * saveList replaces the stop list of one enrolment, validates it and saves it server-side. stampa
 * runs a report chosen by name. ricerca and ricercaDAC read the links of one enrolment.
 */
package it.normenix.suite.tributi.pri.connector;

import it.normenix.suite.cdt.lib.connector.CdtCrudConnector;
import it.normenix.suite.configuration.lib.cfg.SessionProvider;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.core.tributi.lib.dto.iscrizioni.TriDTOAccentratoreIscrizioniSearchParams;
import it.normenix.suite.messages.lib.dto.MsgDTOContainer;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.messages.lib.utils.MsgExceptionHandler;
import it.normenix.suite.repository.lib.dto.RepDTODocument;
import it.normenix.suite.repository.lib.mapper.RepDocumentMapper;
import it.normenix.suite.tributi.pri.dto.TriDTORelFermateIscrizioni;
import it.normenix.suite.tributi.pri.dto.custom.TriDTOServizioTrasporto;
import it.normenix.suite.tributi.pri.mapper.TriRelFermateIscrizioniMapper;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.bonifiche.BonUtility;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.commonDataTypes.CdtDACQuery;
import it.saga.library.commonDataTypes.CdtUtils;
import it.saga.library.messages.MsgDACContainer;
import it.saga.library.messages.SagaException;
import it.saga.library.reports.RptBLGReportEngine;
import it.saga.library.reports.RptDACReportExecution;
import it.saga.library.reports.RptDACReportLink;
import it.saga.library.reports.web.RptBrowserExecuteReportLinkParams;
import it.saga.library.repository.RepDACDocument;
import it.saga.pubblici.tributi.TriBLGIscrizioniServizi;
import it.saga.pubblici.tributi.TriBLGServizi;
import it.saga.pubblici.tributi.TriBLGUtil;
import it.saga.pubblici.tributi.TriDACIscrizioniServizi;
import it.saga.pubblici.tributi.TriDACListIntestatari;
import it.saga.pubblici.tributi.TriDACRelFermateIscrizioni;
import it.saga.pubblici.tributi.TriDACServizi;
import it.saga.pubblici.tributi.reports.TriRepParamFruitoriTrasporto;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

public class TriRelFermateIscrizioniConnector
        extends CdtCrudConnector<TriBLGUtil, TriDTORelFermateIscrizioni, TriDACRelFermateIscrizioni, TriRelFermateIscrizioniMapper> {

    public TriRelFermateIscrizioniConnector(
            Class<TriBLGUtil> ejbClass,
            Class<TriDTORelFermateIscrizioni> dtoClass,
            Class<TriDACRelFermateIscrizioni> dacClass,
            Class<TriRelFermateIscrizioniMapper> mapper
    ) throws WebException {
        super(ejbClass, dtoClass, dacClass, mapper);
    }

    public List<TriDTORelFermateIscrizioni> getList(TriDTOServizioTrasporto params) throws WebException {

        AutCFGUserSession session = SessionProvider.getUserSession();
        TriDACServizi root = null;
        try {
            TriBLGServizi blg = (TriBLGServizi) CdtBeanBuilder.getBlg(TriBLGServizi.class);

            // Reads the default service from session group 2, module "sdi". When it is absent,
            // root stays null and no service-tree filter can be applied.
            String servDef = (String) session.get(2, "sdi", "servizio_default");
            if (servDef != null) {
                Long idServizioBase = BonUtility.strToLong(servDef);
                root = new TriDACServizi();
                root.selDetails();
                root = (TriDACServizi) blg.read(session, root, idServizioBase);
            }

            // The four placeholders all take the reference date. The link must have started on or
            // before it and must not have ended by then, since its end is exclusive. The usage
            // period must cover the date with an inclusive end, and the link must not be ceased.
            // TriDACPeriodiUsati is joined by matching enrolment pkids.
            String query
                    = "select dac from TriDACRelFermateIscrizioni dac "
                    + "join fetch dac.iscrizioneServizio "
                    + "join fetch dac.iscrizioneServizio.anagrafica "
                    + "join fetch dac.fermataBus "
                    + "join fetch dac.fermataBus.lineaBus "
                    + "left join fetch dac.fermataBus.accesso "
                    + "left join fetch dac.fermataBus.accesso.area "
                    + "left join fetch dac.fermataBus.accesso.comune "
                    + "left join fetch dac.fermataBus.accesso.comune.provincia "
                    + "left join fetch dac.orarioFermataBus, "
                    + "TriDACPeriodiUsati pu "
                    + "where "
                    + "("
                    + "dac.iscrizioneServizio.pkid = pu.iscrizione.pkid and "
                    + "dac.dataIni <= ? and (dac.dataFin is null or dac.dataFin > ?) and "
                    + "dac.flgCessato = 0  and "
                    + "pu.dataInizio <= ? and (pu.dataFine is null or pu.dataFine >= ?)"
                    + ")";

            // Parameters are positional, so each value must be added in the same order as its "?"
            // appears in the query. Each clause appended below adds its value right after the
            // text.
            List p = new ArrayList();
            p.add(params.getDataRif());
            p.add(params.getDataRif());
            p.add(params.getDataRif());
            p.add(params.getDataRif());

            // An explicit service in params takes precedence over the default-service tree. If
            // neither applies, links from every service are returned.
            if (params.getServizio() != null) {
                query = query + " and "
                        + "("
                        + "dac.iscrizioneServizio.servizio = ?"
                        + ")";
                p.add(params.getServizio().getPkid());
            } else if (root != null) {
                // The descendant pkids get the root's own pkid appended, so the root is included
                // too. For example, children [5, 7] under root 3 become [5, 7, 3], which gives
                // three placeholders and three parameters. When allIds returns null, no service
                // filter is added.
                List ids = allIds(blg, session, root);
                if (ids != null) {
                    ids.add(root.getPkid());
                    query = query + " and dac.iscrizioneServizio.servizio in (" + CdtUtils.buildQuestionMark(ids.size()) + ")";

                    for (Object id : ids) {
                        p.add(id);
                    }
                }
            }

            // Keeps only usage periods that start on or after dataIni.
            if (params.getDataIni() != null) {
                query = query + " and "
                        + "("
                        + "pu.dataInizio >= ?"
                        + ")";
                p.add(params.getDataIni());
            }

            // Keeps only usage periods that end on or before dataFin. A period with a null end
            // fails this SQL comparison, so open-ended periods drop out once dataFin is set.
            if (params.getDataFin() != null) {
                query = query + " and "
                        + "("
                        + "pu.dataFine <= ?"
                        + ")";
                p.add(params.getDataFin());
            }

            // Orders by holder name, then bus line code, then stop code.
            query = query + " order by "
                    + "dac.iscrizioneServizio.anagrafica.nominativo, "
                    + "dac.fermataBus.lineaBus.cod, "
                    + "dac.fermataBus.cod";

            List<TriDACRelFermateIscrizioni> list = blg.readCollection(session, query, p.toArray()).getList();

            // A null result from the bean is returned as null, not as an empty list.
            if (list == null) {
                return null;
            }

            List<TriDTORelFermateIscrizioni> listDTO = getMapper().toDTO(list);

            // Index i pairs each DTO with its source row, so this relies on toDTO keeping the
            // list's size and order. The holder text is copied only when both the enrolment and
            // its registry entry are present.
            for (int i = 0; i < listDTO.size(); i++) {
                if (list.get(i).getIscrizioneServizio() != null && list.get(i).getIscrizioneServizio().getAnagrafica() != null) {
                    listDTO.get(i).setAsStringAn1IscrizioneServizio(list.get(i).getIscrizioneServizio().getAnagrafica().toString());
                }
            }

            return listDTO;
        } catch (SagaException e) {
            throw MsgExceptionHandler.handle(e);
        } catch (RemoteException e) {
            throw MsgExceptionHandler.handle(e);
        }
    }

    /**
     * Returns the pkids of the default service and all its descendants, with the default's own
     * pkid last. It returns null when the session has no default service or when the descendant
     * read yields null.
     */
    public List<Long> retrieveCreterios() throws WebException {

        AutCFGUserSession session = SessionProvider.getUserSession();
        TriDACServizi tmp = null;
        List ids = null;
        try {
            TriBLGServizi blg = (TriBLGServizi) CdtBeanBuilder.getBlg(TriBLGServizi.class);

            String servDef = (String) session.get(2, "sdi", "servizio_default");
            if (servDef != null) {
                Long idServizioBase = BonUtility.strToLong(servDef);
                tmp = new TriDACServizi();
                tmp.selDetails();
                tmp = (TriDACServizi) blg.read(session, tmp, idServizioBase);

                ids = allIds(blg, session, tmp);
                if (ids != null) {
                    ids.add(tmp.getPkid());
                }
            }
            return ids;
        } catch (SagaException e) {
            throw MsgExceptionHandler.handle(e);
        } catch (RemoteException e) {
            throw MsgExceptionHandler.handle(e);
        }

    }

    /**
     * params.getServizio() must be non-null, because its pkid is read unconditionally. The service
     * is read with details through the report-engine bean. It is passed with the reference date
     * into the report parameters, and params.getType() sets the ordering. The report link is found
     * by matching name, and the generated document is mapped to a DTO.
     */
    public RepDTODocument stampa(TriDTOServizioTrasporto params, String name) throws WebException {

        AutCFGUserSession session = SessionProvider.getUserSession();
        try {

            String reportLink;
            RptBLGReportEngine blgReportEngine = (RptBLGReportEngine) CdtBeanBuilder.getBlg(RptBLGReportEngine.class);

            RptBrowserExecuteReportLinkParams browserExecuteReportParams = new RptBrowserExecuteReportLinkParams();
            RptDACReportExecution exec = new RptDACReportExecution(session, Boolean.FALSE);
            exec.setInteraction(0);

            TriDACServizi dac = new TriDACServizi();
            dac.selDetails();

            dac = (TriDACServizi) blgReportEngine.read(session, dac, params.getServizio().getPkid());

            TriRepParamFruitoriTrasporto param = new TriRepParamFruitoriTrasporto(dac, params.getDataRif());
            param.setOrderBy(params.getType());
            param.setFilled(true);

            // If no link's report name equals name, a null link name is passed to the report
            // engine.
            reportLink = getReportLinkName(session, blgReportEngine, name);

            browserExecuteReportParams.setReportLinkName(reportLink);
            browserExecuteReportParams.setExec(exec);
            browserExecuteReportParams.setReportParams(param);

            RepDocumentMapper repDocumentMapper = Mappers.getMapper(RepDocumentMapper.class);
            RepDACDocument repDACDocument = blgReportEngine.browserExecuteReportLink(session, browserExecuteReportParams);

            return repDocumentMapper.toDTO(repDACDocument);
        } catch (SagaException e) {
            throw MsgExceptionHandler.handle(e);
        } catch (RemoteException e) {
            throw MsgExceptionHandler.handle(e);
        }

    }

    /**
     * Scans the links listed for module "tri" with arguments 2L and 0, skipping those with a null
     * or empty report name. It returns the link name, not the report name, of the match. The loop
     * does not stop at the first match, so the last match wins. For example, links (A, "cert") and
     * (B, "cert") searched for "cert" give B. The result is null when nothing matches.
     */
    private String getReportLinkName(AutCFGUserSession session, RptBLGReportEngine blgReportEngine, String certName) throws RemoteException, SagaException {
        String reportLink = null;
        List reportLinkLst = blgReportEngine.getReportLinks(session, "tri", 2L, 0).getList();
        if (reportLinkLst.size() > 0) {
            for (int i = 0; i < reportLinkLst.size(); i++) {
                RptDACReportLink repLink = (RptDACReportLink) reportLinkLst.get(i);

                if (repLink.getReportName() != null && !repLink.getReportName().equals("")) {
                    if (repLink.getReportName().equals(certName)) {
                        reportLink = repLink.getName();
                    }
                }
            }
        }
        return reportLink;
    }

    /**
     * Delegates to the bean's recursive read of the child service pkids of S.
     */
    private List allIds(TriBLGServizi blg, AutCFGUserSession session, TriDACServizi S) throws SagaException, RemoteException {
        return blg.readPkidDeiFigliRicorsivo(session, S);
    }

    /**
     * lstDto must be non-empty, because only its first element's enrolment pkid decides which
     * enrolment is read. Every DTO's stop then goes into that single enrolment, replacing its stop
     * list. The result is a message container: it holds validation or save messages when these
     * block the operation, and is empty on success.
     */
    public MsgDTOContainer saveList(List<TriDTORelFermateIscrizioni> lstDto, boolean flgValidazione)
            throws WebException {
        AutCFGUserSession userSession = getUserSession();

        TriDACIscrizioniServizi dacIscrizioniForRead = new TriDACIscrizioniServizi();
        dacIscrizioniForRead.selAnagrafica();
        dacIscrizioniForRead.selServizio();
        dacIscrizioniForRead.setPkid(lstDto.get(0).getIscrizioneServizio().getPkid());

        TriRelFermateIscrizioniMapper mapper = Mappers.getMapper(TriRelFermateIscrizioniMapper.class);

        try {
            //Read Iscrizione
            TriBLGIscrizioniServizi blgIscrizioniServizi = (TriBLGIscrizioniServizi) CdtBeanBuilder.getBlg(TriBLGIscrizioniServizi.class);
            TriDACIscrizioniServizi dacIscrizioni = (TriDACIscrizioniServizi) blgIscrizioniServizi.read(userSession, dacIscrizioniForRead, dacIscrizioniForRead.getPkid());
            dacIscrizioni.setUserSession(userSession);

            List<TriDACRelFermateIscrizioni> lstDac = mapper.toDAC(lstDto);
            MsgDACContainer msgCon = new MsgDACContainer();

            // A missing update counter on a stop is set to 0, so every stop carries a non-null
            // counter into validation and save.
            for (TriDACRelFermateIscrizioni relFermateIscrizioni : lstDac) {
                if (relFermateIscrizioni.getFermataBus().getCountUpd() == null) {
                    relFermateIscrizioni.getFermataBus().setCountUpd(0L);
                }
            }

            dacIscrizioni.setFermateBus(lstDac);

            // Controllo preliminare
            dacIscrizioni.validate();

            // With flgValidazione set, new warnings as well as errors stop the save and are
            // returned. Without it, only errors stop it, and the remaining messages are deleted so
            // that warnings do not carry into the save.
            if (flgValidazione) {
                if (dacIscrizioni.getMessages().existsNewWarningOrError()) {
                    msgCon = dacIscrizioni.getMessages();
                    return Mappers.getMapper(MsgMessagesMapper.class).toMsgDTOContainer(msgCon);
                }

            } else {
                if (dacIscrizioni.getMessages().existsNewError()) {
                    msgCon = dacIscrizioni.getMessages();
                    return Mappers.getMapper(MsgMessagesMapper.class).toMsgDTOContainer(msgCon);
                }
                dacIscrizioni.getMessages().deleteAllMessages();
            }

            // The enrolment's holders are read and attached before the server-side save.
            dacIscrizioni.setIntestatari(new TriDACListIntestatari(blgIscrizioniServizi.readIntestatari(userSession, dacIscrizioni)));
            dacIscrizioni = (TriDACIscrizioniServizi) dacIscrizioni.saveServerSideEx(userSession, getInitialContext());

            // Errors raised by the save are returned. Otherwise msgCon is still the empty
            // container created earlier, because every earlier assignment returns at once, so
            // success yields an empty container.
            if (dacIscrizioni.getMessages().existsNewError()) {
                msgCon = dacIscrizioni.getMessages();
                return Mappers.getMapper(MsgMessagesMapper.class).toMsgDTOContainer(msgCon);
            }

            return Mappers.getMapper(MsgMessagesMapper.class).toMsgDTOContainer(msgCon);

        } catch (SagaException e) {
            throw buildWebException(e);
        } catch (RemoteException e) {
            throw buildWebException(e);
        }
    }

    /**
     * Maps the rows from ricercaDAC to DTOs. A WebException from that call is passed through
     * buildWebException again.
     */
    public List<TriDTORelFermateIscrizioni> ricerca(TriDTOAccentratoreIscrizioniSearchParams dto) throws WebException {
        try {
            List<TriDACRelFermateIscrizioni> lstDac = ricercaDAC(dto);
            return Mappers.getMapper(TriRelFermateIscrizioniMapper.class).toDTO(lstDac);

        } catch (WebException e) {
            throw buildWebException(e);
        }
    }

    public List<TriDACRelFermateIscrizioni> ricercaDAC(TriDTOAccentratoreIscrizioniSearchParams dto) throws WebException {
        try {
            AutCFGUserSession us = getUserSession();

            CdtDACQuery q = getQuery();
            // Restricts the query to the links of the enrolment whose pkid is given.
            q.addAndClauseInWhere("dac.iscrizioneServizio = ?", dto.getPkidIscrizione());

            return ((TriBLGUtil) this.getBlg()).readCollection(us, q).getList();

        } catch (RemoteException e) {
            throw buildWebException(e);
        } catch (SagaException e) {
            throw buildWebException(e);
        } catch (WebException e) {
            throw buildWebException(e);
        }
    }

    /**
     * Builds a new query on each call, so clauses added by callers do not build up across calls.
     * The left joins keep links that have no timetable entry or stop.
     */
    private CdtDACQuery getQuery() {
        return new CdtDACQuery().select("dac")
                .from(TriDACRelFermateIscrizioni.class.getName() + " dac "
                        + "left join fetch dac.orarioFermataBus "
                        + "left join fetch dac.fermataBus ");
    }

}
