/*
 * Bridges the web grid for "silenti" records to the GpxBLGPrevinet business bean for five
 * operations: loading a page of rows, counting rows, generating a file, enrolling (iscrizione) and
 * denial (diniego). Each public method follows the same path. It gets the bean from
 * CdtBeanBuilder, turns the web search DTO into a backend GpxPrevinetSilentiSearch through
 * creaSearchParams, forwards the call, and rethrows SagaException or RemoteException as
 * WebException. No state is kept between calls, so the methods can be called in any order.
 */
package it.normenix.suite.personale.pri.connector;

import it.normenix.suite.cdt.lib.misc.CdtAbstractConnector;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.grid.lib.dto.CtlGridDTOSortDescriptor;
import it.normenix.suite.messages.lib.utils.MsgExceptionHandler;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOPrevinetSilentiParams;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOPrevinetSilentiRow;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOPrevinetSilentiSearch;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.personale.impl.GpxBLGPrevinet;
import it.saga.pubblici.personale.utils.previnet.GpxPrevinetSilentiParams;
import it.saga.pubblici.personale.utils.previnet.GpxPrevinetSilentiRow;
import it.saga.pubblici.personale.utils.previnet.GpxPrevinetSilentiSearch;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

public class GpxPrevinetSilentiConnector extends CdtAbstractConnector {
    /**
     * Sends the converted filter to loadGridSilenti and copies each returned row into a new DTO,
     * keeping the backend order. Only the seven fields set below are carried over. An empty
     * backend list yields an empty list.
     */
    public List<GpxDTOPrevinetSilentiRow> loadGrid(AutCFGUserSession session, GpxDTOPrevinetSilentiSearch params) throws WebException {
        try {
            GpxBLGPrevinet blg = CdtBeanBuilder.getBlg(GpxBLGPrevinet.class);
            GpxPrevinetSilentiSearch searchParams = creaSearchParams(params);
            List<GpxPrevinetSilentiRow> lstRow = blg.loadGridSilenti(session, searchParams);
            Iterator<GpxPrevinetSilentiRow> rowIterator = lstRow.iterator();
            GpxPrevinetSilentiRow row = null;
            List<GpxDTOPrevinetSilentiRow> lstRowResult = new ArrayList<>();
            GpxDTOPrevinetSilentiRow rowResult = null;
            while (rowIterator.hasNext()) {
                row = rowIterator.next();
                rowResult = new GpxDTOPrevinetSilentiRow();
                rowResult.setPkidRaplav(row.getPkidRaplav());
                rowResult.setCognome(row.getCognome());
                rowResult.setNome(row.getNome());
                rowResult.setDtaNascita(row.getDtaNascita());
                rowResult.setComuneNascita(row.getComuneNascita());
                rowResult.setDtaAssunzione(row.getDtaAssunzione());
                rowResult.setTpRaplav(row.getTpRaplav());
                lstRowResult.add(rowResult);
            }
            return lstRowResult;
        } catch (SagaException e) {
            throw MsgExceptionHandler.handle(e);
        } catch (RemoteException e) {
            throw MsgExceptionHandler.handle(e);
        }
    }

    /**
     * Builds its filter with the same creaSearchParams as loadGrid, so the count uses the same
     * filter and any paging fields that loadGrid would send for the same DTO.
     */
    public Integer countTotGridRow(AutCFGUserSession session, GpxDTOPrevinetSilentiSearch params) throws WebException {
        try {
            GpxBLGPrevinet blg = CdtBeanBuilder.getBlg(GpxBLGPrevinet.class);
            GpxPrevinetSilentiSearch searchParams = creaSearchParams(params);
            return blg.countTotGridRow(session, searchParams);
        } catch (SagaException e) {
            throw MsgExceptionHandler.handle(e);
        } catch (RemoteException e) {
            throw MsgExceptionHandler.handle(e);
        }
    }

    /**
     * Nests the converted search inside a GpxPrevinetSilentiParams together with the sender code,
     * the selected pkid list, the fund enrolment date and the operation type. The backend's
     * Object[] is returned unchanged.
     */
    public Object[] generaFile(AutCFGUserSession session, GpxDTOPrevinetSilentiParams params) throws WebException {
        try {
            GpxBLGPrevinet blg = CdtBeanBuilder.getBlg(GpxBLGPrevinet.class);
            GpxPrevinetSilentiSearch searchParams = creaSearchParams(params.getSearch());
            GpxPrevinetSilentiParams silentiParams = new GpxPrevinetSilentiParams();
            silentiParams.setSearch(searchParams);
            silentiParams.setCodMittente(params.getCodMittente());
            silentiParams.setPkidRaplavLst(params.getPkidRaplavLst());
            silentiParams.setDtaIscrFondo(params.getDtaIscrFondo());
            silentiParams.setTipoOperazione(params.getTipoOperazione());
            return blg.generaFileSilenti(session, silentiParams);
        } catch (SagaException e) {
            throw MsgExceptionHandler.handle(e);
        } catch (RemoteException e) {
            throw MsgExceptionHandler.handle(e);
        }
    }

    /**
     * Besides the fields used by generaFile, also passes the fund category pkid, the choice date
     * and the rule start date. getFondiPensCat() must be non-null, or a NullPointerException
     * occurs before the backend is reached; that exception is not among the ones converted.
     */
    public Boolean iscrizione(AutCFGUserSession session, GpxDTOPrevinetSilentiParams params) throws WebException {
        try {
            GpxBLGPrevinet blg = CdtBeanBuilder.getBlg(GpxBLGPrevinet.class);
            GpxPrevinetSilentiSearch searchParams = creaSearchParams(params.getSearch());
            GpxPrevinetSilentiParams silentiParams = new GpxPrevinetSilentiParams();
            silentiParams.setSearch(searchParams);
            silentiParams.setPkidRaplavLst(params.getPkidRaplavLst());
            silentiParams.setFondiPensCat(params.getFondiPensCat().getPkid());
            silentiParams.setDtaScelta(params.getDtaScelta());
            silentiParams.setDtaIniApplRegola(params.getDtaIniApplRegola());
            silentiParams.setDtaIscrFondo(params.getDtaIscrFondo());
            silentiParams.setTipoOperazione(params.getTipoOperazione());
            return blg.iscrizioneSilenti(session, silentiParams);
        } catch (SagaException e) {
            throw MsgExceptionHandler.handle(e);
        } catch (RemoteException e) {
            throw MsgExceptionHandler.handle(e);
        }
    }

    /**
     * Passes a smaller set than iscrizione: search, selected pkids, choice date and operation
     * type, with no fund category or enrolment date.
     */
    public Boolean diniego(AutCFGUserSession session, GpxDTOPrevinetSilentiParams params) throws WebException {
        try {
            GpxBLGPrevinet blg = CdtBeanBuilder.getBlg(GpxBLGPrevinet.class);
            GpxPrevinetSilentiSearch searchParams = creaSearchParams(params.getSearch());
            GpxPrevinetSilentiParams silentiParams = new GpxPrevinetSilentiParams();
            silentiParams.setSearch(searchParams);
            silentiParams.setPkidRaplavLst(params.getPkidRaplavLst());
            silentiParams.setDtaScelta(params.getDtaScelta());
            silentiParams.setTipoOperazione(params.getTipoOperazione());
            return blg.diniegoSilenti(session, silentiParams);
        } catch (SagaException e) {
            throw MsgExceptionHandler.handle(e);
        } catch (RemoteException e) {
            throw MsgExceptionHandler.handle(e);
        }
    }

    /**
     * Copies the filter fields one by one. getEnteaz() must be non-null because only its pkid is
     * sent. When paging params are absent, skip, take and sort stay as a new
     * GpxPrevinetSilentiSearch has them.
     */
    private GpxPrevinetSilentiSearch creaSearchParams(GpxDTOPrevinetSilentiSearch params) {
        GpxPrevinetSilentiSearch searchParams = new GpxPrevinetSilentiSearch();
        searchParams.setEnteaz(params.getEnteaz().getPkid());
        searchParams.setDtaInizio(params.getDtaInizio());
        searchParams.setDtaFine(params.getDtaFine());
        searchParams.setDtaInServizio(params.getDtaInServizio());
        searchParams.setListTpraplav(params.getListTpraplav());
        searchParams.setFlgAllRaplav(params.getFlgAllRaplav());
        if (params.getPaginationParams() != null) {
            searchParams.setSkip(params.getPaginationParams().getSkip());
            searchParams.setTake(params.getPaginationParams().getTake());
            // LinkedHashMap keeps the grid's sort priority. For example, descriptors [cognome asc,
            // nome desc] give the keys in that order. A field repeated later keeps its first
            // position but takes the later direction. getSort() must be non-null whenever paging
            // params are present.
            LinkedHashMap<String, String> sort = new LinkedHashMap<String, String>();
            for (CtlGridDTOSortDescriptor sortDescriptor : params.getPaginationParams().getSort()) {
                sort.put(sortDescriptor.getField(), sortDescriptor.getDir());
            }
            searchParams.setSort(sort);
        }
        return searchParams;
    }
}
