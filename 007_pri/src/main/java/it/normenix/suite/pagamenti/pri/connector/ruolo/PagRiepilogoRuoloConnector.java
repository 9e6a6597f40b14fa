/*
 * Builds a summary grid of amounts per tax code and year for a role ("ruolo"), plus a paged,
 * sortable list of that role's documents, by running HQL queries through the generic
 * CdtBLGGenericDBOperation bean. grid first reads the role's tipoFlusso and, depending on whether
 * it equals TIPO_FLUSSO_RIS, builds its three queries from either PagDACConcDettaglioVoci or
 * PagDACConcVociRuolo. It then joins the results in memory through two maps, one from code pkid to
 * entity and one from the calcolaCodice key to discharged amount. documenti and countDocumenti
 * share getQueryDocumenti, so the count and the pages describe the same rows. Checked failures are
 * rethrown as WebException through buildWebException.
 */
package it.normenix.suite.pagamenti.pri.connector.ruolo;

import it.normenix.suite.cdt.lib.dto.CdtDTOOptional;
import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.cdt.lib.misc.CdtAbstractConnector;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.grid.lib.dto.CtlGridDTOPaginationParams;
import it.normenix.suite.grid.lib.utils.GridWarUtils;
import it.normenix.suite.pagamenti.pri.dto.ruolo.PagDTORiepilogoRuoloGrid;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBLGGenericDBOperation;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.commonDataTypes.CdtDACPkBaseClass;
import it.saga.library.commonDataTypes.CdtDACQuery;
import it.saga.library.commonDataTypes.CdtSelectParams;
import it.saga.library.expressions.ExpQuery;
import it.saga.library.messages.SagaException;
import it.saga.library.repository.misc.json.JSONException;
import it.saga.library.repository.misc.json.JSONObject;
import it.saga.pubblici.pagamenti.PagDACCodiciTributo;
import it.saga.pubblici.pagamenti.PagDACConcDettaglioVoci;
import it.saga.pubblici.pagamenti.PagDACConcRuoli;
import it.saga.pubblici.pagamenti.PagDACConcVociRuolo;
import it.saga.pubblici.pagamenti.PagDACDocTestata;
import it.saga.pubblici.pagamenti.PagUtils;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.mapstruct.factory.Mappers;

public class PagRiepilogoRuoloConnector extends CdtAbstractConnector {

    /**
     * Returns every tax code that the grid queries can reference, because grid resolves each
     * result row's code pkid through this set. The riscossione branch takes the codes of the
     * role's detail items. The other branch joins two subqueries: codes of the role's
     * non-cancelled, emitted items, and codes of discharged items of the role that some role item
     * points to through voceDiscaricata.
     */
    private CdtDACQuery getQueryCodiciTributo(final Long pkidRuolo, final Boolean isRiscossione) {
        if (isRiscossione) {
            final CdtDACQuery query = new CdtDACQuery()
                    .select("DISTINCT(ct)")
                    .from(PagDACConcDettaglioVoci.class.getName() + " dv " +
                            "INNER JOIN dv.codiceTributo ct")
                    .where("dv.ruolo.pkid = ?");
            query.setParams(new Object[]{pkidRuolo});
            return query;
        } else {
            /*
             * Vengono considerati sia i codici tributo delle voci del ruolo
             * sia quelli di tutte le voci discaricate.
             */
            final CdtDACQuery query = new CdtDACQuery()
                    .select("DISTINCT(ct)")
                    .from(PagDACCodiciTributo.class.getName() + " ct ")
                    .where("ct.pkid IN ( " +
                                    "SELECT DISTINCT(codTri.pkid) " +
                                    "FROM " + PagDACConcVociRuolo.class.getName() + " vr " +
                                    "INNER JOIN vr.codiceTributo codTri " +
                                    "WHERE vr.ruolo.pkid = ? " +
                                    "AND vr.flgAnnullato = 0 " +
                                    "AND vr.flgNoEmissione  = 0) " +
                                    "OR ct.pkid IN ( " +
                                    "SELECT DISTINCT(codTri.pkid) " +
                                    "FROM " + PagDACConcVociRuolo.class.getName() + " vr " +
                                    "INNER JOIN vr.voceDiscaricata vd " +
                                    "INNER JOIN vd.codiceTributo codTri " +
                                    "WHERE vd.ruolo.pkid = ? " +
                                    "AND vd.flgAnnullato = 0 " +
                                    "AND vd.flgNoEmissione = 0)");
            // The role pkid is passed twice because each IN subquery has its own placeholder.
            query.setParams(new Object[]{pkidRuolo, pkidRuolo});
            return query;
        }
    }

    /**
     * Initial load per year and tax code: each row is {annoRifImporto, code pkid, SUM(importo)},
     * read by position in grid. With riscossione, discharged details (flgDiscarico = 1) are left
     * out. Otherwise cancelled and no-emission items are left out.
     */
    private CdtDACQuery getQueryGridCarico(final Long pkidRuolo, final Boolean isRiscossione) {
        if (isRiscossione) {
            final CdtDACQuery query = new CdtDACQuery()
                    .select("dv.annoRifImporto, dv.codiceTributo.pkid, SUM(dv.importo)")
                    .from(PagDACConcDettaglioVoci.class.getName() + " dv")
                    .where("dv.ruolo.pkid = ?  AND  dv.flgDiscarico = 0")
                    .groupBy("dv.annoRifImporto, dv.codiceTributo.pkid");
            query.setParams(new Object[]{pkidRuolo});
            return query;
        } else {
            final CdtDACQuery query = new CdtDACQuery()
                    .select("vr.annoRifImporto, vr.codiceTributo.pkid, SUM(vr.importo)")
                    .from(PagDACConcVociRuolo.class.getName() + " vr")
                    .where("vr.ruolo.pkid = ? AND vr.flgAnnullato = 0 AND vr.flgNoEmissione = 0")
                    .groupBy("vr.annoRifImporto, vr.codiceTributo.pkid");
            query.setParams(new Object[]{pkidRuolo});
            return query;
        }
    }

    /**
     * Same row shape as the load query. With riscossione, only the detail items with flgDiscarico
     * = 1 are summed. Otherwise each role item's own importo is summed under the year and code of
     * the item it discharges, and the role and flag filters apply to that discharged item, not to
     * vr itself.
     */
    private CdtDACQuery getQueryGridDiscarichi(final Long pkidRuolo, final Boolean isRiscossione) {
        if (isRiscossione) {
            final CdtDACQuery query = new CdtDACQuery()
                    .select("dv.annoRifImporto, dv.codiceTributo.pkid, SUM(dv.importo)")
                    .from(PagDACConcDettaglioVoci.class.getName() + " dv")
                    .where("dv.ruolo.pkid = ? AND dv.flgDiscarico = 1")
                    .groupBy("dv.annoRifImporto, dv.codiceTributo.pkid");
            query.setParams(new Object[]{pkidRuolo});
            return query;
        } else {
            final CdtDACQuery query = new CdtDACQuery()
                    .select("vr.voceDiscaricata.annoRifImporto, vr.voceDiscaricata.codiceTributo.pkid, SUM(vr.importo)")
                    .from(PagDACConcVociRuolo.class.getName() + " vr")
                    .where("vr.voceDiscaricata.ruolo.pkid = ? AND vr.voceDiscaricata.flgAnnullato = 0 AND vr.voceDiscaricata.flgNoEmissione = 0")
                    .groupBy("vr.voceDiscaricata.annoRifImporto, vr.voceDiscaricata.codiceTributo.pkid");
            query.setParams(new Object[]{pkidRuolo});
            return query;
        }
    }

    /**
     * Result rows follow the load query one to one. Discharge totals are matched to them by key
     * and default to 0. A discharge group with no load row for the same key is not returned.
     * Example: load row (2020, 5, 100.0) and discharge row (2020, 5, 30.0) give anno 2020,
     * caricoIniziale 100.0, discarichi 30.0.
     */
    public List<PagDTORiepilogoRuoloGrid> grid(final Long pkidRuolo) throws WebException {

        try {
            final AutCFGUserSession userSession = getUserSession();
            final Boolean isRiscossione = isRiscossione(userSession, pkidRuolo);
            final List<PagDTORiepilogoRuoloGrid> result = new ArrayList<>();
            getMapper();
            final CdtBLGGenericDBOperation blg = getBlg();

            final CdtDACQuery queryCodiciTributo = getQueryCodiciTributo(pkidRuolo, isRiscossione);
            final List<PagDACCodiciTributo> codiciTributo = blg.readCollection(userSession, queryCodiciTributo).getList();
            // The code map must be filled before both loops below, since both look up the
            // PagDACCodiciTributo entity by the pkid in column 1.
            final HashMap<Long, PagDACCodiciTributo> hashCodiciTributo = new HashMap<>(codiciTributo.size());
            for (PagDACCodiciTributo ct : codiciTributo) {
                hashCodiciTributo.put(ct.getPkid(), ct);
            }

            final CdtDACQuery queryDiscarichi = getQueryGridDiscarichi(pkidRuolo, isRiscossione);
            final List<Object[]> discaricato = blg.readCollection(userSession, queryDiscarichi).getList();
            final HashMap<String, Double> hashDiscaricato = new HashMap<>(discaricato.size());
            for (int i = 0; i < discaricato.size(); i++) {
                final Object[] items = discaricato.get(i);
                // The casts follow the select order year, code pkid, sum.
                Integer anno = (Integer) items[0];
                Long idCodiceTributo = (Long) items[1];
                Double importo = (Double) items[2];
                final PagDACCodiciTributo codiceTributo = hashCodiciTributo.get(idCodiceTributo);
                // The key is built with the same PagUtils.calcolaCodice call used for load rows,
                // so matching groups meet. A later row with the same key replaces the earlier
                // amount.
                final String codiceCTAU = PagUtils.calcolaCodice(codiceTributo, anno, null);
                hashDiscaricato.put(codiceCTAU, importo);
            }

            final CdtDACQuery queryCarico = getQueryGridCarico(pkidRuolo, isRiscossione);
            final List<Object[]> rows = blg.readCollection(userSession, queryCarico).getList();
            for (int i = 0; i < rows.size(); i++) {
                final Object[] items = rows.get(i);
                Integer anno = (Integer) items[0];
                Long idCodiceTributo = (Long) items[1];
                Double importo = (Double) items[2];
                final PagDACCodiciTributo codiceTributo = hashCodiciTributo.get(idCodiceTributo);
                final String codiceCTAU = PagUtils.calcolaCodice(codiceTributo, anno, null);
                final Double importoDiscaricato = hashDiscaricato.get(codiceCTAU);
                final PagDTORiepilogoRuoloGrid riepilogo = new PagDTORiepilogoRuoloGrid();
                riepilogo.setAnno(anno);
                riepilogo.setCodiceTributo(CdtMapper.toCdtDTOPkLite(codiceTributo));
                riepilogo.setCaricoIniziale(importo);
                // No discharge group for this key means nothing was discharged, so 0 is stored
                // instead of null.
                riepilogo.setDiscarichi((importoDiscaricato != null) ? importoDiscaricato : new Double(0));
                result.add(riepilogo);
            }
            return result;
        } catch (SagaException e) {
            throw buildWebException(e);
        } catch (RemoteException e) {
            throw buildWebException(e);
        }
    }

    /**
     * Document headers of the role, skipping non-exigible ones and those with tipoAssociazione
     * "I". The explicit IS NULL keeps documents with no association type, which the <> comparison
     * alone would drop. The LEFT JOIN keeps documents without an accounting position, leaving
     * column 1 null.
     */
    private CdtDACQuery getQueryDocumenti(final Long pkidRuolo) {
        final CdtDACQuery query = new CdtDACQuery()
                .select("dt.anagrafica, pc, dt, dt.totEmesso")
                .from(PagDACDocTestata.class.getName() + " dt " +
                        "LEFT JOIN dt.posizioneContabile pc")
                .where("dt.ruolo.pkid = ? " +
                        "AND dt.nonEsigibile = 0 " +
                        "AND (dt.tipoAssociazione IS NULL OR dt.tipoAssociazione <> ?)");
        query.setParams(new Object[]{pkidRuolo, "I"});
        return query;
    }

    /**
     * Returns one JSON string per document for the requested page, with keys anagrafica and
     * posizioneContabile (from toString), documento (getDes) and totEmesso. Null entities are
     * written as null, not skipped.
     */
    public List<String> documenti(final Long pkidRuolo, final CtlGridDTOPaginationParams paginationParams)
            throws WebException {

        try {
            final List<String> results = new ArrayList<>();
            final CdtDACQuery query = getQueryDocumenti(pkidRuolo);
            // The grid sort is merged into the query before skip/take is applied, so each page is
            // cut from the sorted sequence. The "dt" alias ties sort fields to the document
            // header.
            GridWarUtils.mergeQueryWithSortDescriptor(query, paginationParams.getSort(), "dt", true);
            final List<Object[]> rows = getBlg()
                    .select((new CdtSelectParams(getUserSession(), query))
                            .setSkipTake(paginationParams.getSkip(), paginationParams.getTake()).useDynamicPagination())
                    .getList();
            for (Object[] row : rows) {
                CdtDACPkBaseClass anagrafica = (CdtDACPkBaseClass) row[0];
                CdtDACPkBaseClass posCont = (CdtDACPkBaseClass) row[1];
                PagDACDocTestata doc = (PagDACDocTestata) row[2];
                Double totEmesso = (Double) row[3];
                final JSONObject json = new JSONObject();
                json.put("anagrafica", (anagrafica == null) ? null : anagrafica.toString());
                json.put("posizioneContabile", (posCont == null) ? null : posCont.toString());
                json.put("documento", (doc == null) ? null : doc.getDes());
                json.put("totEmesso", totEmesso);
                results.add(json.toString());
            }
            return results;
        } catch (JSONException e) {
            throw buildWebException(e);
        } catch (SagaException e) {
            throw buildWebException(e);
        } catch (RemoteException e) {
            throw buildWebException(e);
        }
    }

    /**
     * Counts the same unsorted, unpaged query used by documenti, so the total agrees with the rows
     * that paging can reach.
     */
    public CdtDTOOptional<Integer> countDocumenti(final Long pkidRuolo) throws WebException {

        try {
            return CdtDTOOptional.of(getBlg()
                    .computeRowsetSize(getUserSession(), getQueryDocumenti(pkidRuolo)));
        } catch (SagaException e) {
            throw buildWebException(e);
        } catch (RemoteException e) {
            throw buildWebException(e);
        }
    }

    /**
     * A tipoFlusso of null, as for a role with no row, gives false because equals is called on the
     * constant. Such roles take the non-riscossione queries.
     */
    private Boolean isRiscossione(final AutCFGUserSession userSession, final Long pkidRuolo) throws WebException {
        final Integer tipoFlusso = getTipoFlusso(userSession, pkidRuolo);
        return PagDACConcRuoli.TIPO_FLUSSO_RIS.equals(tipoFlusso);
    }

    private Integer getTipoFlusso(final AutCFGUserSession userSession, final Long pkidRuolo) throws WebException {
        // Unlike CdtDACQuery, ExpQuery fragments carry their own SELECT, FROM and WHERE keywords,
        // and the HQL text is passed to the bean as a string.
        final ExpQuery query = new ExpQuery()
                .select("SELECT dac.tipoFlusso")
                .from("FROM " + PagDACConcRuoli.class.getName() + " dac")
                .where("WHERE dac.pkid = ?");
        query.setParams(new Object[]{pkidRuolo});
        // Only the first item is read, since the lookup is by primary key.
        return (Integer) getQueryFirstItem(userSession, query);
    }

    /**
     * Looks the bean up through CdtBeanBuilder on each call and wraps a lookup failure in
     * WebException.
     */
    private CdtBLGGenericDBOperation getBlg() throws WebException {
        try {
            return (CdtBLGGenericDBOperation) CdtBeanBuilder.getBlg(CdtBLGGenericDBOperation.class);
        } catch (SagaException e) {
            throw buildWebException(e);
        }
    }

    private CdtMapper getMapper() throws WebException {
        return Mappers.getMapper(CdtMapper.class);
    }

    /**
     * Runs the query from its HQL text and parameter array, not as a CdtDACQuery object, and wraps
     * both SagaException and RemoteException.
     */
    private Object getQueryFirstItem(final AutCFGUserSession userSession, final ExpQuery query) throws WebException {
        try {
            return getBlg()
                    .readCollection(userSession, query.getHQLText(), query.getParams())
                    .getFirstItem();
        } catch (SagaException e) {
            throw buildWebException(e);
        } catch (RemoteException e) {
            throw buildWebException(e);
        }
    }
}
