/*
 * Drives a grid that reviews recapiti log entries, and saves them. Both search methods build the
 * same query over log rows joined to the registry entry and the optional process and project. They
 * add filters and a sort from the REST parameters, then read one page and the total count. Each
 * log row is then replaced by a row built from current data. riempiGrigliaRecapitiLog leaves that
 * merge to the remote service, while riempiGrigliaRicerca does it locally in
 * getAn1DACRecapitiAttualiFromAn1DACRecapitiLog. The other two methods pass a batch of edited log
 * DTOs, or a project read by id, to the recapiti business service.
 */
package it.normenix.suite.indicegenerale.pri.connector;

import it.normenix.suite.cdt.lib.connector.CdtCrudConnector;
import it.normenix.suite.configuration.lib.cfg.SessionProvider;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.indicegenerale.pri.dto.An1DTORecapitiLog;
import it.normenix.suite.indicegenerale.pri.mapper.An1RecapitiLogMapper;
import it.normenix.suite.indicegenerale.pri.parameters.An1RecapitiLogSearchReturnValues;
import it.normenix.suite.indicegenerale.pri.rest.An1RecapitiLogRest;
import it.normenix.suite.messages.lib.utils.MsgExceptionHandler;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.bonifiche.BonBLGProject;
import it.saga.library.bonifiche.BonDACProject;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.commonDataTypes.CdtDACQuery;
import it.saga.library.commonDataTypes.CdtParamsList;
import it.saga.library.commonDataTypes.CdtReadCollectionParams;
import it.saga.library.commonDataTypes.CdtUtils;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.anagrafeUnica.An1BLGAnagrafeUnica;
import it.saga.pubblici.anagrafeUnica.An1BLGRecapiti;
import it.saga.pubblici.anagrafeUnica.An1DACRecapiti;
import it.saga.pubblici.anagrafeUnica.An1DACRecapitiLog;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.mapstruct.factory.Mappers;

public class An1RecapitiLogConnector extends CdtCrudConnector<An1BLGRecapiti, An1DTORecapitiLog, An1DACRecapitiLog, An1RecapitiLogMapper> {
    public An1RecapitiLogConnector(Class<An1BLGRecapiti> ejbClass, Class<An1DTORecapitiLog> dtoClass, Class<An1DACRecapitiLog> dacClass, Class<An1RecapitiLogMapper> mapper) throws WebException {
        super(ejbClass, dtoClass, dacClass, mapper);
    }


    /**
     * Returns one page of log rows, already merged with database data by the service, together
     * with the total row count for the pager.
     */
    public An1RecapitiLogSearchReturnValues riempiGrigliaRecapitiLog(An1RecapitiLogRest.RecapitiLogParameters recapitiLogParams) throws WebException {
        CdtParamsList p = new CdtParamsList();
        String select = "dac";
        // The registry entry is fetched with each log row. Process and project are left joins, so
        // rows with no process still match unless a project or date filter is set.
        String from =   "An1DACRecapitiLog dac " +
                "INNER JOIN FETCH dac.anagUnica an1 " +
                " LEFT JOIN FETCH dac.tcProcess tc " +
                " LEFT JOIN FETCH tc.project prj ";

        // Each filter that is set is appended: the first is preceded by a space, the rest by and.
        // Values go through p.add, which collects them in p so they are passed as parameters with
        // p.toArray(). Example: only idAnagrafica and confermati=true give the an1.pkid clause
        // followed by "and dac.confermato = 1".
        String where = "";
        if (recapitiLogParams.idTcProcess != null) {
            where += ((!where.isEmpty()) ? " and ":' ') + " tc.project.pkid = " + p.add(recapitiLogParams.idTcProcess) + ' ';
        }
        if (recapitiLogParams.idAnagrafica != null) {
            where += ((!where.isEmpty()) ? " and ":' ') + " an1.pkid = " + p.add(recapitiLogParams.idAnagrafica) + ' ';
        }
        if (recapitiLogParams.dateDa != null) {
            where += ((!where.isEmpty()) ? " and ":' ') + " tc.project.dataInizio >=  " + p.add(recapitiLogParams.dateDa) + ' ';
        }
        if (recapitiLogParams.dateA != null) {
            where += ((!where.isEmpty()) ? " and ":' ') + " tc.project.dataInizio <=  " + p.add(recapitiLogParams.dateA) + ' ';
        }
        // The confirmed flag is written into the text as a literal 1 or 0 instead of going through
        // p.
        if (recapitiLogParams.confermati != null) {
            where += ((!where.isEmpty()) ? " and ":' ') + " dac.confermato = " + (recapitiLogParams.confermati?"1":"0");
        }

        // With no sort from the client, the grid is ordered by record type.
        String order = "dac.tipoRecord";
        if (recapitiLogParams.sort.length == 0) {
            order = " dac.tipoRecord ";
        } else {
            String field = recapitiLogParams.sort[0].getField();
            // The process display column is replaced by the project description as the sort key.
            if(field.equals("tcProcess.asString")) {
                field = "tcProcess.project.description";
            }
            // campo e direzione vengono dal client: accettati solo se validi
            String dir = String.valueOf(recapitiLogParams.sort[0].getDir());
            // Example: field tcProcess.asString with dir DESC yields
            // "dac.tcProcess.project.description DESC". A field with spaces or commas, or a null
            // dir (which becomes the text null), falls back to record type.
            if (field.matches("[A-Za-z0-9_.]+") && (dir.equalsIgnoreCase("asc") || dir.equalsIgnoreCase("desc"))) {
                order= "dac."+ field+" " + dir;
            } else {
                order = " dac.tipoRecord ";
            }
        }

        CdtDACQuery cdtDACQuery =  new CdtDACQuery()
                .select(select)
                .from(from)
                .where(where)
                .orderBy(order)
                .withParams(p.toArray());

        // The page number is 1-based: (skip + take) / take, so skip 0 and take 20 give page 1, and
        // skip 40 and take 20 give page 3.
        int pagina = (int) Math.floor((recapitiLogParams.getSkip() + recapitiLogParams.getTake()) / recapitiLogParams.getTake());
        int countRows = 0;
        AutCFGUserSession userSession = SessionProvider.getUserSession();
        List<An1DACRecapitiLog> lidDACRecapitiAttuali;
        try {
            // The read returns take rows for that page, while computeRowsetSize counts every
            // match, so totalRows covers all pages and not just this one.
            List<Object[]> lidDACRecapitiLog = CdtBeanBuilder.getBlg(An1BLGAnagrafeUnica.class).readCollection(userSession, cdtDACQuery.buildQuery(), p.toArray(), recapitiLogParams.getTake(), pagina).getList();
            countRows =  CdtBeanBuilder.getBlg(An1BLGAnagrafeUnica.class).computeRowsetSize(userSession, cdtDACQuery);
            List<An1DACRecapitiLog> listaDacRec = new ArrayList<An1DACRecapitiLog>();
            if (lidDACRecapitiLog != null) {
                // Each result row is an Object[] whose first element is the log entity. Empty rows
                // are skipped, and a null result leaves the list empty.
                for (Object[] rec : lidDACRecapitiLog) {
                    if (rec.length > 0) {
                        An1DACRecapitiLog r = (An1DACRecapitiLog) rec[0];
                        listaDacRec.add(r);
                    }
                }
            }
            // The remote service combines this page of log rows with current database data; this
            // call takes the session from the base class rather than from SessionProvider.
            lidDACRecapitiAttuali = CdtBeanBuilder.getBlg(An1BLGRecapiti.class).mixRowRecapitLogWithDbData(getUserSession(), listaDacRec);
        } catch (SagaException e) {
            throw MsgExceptionHandler.handle(e);
        } catch (RemoteException e) {
            throw MsgExceptionHandler.handle(e);
        }
        An1RecapitiLogMapper recapitiLogMapper = Mappers.getMapper(An1RecapitiLogMapper.class);
        // The mapped list and the count are packed into the search return object.
        List<An1DTORecapitiLog> lstAn1DTORecapitiLog = recapitiLogMapper.toDTO(lidDACRecapitiAttuali);
        An1RecapitiLogSearchReturnValues searchRet = new An1RecapitiLogSearchReturnValues();
        searchRet.totalRows=countRows;
        searchRet.datiRicerca = lstAn1DTORecapitiLog;
        return searchRet;
    }

    /**
     * Maps the whole DTO array to DAC entities with the base-class mapper, hands them to the
     * service in one call and returns its boolean result.
     */
    public boolean salvaListaRecapitiLog(An1DTORecapitiLog[] array) throws WebException{
        try {
            @SuppressWarnings("unchecked")
            An1DACRecapitiLog[] transf = (An1DACRecapitiLog[])getMapper().toDAC(array);
            return CdtBeanBuilder.getBlg(An1BLGRecapiti.class).salvaListaRecapitiLog(SessionProvider.getUserSession(), transf, true);
        } catch (SagaException e) {
            throw MsgExceptionHandler.handle(e);
        } catch (RemoteException e) {
            throw MsgExceptionHandler.handle(e);
        }
    }

    /**
     * A null project id returns false without any remote call. Otherwise the project is read and,
     * when found, the service fills the log from it. True is returned whether or not the project
     * was found.
     */
    public boolean insertIntoLogRecapitiFromOldTrasco(AutCFGUserSession session, Long dacProjectPkId) throws WebException {
        if(dacProjectPkId == null) {
            return false;
        }
        try {
            BonDACProject dacProject = (BonDACProject) CdtBeanBuilder.getBlg(BonBLGProject.class).read(session, new BonDACProject(), dacProjectPkId);
            if (dacProject != null) {
                CdtBeanBuilder.getBlg(An1BLGRecapiti.class).insertIntoLogRecapitiFromOldTrasco(session, dacProject);
            }
            return true;
        } catch (SagaException e) {
            throw MsgExceptionHandler.handle(e);
        } catch (RemoteException e) {
            throw MsgExceptionHandler.handle(e);
        }
    }

    /**
     * Same query, filters, sort checks and paging as riempiGrigliaRecapitiLog. It differs in
     * sorting the registry entry column by nominativo and in merging the page locally.
     */
    public An1RecapitiLogSearchReturnValues riempiGrigliaRicerca(An1RecapitiLogRest.RecapitiLogParameters recapitiLogParams) throws WebException {
        CdtParamsList p = new CdtParamsList();
        String select = " dac";
        String from =   "An1DACRecapitiLog dac " +
                        "INNER JOIN FETCH dac.anagUnica an1 " +
                        " LEFT JOIN FETCH dac.tcProcess tc " +
                        " LEFT JOIN FETCH tc.project prj ";

        String where = "";
        if (recapitiLogParams.idTcProcess != null) {
            where += ((!where.isEmpty()) ? " and ":' ') + " tc.project.pkid = " + p.add(recapitiLogParams.idTcProcess) + ' ';
        }
        if (recapitiLogParams.idAnagrafica != null) {
            where += ((!where.isEmpty()) ? " and ":' ') + " an1.pkid = " + p.add(recapitiLogParams.idAnagrafica) + ' ';
        }
        if (recapitiLogParams.dateDa != null) {
            where += ((!where.isEmpty()) ? " and ":' ') + " tc.project.dataInizio >=  " + p.add(recapitiLogParams.dateDa) + ' ';
        }
        if (recapitiLogParams.dateA != null) {
            where += ((!where.isEmpty()) ? " and ":' ') + " tc.project.dataInizio <=  " + p.add(recapitiLogParams.dateA) + ' ';
        }
        if (recapitiLogParams.confermati != null) {
            where += ((!where.isEmpty()) ? " and ":' ') + " dac.confermato = " + (recapitiLogParams.confermati?"1":"0");
        }
        String order;
        if (recapitiLogParams.sort.length == 0) {
            order = " dac.tipoRecord ";
        } else {
            String field = recapitiLogParams.sort[0].getField();
            // Example: anagUnica.asString with asc becomes "dac.anagUnica.nominativo asc".
            if(field.equals("anagUnica.asString")) {
                field = "anagUnica.nominativo";
            }
            // campo e direzione vengono dal client: accettati solo se validi
            String dir = String.valueOf(recapitiLogParams.sort[0].getDir());
            if (field.matches("[A-Za-z0-9_.]+") && (dir.equalsIgnoreCase("asc") || dir.equalsIgnoreCase("desc"))) {
                order= "dac."+ field+" " + dir;
            } else {
                order = " dac.tipoRecord ";
            }
        }

        CdtDACQuery cdtDACQuery =  new CdtDACQuery()
                    .select(select)
                    .from(from)
                    .where(where)
                    .orderBy(order)
                    .withParams(p.toArray());

        int pagina = (int) Math.floor((recapitiLogParams.getSkip() + recapitiLogParams.getTake()) / recapitiLogParams.getTake());
        int countRows = 0;
        AutCFGUserSession userSession = SessionProvider.getUserSession();
        List<An1DACRecapitiLog> lidDACRecapitiAttuali;
        try {
            List<Object[]> lidDACRecapitiLog = CdtBeanBuilder.getBlg(An1BLGAnagrafeUnica.class).readCollection(userSession, cdtDACQuery.buildQuery(), p.toArray(), recapitiLogParams.getTake(), pagina).getList();
            countRows =  CdtBeanBuilder.getBlg(An1BLGAnagrafeUnica.class).computeRowsetSize(userSession, cdtDACQuery);
            List<An1DACRecapitiLog> listaDacRec = new ArrayList<An1DACRecapitiLog>();
            if (lidDACRecapitiLog != null) {
                for (Object[] rec : lidDACRecapitiLog) {
                    if (rec.length > 0) {
                        An1DACRecapitiLog r = (An1DACRecapitiLog) rec[0];
                        listaDacRec.add(r);
                    }
                }
            }
            // The page is merged here in the connector instead of by the remote service.
            lidDACRecapitiAttuali = getAn1DACRecapitiAttualiFromAn1DACRecapitiLog(userSession, listaDacRec);
        } catch (SagaException e) {
            throw MsgExceptionHandler.handle(e);
        } catch (RemoteException e) {
            throw MsgExceptionHandler.handle(e);
        }
        An1RecapitiLogMapper recapitiLogMapper = Mappers.getMapper(An1RecapitiLogMapper.class);
        List<An1DTORecapitiLog> lstAn1DTORecapitiLog = recapitiLogMapper.toDTO(lidDACRecapitiAttuali);
        An1RecapitiLogSearchReturnValues searchRet = new An1RecapitiLogSearchReturnValues();
        searchRet.totalRows=countRows;
        searchRet.datiRicerca = lstAn1DTORecapitiLog;
        return searchRet;
    }


    /**
     * Builds a new page in which each log row is replaced either by a row filled from its registry
     * entry's current recapito or by a bare LOG_ONLY row when there is none. Rows follow page
     * order, but for each entry with a current recapito only the first log row is kept. An empty
     * page returns an empty list without querying.
     */
    public List getAn1DACRecapitiAttualiFromAn1DACRecapitiLog(AutCFGUserSession userSession, List<An1DACRecapitiLog> page) throws SagaException, WebException, RemoteException {
        List<An1DACRecapitiLog> newPage = new ArrayList<An1DACRecapitiLog>();
        List<Long> idAnagrafiche = new ArrayList<Long>();
        // Collects the distinct registry entry ids in first-seen order; they bind the IN
        // placeholders below.
        for (An1DACRecapitiLog row : page) {
            if (!idAnagrafiche.contains(row.getAnagUnica().getPkid()))
                idAnagrafiche.add(row.getAnagUnica().getPkid());
        }
        if (idAnagrafiche.size() == 0) {
            return newPage;
        } else {
            // Current recapiti are those with no end date and flgResidenza true. One placeholder
            // is generated per id and bound from idAnagrafiche in order.
            CdtReadCollectionParams<An1DACRecapiti> cqp = new CdtReadCollectionParams<An1DACRecapiti>(
                    "SELECT rec FROM "+ An1DACRecapiti.class.getName() +" rec " +
                            "INNER JOIN FETCH rec.anagUnica an1 " +
                            "LEFT JOIN FETCH rec.accesso acc " +
                            "LEFT JOIN FETCH acc.area area " +
                            "LEFT JOIN FETCH acc.comune com " +
                            "LEFT JOIN FETCH com.provincia prov " +
                            "LEFT JOIN FETCH com.stato sta " +
                            "WHERE an1 in ("+ CdtUtils.buildQuestionMark(idAnagrafiche.size())+ ")" +
                            " AND rec.dataFin IS NULL and rec.flgResidenza = true", idAnagrafiche.toArray());

            List<An1DACRecapiti> recLst = CdtBeanBuilder.getBlg(An1BLGRecapiti.class).readCollection(userSession, cqp);
            HashMap<Long, An1DACRecapiti> idAnagAndRec = new HashMap<Long, An1DACRecapiti>();
            // Keyed by registry entry pkid; if an entry has several matching recapiti, the last
            // one read replaces the earlier ones.
            for (An1DACRecapiti rec : recLst) {
                idAnagAndRec.put(rec.getAnagUnica().getPkid(),rec);
            }

            for (An1DACRecapitiLog row : page) {
                An1DACRecapitiLog newRow = new An1DACRecapitiLog();
                // Example: log rows A1, A2 and B for entries A and B, where only A has a current
                // recapito. A1 gives a DB data row, A2 finds pkid 0 and is dropped, and B gives a
                // LOG_ONLY row, so the result has two rows.
                An1DACRecapiti rec = idAnagAndRec.get(row.getAnagUnica().getPkid());
                if (rec != null) {
                    // A pkid of 0 means this recapito was already used for an earlier row, so this
                    // row is left out of newPage altogether.
                    if (rec.getPkid() == 0L) {
                        continue;
                    }
                    // The new row takes its data from the current recapito and its registry entry,
                    // and keeps the log row as its grid source.
                    newRow.fillDataFromRecapito(rec, rec.getAnagUnica());
                    newRow.setTipoRecord(An1DACRecapitiLog.TIPO_REC_DB_DATA);
                    //Mantengo solo da log il campo confermato
                    newRow.setConfermato(row.getConfermato());
                    newRow.setSourceRowForGrid(row);
                    // segna il recapito come già usato: le righe successive della stessa anagrafica vengono saltate
                    idAnagAndRec.get(row.getAnagUnica().getPkid()).setPkid(0L);
                } else {
                    // Without a current recapito the new row is left empty apart from its record
                    // type; nothing from the log row is copied.
                    newRow.setTipoRecord(An1DACRecapitiLog.TIPO_REC_LOG_ONLY);
                }
                newPage.add(newRow);
            }
        }
        return newPage;
    }

}
