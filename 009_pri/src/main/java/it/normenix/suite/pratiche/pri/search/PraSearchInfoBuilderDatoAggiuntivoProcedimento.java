/*
 * Builds the search that lets a user pick an additional data parameter (PraDACParametri) for a
 * procedure. buildSearchInfo reads the procedure id, application prefix, tab, table and version
 * from the JSON data container, sets six grid columns, and works out whether the id is a macrotype
 * or a sub-procedure. It then restricts the parameters through listaIdParametriCaricati, which
 * reads the procedure-parameter links via listaProcedimentiParametri and expands table parameters
 * into their columns. When no version is given, getVersioneProcedimentoDefault supplies the latest
 * one. Data-layer failures are converted by MsgExceptionHandler into the WebException thrown to
 * the caller.
 */
package it.normenix.suite.pratiche.pri.search;

import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.utils.MsgExceptionHandler;
import it.normenix.suite.pratiche.pri.dto.PraDTOProcedimentiParametri;
import it.normenix.suite.pratiche.pri.mapper.PraProcedimentiParametriMapper;
import it.normenix.suite.search.lib.sinfo.SchWebSearchInfoBuilder;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.common.CmnFieldDescriptor;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.controls.grid.CtlGridColumnDescriptor;
import it.saga.library.expressions.ExpCriteria;
import it.saga.library.localization.LocLocalizator;
import it.saga.library.messages.SagaException;
import it.saga.library.repository.misc.json.JSONException;
import it.saga.library.repository.misc.json.JSONObject;
import it.saga.library.search.SchSearchInfo;
import it.saga.library.search.suite.SchWebSearchInfoProviderLogic;
import it.saga.pubblici.pratiche.PraBLG;
import it.saga.pubblici.pratiche.PraDACParametri;
import it.saga.pubblici.pratiche.PraDACProcedimenti;
import it.saga.pubblici.pratiche.PraDACProcedimentiParametri;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;

import javax.ws.rs.Path;

import org.mapstruct.factory.Mappers;

@Path("sch-dato-aggiuntivo-procedimento")
public class PraSearchInfoBuilderDatoAggiuntivoProcedimento
    extends SchWebSearchInfoBuilder {

    @Override
    public SchSearchInfo buildSearchInfo(AutCFGUserSession session, SchWebSearchInfoProviderLogic.BuildSearchInfoParams schParams)
        throws WebException {
        LocLocalizator loc = new LocLocalizator(session, "PraDACParametri");
        SchSearchInfo searchInfo = schParams.getSearchParams().getSearchInfo();
        JSONObject jsonObject = null;
        try {
            // A container that is not valid JSON stops the search here with a WebException.
            jsonObject = new JSONObject(schParams.getGenericDataContainer());
        } catch (JSONException e) {
            throw new WebException(e);
        }

        // The column keys name PraDACParametri properties, and the headers come from the
        // PraDACParametri resource set loaded above. The last column shows tipdatStr instead of
        // the raw tipdat.
        CtlGridColumnDescriptor[] columns = new CtlGridColumnDescriptor[6];
        columns[0] = new CtlGridColumnDescriptor(loc.getResourceByKey("appPrefixHeader"), "appPrefix");
        columns[1] = new CtlGridColumnDescriptor(loc.getResourceByKey("tipgrpHeader"), "tipgrp");
        columns[2] = new CtlGridColumnDescriptor(loc.getResourceByKey("codiceHeader"), "codice");
        columns[3] = new CtlGridColumnDescriptor(loc.getResourceByKey("eticheHeader"), "etiche");
        columns[4] = new CtlGridColumnDescriptor(loc.getResourceByKey("desparHeader"), "despar");
        columns[5] = new CtlGridColumnDescriptor(loc.getResourceByKey("tipdatHeader"), "tipdatStr");
        searchInfo.setViewColumns(columns);

        Long idMacrotipoProcedimento = null;
        String appPrefix = null;
        Long idTab = null;
        Long idTabella = null;
        String versione = null;
        Long pkidMacrotipo = null;
        Long pkidProcedimento = null;
        // All five keys must be readable, and a failure on any of them aborts the search through
        // MsgExceptionHandler. An absent value therefore has to arrive as -1 for the ids, or as an
        // empty or "null" string for versione.
        try {
            idMacrotipoProcedimento = jsonObject.getLong("idMacrotipoProcedimento");
            appPrefix = jsonObject.getString("appPrefix");
            idTab = jsonObject.getLong("idTabProcedimento");
            idTabella = jsonObject.getLong("idTabella");
            versione = jsonObject.getString("versione");
        } catch (JSONException e) {
            throw MsgExceptionHandler.handle(e);
        }

        // -1 marks a missing tab or table, and turning it into null drops the matching filter
        // later. For example, idTab -1 adds no procedimentiTab condition in
        // listaProcedimentiParametri, and idTabella -1 selects the procedure's own parameters
        // instead of one table's columns.
        if (idTab.longValue() == -1L)
            idTab = null;
        if (idTabella.longValue() == -1L)
            idTabella = null;

        try {
            PraBLG praBLG = (PraBLG) CdtBeanBuilder.getBlg(PraBLG.class);
            PraDACProcedimenti dacProcedimenti = new PraDACProcedimenti();

            // The instance created above is replaced by this read. A procedure with a parent is a
            // sub-procedure: its parent becomes the macrotype and the id itself the procedure, so
            // id 42 with parent 7 gives pkidMacrotipo 7 and pkidProcedimento 42. Without a parent
            // the id is the macrotype. If nothing is read, both stay null and no system criteria
            // are set below.
            dacProcedimenti = praBLG.readProcedimento(session, idMacrotipoProcedimento);
            if (dacProcedimenti != null) {
                PraDACProcedimenti dacMacrotipo = dacProcedimenti.getProcedimentoPadre();
                if (dacMacrotipo != null) {
                    pkidMacrotipo = dacMacrotipo.getPkid();
                    pkidProcedimento = idMacrotipoProcedimento;
                } else {
                    pkidMacrotipo = idMacrotipoProcedimento;
                }
            }
            // An empty version, or the literal text "null" in any letter case, is replaced by the
            // latest version stored for the macrotype.
            if (versione.equalsIgnoreCase("") || versione.equalsIgnoreCase("null"))
                versione = getVersioneProcedimentoDefault(session, praBLG, pkidMacrotipo);

        } catch (SagaException e) {
            throw MsgExceptionHandler.handle(e);
        } catch (RemoteException e) {
            throw MsgExceptionHandler.handle(e);
        }

        // Criteria are set only once the procedure was resolved; otherwise the search info is
        // returned with just its view columns changed.
        if (pkidMacrotipo != null || pkidProcedimento != null) {
            ExpCriteria criteria = null;
            // The application prefix filter is optional. The not-ceased filter and the tipdat
            // exclusions always apply, so criteria is never null when and() is called on it.
            if (appPrefix != null && !"".equals(appPrefix)) {
                ExpCriteria criterio1 = new CmnFieldDescriptor(PraDACParametri.class, "appPrefix").equalsTo(appPrefix);
                criteria = criterio1;
            }
            ExpCriteria criterio2 =
                new CmnFieldDescriptor(PraDACParametri.class, "flgCessato").equalsTo(Boolean.FALSE);
            if (criteria != null) {
                criteria = criteria.and(criterio2);
            } else {
                criteria = criterio2;
            }

            // Parameters whose tipdat is 6 or 8 are never offered.
            ExpCriteria criterio3 = new CmnFieldDescriptor(PraDACParametri.class, "tipdat").notEqualsTo(6L);
            criteria = criteria.and(criterio3);

            ExpCriteria criterio4 = new CmnFieldDescriptor(PraDACParametri.class, "tipdat").notEqualsTo(8L);
            criteria = criteria.and(criterio4);

            // Only the loaded parameters are offered: with none loaded, none matches.
            List<Long> idParams = listaIdParametriCaricati(session, pkidMacrotipo, pkidProcedimento, versione, idTab, idTabella);
            if (idParams != null) {
                // pkid must be among the ids collected for the procedure, its macrotype, the
                // chosen tab and version, or among the columns of the chosen table.
                ExpCriteria criterio5 = new CmnFieldDescriptor(PraDACParametri.class, "pkid").inList(idParams);
                criteria = criteria.and(criterio5);
            }

            searchInfo.setSystemCriteria(criteria);
        }
        return searchInfo;
    }


    /**
     * Collects the pkids of the parameters the procedure may show, in first-found order. With
     * idTabella set, only the parameters whose tabella is that table are returned, ordered by nord
     * and then pkid. Otherwise each linked parameter is added and, if it is a table
     * (TIPDAT_TABELLA), its column parameters follow it: links to 10 (a table with columns 11 and
     * 12) and 20 give [10, 11, 12, 20]. Never returns null; with no procedure resolved the list is
     * empty.
     */
    private List<Long> listaIdParametriCaricati(AutCFGUserSession session, Long pkidMacrotipo, Long pkidProcedimento, String versione,
                                                Long idTab, Long idTabella)
        throws WebException {
        // The LinkedHashSet drops a pkid met twice, such as a column that is also linked directly,
        // while keeping insertion order.
        LinkedHashSet<Long> out = new LinkedHashSet<Long>();
        
        if (pkidMacrotipo != null || pkidProcedimento != null) {
            try {
                PraBLG praBLG = (PraBLG) CdtBeanBuilder.getBlg(PraBLG.class);
                List<PraDTOProcedimentiParametri> listaPt =
                    listaProcedimentiParametri(session, praBLG, pkidMacrotipo, pkidProcedimento, versione, idTab);
                if (idTabella != null) {
                    String query =
                        " select p.pkid " + "      from PraDACParametri p " + "      where p.tabella is not null " +
                        "      and p.tabella.pkid = ? " + "      order by p.nord, p.pkid ";
                    List params = new ArrayList();
                    params.add(idTabella);
                    List<Long> resultParametriTabella = praBLG.readCollection(session, query, params.toArray()).getList();
                    if (resultParametriTabella != null && resultParametriTabella.size() > 0) {
                        for (Long idPar : resultParametriTabella) {
                            if (idPar != null)
                                out.add(idPar);
                        }
                    }
                } else {
                    if (listaPt != null) {
                        for (PraDTOProcedimentiParametri pt : listaPt) {
                            if (pt.getParametro() != null && pt.getParametro().getPkid() != null) {
                                out.add(pt.getParametro().getPkid());
                                PraDACParametri completeParam = new PraDACParametri();
                                // The parameter is re-read by pkid to get its tipdat. A read that
                                // returns null skips the expansion, but the pkid has already been
                                // added.
                                completeParam = (PraDACParametri) praBLG.read(session, completeParam, pt.getParametro().getPkid());
                               
                                // A table parameter pulls in every parameter whose tabella points
                                // at it.
                                if ((completeParam!=null) && (completeParam.getTipdat().equals(PraDACParametri.TIPDAT_TABELLA))){
                                    String query =
                                        " select p.pkid " + "      from PraDACParametri p " + "      where p.tabella is not null "+
                                        "      and p.tabella.pkid = ? " + "      order by p.nord, p.pkid ";
                                    List params = new ArrayList();
                                    params.add(pt.getParametro().getPkid());
                                    List<Long> resultParametriTabella =
                                        praBLG.readCollection(session, query, params.toArray()).getList();
                                    if (resultParametriTabella != null && resultParametriTabella.size() > 0) {
                                        for (Long idPar : resultParametriTabella) {
                                            if (idPar != null)
                                                out.add(idPar);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            } catch (SagaException se) {
                throw MsgExceptionHandler.handle(se);
            } catch (RemoteException re) {
                throw MsgExceptionHandler.handle(re);
            }
        }

        ArrayList<Long> list = new ArrayList<Long>();
        list.addAll(out);
        return list;
    }

    /**
     * Reads the procedure-parameter links, fetching parameter, procedure, tab and parent procedure
     * in the same query, and maps them to DTOs. With both ids, the links of macrotype and
     * sub-procedure are merged, e.g. in (7, 42); with only the macrotype, just its own links are
     * read. The version and tab filters are added only when non-null, and each ? gets its value in
     * the order its clause is appended. Results are ordered by tab name and then nord; an empty
     * result gives null, not an empty list.
     */
    private List<PraDTOProcedimentiParametri> listaProcedimentiParametri(AutCFGUserSession session, PraBLG praBLG,
                                                                         Long pkidMacrotipo, Long pkidProcedimento,
                                                                         String versione, Long idTab)
        throws WebException {

        try {
            String query =
                " select a " + "  from PraDACProcedimentiParametri a " + "  left join fetch a.parametro " +
                "  left join fetch a.procedimento " + "  left join fetch a.procedimentiTab " +
                "  left join fetch a.procedimento.procedimentoPadre " + "  where 1=1 ";
            List params = new ArrayList();
            if (pkidMacrotipo != null && pkidProcedimento != null) {
                query += " and a.procedimento.pkid in (?, ?) ";
                params.add(pkidMacrotipo);
                params.add(pkidProcedimento);
            } else if (pkidMacrotipo != null) {
                query += " and a.procedimento.pkid = ?";
                params.add(pkidMacrotipo);
            }
            if (versione != null) {
                query += " and a.versione = ?";
                params.add(versione);
            }
            if (idTab != null) {
                query += " and a.procedimentiTab.pkid = ?";
                params.add(idTab);
            }
            query += " order by a.procedimentiTab.name, a.nord";

            List<PraDACProcedimentiParametri> result = praBLG.readCollection(session, query, params.toArray()).getList();

            if (result != null && result.size() > 0) {
            	return Mappers.getMapper(PraProcedimentiParametriMapper.class).toDTO(result);
            }
        } catch (SagaException se) {
            throw MsgExceptionHandler.handle(se);
        } catch (RemoteException re) {
            throw MsgExceptionHandler.handle(re);
        }
        return null;
    }

    /**
     * Returns the versione of the link row with the highest pkid for the procedure, or null when
     * there is none. With a null id the filter is skipped, and the highest pkid across all
     * procedures decides.
     */
    private String getVersioneProcedimentoDefault(AutCFGUserSession session, PraBLG praBLG, Long idProcedimento)
        throws WebException {
        try {
            String query =
                "select a.versione " + "  from PraDACProcedimentiParametri a " + "  left join a.procedimento " +
                "  where 1=1";
            List params = new ArrayList();
            if (idProcedimento != null) {
                query += " and a.procedimento.pkid = ?";
                params.add(idProcedimento);
            }
            query += " order by a.pkid desc";

            List<String> result = praBLG.readCollection(session, query, params.toArray()).getList();
            if (result != null && result.size() > 0) {
                return result.get(0);
            }
        } catch (SagaException se) {
            throw MsgExceptionHandler.handle(se);
        } catch (RemoteException re) {
            throw MsgExceptionHandler.handle(re);
        }
        return null;
    }
}
