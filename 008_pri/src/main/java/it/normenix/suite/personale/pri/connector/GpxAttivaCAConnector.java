/*
 * Backs a screen that runs the "CA" calculation and its print run for one elab record. It reads
 * the elab and lists its lstced and logced rows, with paging and a count for the logced grid. It
 * deletes lstced rows and checks elab and accounting states before a run. Every business call gets
 * a bean from CdtBeanBuilder.getBlg, and each RemoteException or SagaException is turned by
 * MsgExceptionHandler.handle into the exception that is thrown. Both the calculation path
 * (eseguiCalcolo) and the print path (stampa) build an lstced record, load it from tmpelrlav and
 * then clear tmpelrlav before starting agents. stampaCedolinoCA builds a report from the
 * codTmsrichiesta and linguaStampa carried in its DTO, the same codTmsrichiesta that stampa puts
 * on its result.
 */
package it.normenix.suite.personale.pri.connector;

import it.normenix.suite.cdt.lib.connector.CdtCrudConnector;
import it.normenix.suite.cdt.lib.dto.CdtDTOOptional;
import it.normenix.suite.configuration.lib.cfg.SessionProvider;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.core.personale.lib.dto.GpxDTOElab;
import it.normenix.suite.core.personale.lib.dto.GpxDTOTpmeta;
import it.normenix.suite.core.personale.lib.mapper.GpxElaborazioniMapper;
import it.normenix.suite.core.personale.lib.mapper.GpxTpmetaMapper;
import it.normenix.suite.messages.lib.dto.MsgDTOContainer;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.messages.lib.utils.MsgExceptionHandler;
import it.normenix.suite.personale.pri.connector.utils.GpxAttivaAgentsSuite;
import it.normenix.suite.personale.pri.connector.utils.GpxUtilPers;
import it.normenix.suite.personale.pri.dto.GpxDTOLogced;
import it.normenix.suite.personale.pri.dto.GpxDTOLstced;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOCalcolaCustom;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOCedolinoCustom;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOLogcedElabDatasourceParams;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOPnlTBCedolinoParams;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOServiceResultBean;
import it.normenix.suite.personale.pri.dto.custom.GpxEnumStato;
import it.normenix.suite.personale.pri.mapper.GpxLogcedMapper;
import it.normenix.suite.personale.pri.mapper.GpxLstcedMapper;
import it.normenix.suite.repository.lib.dto.RepDTODocument;
import it.normenix.suite.repository.lib.mapper.RepDocumentMapper;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.common.CmnDateUtil;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.commonDataTypes.CdtDACQuery;
import it.saga.library.commonDataTypes.CdtParamsList;
import it.saga.library.commonDataTypes.CdtSelectParams;
import it.saga.library.commonDataTypes.CdtUtils;
import it.saga.library.localization.LocLocalizator;
import it.saga.library.localization.multilanguage.LocMLUtils;
import it.saga.library.messages.MsgDACMessage;
import it.saga.library.messages.SagaException;
import it.saga.library.reports.RptBLGReportEngine;
import it.saga.library.reports.RptDACPrinterParameters;
import it.saga.library.reports.RptDACReportExecution;
import it.saga.library.reports.web.RptBrowserExecuteReportLinkParams;
import it.saga.library.repository.RepDACDocument;
import it.saga.pubblici.personale.dac.GpxDACElab;
import it.saga.pubblici.personale.dac.GpxDACInfo;
import it.saga.pubblici.personale.dac.GpxDACLogced;
import it.saga.pubblici.personale.dac.GpxDACLstced;
import it.saga.pubblici.personale.dac.GpxDACTpmeta;
import it.saga.pubblici.personale.impl.GpxBLGAttivaCA;
import it.saga.pubblici.personale.impl.GpxBLGContabilizza;
import it.saga.pubblici.personale.impl.GpxBLGEnte;
import it.saga.pubblici.personale.impl.GpxBLGMetaCurr;
import it.saga.pubblici.personale.impl.GpxBLGPersonale;
import it.saga.pubblici.personale.impl.GpxBLGTabBase;
import it.saga.pubblici.personale.impl.GpxBLGTmpelrlav;
import it.saga.pubblici.personale.reports.params.GpxDACCedolinoParams;
import it.saga.pubblici.personale.utils.GpxAttivaAgents;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import javax.ejb.CreateException;
import javax.naming.NamingException;

import org.mapstruct.factory.Mappers;

public class GpxAttivaCAConnector extends CdtCrudConnector<GpxBLGAttivaCA, GpxDTOLstced, GpxDACLstced, GpxLstcedMapper> {
    /**
     * Converts the warning messages built in validaStampa into the DTO form added to the returned
     * container.
     */
    private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper(MsgMessagesMapper.class);
    /**
     * Built once per connector instance from the user session current at construction, under the
     * "GpxFRMAttivaCA" key.
     */
    private final LocLocalizator loc = new LocLocalizator(SessionProvider.getUserSession(), "GpxFRMAttivaCA");

    /**
     * The four classes go to CdtCrudConnector. getMapper(), used by getGpxDTOLstcedList, is the
     * lstced mapper set up here.
     */
    public GpxAttivaCAConnector(Class<GpxBLGAttivaCA> ejbClass, Class<GpxDTOLstced> dtoClass, Class<GpxDACLstced> dacClass, Class<GpxLstcedMapper> mapper) throws WebException {
        super(ejbClass, dtoClass, dacClass, mapper);
    }

    /**
     * Reads every tpmeta, since both filters are null, and maps them with the mapper of a
     * GpxTpmetaConnector.
     */
    public GpxDTOTpmeta[] getTpMeta(AutCFGUserSession session) throws WebException {
        GpxDACTpmeta[] gpxDACTpmetaArray = null;
        try {
            gpxDACTpmetaArray = (CdtBeanBuilder.getBlg(GpxBLGMetaCurr.class)).leggiTpmeta(session, null, null);
        } catch (RemoteException e) {
            throw MsgExceptionHandler.handle(e);
        } catch (SagaException e) {
            throw MsgExceptionHandler.handle(e);
        }
        // A separate GpxTpmetaConnector is created here only to obtain its tpmeta mapper for the
        // conversion.
        GpxTpmetaConnector connector = new GpxTpmetaConnector(GpxBLGMetaCurr.class, GpxDTOTpmeta.class, GpxDACTpmeta.class, GpxTpmetaMapper.class);
        return (((GpxTpmetaMapper)connector.getMapper()).toDTO(gpxDACTpmetaArray));
    }

    /**
     * Reads one elab by primary key and maps it to a DTO. The mapper receives null unless exactly
     * one row comes back.
     */
    public GpxDTOElab getElaborazioni(AutCFGUserSession session, Long idAuxElab) throws WebException {

        List<GpxDACElab> tmp = new ArrayList<>();
        GpxDACElab dacElabSelezionato = null;

        // The join fetch clauses load entecontr, its contratto and grppaga in the same query, so
        // the mapper can read them from the returned entity.
        String SQL = "select elab " +
                "from GpxDACElab elab " +
                "join fetch elab.entecontr " +
                "join fetch elab.entecontr.contratto " +
                "join fetch elab.grppaga " +
                "where elab.pkid = ? ";

        try {
            tmp = (CdtBeanBuilder.getBlg(GpxBLGTabBase.class)).readCollection(session, SQL,
                    new Object[] {idAuxElab}).getList();
        } catch (RemoteException e) {
            throw MsgExceptionHandler.handle(e);
        } catch (SagaException e) {
            throw MsgExceptionHandler.handle(e);
        }

        // Zero rows or more than one row leave dacElabSelezionato null. Unlike getElabDAC, which
        // takes the first row, this method never picks among several rows.
        if ( tmp != null && !tmp.isEmpty() && tmp.size() == 1 )
            dacElabSelezionato = tmp.get(0);

        return (Mappers.getMapper(GpxElaborazioniMapper.class)).toDTO(dacElabSelezionato);
    }

    /**
     * Returns null, not an empty list, when idAuxElab is null. Otherwise it returns the lstced
     * rows of that elab for the given codOperazione, ordered by nominativo.
     */
    public List<GpxDTOLstced> getGridLstCed(AutCFGUserSession session, Long idAuxElab, String codOperazione) throws WebException {

        List<GpxDTOLstced> gpxDTOLstcedList = null;

        if (idAuxElab != null) {
            CdtDACQuery cdtDACQueryLstced = createCdtDACQueryLstced(idAuxElab, codOperazione);

            gpxDTOLstcedList = getGpxDTOLstcedList(session, cdtDACQueryLstced);
        }

        return gpxDTOLstcedList;
    }

    /**
     * Counts the logced rows of an elab by loading every matching row and returning the list size.
     * No paging is applied. The query matches getGridLogCed without its order by, so the count
     * agrees with the grid's total. A null params or a null id gives 0.
     */
    public int countGridRows(AutCFGUserSession session, GpxDTOLogcedElabDatasourceParams params) throws WebException {
        if (params != null && params.getIdAuxElab() != null) {
            CdtParamsList p = new CdtParamsList();

            // p.add returns the text spliced into the where clause and keeps the value in p, so
            // p.toArray() holds the bound id. Inner join fetches drop logced rows whose cedolino,
            // elab, raplav, persona or anagUnica is missing. Only tplinealav is a left join.
            CdtDACQuery cdtDACQueryLogced = new CdtDACQuery()
                    .select("l")
                    .from("GpxDACLogced l join fetch l.cedolino join fetch l.cedolino.elab join fetch l.cedolino.raplav join fetch l.cedolino.raplav.persona p left join fetch p.tplinealav join fetch l.cedolino.raplav.persona.anagUnica")
                    .where("l.cedolino.elab.pkid = " + p.add(params.getIdAuxElab()))
                    .withParams(p.toArray())
            ;
            StringBuilder dacQueryStringBuilder = new StringBuilder();

            dacQueryStringBuilder.append(cdtDACQueryLogced.buildQuery());

            CdtSelectParams<GpxDACLogced> selectParams = new CdtSelectParams<GpxDACLogced>(session, dacQueryStringBuilder.toString(), p.toArray());

            try {
                GpxBLGContabilizza blgContabilizza = CdtBeanBuilder.getBlg(GpxBLGContabilizza.class);

                List<GpxDACLogced> listaElementi = blgContabilizza.select(session, selectParams);

                return listaElementi.size();
            } catch (RemoteException e) {
                throw MsgExceptionHandler.handle(e);
            } catch (SagaException e) {
                throw MsgExceptionHandler.handle(e);
            }
        }

        return 0;
    }

    /**
     * Returns one page of the logced rows of an elab, mapped to DTOs, or null when params or its
     * id is null. getDtoPaginazione() must be non-null here, because it is dereferenced without a
     * check.
     */
    public List<GpxDTOLogced> getGridLogCed(AutCFGUserSession session, GpxDTOLogcedElabDatasourceParams params) throws WebException {
        List<GpxDTOLogced> gpxDTOLogcedList = null;

        if (params != null && params.getIdAuxElab() != null) {
            CdtParamsList p = new CdtParamsList();

            CdtDACQuery cdtDACQueryLogced = new CdtDACQuery()
                    .select("l")
                    .from("GpxDACLogced l join fetch l.cedolino join fetch l.cedolino.elab join fetch l.cedolino.raplav join fetch l.cedolino.raplav.persona p left join fetch p.tplinealav join fetch l.cedolino.raplav.persona.anagUnica")
                    .where("l.cedolino.elab.pkid = " + p.add(params.getIdAuxElab()))
                    .withParams(p.toArray())
            ;
            StringBuilder dacQueryStringBuilder = new StringBuilder();

            dacQueryStringBuilder.append(cdtDACQueryLogced.buildQuery());

            // A client sort on the displayed anagUnica.asString column cannot be used in the query
            // as is, so only its first occurrence is swapped for nominativo. For example, "order
            // by l.cedolino.raplav.persona.anagUnica.asString desc" becomes "order by
            // l.cedolino.raplav.persona.anagUnica.nominativo desc".
            if (params.getDtoPaginazione().getSort() != null && params.getDtoPaginazione().getSort().length > 0){
                String orderBy = params.getDtoPaginazione().getOrderBy("l", null);
                if(orderBy.contains("l.cedolino.raplav.persona.anagUnica.asString")){
                    orderBy = orderBy.replaceFirst("l.cedolino.raplav.persona.anagUnica.asString", "l.cedolino.raplav.persona.anagUnica.nominativo");
                }
                dacQueryStringBuilder.append(orderBy);
            }else {
                String orderBy = "order by l.cedolino.raplav.persona.anagUnica.nominativo";
                dacQueryStringBuilder.append(orderBy);
            }

            CdtSelectParams<GpxDACLogced> selectParams = new CdtSelectParams<GpxDACLogced>(session, dacQueryStringBuilder.toString(), p.toArray());
            // Skip and take come from the same pagination DTO, so the page is cut after the order
            // by has been applied.
            selectParams.setSkipTake(params.getDtoPaginazione().getSkip(), params.getDtoPaginazione().getTake());

            try {
                GpxBLGContabilizza blgContabilizza = CdtBeanBuilder.getBlg(GpxBLGContabilizza.class);

                List<GpxDACLogced> listaPaginata = blgContabilizza.select(session, selectParams);

                gpxDTOLogcedList = (Mappers.getMapper(GpxLogcedMapper.class)).toDTO(listaPaginata);
            } catch (RemoteException e) {
                throw MsgExceptionHandler.handle(e);
            } catch (SagaException e) {
                throw MsgExceptionHandler.handle(e);
            }
        }

        return gpxDTOLogcedList;
    }

    /**
     * Runs the lstced query through the contabilizza bean and converts the rows with this
     * connector's own mapper.
     */
    private List<GpxDTOLstced> getGpxDTOLstcedList(AutCFGUserSession session, CdtDACQuery cdtDACQueryLstced) throws WebException {
        try {
            List<GpxDACLstced> gpxDACLstcedList = ((GpxBLGContabilizza)CdtBeanBuilder.getBlg(GpxBLGContabilizza.class)).readCollection(session, cdtDACQueryLstced).getList();
            return getMapper().toDTO(gpxDACLstcedList);
        } catch (RemoteException e) {
            throw MsgExceptionHandler.handle(e);
        } catch (SagaException e) {
            throw MsgExceptionHandler.handle(e);
        }
    }

    /**
     * Both the elab id and codOperazione are bound as parameters in the order they are added to p,
     * and that order matches their placeholders in the where clause.
     */
    private CdtDACQuery createCdtDACQueryLstced(Long idAuxElab, String codOperazione) {
        CdtParamsList p = new CdtParamsList();

        return new CdtDACQuery()
                .select("l")
                .from("GpxDACLstced l join fetch l.elab join fetch l.raplav join fetch l.raplav.persona p left join fetch p.tplinealav  join fetch l.raplav.persona.anagUnica")
                .where("l.elab.pkid = " + p.add(idAuxElab) + " and l.codOperazione= " + p.add(codOperazione))
                .orderBy("l.raplav.persona.anagUnica.nominativo")
                .withParams(p.toArray());
    }

    /**
     * Only a row that has a pkid and a codStatoelab of "1" or "3" is deleted; any other status
     * returns false. For example, status "2" gives false and status "3" deletes the row and gives
     * true. codStatoelab must be non-null when pkid is set. A row without a pkid skips the check
     * and is passed on with a null pkid. A null row gives false.
     */
    public Boolean deleteRow(AutCFGUserSession session, GpxDTOLstced row) throws WebException {

        if (row != null) {
            if (row.getPkid() != null &&
                    !row.getCodStatoelab().equals("1") && !row.getCodStatoelab().equals("3")) {
                return false;
            }

            delLstcedConErrore(session, row.getPkid());

            return true;
        }

        return false;
    }

    /**
     * Always returns true. A failure in the bean reaches the caller as the exception returned by
     * the handler, not as false.
     */
    public boolean delLstcedConErrore(AutCFGUserSession session, Long rowPkid) throws WebException {
        try {
            (CdtBeanBuilder.getBlg(GpxBLGAttivaCA.class)).delLstcedConErrore(session, rowPkid);
        } catch (RemoteException e) {
            throw MsgExceptionHandler.handle(e);
        } catch (SagaException e) {
            throw MsgExceptionHandler.handle(e);
        }
        return true;
    }

    /**
     * The HQL has no where clause, so it deletes every GpxDACLstced row, not just those of one
     * elab.
     */
    public boolean delLstced(AutCFGUserSession session) throws WebException {
        try {
            (CdtBeanBuilder.getBlg(GpxBLGAttivaCA.class)).executeHQL(session, "delete from GpxDACLstced", new Object[]{});
        } catch (RemoteException e) {
            throw MsgExceptionHandler.handle(e);
        } catch (SagaException e) {
            throw MsgExceptionHandler.handle(e);
        }
        return true;
    }

    /**
     * Deletes one lstced by pkid through the attivaCA bean and returns true. Failures surface as
     * exceptions.
     */
    public boolean eliminaLstCed(AutCFGUserSession session, Long pkId) throws WebException {
        try {
            GpxBLGAttivaCA blgAttivaCA = (GpxBLGAttivaCA) CdtBeanBuilder.getBlg(GpxBLGAttivaCA.class);
            blgAttivaCA.delLstced(session, pkId);
        } catch (RemoteException e) {
            throw MsgExceptionHandler.handle(e);
        } catch (SagaException e) {
            throw MsgExceptionHandler.handle(e);
        }
        return true;
    }

    /**
     * rowsInElab must be non-null and each row is deleted by its pkid in array order. An exception
     * stops the loop at that row, after the earlier rows have already been passed to
     * eliminaLstCed.
     */
    public boolean eliminaAllLstCed(AutCFGUserSession session, GpxDTOLstced[] rowsInElab) throws WebException {
        for (int i = 0; i < rowsInElab.length; i++)
            eliminaLstCed(session, rowsInElab[i].getPkid());
        return true;
    }

    /**
     * Pre-run check, returning a code instead of throwing. Elab status "3" gives ERRORE with code
     * 1. Accounting status "2" or "3" gives WARNING with code 2 or 3. Any other case gives code 0
     * with no stato set. The elab check comes first, so an elab in status "3" is never checked for
     * accounting status.
     */
    public GpxDTOServiceResultBean calcola(AutCFGUserSession session, GpxDTOCalcolaCustom gpxDTOCalcolaCustom) throws WebException {
        try {
            GpxBLGTabBase blgTabBase = (GpxBLGTabBase) CdtBeanBuilder.getBlg(GpxBLGTabBase.class);
            GpxBLGAttivaCA blgAttivaCA = (GpxBLGAttivaCA)CdtBeanBuilder.getBlg(GpxBLGAttivaCA.class);

            GpxDTOServiceResultBean serviceResultBean = new GpxDTOServiceResultBean();

            // pkidElab must refer to an existing elab, because getCodStatoelab is called on the
            // result without a null check.
            GpxDACElab dacElabSelezionato = getElabDAC(session, blgTabBase, gpxDTOCalcolaCustom);

            if (dacElabSelezionato.getCodStatoelab().equals("3")) {
                serviceResultBean.setStato(GpxEnumStato.ERRORE);
                serviceResultBean.setCodStato(1);
                serviceResultBean.setDescrizione("msgElabStato");
                return serviceResultBean;
            }

            String codStatoContab = selStatoContabilizzazione(session, blgAttivaCA, gpxDTOCalcolaCustom.getPkidElab());

            if (codStatoContab != null && "2".equals(codStatoContab)) {
                serviceResultBean.setStato(GpxEnumStato.WARNING);
                serviceResultBean.setCodStato(2);
                serviceResultBean.setDescrizione("msgContabStato2");
                return serviceResultBean;
            }
            if (codStatoContab != null && "3".equals(codStatoContab)) {
                serviceResultBean.setStato(GpxEnumStato.WARNING);
                serviceResultBean.setCodStato(3);
                serviceResultBean.setDescrizione("msgContabStato3");
                return serviceResultBean;
            }
            serviceResultBean.setCodStato(0);
            return serviceResultBean;
        } catch (SagaException e) {
            throw MsgExceptionHandler.handle(e);
        }
    }

    /**
     * Passes null and false as the last two arguments of the bean's selStatoContabilizzazione and
     * returns its code unchanged, which may be null.
     */
    private String selStatoContabilizzazione(AutCFGUserSession session, GpxBLGAttivaCA blgAttivaCA, Long pkidElab) throws WebException {
        String codStatoContab = null;

        try {
            codStatoContab = blgAttivaCA.selStatoContabilizzazione(session, pkidElab, null, false);
        } catch (RemoteException e) {
            throw MsgExceptionHandler.handle(e);
        } catch (SagaException e) {
            throw MsgExceptionHandler.handle(e);
        }

        return codStatoContab;
    }

    /**
     * Runs the calculation. It reads the run info for "CA" and the elab, builds an unsaved lstced
     * with the caller's flags, loads it from tmpelrlav and clears tmpelrlav. Only then, and only
     * if the elab has a pkid, does it start runCA and convert the map it returns. Otherwise it
     * returns an empty optional, after tmpelrlav has already been cleared.
     */
    public CdtDTOOptional<String> eseguiCalcolo(AutCFGUserSession session, GpxDTOCalcolaCustom gpxDTOCalcolaCustom) throws WebException {
        try {
            GpxBLGTabBase blgTabBase = (GpxBLGTabBase)CdtBeanBuilder.getBlg(GpxBLGTabBase.class);
            GpxBLGPersonale blgPersonale = (GpxBLGPersonale)CdtBeanBuilder.getBlg(GpxBLGPersonale.class);

            String codTmsrichiesta = "";
            HashMap mapInfoEsecCalcolo = null;

            mapInfoEsecCalcolo = leggiInfoEsecCalcolo(session, blgPersonale, gpxDTOCalcolaCustom, mapInfoEsecCalcolo);
            GpxDACElab dacElabSelezionato = getElabDAC(session, blgTabBase, gpxDTOCalcolaCustom);

            GpxDACLstced dacLstcedSelezionato = getDACLstced(session, blgTabBase, gpxDTOCalcolaCustom);

            // codTmsrichiesta stays the empty string on this path. Only stampa computes a real
            // value through calcCodTmsrichiesta.
            dacLstcedSelezionato.setCodTmsrichiesta(codTmsrichiesta);

            dacLstcedSelezionato.setFlgForzanocong(gpxDTOCalcolaCustom.isFlgForzanocong());
            dacLstcedSelezionato.setFlgCongfisc(gpxDTOCalcolaCustom.isFlgCongfisc());
            dacLstcedSelezionato.setQtaAnnocfis(gpxDTOCalcolaCustom.getQtaAnnocfis());
            dacLstcedSelezionato.setFlgCongsoc(gpxDTOCalcolaCustom.isFlgCongsoc());

            //Controlli e preparazione dei dati da tmpelrlav nella lstced
            String tipoEsecCalcolo = riempiLstcedCalcolo(session, mapInfoEsecCalcolo, dacLstcedSelezionato, gpxDTOCalcolaCustom.getPkidTpMeta());

            if (dacElabSelezionato != null && dacElabSelezionato.getPkid() != null) {
                // The first flag is the negation of getFlgExeClcBkg: a background request (true)
                // reaches runCA as false.
                HashMap<String, String> resultMap = GpxAttivaAgents.runCA(session, !gpxDTOCalcolaCustom.getFlgExeClcBkg(),
                        dacElabSelezionato.getPkid(), gpxDTOCalcolaCustom.getFlgAssAut(),
                        tipoEsecCalcolo, gpxDTOCalcolaCustom.getIdEnte());
                return GpxUtilPers.convertHashMap(resultMap);
            }

            return CdtDTOOptional.of(null);
        } catch (InterruptedException e) {
            throw MsgExceptionHandler.handle(e);
        } catch (RemoteException e) {
            throw MsgExceptionHandler.handle(e);
        } catch (SagaException e) {
            throw MsgExceptionHandler.handle(e);
        }
    }

    /**
     * Builds a new, unsaved lstced holding codOperazione and an elab read again by getElabDAC, a
     * separate query from the one the caller may already have run.
     */
    private GpxDACLstced getDACLstced(AutCFGUserSession session, GpxBLGTabBase blgTabBase, GpxDTOCalcolaCustom gpxDTOCalcolaCustom) throws WebException {
        GpxDACLstced dacLstcedSelezionato = new GpxDACLstced();

        dacLstcedSelezionato.setCodOperazione(gpxDTOCalcolaCustom.getCodOperazione());
        dacLstcedSelezionato.setElab(getElabDAC(session, blgTabBase, gpxDTOCalcolaCustom));
        return dacLstcedSelezionato;
    }

    /**
     * The map passed in is only overwritten. The result comes from leggiInfoEsecCalcolo for code
     * "CA" and the caller's idEnte.
     */
    private HashMap leggiInfoEsecCalcolo(AutCFGUserSession session, GpxBLGPersonale blgPersonale, GpxDTOCalcolaCustom gpxDTOCalcolaCustom, HashMap mapInfoEsecCalcolo) throws WebException {
        try {
            mapInfoEsecCalcolo = blgPersonale.leggiInfoEsecCalcolo(session, "CA" , gpxDTOCalcolaCustom.getIdEnte());
        }catch (RemoteException e) {
            throw MsgExceptionHandler.handle(e);
        }catch (SagaException e){
            throw MsgExceptionHandler.handle(e);
        }
        return mapInfoEsecCalcolo;
    }

    /**
     * Same fetch query as getElaborazioni, but it takes the first row through getFirstDAC instead
     * of requiring exactly one row.
     */
    private GpxDACElab getElabDAC(AutCFGUserSession session, GpxBLGTabBase blgTabBase, GpxDTOCalcolaCustom gpxDTOCalcolaCustom) throws WebException {
        GpxDACElab dacElabSelezionato = null;

        String SQL = "select elab " +
                "from GpxDACElab elab " +
                "join fetch elab.entecontr " +
                "join fetch elab.entecontr.contratto " +
                "join fetch elab.grppaga " +
                "where elab.pkid = ? ";
        try {
            dacElabSelezionato = (GpxDACElab) blgTabBase.readCollection(session, SQL, new Object[]{gpxDTOCalcolaCustom.getPkidElab()}).getFirstDAC();
        } catch (RemoteException e) {
            throw MsgExceptionHandler.handle(e);
        } catch (SagaException e) {
            throw MsgExceptionHandler.handle(e);
        }
        return dacElabSelezionato;
    }

    /**
     * Loading from tmpelrlav must happen before clearAllTmpelrlav; in the other order there would
     * be nothing left to load. "C" is the initial value and is replaced by what the load call
     * returns; a failed load is rethrown.
     */
    private String riempiLstcedCalcolo(AutCFGUserSession session, HashMap mapInfoEsecCalcolo, GpxDACLstced dacLstced, Long pkidTPmeta) throws WebException {
        // The pkidTPmeta argument is not used on this path; only riempiLstcedStampa attaches a
        // tpmeta.
        String tipoEsecCalcolo;
        tipoEsecCalcolo = "C";

        tipoEsecCalcolo = caricaLstcedFromTmpraplav(session, mapInfoEsecCalcolo, dacLstced, tipoEsecCalcolo);
        clearAllTmpelrlav(session);

        return tipoEsecCalcolo;
    }

    /**
     * Passes the fixed value 1 to the tmpelrlav bean; both fill paths call this only after their
     * load from tmpelrlav has returned.
     */
    private void clearAllTmpelrlav(AutCFGUserSession session) throws WebException {
        try {
            ((GpxBLGTmpelrlav) CdtBeanBuilder.getBlg(GpxBLGTmpelrlav.class)).clearAllTmpelrlav(session, 1);
        }catch (RemoteException e) {
            throw MsgExceptionHandler.handle(e);
        }catch (SagaException e){
                throw MsgExceptionHandler.handle(e);
        }
    }

    /**
     * Returns what the load call returns; failures are rethrown as the exception the handler returns.
     */
    private String caricaLstcedFromTmpraplav(AutCFGUserSession session, HashMap mapInfoEsecCalcolo, GpxDACLstced dacLstced, String tipoEsecCalcolo) throws WebException {
        try {
            tipoEsecCalcolo = ((GpxBLGAttivaCA)CdtBeanBuilder.getBlg(GpxBLGAttivaCA.class)).caricaLstcedFromTmpraplav(session, dacLstced, mapInfoEsecCalcolo);
        }catch (RemoteException e) {
            throw MsgExceptionHandler.handle(e);
        }catch (SagaException e){
            throw MsgExceptionHandler.handle(e);
        }
        return tipoEsecCalcolo;
    }

    /**
     * The tpMeta argument is only overwritten with the row read by pkid through the personale
     * bean.
     */
    private GpxDACTpmeta getDACTpMeta(AutCFGUserSession session, Long pkidTPmeta, GpxDACTpmeta tpMeta) throws WebException {
        try {
            tpMeta = (GpxDACTpmeta) ((GpxBLGPersonale)CdtBeanBuilder.getBlg(GpxBLGPersonale.class)).readCollection(session, "select dac from GpxDACTpmeta dac where dac.pkid = ?  ", new Object[]{pkidTPmeta}).getFirstDAC();
        }catch (RemoteException e) {
            throw MsgExceptionHandler.handle(e);
        }catch (SagaException e){
            throw MsgExceptionHandler.handle(e);
        }
        return tpMeta;
    }

    /**
     * Checks before printing whether the logos required by the ente's settings can be read. A
     * missing logo is reported as a message in the returned container instead of an exception, so
     * an empty container means no warnings.
     */
    public MsgDTOContainer validaStampa(AutCFGUserSession session, Long idEnteaz) throws WebException {
        try {
            int stampaLogo = 0;
            String gestVidINAIL = "N";
            MsgDTOContainer ret = new MsgDTOContainer();

            List codTpinfo = new ArrayList();
            codTpinfo.add("STPCED");
            codTpinfo.add("RPTCEDHEADER");
            codTpinfo.add("VIDINAILINIZ");

            // Rows match when the upper-cased code is one of the three, for this ente or with no
            // ente. The parameters list holds the three codes first and idEnteaz last, in the same
            // order as the placeholders.
            String SQL = " select a from GpxDACInfo a where upper(a.codTpinfo) in ( " + CdtUtils.buildQuestionMark(codTpinfo.size()) + " ) and (a.enteaz.pkid = ? or a.enteaz.pkid = null) ";
            List params = new ArrayList();
            params.addAll(codTpinfo);
            params.add(idEnteaz);

            Object[] paramsAsObject = params.toArray();
            GpxBLGEnte blgEnte = (GpxBLGEnte)CdtBeanBuilder.getBlg(GpxBLGEnte.class);
            List lstInfo = blgEnte.readCollection(session, SQL, paramsAsObject).getList();

            if(lstInfo.size() > 0){
                // Rows are read in list order, so when both an ente row and a general row carry
                // the same code, the last one read sets the value. STPCED is fetched but has no
                // branch here.
                for(int i = 0 ; i < lstInfo.size() ; i++){
                    GpxDACInfo gpxInfo = (GpxDACInfo)lstInfo.get(i);
                    if(gpxInfo.getCodTpinfo().equals("RPTCEDHEADER")){
                        if (gpxInfo.getQtaUlt() != null){
                            stampaLogo = gpxInfo.getQtaUlt().intValue();
                        }
                    }
                    else if (gpxInfo.getCodTpinfo().equals("VIDINAILINIZ")){
                        if(gpxInfo.getCodValinfo() != null){
                            gestVidINAIL = gpxInfo.getCodValinfo().toUpperCase();
                        }
                    }
                }
            }

            // If the standard logo getter throws, the extended logo getter is skipped and a single
            // NO_LOGO message is added. For example, RPTCEDHEADER with qtaUlt 1 and no logo gives
            // one NO_LOGO message.
            if(stampaLogo == 1){
                try {
                    blgEnte.getParametroLogoEnte(session, idEnteaz);
                    blgEnte.getParametroLogoEstesoEnte(session, idEnteaz);
                }
                catch (SagaException h){
                    MsgDACMessage msg = new MsgDACMessage(2, GpxAttivaAgents.class, "NO_LOGO");
                    ret.add(msgMessagesMapper.toMsgDTOMessage(msg));
                }
                catch (NamingException e) {
                    throw MsgExceptionHandler.handle(e);
                }catch (CreateException e) {
                    throw MsgExceptionHandler.handle(e);
                }
            }
            // The INAIL logo is checked only when VIDINAILINIZ holds "S" in any case, since the
            // value was upper-cased above. A SagaException here adds NO_LOGO_INAIL and the check
            // carries on.
            if(gestVidINAIL.equals("S")){
                try {
                    blgEnte.getParametroLogoInailEnte(session, idEnteaz);
                } catch (SagaException h) {
                    MsgDACMessage msg = new MsgDACMessage(2, GpxAttivaAgents.class, "NO_LOGO_INAIL");
                    ret.add(msgMessagesMapper.toMsgDTOMessage(msg));
                } catch (NamingException e) {
                    throw MsgExceptionHandler.handle(e);
                } catch (CreateException e) {
                    throw MsgExceptionHandler.handle(e);
                }
            }
            
            return ret;
        } catch (RemoteException e) {
            throw MsgExceptionHandler.handle(e);
        } catch (SagaException e) {
            throw MsgExceptionHandler.handle(e);
        }
    }

    /**
     * Prepares a print run. It obtains a new codTmsrichiesta, loads an lstced stamped with it from
     * tmpelrlav, clears tmpelrlav and starts runPA. The code is copied onto the result so that a
     * later report request can reference the same run.
     */
    public GpxDTOPnlTBCedolinoParams stampa(AutCFGUserSession session, GpxDTOCalcolaCustom gpxDTOCalcolaCustom) throws WebException {
        String codTmsrichiesta = "";
        try {
            GpxBLGTabBase blgTabBase = (GpxBLGTabBase) CdtBeanBuilder.getBlg(GpxBLGTabBase.class);
            GpxBLGAttivaCA blgAttivaCA = (GpxBLGAttivaCA)CdtBeanBuilder.getBlg(GpxBLGAttivaCA.class);

            codTmsrichiesta = blgAttivaCA.calcCodTmsrichiesta(session);
            GpxDACLstced dacLstcedSelezionato = null;

            // The value returned by riempiLstcedStampa is discarded; only the rows it loads and
            // the cleared tmpelrlav matter here.
            dacLstcedSelezionato = getDACLstced(session, blgTabBase, gpxDTOCalcolaCustom);

            riempiLstcedStampa(session, codTmsrichiesta, null, dacLstcedSelezionato, gpxDTOCalcolaCustom);

            // The language is built as language_country from the thread's locale, for example
            // "it_IT". It is replaced by "LD" only when flgLinguaDip is true; null counts as
            // false.
            String linguaStampa = LocLocalizator.LocTL.getLocale().getLanguage() + "_" + LocLocalizator.LocTL.getLocale().getCountry();
            if(gpxDTOCalcolaCustom.getFlgLinguaDip() != null && gpxDTOCalcolaCustom.getFlgLinguaDip()){
                linguaStampa = "LD";
            }

            GpxDTOPnlTBCedolinoParams gpxDTOPnlTBCedolinoParams = GpxAttivaAgentsSuite.runPA(session, linguaStampa, codTmsrichiesta, gpxDTOCalcolaCustom.getIdEnte(), "N", gpxDTOCalcolaCustom.getPkidElab(), null);
            gpxDTOPnlTBCedolinoParams.setCodTmsrichiesta(codTmsrichiesta);

            return gpxDTOPnlTBCedolinoParams;
        } catch (RemoteException e) {
            throw MsgExceptionHandler.handle(e);
        } catch (SagaException e) {
            throw MsgExceptionHandler.handle(e);
        }
    }

    /**
     * Same load-then-clear order as riempiLstcedCalcolo. In addition, the lstced is stamped with
     * the request code and, when pkidTpMeta is set, with the tpmeta read by that key.
     * mapInfoEsecCalcolo is passed as null from stampa.
     */
    private String riempiLstcedStampa(AutCFGUserSession session, String codTmsrichiesta, HashMap mapInfoEsecCalcolo, GpxDACLstced dacLstced, GpxDTOCalcolaCustom gpxDTOCalcolaCustom) throws WebException {
            String tipoEsecCalcolo;
            tipoEsecCalcolo = "C";

        GpxDACTpmeta tpMeta = null;

        dacLstced.setCodTmsrichiesta(codTmsrichiesta);
        if(gpxDTOCalcolaCustom.getPkidTpMeta() != null) {
            tpMeta = getDACTpMeta(session, gpxDTOCalcolaCustom.getPkidTpMeta(), tpMeta);
            dacLstced.setTpmeta(tpMeta);
        }

            // caricamento della lstced da tmpelrlav
            try {
                tipoEsecCalcolo = ( (GpxBLGAttivaCA) CdtBeanBuilder.getBlg( GpxBLGAttivaCA.class) ).caricaLstcedFromTmpraplav(session,dacLstced,mapInfoEsecCalcolo);
            }catch (RemoteException e) {
                throw MsgExceptionHandler.handle(e);
            }catch (SagaException e){
                throw MsgExceptionHandler.handle(e);
            }

            //tolgo le righe da tmpelrlav
            clearAllTmpelrlav(session);

            return tipoEsecCalcolo;
    }

    /**
     * Builds the query parameters for a print or list run. idGrppers must be non-null, because it
     * is unboxed. A null elab gives an empty array. "CL" gives six values: contratto pkid, grppaga
     * pkid, elab pkid, first and last day of the month, and idGrppers. Any other code gives the
     * elab pkid and idGrppers. codOperazione must be non-null.
     */
    public Object[] getParams(AutCFGUserSession session, String codOperazione, Long idElab, Long idGrppers) throws WebException {
        Object[] params = new Object[] {};

        // Zero or a negative id becomes null, so the query applies no group filter value.
        idGrppers = idGrppers > 0 ? idGrppers : null;

        GpxDTOCalcolaCustom gpxDTOCalcolaCustom = new GpxDTOCalcolaCustom();
        gpxDTOCalcolaCustom.setPkidElab(idElab);

        GpxDACElab dacElabSelezionato;
        try {
            GpxBLGTabBase blgTabBase = (GpxBLGTabBase) CdtBeanBuilder.getBlg(GpxBLGTabBase.class);
            dacElabSelezionato = getElabDAC(session, blgTabBase, gpxDTOCalcolaCustom);
        } catch (SagaException e) {
            throw MsgExceptionHandler.handle(e);
        }

        if (dacElabSelezionato != null && dacElabSelezionato.getPkid() != null){
            if (codOperazione.equals("CL")) {
                params = new Object[6];
                params[0] = dacElabSelezionato.getEntecontr().getContratto().getPkid();
                params[1] = dacElabSelezionato.getGrppaga().getPkid();
                params[2] = dacElabSelezionato.getPkid();

                // A qtaAnnofisse of 0 falls back to qtaAnnoelab as the year.
                String codAnno;
                if (dacElabSelezionato.getQtaAnnofisse() == 0)
                    codAnno = dacElabSelezionato.getQtaAnnoelab().toString();
                else
                    codAnno = dacElabSelezionato.getQtaAnnofisse().toString();

                int mese = 0;
                // The month is qtaMesefisse if it is at most 12, else qtaMesefisseult if at most
                // 12, else qtaMesefisc. A result of 0 also falls back to qtaMesefisc. For example,
                // qtaMesefisse 13 and qtaMesefisseult 4 give month 4.
                if (dacElabSelezionato.getQtaMesefisse() <= 12)
                    mese = dacElabSelezionato.getQtaMesefisse();
                else if (dacElabSelezionato.getQtaMesefisseult() <= 12)
                    mese = dacElabSelezionato.getQtaMesefisseult();
                else
                    mese = dacElabSelezionato.getQtaMesefisc();

                if (mese == 0)
                    mese = dacElabSelezionato.getQtaMesefisc();

                String codMese = String.valueOf(mese);
                // Pads to two digits so the string fits the dd/MM/yyyy pattern: month 4 becomes
                // "04", giving "01/04/" followed by the year.
                if (codMese.length() < 2)
                    codMese = "0" + codMese;

                Date dtaInizioMese = null;
                Date dtaFineMese = null;

                dtaInizioMese = CmnDateUtil.stringToDate("01/" + codMese + "/" + codAnno, "dd/MM/yyyy");
                dtaFineMese = CmnDateUtil.getLastDayOfMonth(dtaInizioMese);

                params[3] = dtaInizioMese;
                params[4] = dtaFineMese;
                params[5] = idGrppers;
            } else {
                params = new Object[]{dacElabSelezionato.getPkid(), idGrppers};
            }
        }
        return params;
    }

    //StampaCedolino CA
    public RepDTODocument stampaCedolinoCA(AutCFGUserSession session, GpxDTOCedolinoCustom gpxDTOCedolinoCustom) throws WebException {
        try {
            GpxDACCedolinoParams cedolinoParams = getCedolinoParamsCA(gpxDTOCedolinoCustom);

            RepDACDocument repDACDocument = new RepDACDocument();
            RptBrowserExecuteReportLinkParams browserExecuteReportLinkParams = new RptBrowserExecuteReportLinkParams();
            cedolinoParams.put("gpx_logo", gpxDTOCedolinoCustom.getLogo());
            cedolinoParams.put("gpx_logo_inail", gpxDTOCedolinoCustom.getLogoINAIL());
            cedolinoParams.put("gpx_logo_esteso", gpxDTOCedolinoCustom.getLogoEsteso());

            browserExecuteReportLinkParams.setReportParams(cedolinoParams);
            browserExecuteReportLinkParams.setReportLinkName(gpxDTOCedolinoCustom.getNomeReport());
            RptDACReportExecution dacReportExcecution = new RptDACReportExecution(session, Boolean.FALSE);
            RptDACPrinterParameters pr = new RptDACPrinterParameters();
            pr.setOutputType(1L);
            dacReportExcecution.setPrinterParameters(pr);
            dacReportExcecution.setInteraction(0);

            browserExecuteReportLinkParams.setExec(dacReportExcecution);

            RepDocumentMapper repDocumentMapper = Mappers.getMapper(RepDocumentMapper.class);

            repDACDocument = ((RptBLGReportEngine) CdtBeanBuilder.getBlg(RptBLGReportEngine.class))
                        .browserExecuteReportLink(session, browserExecuteReportLinkParams);

            return repDocumentMapper.toDTO(repDACDocument);
            } catch (SagaException se) {
             throw MsgExceptionHandler.handle(se);
            } catch (RemoteException re) {
            throw MsgExceptionHandler.handle(re);
            }
        }

        /**
         * The params map carries codTmsrichiesta and linguaStampa taken from the DTO. These are
         * the values stampa produced for the same run, and the caller adds the logos afterwards.
         */
        private GpxDACCedolinoParams getCedolinoParamsCA(GpxDTOCedolinoCustom gpxDTOCedolinoCustom) throws RemoteException, SagaException {
                GpxDACCedolinoParams cedolinoParams = new GpxDACCedolinoParams();

                cedolinoParams.put("codTmsrichiesta", gpxDTOCedolinoCustom.getCodTmsrichiesta());
                cedolinoParams.put("linguaStampa", gpxDTOCedolinoCustom.getLinguaStampa());

                cedolinoParams.setFilled(true);

                return cedolinoParams;
    }

    /**
     * Returns whether multi-language is active for the session, rethrowing any SagaException
     * through the handler.
     */
    public boolean isMLActive(AutCFGUserSession session) throws WebException {
        try {
            return LocMLUtils.isMLActive(session);
        } catch (SagaException e) {
            throw MsgExceptionHandler.handle(e);
        }
    }

}
