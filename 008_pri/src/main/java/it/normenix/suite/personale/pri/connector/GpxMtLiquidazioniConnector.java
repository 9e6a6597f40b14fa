/*
 * Builds the mission-expense liquidation views for a web layer and submits new liquidations.
 * getGrid reads GpxDACMtSpesesost, GpxDACMtMissInfoAgg and anticipo missions through query strings
 * made from one shared AND fragment and its parameter list. It reads both items still to liquidate
 * and items already liquidated, groups them into rows through calcolaRighe, and gives each row a
 * signed total where trattenuta items are subtracted. saveElab reloads the entities behind grid
 * rows by pkid and passes them, wrapped in GpxMtLiqPersonaParams, to the business layer for either
 * the internal or the external-payroll flow. leggiLiqDett sums existing liquidation details per
 * mission and voce, while getElab and getAnagunica supply lookup values. Backend SagaException and
 * RemoteException are converted to WebException through MsgExceptionHandler.
 */
package it.normenix.suite.personale.pri.connector;

import it.normenix.suite.cdt.lib.connector.CdtCrudConnector;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;
import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.core.personale.lib.dto.GpxDTOContratto;
import it.normenix.suite.core.personale.lib.dto.GpxDTOPersona;
import it.normenix.suite.core.personale.lib.dto.GpxDTORaplav;
import it.normenix.suite.core.personale.lib.mapper.GpxContrattoMapper;
import it.normenix.suite.core.personale.lib.mapper.GpxPersonaMapper;
import it.normenix.suite.core.personale.lib.mapper.GpxRaplavMapper;
import it.normenix.suite.messages.lib.utils.MsgExceptionHandler;
import it.normenix.suite.personale.pri.connector.fascicolo.GpxRaplavConnector;
import it.normenix.suite.personale.pri.dto.GpxDTOMtMissInfoAgg;
import it.normenix.suite.personale.pri.dto.GpxDTOMtMissione;
import it.normenix.suite.personale.pri.dto.GpxDTOMtSpesesost;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOFiltriMtLiquidazione;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOMtLiqElabParams;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOMtLiqdettRow;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOMtLiquidazione;
import it.normenix.suite.personale.pri.mapper.GpxMtMissInfoAggMapper;
import it.normenix.suite.personale.pri.mapper.GpxMtMissioneMapper;
import it.normenix.suite.personale.pri.mapper.GpxMtSpesesostMapper;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.commonDataTypes.CdtReadCollectionParams;
import it.saga.library.commonDataTypes.CdtUtils;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.personale.dac.GpxDACContratto;
import it.saga.pubblici.personale.dac.GpxDACElab;
import it.saga.pubblici.personale.dac.GpxDACMtLiqDett;
import it.saga.pubblici.personale.dac.GpxDACMtMissInfoAgg;
import it.saga.pubblici.personale.dac.GpxDACMtMissione;
import it.saga.pubblici.personale.dac.GpxDACMtSpesesost;
import it.saga.pubblici.personale.dac.GpxDACMtStato;
import it.saga.pubblici.personale.dac.GpxDACPersona;
import it.saga.pubblici.personale.dac.GpxDACRaplav;
import it.saga.pubblici.personale.dac.GpxDACVoce;
import it.saga.pubblici.personale.impl.GpxBLGFascicolo;
import it.saga.pubblici.personale.impl.GpxBLGMissioniTrasferte;
import it.saga.pubblici.personale.impl.GpxBLGPersonale;
import it.saga.pubblici.personale.impl.GpxBLGRapLav;
import it.saga.pubblici.personale.impl.GpxBLGRegole730;
import it.saga.pubblici.personale.utils.missioni.GpxMTGrpPersParams;
import it.saga.pubblici.personale.utils.missioni.GpxMTUtils;
import it.saga.pubblici.personale.utils.missioni.GpxMtLiqPersonaParams;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.mapstruct.factory.Mappers;

/**
 * Extends the generic CRUD connector typed on persona, but the methods below get their own
 * business beans through CdtBeanBuilder. They build separate connectors only to reach their
 * mappers.
 */
public class GpxMtLiquidazioniConnector extends CdtCrudConnector<GpxBLGRegole730, GpxDTOPersona, GpxDACPersona, GpxPersonaMapper> {

    /**
     * Passes the four class tokens straight to the CdtCrudConnector constructor. The class
     * declares no fields, so nothing carries over between calls to the methods below.
     */
    public GpxMtLiquidazioniConnector(
            Class<GpxBLGRegole730> ejbClass,
            Class<GpxDTOPersona> dtoClass,
            Class<GpxDACPersona> dacClass,
            Class<GpxPersonaMapper> mapper) throws WebException {
        super(ejbClass, dtoClass, dacClass, mapper);
    }

    /**
     * Returns the anagUnica pkids of the persons that can be picked. Unless the configuration
     * value is exactly "S", and provided idEnte is not 0, only persons of that ente qualify, plus
     * persons without an ente whose anagUnica has no other persona tied to an ente. Otherwise
     * every persona with flg_lineaanag true qualifies. A null configuration value takes the
     * ente-restricted branch.
     */
    public List<Long> getAnagunica(AutCFGUserSession session, Long idEnte) throws WebException {
        try {
            GpxBLGPersonale blgPersonale = (GpxBLGPersonale) CdtBeanBuilder.getBlg(GpxBLGPersonale.class);
            String where = null;
            List params = new ArrayList();
            String visibileTraEnti = leggiParamConfig(session, blgPersonale);
            if ((visibileTraEnti == null || !visibileTraEnti.equals("S")) && idEnte != 0L) {
                where = " where (id_enteaz = ?) or (id_enteaz is null and not exists (select pkid from GpxDACPersona per2 where per2.anagUnica.pkid = a.anagUnica.pkid and per2.enteaz.pkid is not null))";
                params.add(idEnte);
            } else {
                where = " where flg_lineaanag is true";
            }
            String strSelect = "select a.anagUnica.pkid  from GpxDACPersona a " + where;
            List<Long> pkidAnagunicaList = null;
            // In the flg_lineaanag branch params stays empty, so toArray yields an empty array,
            // which matches a query with no placeholders.
            pkidAnagunicaList = blgPersonale.readCollection(session, strSelect, params.toArray()).getList();
            return pkidAnagunicaList;
        } catch (SagaException e) {
            throw MsgExceptionHandler.handle(e);
        } catch (RemoteException e) {
            throw MsgExceptionHandler.handle(e);
        }
    }

    /**
     * Reads the key that controls visibility across entes. It converts backend exceptions here, so
     * getAnagunica only has to deal with WebException.
     */
    private String leggiParamConfig(AutCFGUserSession session, GpxBLGPersonale blgPersonale) throws WebException {
        try {
            return blgPersonale.leggiParamConfig(session, "dipendenti_visibili_tra_enti");
        } catch (SagaException e) {
            throw MsgExceptionHandler.handle(e);
        } catch (RemoteException e) {
            throw MsgExceptionHandler.handle(e);
        }
    }

    /**
     * Builds the liquidation grid. Filter values use -1 (year, progressive, anagunica, dates) and
     * 0 (ente, group) to mean no filter. The shared fragment is built once and copied for two
     * passes. Items still to liquidate are read only when flgVisSoloLiq is false. Liquidated items
     * are read only when flgLiquidate or flgVisSoloLiq is true. Rows from the first pass come
     * before rows from the second, and every row then gets its signed total.
     */
    public List<GpxDTOMtLiquidazione> getGrid(AutCFGUserSession session, GpxDTOFiltriMtLiquidazione filtri) throws WebException {
        try {
            GpxBLGMissioniTrasferte blgMissioniTrasferte = ((GpxBLGMissioniTrasferte) CdtBeanBuilder.getBlg(GpxBLGMissioniTrasferte.class));

            Long idGruppo = filtri.getIdGruppo();
            Long idEnte = filtri.getIdEnte();
            Long dtaInizioLong = filtri.getDtaInizio();
            Long dtaFineLong = filtri.getDtaFine();

            Integer numAnno = filtri.getNumAnno();
            Integer numProgressivo = filtri.getNumProgressivo();
            Boolean flgLiquidate = filtri.getFlgLiquidate();
            // getPkidAnagunica is dereferenced, so it must be non-null. A pkid of -1 is what
            // signals no person filter.
            Long pkidAnagunica = filtri.getPkidAnagunica().getPkid();
            Boolean flgPagheExt = filtri.getFlgPagheExt();
            Boolean flgVisSoloLiq = filtri.getFlgVisSoloLiq();

            // Both bounds arrive as epoch milliseconds. The value -1 becomes null, which drops
            // that bound from the query.
            Date dtaInizio = inizializeData(dtaInizioLong);
            Date dtaFine = inizializeData(dtaFineLong);

            // The comparisons with -1 unbox the Integer values, so numAnno and numProgressivo must
            // be non-null on input. A value of -1 becomes null and skips the matching clause.
            if (numAnno == -1) {
                numAnno = null;
            }
            if (numProgressivo == -1) {
                numProgressivo = null;
            }

            if (pkidAnagunica == -1) {
                pkidAnagunica = null;
            }

            List<GpxDTOMtLiquidazione> totalRows = new ArrayList<>();

            // This inner try converts exceptions raised by the reads and the grouping. The outer
            // catch handles any SagaException raised outside this block.
            try {
                Long idEnteParam = null;
                Date dtaInizioParam = null;
                Date dtaFineParam = null;

                idEnteParam = idEnte;
                dtaInizioParam = dtaInizio;
                dtaFineParam = dtaFine;
                // A group id of 0 is passed to readDipXUfficioFiltered as null.
                if (idGruppo == 0) {
                    idGruppo = null;
                }
                // dip decides the person restriction below. When getAll is true, no anagUnica
                // filter is added. When it is false, only the ids in getAnagIds may appear.
                GpxMTGrpPersParams dip = blgMissioniTrasferte.readDipXUfficioFiltered(session, idEnteParam, dtaInizioParam, dtaFineParam, idGruppo);

                // sb collects clauses that each begin with AND and are pasted after the WHERE
                // prefix that each reader chooses. params holds their values in the same order as
                // the placeholders.
                StringBuilder sb = new StringBuilder();
                List params = new ArrayList();

                List<String> inAnagsIds = new ArrayList<>();

                // The clauses refer to the aliases m (mission) and p (its persona), so every query
                // this fragment is pasted into declares both aliases.
                if (idEnte != 0) {
                    sb.append("AND p.enteaz.pkid = ? ");
                    params.add(idEnte);
                }

                if (numAnno != null) {
                    sb.append("AND m.qtaAnno = ? ");
                    params.add(numAnno);
                }
                if (numProgressivo != null) {
                    sb.append("AND m.qtaProgr = ? ");
                    params.add(numProgressivo);
                }

                if (dtaInizio != null) {
                    sb.append("AND m.dtaInizio >= ? ");
                    params.add(dtaInizio);
                }
                // Both the start and the end bound are compared with m.dtaInizio. A mission is
                // therefore kept when its start date lies between dtaInizio and dtaFine, both
                // included.
                if (dtaFine != null) {
                    sb.append("AND m.dtaInizio <= ? ");
                    params.add(dtaFine);
                }

                // A single requested person is checked against a restricting dip. If the id is not
                // among getAnagIds, "AND 1 = 0" makes every query return no rows, so the request
                // cannot widen the allowed set.
                if (pkidAnagunica != null) {
                    Long pkidAnagPers = pkidAnagunica;

                    if (dip != null) {
                        if (!dip.getAll()) {
                            List<Long> idAnags = dip.getAnagIds();
                            Long id;
                            boolean found = false;
                            // This is a linear scan using Long.equals, so ids are compared by
                            // value. The raw Iterator result is cast back to Long.
                            for (Iterator idIterator = idAnags.iterator(); idIterator.hasNext();) {
                                id = (Long) idIterator.next();
                                if (pkidAnagPers.equals(id)) {
                                    found = true;
                                    break;
                                }
                            }

                            if (found) {
                                sb.append("AND p.anagUnica.pkid = ? ");
                                params.add(pkidAnagPers);
                            } else {
                                sb.append("AND 1 = 0 ");
                            }
                        } else {
                            sb.append("AND p.anagUnica.pkid = ? ");
                            params.add(pkidAnagPers);
                        }
                    }
                } else if (dip != null && !dip.getAll()) {
                    Integer count = 0;

                    String andClause = " AND p.anagUnica.pkid IN ( ";
                    for (Iterator<Long> it = dip.getAnagIds().iterator(); it.hasNext();) {
                        Long idAnag = it.next();

                        andClause += idAnag;

                        count++;
                        // The last id always closes the current clause, whatever the count.
                        // Otherwise a comma follows each id until the 500th, which closes the
                        // clause and restarts the prefix with count 0. With 501 ids, id 500 closes
                        // clause one, and id 501 opens clause two and closes it at once.
                        if (!it.hasNext()) {
                            andClause += " ) ";
                            inAnagsIds.add(andClause);
                        } else if (count < 500) {
                            andClause += ", ";
                        } else {
                            andClause += " ) ";
                            inAnagsIds.add(andClause);

                            //reset looping variable
                            andClause = " AND p.anagUnica.pkid IN ( ";
                            count = 0;
                        }

                    }
                }

                // filtroElab is used only inside the liquidated subqueries. Its values are
                // appended to params after the sb values because its text follows the sb text in
                // those queries. It is non-empty only when flgVisSoloLiq is true, and then the
                // to-liquidate reads are skipped, so their placeholders never meet these extra
                // values.
                String filtroElab = "";
                if (flgVisSoloLiq) {
                    // Under external payroll the liquidation is matched by month and year.
                    // Otherwise it is matched by the searchElab pkid. Each clause is added only
                    // when its value is non-null.
                    if (flgPagheExt) {
                        if (filtri.getMeseElab() != null) {
                            filtroElab = filtroElab.concat("and mtliq.qtaMeseliqext = ? ");
                            params.add(filtri.getMeseElab());
                        }
                        if (filtri.getAnnoElab() != null) {
                            filtroElab = filtroElab.concat("and mtliq.qtaAnnoliqext = ? ");
                            params.add(filtri.getAnnoElab());
                        }
                    } else {
                        if (filtri.getSearchElab() != null) {
                            filtroElab = filtroElab.concat("and mtliq.elab = ? ");
                            params.add(filtri.getSearchElab().getPkid());
                        }

                    }
                }

                // Separate copies are made for each pass. The readers also copy the list they
                // receive before appending state ids, so every call in the chunk loops starts from
                // the same base values.
                StringBuilder sbDaLiq = new StringBuilder(sb);
                StringBuilder sbLiq = new StringBuilder(sb);
                StringBuilder sbAnticipi = new StringBuilder(sb);
                List paramsDaLiq = new ArrayList(params);
                List paramsLiq = new ArrayList(params);
                List paramsAnticipi = new ArrayList(params);

                // The to-liquidate state list also receives the liquidated states, so missions in
                // either group qualify. The not-in-LiqDett subqueries in the readers are what
                // exclude items that already have a detail row. addAll changes the list returned
                // by getStatiDaLiquidare.
                List<GpxDACMtStato> mtStatiDaLiq = GpxMTUtils.getStatiDaLiquidare(session);
                List<GpxDACMtStato> mtStatiLiq = GpxMTUtils.getStatiLiquidati(session);
                mtStatiDaLiq.addAll(mtStatiLiq);
                // Anticipo states are codes matched against m.mtstato.codStato, while the other
                // readers match state pkids. voceAnticipo and codVoceExt decide whether
                // leggiAnticipo queries at all.
                String[] statiDaLiqAnticipo = GpxMTUtils.getStatiLiqAnticipo(session, idEnte);
                GpxDACVoce voceAnticipo = GpxMTUtils.getVoceAnticipo(session, idEnte);
                String codVoceExt = GpxMTUtils.getCodVoceext(session, idEnte);

                List<GpxDACMtSpesesost> speseDaLiq = new ArrayList<>();
                List<GpxDACMtMissInfoAgg> infoaggDaLiq = new ArrayList<>();
                List<GpxDACMtMissione> anticipiDaLiq = new ArrayList<>();
                // An empty merged state list skips every to-liquidate read. The lists stay empty,
                // and calcolaRighe turns them into no rows.
                if (!mtStatiDaLiq.isEmpty() && !flgVisSoloLiq) {
                    if (!inAnagsIds.isEmpty()) {
                        for (String andClause : inAnagsIds) {
                            List<GpxDACMtSpesesost> spese = leggiSpesesost(session, blgMissioniTrasferte, sbDaLiq.toString(), andClause, paramsDaLiq, mtStatiDaLiq, false, flgPagheExt, filtroElab);
                            List<GpxDACMtMissInfoAgg> missinfoagg = leggiSpeseInfoAgg(session, blgMissioniTrasferte, sbDaLiq.toString(), andClause, paramsDaLiq, mtStatiDaLiq, false, flgPagheExt, filtroElab);
                            // Anticipi use sbAnticipi and paramsAnticipi, which hold the same
                            // content as the other copies. For this pass only the state codes are
                            // given, and the statiLiq argument is null.
                            List<GpxDACMtMissione> anticipiMis = leggiAnticipo(session, blgMissioniTrasferte, sbAnticipi.toString(), andClause, paramsAnticipi, null, statiDaLiqAnticipo, voceAnticipo, codVoceExt, false, flgPagheExt, filtroElab);
                            speseDaLiq.addAll(spese);
                            infoaggDaLiq.addAll(missinfoagg);
                            anticipiDaLiq.addAll(anticipiMis);
                        }
                    } else {
                        speseDaLiq = leggiSpesesost(session, blgMissioniTrasferte, sbDaLiq.toString(), null, paramsDaLiq, mtStatiDaLiq, false, flgPagheExt, filtroElab);
                        infoaggDaLiq = leggiSpeseInfoAgg(session, blgMissioniTrasferte, sbDaLiq.toString(), null, paramsDaLiq, mtStatiDaLiq, false, flgPagheExt, filtroElab);
                        anticipiDaLiq = leggiAnticipo(session, blgMissioniTrasferte, sbAnticipi.toString(), null, paramsAnticipi, null, statiDaLiqAnticipo, voceAnticipo, codVoceExt, false, flgPagheExt, filtroElab);
                    }
                }

                List<GpxDACMtSpesesost> speseLiq = new ArrayList<>();
                List<GpxDACMtMissInfoAgg> infoaggLiq = new ArrayList<>();
                List<GpxDACMtMissione> anticipiLiq = new ArrayList<>();
                if (flgLiquidate || flgVisSoloLiq) {
                    if (!inAnagsIds.isEmpty()) {
                        for (String andClause : inAnagsIds) {
                            // In the chunk loop the stati argument is null, and in the branch
                            // without chunks it is mtStatiLiq. When liq is true the readers do not
                            // read it; they select items through their LiqDett subquery instead.
                            List<GpxDACMtSpesesost> spese = leggiSpesesost(session, blgMissioniTrasferte, sbLiq.toString(), andClause, paramsLiq, null, true, flgPagheExt, filtroElab);
                            List<GpxDACMtMissInfoAgg> missinfoagg = leggiSpeseInfoAgg(session, blgMissioniTrasferte, sbLiq.toString(), andClause, paramsLiq, null, true, flgPagheExt, filtroElab);
                            List<GpxDACMtMissione> anticipiMis = leggiAnticipo(session, blgMissioniTrasferte, sbAnticipi.toString(), andClause, paramsAnticipi, null, null, voceAnticipo, codVoceExt, true, flgPagheExt, filtroElab);
                            speseLiq.addAll(spese);
                            infoaggLiq.addAll(missinfoagg);
                            anticipiLiq.addAll(anticipiMis);
                        }
                    } else {
                        speseLiq = leggiSpesesost(session, blgMissioniTrasferte, sbLiq.toString(), null, paramsLiq, mtStatiLiq, true, flgPagheExt, filtroElab);
                        infoaggLiq = leggiSpeseInfoAgg(session, blgMissioniTrasferte, sbLiq.toString(), null, paramsLiq, mtStatiLiq, true, flgPagheExt, filtroElab);
                        anticipiLiq = leggiAnticipo(session, blgMissioniTrasferte, sbAnticipi.toString(), null, paramsAnticipi, mtStatiLiq, null, voceAnticipo, codVoceExt, true, flgPagheExt, filtroElab);
                    }
                }

                // To-liquidate rows are keyed by persona alone, so each person gets at most one
                // such row, placed before any liquidated row.
                if (!flgVisSoloLiq) {
                    totalRows = calcolaRighe(session, blgMissioniTrasferte, speseDaLiq, infoaggDaLiq, anticipiDaLiq, true, flgPagheExt);
                }

                // Liquidated rows are built only when at least one liquidated spesa or info item
                // exists. Liquidated anticipi alone yield no row.
                if ((flgLiquidate || flgVisSoloLiq) && ((speseLiq != null && !speseLiq.isEmpty()) || (infoaggLiq != null && !infoaggLiq.isEmpty()))) {
                    totalRows.addAll(calcolaRighe(session, blgMissioniTrasferte, speseLiq, infoaggLiq, anticipiLiq, false, flgPagheExt));
                }

            } catch (SagaException e) {
                throw MsgExceptionHandler.handle(e);
            } catch (RemoteException e) {
                throw MsgExceptionHandler.handle(e);
            }
            // Totals are recomputed for every row, the liquidated ones included. Trattenuta items
            // are subtracted and all others are added. For example, a spesa of 100, a trattenuta
            // info item of 30 and an anticipo of 50 give 100 - 30 + 50 = 120. The amounts are
            // unboxed, so each one must be non-null.
            for (GpxDTOMtLiquidazione mtLiquidazione : totalRows) {
                mtLiquidazione.recoverString();
                Double importoLiquidazione = 0.0;
                if (mtLiquidazione.getMtSpesesostList() != null) {
                    for (GpxDTOMtSpesesost dto : mtLiquidazione.getMtSpesesostList()) {
                        if (dto.isTrattenuta()) {
                            importoLiquidazione -= dto.getImpDaliq();
                        } else {
                            importoLiquidazione += dto.getImpDaliq();
                        }
                    }
                }
                if (mtLiquidazione.getMtMissInfoAggList() != null) {
                    for (GpxDTOMtMissInfoAgg dto : mtLiquidazione.getMtMissInfoAggList()) {
                        if (dto.isTrattenuta()) {
                            importoLiquidazione -= dto.getImpQtaimpdaliq();
                        } else {
                            importoLiquidazione += dto.getImpQtaimpdaliq();
                        }
                    }
                }
                if (mtLiquidazione.getMtMissioneList() != null) {
                    for (GpxDTOMtMissione dto : mtLiquidazione.getMtMissioneList()) {
                        if (dto.isTrattenuta()) {
                            importoLiquidazione -= dto.getImpAnticipo();
                        } else {
                            importoLiquidazione += dto.getImpAnticipo();
                        }
                    }
                }
                mtLiquidazione.setImportoLiquidazione(importoLiquidazione);
            }
            return totalRows;
        } catch (SagaException e) {
            throw MsgExceptionHandler.handle(e);
        }
    }

    /**
     * Reads spese with their mission, type, voce, persona, anagUnica, ente and state fetched in
     * one query. The text is whereVoce + andQuery + andIdAnag, where andQuery starts as the shared
     * fragment. With liq true it returns only items referenced by an 'S' LiqDett whose liquidation
     * matches filtroElab and flgPagheExt. Otherwise it returns items whose type has a voce (or a
     * codVoceext under external payroll), whose mission state is in stati, and that have no 'S'
     * detail yet.
     */
    private List<GpxDACMtSpesesost> leggiSpesesost(AutCFGUserSession session, GpxBLGMissioniTrasferte blg, String andQuery, String andIdAnag, List par, List<GpxDACMtStato> stati, boolean liq, boolean flgPagheExt, String filtroElab) throws SagaException, RemoteException {
        // Copying the list keeps the state ids appended below out of the caller's list, so the
        // next chunk starts clean.
        List params = new ArrayList(par);
        // A null chunk clause means no person restriction and becomes an empty string before
        // concatenation.
        andIdAnag = (andIdAnag != null) ? andIdAnag : "";

        String whereVoce = "WHERE 1 = 1 ";
        if (liq) {
            // The parenthesis opened by "s in (" is closed inside either flgLiqpagheext branch.
            // This puts filtroElab inside the subquery, where the alias mtliq is in scope.
            andQuery = andQuery.concat("AND s in (select liqdet.mtspesesost from GpxDACMtLiqDett liqdet join liqdet.mtliq as mtliq where liqdet.codTipodett = 'S' ").concat(filtroElab);
            if (flgPagheExt) {
                andQuery = andQuery.concat("and mtliq.flgLiqpagheext is true) ");
            } else {
                andQuery = andQuery.concat("and mtliq.flgLiqpagheext is false) ");
            }
        } else {
            whereVoce = "WHERE tps.voce is not null ";
            if (flgPagheExt) {
                whereVoce = "WHERE tps.codVoceext is not null ";
            }

            // An empty stati list adds no state clause, so every state is accepted. The loop binds
            // one pkid per state, matching the stati.size() count given to buildQuestionMark,
            // after the shared values.
            if (!stati.isEmpty()) {
                andQuery = andQuery.concat("AND m.mtstato.pkid in ( " + CdtUtils.buildQuestionMark(stati.size()) + ") ");
                for (int i = 0; i < stati.size(); i++) {
                    params.add(stati.get(i).getPkid());
                }
            }
            andQuery = andQuery.concat("and s not in (select liqdet.mtspesesost from GpxDACMtLiqDett liqdet where liqdet.codTipodett = 'S') ");
        }
        String query = "select s FROM GpxDACMtSpesesost s JOIN FETCH s.mtMissione as m JOIN FETCH s.tpspesa as tps LEFT JOIN FETCH tps.voce LEFT JOIN FETCH m.persona as p LEFT JOIN FETCH p.anagUnica LEFT JOIN FETCH p.enteaz LEFT JOIN FETCH m.mtstato " + whereVoce + andQuery + andIdAnag + " ORDER BY p";
        return blg.readCollection(session, query, params.toArray()).getList();
    }

    /**
     * Follows the same pattern as leggiSpesesost for info items, using codTipodett 'I' and
     * mtmissinfoagg. An unliquidated item qualifies through its own voce (or codVoceext), or, when
     * flgTpspesa is true, through its spesa type. tpspesa is left-joined because an item need not
     * have one.
     */
    private List<GpxDACMtMissInfoAgg> leggiSpeseInfoAgg(AutCFGUserSession session, GpxBLGMissioniTrasferte blg, String andQuery, String andIdAnag, List par, List<GpxDACMtStato> stati, boolean liq, boolean flgPagheExt, String filtroElab) throws SagaException, RemoteException {
        List params = new ArrayList(par);
        andIdAnag = (andIdAnag != null) ? andIdAnag : "";
        String whereVoce = "WHERE 1 = 1 ";
        if (liq) {
            andQuery = andQuery.concat("and ia in (select liqdet.mtmissinfoagg from GpxDACMtLiqDett liqdet join liqdet.mtliq as mtliq where liqdet.codTipodett = 'I' ").concat(filtroElab);
            if (flgPagheExt) {
                andQuery = andQuery.concat("and mtliq.flgLiqpagheext is true) ");
            } else {
                andQuery = andQuery.concat("and mtliq.flgLiqpagheext is false) ");
            }
        } else {
            // The OR lets an item qualify through either source. groupSpeseDaLiq follows the same
            // precedence: it reads the info item's voce first and falls back to the type's voce.
            whereVoce = "WHERE (infagg.voce is not null or (infagg.flgTpspesa is true and tps.voce is not null)) ";
            if (flgPagheExt) {
                whereVoce = "WHERE (infagg.codVoceext is not null or (infagg.flgTpspesa is true and tps.codVoceext is not null)) ";
            }

            if (!stati.isEmpty()) {
                andQuery = andQuery.concat("AND m.mtstato.pkid in ( " + CdtUtils.buildQuestionMark(stati.size()) + ") ");
                for (int i = 0; i < stati.size(); i++) {
                    params.add(stati.get(i).getPkid());
                }
            }
            andQuery = andQuery.concat("and ia not in (select liqdet.mtmissinfoagg from GpxDACMtLiqDett liqdet where liqdet.codTipodett = 'I') ");
        }
        String query = "select ia FROM GpxDACMtMissInfoAgg ia JOIN FETCH ia.missione as m JOIN FETCH ia.infoAgg as infagg LEFT JOIN FETCH infagg.voce LEFT JOIN FETCH infagg.tpspesa as tps LEFT JOIN FETCH tps.voce LEFT JOIN FETCH m.persona as p LEFT JOIN FETCH p.anagUnica LEFT JOIN FETCH p.enteaz LEFT JOIN FETCH m.mtstato " + whereVoce + andQuery + andIdAnag + " ORDER BY p";
        return blg.readCollection(session, query, params.toArray()).getList();
    }

    /**
     * Reads missions whose anticipo is to be liquidated or is already liquidated. With liq true it
     * returns missions referenced by an 'A' LiqDett through mtliq.missione, filtered as in the
     * other readers. Otherwise, missions need flgPagAnticipo true, a state code in
     * statiDaLiqAnticipo and no 'A' detail yet.
     */
    private List<GpxDACMtMissione> leggiAnticipo(AutCFGUserSession session, GpxBLGMissioniTrasferte blg, String andQuery, String andIdAnag, List par, List<GpxDACMtStato> statiLiq, String[] statiDaLiqAnticipo, GpxDACVoce voceAnticipo, String codVoceExt, boolean liq, boolean flgPagheExt, String filtroElab) throws SagaException, RemoteException {
        List<GpxDACMtMissione> result = new ArrayList<>();
        List params = new ArrayList(par);
        List<String> statiDaLiq = new ArrayList<>();
        if (statiDaLiqAnticipo != null) {
            statiDaLiq = Arrays.asList(statiDaLiqAnticipo);
        }
        andIdAnag = (andIdAnag != null) ? andIdAnag : "";
        String whereVoce = "";
        if (liq) {
            whereVoce = "where 1 = 1 ";
            andQuery = andQuery.concat("AND m in (select liqdet.mtliq.missione from GpxDACMtLiqDett liqdet join liqdet.mtliq as mtliq where liqdet.codTipodett = 'A' ").concat(filtroElab);
            if (flgPagheExt) {
                andQuery = andQuery.concat("and mtliq.flgLiqpagheext is true) ");
            } else {
                andQuery = andQuery.concat("and mtliq.flgLiqpagheext is false) ");
            }
        } else {
            // && binds tighter than ||, so the test is (voce present and internal payroll) or
            // (codVoceExt non-empty and external payroll). When neither holds, the empty list is
            // returned without a query.
            if (voceAnticipo != null && !flgPagheExt || (codVoceExt != null && !codVoceExt.isEmpty() && flgPagheExt)) {
                whereVoce = "where m.flgPagAnticipo is true ";

                if (!statiDaLiq.isEmpty()) {
                    andQuery = andQuery.concat("AND m.mtstato.codStato in ( " + CdtUtils.buildQuestionMark(statiDaLiq.size()) + ") ");
                    for (int i = 0; i < statiDaLiq.size(); i++) {
                        params.add(statiDaLiq.get(i));
                    }
                }
                andQuery = andQuery.concat("and m not in (select liqdet.mtliq.missione from GpxDACMtLiqDett liqdet where liqdet.codTipodett = 'A') ");
            } else {
                return result;
            }
        }
        String query = "select m FROM GpxDACMtMissione m LEFT JOIN FETCH m.persona as p LEFT JOIN FETCH p.anagUnica LEFT JOIN FETCH p.enteaz LEFT JOIN FETCH m.mtstato " + whereVoce + andQuery + andIdAnag + " ORDER BY p";
        // With liq false the query runs only when some anticipo state codes exist. With none, the
        // built text is discarded and the empty result is returned, so the to-liquidate pass never
        // lists anticipi without a state restriction.
        if (liq || (!liq && !statiDaLiq.isEmpty())) {
            result = blg.readCollection(session, query, params.toArray()).getList();
        }
        return result;
    }

    /**
     * dtaLong is unboxed for the comparison, so a null value raises NullPointerException instead
     * of meaning no filter.
     */
    private Date inizializeData(Long dtaLong) {
        Date dtaRes = null;

        if (dtaLong != -1) {
            dtaRes = new Date(dtaLong);
        }

        return dtaRes;
    }

    /**
     * Builds one GpxDTOMtLiquidazione per group. Spese, info items and anticipi all feed the same
     * LinkedHashMap, so items sharing a key merge into a single row. The map keeps first-insertion
     * order, so rows follow the first appearance of each key, spese before info items before
     * anticipi. daLiquidare chooses the persona-only keying of groupSpeseDaLiq or the liquidation
     * keying of groupSpeseLiq.
     */
    private List<GpxDTOMtLiquidazione> calcolaRighe(
            AutCFGUserSession session,
            GpxBLGMissioniTrasferte blgMissioniTrasferte,
            List<GpxDACMtSpesesost> mtSpesesost,
            List<GpxDACMtMissInfoAgg> infoagg,
            List<GpxDACMtMissione> anticipi,
            boolean daLiquidare,
            boolean flgPagheExt)
            throws WebException {

        LinkedHashMap<String, GpxDTOMtLiquidazione> personaGroup = new LinkedHashMap<>();
        List<GpxDTOMtLiquidazione> righe = new ArrayList<>();

        try {
            if (mtSpesesost != null) {
                if (daLiquidare) {
                    groupSpeseDaLiq(session, blgMissioniTrasferte, mtSpesesost, personaGroup, flgPagheExt);
                } else {
                    groupSpeseLiq(session, blgMissioniTrasferte, mtSpesesost, personaGroup, flgPagheExt);
                }
            }
            if (infoagg != null) {
                if (daLiquidare) {
                    groupSpeseDaLiq(session, blgMissioniTrasferte, infoagg, personaGroup, flgPagheExt);
                } else {
                    groupSpeseLiq(session, blgMissioniTrasferte, infoagg, personaGroup, flgPagheExt);
                }
            }
            if (anticipi != null) {
                if (daLiquidare) {
                    groupSpeseDaLiq(session, blgMissioniTrasferte, anticipi, personaGroup, flgPagheExt);
                } else {
                    groupSpeseLiq(session, blgMissioniTrasferte, anticipi, personaGroup, flgPagheExt);
                }
            }
        } catch (SagaException e) {
            throw MsgExceptionHandler.handle(e);
        }

        righe.addAll(personaGroup.values());

        return righe;
    }

    /**
     * Groups to-liquidate items by persona pkid. Under internal payroll an item is trattenuta when
     * its voce codColonna equals "T"; the voce comes from the spesa type, from the info item or
     * its type, or from the ente's anticipo voce. Under external payroll the flag stays false. A
     * new group needs a raplav for the persona. If none is found the item is dropped and no key is
     * stored, so a later item of the same person repeats the lookup.
     */
    private void groupSpeseDaLiq(
            AutCFGUserSession session,
            GpxBLGMissioniTrasferte blgMissioniTrasferte,
            List dacSpeseList,
            LinkedHashMap<String, GpxDTOMtLiquidazione> personaGroupDaLiq, boolean flgPagheExt) throws WebException, SagaException {
        if (dacSpeseList != null) {
            for (Iterator dacIterator = dacSpeseList.iterator(); dacIterator.hasNext();) {

                Object dac = dacIterator.next();
                GpxDACPersona persona = null;
                GpxDACMtSpesesost dacMtSpesesost = null;
                GpxDACMtMissInfoAgg dacMtMissInfoAgg = null;
                GpxDACMtMissione dacMtMissione = null;
                GpxDACVoce dacVoce;
                boolean trattenuta = false;
                if (dac instanceof GpxDACMtSpesesost) {
                    dacMtSpesesost = (GpxDACMtSpesesost) dac;
                    if (!flgPagheExt) {
                        // Unliquidated spese were read with tps.voce not null only under internal
                        // payroll, which is the only case where the voce is dereferenced here.
                        trattenuta = dacMtSpesesost.getTpspesa().getVoce().getCodColonna().equals("T");
                    }
                    persona = dacMtSpesesost.getMtMissione().getPersona();
                } else if (dac instanceof GpxDACMtMissInfoAgg) {
                    dacMtMissInfoAgg = (GpxDACMtMissInfoAgg) dac;
                    if (!flgPagheExt) {
                        if (dacMtMissInfoAgg.getInfoAgg().getVoce() != null) {
                            trattenuta = dacMtMissInfoAgg.getInfoAgg().getVoce().getCodColonna().equals("T");
                        } else {
                            trattenuta = dacMtMissInfoAgg.getInfoAgg().getTpspesa().getVoce().getCodColonna().equals("T");
                        }
                    }
                    persona = dacMtMissInfoAgg.getMissione().getPersona();
                } else if (dac instanceof GpxDACMtMissione) {
                    dacMtMissione = (GpxDACMtMissione) dac;
                    persona = dacMtMissione.getPersona();
                    if (!flgPagheExt) {
                        // The anticipo voce is looked up for each item from the persona's ente. A
                        // missing voce leaves the item non-trattenuta.
                        dacVoce = GpxMTUtils.getVoceAnticipo(session, persona.getEnteaz().getPkid());
                        if (dacVoce != null) {
                            trattenuta = dacVoce.getCodColonna().equals("T");
                        }
                    }
                }
                if (persona != null) {

                    Long personaCur = persona.getPkid();

                    // The key is the persona pkid as a string, so all to-liquidate items of one
                    // person collect into one row, whatever the mission.
                    if (personaGroupDaLiq.containsKey(personaCur.toString())) {
                        GpxDTOMtLiquidazione dtoMtliq = personaGroupDaLiq.get(personaCur.toString());
                        addSpesa(dacMtSpesesost, dacMtMissInfoAgg, dacMtMissione, dtoMtliq, trattenuta);
                    } else {
                        GpxDTOMtLiquidazione dtoMtliq = new GpxDTOMtLiquidazione();

                        GpxDACRaplav raplav = null;
                        try {
                            // Rows are ordered by dtaFine and then dtaInizio, both descending, so
                            // the first one is the most recent relation of the person.
                            raplav = (GpxDACRaplav) blgMissioniTrasferte.readCollection(session, "select rl FROM GpxDACRaplav rl left join fetch rl.grppaga left join fetch rl.persona  p left join fetch p.anagUnica left join fetch p.tplinealav   WHERE rl.persona.pkid = ? ORDER BY rl.dtaFine desc, rl.dtaInizio desc", new Object[]{persona.getPkid()}).getFirstDAC();
                        } catch (SagaException e) {
                            throw MsgExceptionHandler.handle(e);
                        } catch (RemoteException e) {
                            throw MsgExceptionHandler.handle(e);
                        }

                        if (raplav != null) {

                            GpxDTOPersona gpxDTOPersona = getDTOPersona(persona);

                            // The connector is built only to obtain its mapper, which converts the
                            // raplav DAC into its DTO.
                            GpxRaplavConnector connectorRaplav = new GpxRaplavConnector(
                                    GpxBLGRapLav.class,
                                    GpxDTORaplav.class,
                                    GpxDACRaplav.class,
                                    GpxRaplavMapper.class);
                            GpxDTORaplav gpxDTORaplav = ((GpxRaplavMapper) connectorRaplav.getMapper()).toDTO(raplav);

                            dtoMtliq.setRaplav(gpxDTORaplav);
                            dtoMtliq.setPersona(gpxDTOPersona);
                            dtoMtliq.setLiquidate(false);
                            addSpesa(dacMtSpesesost, dacMtMissInfoAgg, dacMtMissione, dtoMtliq, trattenuta);

                            // The contract is found through the person's curriculum rather than
                            // through the raplav; getDTOContratto does the lookup.
                            GpxDTOContratto contrattoDTO = getDTOContratto(session, blgMissioniTrasferte, gpxDTOPersona);
                            dtoMtliq.setContr(contrattoDTO);

                            // This fixed label fills the grid status column and goes together with
                            // liquidate false.
                            dtoMtliq.setMtmStatoMissione("Da Liquidare");

                            personaGroupDaLiq.put(personaCur.toString(), dtoMtliq);
                        }
                    }
                }
            }
        }
    }

    /**
     * Groups liquidated items. Each item's LiqDett is read by the item pkid and its codTipodett:
     * 'S' by spesa, 'I' by info item, 'A' by the liquidation's mission. Items with no detail are
     * skipped. Groups are keyed by persona and elab under internal payroll, and by persona, year
     * and month under external payroll, so one person can have several liquidated rows. New groups
     * take the raplav stored on the liquidation.
     */
    private void groupSpeseLiq(
            AutCFGUserSession session,
            GpxBLGMissioniTrasferte blgMissioniTrasferte,
            List dacSpeseList,
            LinkedHashMap<String, GpxDTOMtLiquidazione> personaGroupLiq, boolean flgPagheExt) throws WebException, SagaException {
        if (dacSpeseList != null) {
            for (Iterator it = dacSpeseList.iterator(); it.hasNext();) {
                Object dac = it.next();
                GpxDACPersona persona = null;
                GpxDACMtSpesesost dacMtSpesesost = null;
                GpxDACMtMissInfoAgg dacMtMissInfoAgg = null;
                GpxDACMtMissione dacMtMissione = null;
                GpxDACVoce dacVoce;
                // whereQuery receives exactly one detail clause below. An object of any other
                // class leaves pkidQuery null and is skipped by the check that follows.
                String whereQuery = "where ";
                Long pkidQuery = null;
                boolean trattenuta = false;
                if (dac instanceof GpxDACMtSpesesost) {
                    dacMtSpesesost = (GpxDACMtSpesesost) dac;
                    pkidQuery = dacMtSpesesost.getPkid();
                    persona = dacMtSpesesost.getMtMissione().getPersona();
                    if (!flgPagheExt) {
                        trattenuta = dacMtSpesesost.getTpspesa().getVoce().getCodColonna().equals("T");
                    }
                    whereQuery = whereQuery.concat("dett.codTipodett = 'S' and dett.mtspesesost.pkid = ? ");
                } else if (dac instanceof GpxDACMtMissInfoAgg) {
                    dacMtMissInfoAgg = (GpxDACMtMissInfoAgg) dac;
                    pkidQuery = dacMtMissInfoAgg.getPkid();
                    persona = dacMtMissInfoAgg.getMissione().getPersona();
                    if (!flgPagheExt) {
                        if (dacMtMissInfoAgg.getInfoAgg().getVoce() != null) {
                            trattenuta = dacMtMissInfoAgg.getInfoAgg().getVoce().getCodColonna().equals("T");
                        } else {
                            trattenuta = dacMtMissInfoAgg.getInfoAgg().getTpspesa().getVoce().getCodColonna().equals("T");
                        }
                    }
                    whereQuery = whereQuery.concat("dett.codTipodett = 'I' and dett.mtmissinfoagg.pkid = ? ");
                } else if (dac instanceof GpxDACMtMissione) {
                    dacMtMissione = (GpxDACMtMissione) dac;
                    pkidQuery = dacMtMissione.getPkid();
                    persona = dacMtMissione.getPersona();
                    if (!flgPagheExt) {
                        dacVoce = GpxMTUtils.getVoceAnticipo(session, persona.getEnteaz().getPkid());
                        if (dacVoce != null) {
                            trattenuta = dacVoce.getCodColonna().equals("T");
                        }
                    }
                    whereQuery = whereQuery.concat("dett.codTipodett = 'A' and dett.mtliq.missione.pkid = ? ");
                }
                if (pkidQuery != null && persona != null) {
                    GpxDACMtLiqDett mtliqdett = null;
                    try {
                        // The fetch joins load the liquidation, its mission, elab, raplav with
                        // persona and anagUnica, and grppaga, so the values read below need no
                        // further query. Only the first detail returned is used.
                        mtliqdett = (GpxDACMtLiqDett) blgMissioniTrasferte.readCollection(session, "select dett FROM GpxDACMtLiqDett dett JOIN FETCH dett.mtliq JOIN FETCH dett.mtliq.missione LEFT JOIN FETCH dett.mtliq.elab LEFT JOIN FETCH dett.mtliq.raplav rl left join fetch rl.persona p left join fetch p.anagUnica left join fetch rl.grppaga " + whereQuery, new Object[]{pkidQuery}).getFirstDAC();
                    } catch (RemoteException e) {
                        throw MsgExceptionHandler.handle(e);
                    }
                    if (mtliqdett != null) {
                        Long personaCur = persona.getPkid();
                        String keyVal = null;

                        if (!flgPagheExt) {
                            Long elabCur = mtliqdett.getMtliq().getElab().getPkid();
                            // Persona and elab are separated in the key: persona 12 with elab 7 gives "12_7".
                            keyVal = personaCur.toString() + "_" + elabCur.toString();
                        } else {
                            // No separator is placed between the three numbers: persona 12, year
                            // value 7 and month value 3 give the key "1273".
                            keyVal = personaCur.toString() + mtliqdett.getMtliq().getQtaAnnoliqext().toString() + mtliqdett.getMtliq().getQtaMeseliqext().toString();
                        }

                        if (personaGroupLiq.containsKey(keyVal)) {
                            GpxDTOMtLiquidazione dtoMtliq = personaGroupLiq.get(keyVal);
                            addSpesa(dacMtSpesesost, dacMtMissInfoAgg, dacMtMissione, dtoMtliq, trattenuta);
                        } else {
                            GpxDTOMtLiquidazione dtoMtliq = new GpxDTOMtLiquidazione();

                            GpxDTOPersona gpxDTOPersona = getDTOPersona(persona);

                            GpxRaplavConnector connectorRaplav = new GpxRaplavConnector(
                                    GpxBLGRapLav.class,
                                    GpxDTORaplav.class,
                                    GpxDACRaplav.class,
                                    GpxRaplavMapper.class);
                            // The raplav DTO comes from the raplav stored on the liquidation, not
                            // from the latest relation used for to-liquidate rows.
                            GpxDTORaplav gpxDTORaplav = ((GpxRaplavMapper) connectorRaplav.getMapper()).toDTO(mtliqdett.getMtliq().getRaplav());

                            dtoMtliq.setRaplav(gpxDTORaplav);
                            dtoMtliq.setPersona(gpxDTOPersona);
                            addSpesa(dacMtSpesesost, dacMtMissInfoAgg, dacMtMissione, dtoMtliq, trattenuta);

                            GpxDTOContratto contrattoDTO = getDTOContratto(session, blgMissioniTrasferte, gpxDTOPersona);
                            dtoMtliq.setContr(contrattoDTO);
                            // Under internal payroll the elab is reloaded with entecontr and
                            // grppaga fetched, then converted to a CdtDTOPkLite. The else branch
                            // passes the liquidation's elab reference on as it is.
                            if (!flgPagheExt) {
                                GpxDACElab elabDac = null;
                                String sql = "select el from GpxDACElab el LEFT JOIN FETCH el.entecontr LEFT JOIN FETCH  el.grppaga where el.pkid = ?";
                                if (mtliqdett.getMtliq().getElab() != null) {
                                    try {
                                        elabDac = (GpxDACElab) blgMissioniTrasferte.readCollection(session, sql, new Object[]{mtliqdett.getMtliq().getElab().getPkid()}).getFirstDAC();
                                    } catch (RemoteException e) {
                                        throw MsgExceptionHandler.handle(e);
                                    }
                                } else {
                                    elabDac = mtliqdett.getMtliq().getElab();
                                }
                                dtoMtliq.setElab(CdtMapper.toCdtDTOPkLite(elabDac));
                            } else {
                                // External-payroll rows carry year and month instead of an elab,
                                // and saveElab reads them back from the row.
                                dtoMtliq.setAnnoLiqExt(mtliqdett.getMtliq().getQtaAnnoliqext());
                                dtoMtliq.setMeseLiqExt(mtliqdett.getMtliq().getQtaMeseliqext());
                            }

                            dtoMtliq.setLiquidate(true);
                            dtoMtliq.setMtmStatoMissione("Liquidata");

                            personaGroupLiq.put(keyVal, dtoMtliq);
                        }
                    }
                }
            }
        }
    }

    /**
     * Converts each non-null DAC into its DTO, sets the trattenuta flag that getGrid uses for the
     * totals, and appends the DTO through the matching addSpesa overload. The grouping methods
     * pass exactly one non-null DAC per call.
     */
    private void addSpesa(
            GpxDACMtSpesesost dacMtSpesesost,
            GpxDACMtMissInfoAgg dacMtMissInfoAgg,
            GpxDACMtMissione dacMtMissione,
            GpxDTOMtLiquidazione dtoMtliq,
            boolean trattenuta) throws WebException {

        GpxDTOMtSpesesost gpxDTOMtSpesesesost = null;
        GpxDTOMtMissInfoAgg gpxDTOMtMissInfoAgg = null;
        GpxDTOMtMissione gpxDTOMtMissione = null;

        if (dacMtSpesesost != null) {
            gpxDTOMtSpesesesost = getDTOSpesesost(dacMtSpesesost);
            gpxDTOMtSpesesesost.setTrattenuta(trattenuta);
            dtoMtliq.addSpesa(gpxDTOMtSpesesesost);
        }
        if (dacMtMissInfoAgg != null) {
            gpxDTOMtMissInfoAgg = getDTOMtMissInfoAgg(dacMtMissInfoAgg);
            gpxDTOMtMissInfoAgg.setTrattenuta(trattenuta);
            dtoMtliq.addSpesa(gpxDTOMtMissInfoAgg);
        }
        if (dacMtMissione != null) {
            gpxDTOMtMissione = getDTOMtMissione(dacMtMissione);
            gpxDTOMtMissione.setTrattenuta(trattenuta);
            dtoMtliq.addSpesa(gpxDTOMtMissione);
        }
    }

    /**
     * Finds a contract through the curriculum. The entry whose metadata type has codTpmeta
     * 'LIVELLO' points to a metaval, whose livello links to contrev.contratto. distinct removes
     * repeats, and only the first result is mapped. Any exception, not only backend ones, is
     * wrapped into WebException.
     */
    private GpxDTOContratto getDTOContratto(
            AutCFGUserSession session,
            GpxBLGMissioniTrasferte blgMissioniTrasferte,
            GpxDTOPersona gpxDTOPersona) throws WebException {

        GpxDACContratto contrattiPers = null;
        String SQL = null;
        try {
            SQL = "select distinct l.contrev.contratto "
                    + "from GpxDACCurriculum c, GpxDACLivello l, GpxDACMetaval m, GpxDACTpmeta t "
                    + "where c.persona.pkid = ? "
                    + "and c.tpmeta = t.pkid "
                    + "and t.codTpmeta = 'LIVELLO' "
                    + "and c.metaval = m.pkid "
                    + "and m.livello = l.pkid";
            contrattiPers = (GpxDACContratto) blgMissioniTrasferte.readCollection(session, SQL, new Object[]{gpxDTOPersona.getPkid()}).getFirstDAC();
        } catch (Exception e) {
            throw MsgExceptionHandler.handle(e);
        }

        // Mappers.getMapper returns the MapStruct implementation of GpxContrattoMapper directly,
        // without building a connector.
        return Mappers.getMapper(GpxContrattoMapper.class).toDTO(contrattiPers);
    }

    /**
     * This overload reuses a given connector's mapper instead of building one. The mission DTO is
     * attached separately through setMtMissione1.
     */
    private GpxDTOMtSpesesost getDTOSpesesost(GpxDACMtSpesesost s, GpxMtSpesesostConnector connectorMtSpesesost) throws WebException {
        GpxDTOMtSpesesost gpxDTOMtSpesesesost = ((GpxMtSpesesostMapper) connectorMtSpesesost.getMapper()).toDTO(s);

        GpxDTOMtMissione msDTO = getDTOMtMissione(s);
        gpxDTOMtSpesesesost.setMtMissione1(msDTO);

        return gpxDTOMtSpesesesost;
    }

    /**
     * Builds a spesa connector to reach its mapper, converts the DAC, and attaches the DTO of the
     * spesa's own mission, so each grid item carries its mission data.
     */
    private GpxDTOMtSpesesost getDTOSpesesost(GpxDACMtSpesesost dac) throws WebException {
        GpxMtSpesesostConnector connectorMtSpesesost = new GpxMtSpesesostConnector(
                GpxBLGRegole730.class,
                GpxDTOMtSpesesost.class,
                GpxDACMtSpesesost.class,
                GpxMtSpesesostMapper.class);

        GpxDTOMtSpesesost gpxDTOMtSpesesesost = ((GpxMtSpesesostMapper) connectorMtSpesesost.getMapper()).toDTO(dac);

        GpxDTOMtMissione msDTO = getDTOMtMissione(dac);
        gpxDTOMtSpesesesost.setMtMissione1(msDTO);

        return gpxDTOMtSpesesesost;
    }

    /**
     * Uses the same pattern for info items, with the mission DTO set through setMissioneFull.
     */
    private GpxDTOMtMissInfoAgg getDTOMtMissInfoAgg(GpxDACMtMissInfoAgg dac) throws WebException {
        GpxMtMissInfoAggConnector connectorMtMissInfoAgg = new GpxMtMissInfoAggConnector(
                GpxBLGMissioniTrasferte.class,
                GpxDTOMtMissInfoAgg.class,
                GpxDACMtMissInfoAgg.class,
                GpxMtMissInfoAggMapper.class);

        GpxDTOMtMissInfoAgg dto = ((GpxMtMissInfoAggMapper) connectorMtMissInfoAgg.getMapper()).toDTO(dac);

        GpxDTOMtMissione msDTO = getDTOMtMissione(dac);
        dto.setMissioneFull(msDTO);

        return dto;
    }

    /**
     * Converts the spesa's mtMissione. Each getDTOMtMissione overload builds a new mission
     * connector on every call just to reach its mapper.
     */
    private GpxDTOMtMissione getDTOMtMissione(GpxDACMtSpesesost s) throws WebException {
        GpxDTOMtMissione msDTO = null;

        GpxMtMissioneConnector connector = new GpxMtMissioneConnector(
                GpxBLGPersonale.class,
                GpxDTOMtMissione.class,
                GpxDACMtMissione.class,
                GpxMtMissioneMapper.class);
        msDTO = ((GpxMtMissioneMapper) connector.getMapper()).toDTO(s.getMtMissione());

        return msDTO;
    }

    /**
     * Converts the mission reached through the info item's getMissione.
     */
    private GpxDTOMtMissione getDTOMtMissione(GpxDACMtMissInfoAgg dac) throws WebException {
        GpxDTOMtMissione msDTO = null;

        GpxMtMissioneConnector connector = new GpxMtMissioneConnector(
                GpxBLGPersonale.class,
                GpxDTOMtMissione.class,
                GpxDACMtMissione.class,
                GpxMtMissioneMapper.class);
        msDTO = ((GpxMtMissioneMapper) connector.getMapper()).toDTO(dac.getMissione());

        return msDTO;
    }

    /**
     * Used for anticipo items, whose DAC is already the mission itself.
     */
    private GpxDTOMtMissione getDTOMtMissione(GpxDACMtMissione dac) throws WebException {
        GpxDTOMtMissione msDTO = null;

        GpxMtMissioneConnector connector = new GpxMtMissioneConnector(
                GpxBLGPersonale.class,
                GpxDTOMtMissione.class,
                GpxDACMtMissione.class,
                GpxMtMissioneMapper.class);
        msDTO = ((GpxMtMissioneMapper) connector.getMapper()).toDTO(dac);

        return msDTO;
    }

    /**
     * Converts the persona of the spesa's mission.
     */
    private GpxDTOPersona getDTOPersona(GpxDACMtSpesesost s) throws WebException {
        GpxPersonaConnector connector = new GpxPersonaConnector(
                GpxBLGFascicolo.class,
                GpxDTOPersona.class,
                GpxDACPersona.class,
                GpxPersonaMapper.class);

        return ((GpxPersonaMapper) connector.getMapper()).toDTO(s.getMtMissione().getPersona());
    }

    /**
     * Converts a persona DAC directly. Both grouping methods use this overload.
     */
    private GpxDTOPersona getDTOPersona(GpxDACPersona dac) throws WebException {
        GpxPersonaConnector connector = new GpxPersonaConnector(
                GpxBLGFascicolo.class,
                GpxDTOPersona.class,
                GpxDACPersona.class,
                GpxPersonaMapper.class);

        return ((GpxPersonaMapper) connector.getMapper()).toDTO(dac);
    }

    /**
     * Finds one elab for each input entry from its ente, grppaga and contract. A status "0" elab
     * is looked for only when no status "1" one exists. Results are ordered by qtaAnnoelab and
     * then qtaProgelab ascending, so the earliest match is taken. The output has the same length
     * and order as the input array, with null where nothing matches or idContratto is null.
     */
    public List<CdtDTOPkLite> getElab(AutCFGUserSession session, GpxDTOMtLiqElabParams[] elabParamsList) throws WebException {
        try {
            GpxBLGMissioniTrasferte blgMissioniTrasferte = ((GpxBLGMissioniTrasferte) CdtBeanBuilder.getBlg(GpxBLGMissioniTrasferte.class));

            List<CdtDTOPkLite> gpxDTOElabList = new ArrayList<>();
            Long idContratto;
            //For each set of elab params (ente, contratto and grppaga) look first for an elab with status 1 (aperta),
            //then, if there is none, for an elab with status 0 (prova)
            String sql = "from GpxDACElab elab where elab.entecontr.enteaz.pkid = ? "
                    + " and elab.grppaga.pkid = ?"
                    + " and elab.entecontr.contratto.pkid = ?"
                    + " and elab.codStatoelab = ? "
                    + "order by elab.qtaAnnoelab, elab.qtaProgelab ";
            for (GpxDTOMtLiqElabParams elabParams : elabParamsList) {
                CdtDTOPkLite dtoPkLite = null;
                GpxDACElab elab = null;

                idContratto = elabParams.getIdContr();

                //Check if there are any status 1 elab for the parameters
                try {
                    // Without a contract id neither query runs, and elab stays null.
                    if (idContratto != null) {
                        elab = (GpxDACElab) blgMissioniTrasferte.readCollection(session, sql, new Object[]{elabParams.getIdEnte(), elabParams.getIdGrppaga(), idContratto, "1"}).getFirstDAC();
                    }
                } catch (SagaException e) {
                    throw MsgExceptionHandler.handle(e);
                } catch (RemoteException e) {
                    throw MsgExceptionHandler.handle(e);
                }

                if (elab != null) {
                    dtoPkLite = CdtMapper.toCdtDTOPkLite(elab);
                } else {
                    //Check if there are any status 0 elab for the parameters
                    try {
                        if (idContratto != null) {
                            elab = (GpxDACElab) blgMissioniTrasferte.readCollection(session, sql, new Object[]{elabParams.getIdEnte(), elabParams.getIdGrppaga(), idContratto, "0"}).getFirstDAC();
                        }
                    } catch (SagaException e) {
                        throw MsgExceptionHandler.handle(e);
                    } catch (RemoteException e) {
                        throw MsgExceptionHandler.handle(e);
                    }

                    if (elab != null) {
                        dtoPkLite = CdtMapper.toCdtDTOPkLite(elab);
                    }
                }

                // null is added as well, which keeps each output position aligned with its entry
                // in elabParamsList.
                gpxDTOElabList.add(dtoPkLite);

            }

            return gpxDTOElabList;
        } catch (SagaException e) {
            throw MsgExceptionHandler.handle(e);
        }
    }

    /**
     * For each grid row, reloads the entities behind it by pkid and collects one
     * GpxMtLiqPersonaParams, then submits them all in a single call. Rows already liquidated carry
     * the new and old elab, or year and month, plus a trailing true. The other rows carry only the
     * target elab, or year and month. The final dispatch follows the last row's flgPagheExt, so
     * all rows are expected to share it. An empty list submits empty params to creaLiquidazioni.
     * Returns true whenever no exception occurs.
     */
    public Boolean saveElab(AutCFGUserSession session, List<GpxDTOMtLiquidazione> gpxDTOtLiquidazioneList) throws WebException {
        try {
            GpxBLGMissioniTrasferte blgMissioniTrasferte = ((GpxBLGMissioniTrasferte) CdtBeanBuilder.getBlg(GpxBLGMissioniTrasferte.class));

            List<GpxMtLiqPersonaParams> params = new ArrayList<>();
            Boolean flgPagheExt = false;
            for (int i = 0; i < gpxDTOtLiquidazioneList.size(); i++) {
                List<GpxDACElab> elabList = null;
                List<GpxDACElab> elabOldList = null;
                GpxDACElab elab = null;
                List<GpxDACRaplav> raplavList = null;
                List<GpxDACMtSpesesost> mtSpesesostDTOList = new ArrayList<>();
                List<GpxDACMtMissInfoAgg> mtMissInfoAggList = new ArrayList<>();
                List<GpxDACMtMissione> mtMissioneList = new ArrayList<>();
                GpxDTOMtLiquidazione row = gpxDTOtLiquidazioneList.get(i);

                flgPagheExt = row.getFlgPagheExt();

                // Only the first raplav of the list is passed on to GpxMtLiqPersonaParams.
                raplavList = getDACReplav(session, blgMissioniTrasferte, row);

                if (row.getMtSpesesostList() != null) {
                    getDACMtSpesesost(session, blgMissioniTrasferte, mtSpesesostDTOList, row);
                }
                if (row.getMtMissInfoAggList() != null) {
                    getDACMtMissInfoAggList(session, blgMissioniTrasferte, mtMissInfoAggList, row);
                }
                if (row.getMtMissioneList() != null) {
                    getDACMtMissioneList(session, blgMissioniTrasferte, mtMissioneList, row);
                }

                // For rows already liquidated the old elab is always read, so getElabOld must be
                // set. The new elab is optional and stays null when the row has none.
                if (row.getLiquidate()) {
                    if (!flgPagheExt) {
                        Long idElab = null;
                        Long idElabOld = row.getElabOld().getPkid();

                        if (row.getElab() != null) {
                            idElab = row.getElab().getPkid();
                        }

                        if (idElab != null) {
                            elabList = getDACElab(session, blgMissioniTrasferte, idElab);
                            elab = elabList.get(0);
                        }

                        elabOldList = getDACElab(session, blgMissioniTrasferte, idElabOld);
                        params.add(new GpxMtLiqPersonaParams(mtSpesesostDTOList, mtMissInfoAggList, mtMissioneList, raplavList.get(0), elab, elabOldList.get(0), true));
                    } else {
                        params.add(new GpxMtLiqPersonaParams(mtSpesesostDTOList, mtMissInfoAggList, mtMissioneList, raplavList.get(0), row.getMeseLiqExt(), row.getAnnoLiqExt(), true));
                    }
                } else {
                    if (!flgPagheExt) {
                        Long idElab = (row.getElab() != null) ? row.getElab().getPkid() : null;

                        if (idElab != null) {
                            elabList = getDACElab(session, blgMissioniTrasferte, idElab);
                            // An unliquidated row is left out of params, and so not submitted,
                            // when its target elab has codStatoelab "3" or when it has no elab at
                            // all.
                            if (!elabList.get(0).getCodStatoelab().equals("3")) {
                                params.add(new GpxMtLiqPersonaParams(mtSpesesostDTOList, mtMissInfoAggList, mtMissioneList, raplavList.get(0), elabList.get(0)));
                            }
                        }
                    } else {
                        params.add(new GpxMtLiqPersonaParams(mtSpesesostDTOList, mtMissInfoAggList, mtMissioneList, raplavList.get(0), row.getMeseLiqExt(), row.getAnnoLiqExt()));
                    }
                }
            }

            // The flow is chosen with the flag of the last processed row.
            if (!flgPagheExt) {
                blgMissioniTrasferte.creaLiquidazioni(session, params);
            } else {
                blgMissioniTrasferte.creaLiquidazioniPagheExt(session, params);
            }

            return true;
        } catch (SagaException e) {
            throw MsgExceptionHandler.handle(e);
        } catch (RemoteException ne) {
            throw MsgExceptionHandler.handle(ne);
        }
    }

    /**
     * Lists existing liquidation details as rows summed per mission and voce, or per codVoceext
     * under external payroll. Filtering follows getGrid: the same -1 and 0 markers, shared
     * fragment, person check, IN chunks of at most 500 ids, and filtroElab when flgVisSoloLiq is
     * true. Only liquidations whose flgLiqpagheext equals flgPagheExt are read. Rows keep the
     * first-seen order of their keys in results ordered by p.
     */
    public List<GpxDTOMtLiqdettRow> leggiLiqDett(AutCFGUserSession session, GpxDTOFiltriMtLiquidazione filtri) throws WebException {
        try {
            GpxBLGMissioniTrasferte blgMissioniTrasferte = ((GpxBLGMissioniTrasferte) CdtBeanBuilder.getBlg(GpxBLGMissioniTrasferte.class));

            Long idGruppo = filtri.getIdGruppo();
            Long idEnte = filtri.getIdEnte();
            Long dtaInizioLong = filtri.getDtaInizio();
            Long dtaFineLong = filtri.getDtaFine();

            Integer numAnno = filtri.getNumAnno();
            Integer numProgressivo = filtri.getNumProgressivo();
            Long pkidAnagunica = filtri.getPkidAnagunica().getPkid();

            Boolean flgPagheExt = filtri.getFlgPagheExt();
            Boolean flgVisSoloLiq = filtri.getFlgVisSoloLiq();

            Date dtaInizio = inizializeData(dtaInizioLong);
            Date dtaFine = inizializeData(dtaFineLong);

            if (numAnno == -1) {
                numAnno = null;
            }
            if (numProgressivo == -1) {
                numProgressivo = null;
            }

            if (pkidAnagunica == -1) {
                pkidAnagunica = null;
            }

            if (idGruppo == 0) {
                idGruppo = null;
            }

            StringBuilder sb = new StringBuilder();
            List params = new ArrayList();

            List<String> inAnagsIds = new ArrayList<>();

            if (idEnte != 0) {
                sb.append("AND p.enteaz.pkid = ? ");
                params.add(idEnte);
            }

            if (numAnno != null) {
                sb.append("AND m.qtaAnno = ? ");
                params.add(numAnno);
            }
            if (numProgressivo != null) {
                sb.append("AND m.qtaProgr = ? ");
                params.add(numProgressivo);
            }

            if (dtaInizio != null) {
                sb.append("AND m.dtaInizio >= ? ");
                params.add(dtaInizio);
            }
            if (dtaFine != null) {
                sb.append("AND m.dtaInizio <= ? ");
                params.add(dtaFine);
            }

            // dip is read after the ente, number and date clauses are built. It affects only the
            // person clauses below, in the same way as in getGrid.
            GpxMTGrpPersParams dip = blgMissioniTrasferte.readDipXUfficioFiltered(session, idEnte, dtaInizio, dtaFine, idGruppo);

            if (pkidAnagunica != null) {
                Long pkidAnagPers = pkidAnagunica;

                if (dip != null) {
                    if (!dip.getAll()) {
                        List<Long> idAnags = dip.getAnagIds();
                        Long id;
                        boolean found = false;
                        for (Iterator idIterator = idAnags.iterator(); idIterator.hasNext();) {
                            id = (Long) idIterator.next();
                            if (pkidAnagPers.equals(id)) {
                                found = true;
                                break;
                            }
                        }

                        if (found) {
                            sb.append("AND p.anagUnica.pkid = ? ");
                            params.add(pkidAnagPers);
                        } else {
                            sb.append("AND 1 = 0 ");
                        }
                    } else {
                        sb.append("AND p.anagUnica.pkid = ? ");
                        params.add(pkidAnagPers);
                    }
                }
            } else if (dip != null && !dip.getAll()) {
                // Builds the same chunks of at most 500 ids as getGrid, but appends every id with
                // a trailing ", " that is cut off when the chunk closes. On the 501st id the full
                // chunk is closed and a new one starts with that id and count 1. For example, 501
                // ids give one chunk of 500 and one of 1.
                Integer count = 0;

                String andClause = " AND p.anagUnica.pkid IN ( ";
                for (Iterator<Long> it = dip.getAnagIds().iterator(); it.hasNext();) {
                    Long idAnag = it.next();

                    if (count < 500) {
                        andClause += idAnag + ", ";
                        count++;
                    } else {
                        //drop the trailing separator before closing the list
                        andClause = andClause.substring(0, andClause.length() - 2) + " ) ";
                        inAnagsIds.add(andClause);

                        //reset looping variable
                        andClause = " AND p.anagUnica.pkid IN ( " + idAnag + ", ";
                        count = 1;
                    }

                    // This check comes after the append, so the last id always closes its chunk,
                    // including a chunk the else branch has just opened.
                    if (!it.hasNext()) {
                        andClause = andClause.substring(0, andClause.length() - 2) + " ) ";
                        inAnagsIds.add(andClause);
                    }

                }
            }

            String filtroElab = "";
            if (flgVisSoloLiq) {
                if (flgPagheExt) {
                    if (filtri.getMeseElab() != null) {
                        filtroElab = filtroElab.concat("and mtliq.qtaMeseliqext = ? ");
                        params.add(filtri.getMeseElab());
                    }
                    if (filtri.getAnnoElab() != null) {
                        filtroElab = filtroElab.concat("and mtliq.qtaAnnoliqext = ? ");
                        params.add(filtri.getAnnoElab());
                    }
                } else {
                    if (filtri.getSearchElab() != null) {
                        filtroElab = filtroElab.concat("and mtliq.elab = ? ");
                        params.add(filtri.getSearchElab().getPkid());
                    }

                }
            }

            // The WHERE prefix comes first so that the AND clauses from sb and filtroElab can
            // follow it directly. Parameters are bound in that same order.
            String where = "";
            if (flgPagheExt) {
                where = "where mtliq.flgLiqpagheext is true ";
            } else {
                where = "where mtliq.flgLiqpagheext is false ";
            }

            // mission, raplav, persona and anagUnica are inner fetch joins, so a detail lacking
            // any of them is not returned. voce, spesa and info item paths are left joins, since a
            // detail references only the item of its own codTipodett.
            String queryMtliqDett = "from GpxDACMtLiqDett liqdett join fetch liqdett.mtliq as mtliq "
                    + "join fetch mtliq.missione as m join fetch mtliq.raplav as r join fetch m.persona as p join fetch p.anagUnica as a "
                    + "left join fetch mtliq.voce "
                    + "left join fetch liqdett.mtspesesost left join fetch liqdett.mtspesesost.tpspesa left join fetch liqdett.mtspesesost.tpspesa.voce "
                    + "left join fetch liqdett.mtmissinfoagg left join fetch liqdett.mtmissinfoagg.infoAgg left join fetch liqdett.mtmissinfoagg.infoAgg.voce left join fetch liqdett.mtmissinfoagg.infoAgg.tpspesa left join fetch liqdett.mtmissinfoagg.infoAgg.tpspesa.voce "
                    + where + sb + filtroElab;

            List<GpxDACMtLiqDett> liqDettList = new ArrayList<>();

            if (!inAnagsIds.isEmpty()) {
                for (String andClause : inAnagsIds) {
                    // Every chunk reuses the same params array, because chunk ids are literals and
                    // add no placeholders. "order by p" is appended after the chunk clause.
                    String queryChunk = queryMtliqDett + andClause + "order by p";

                    liqDettList.addAll(blgMissioniTrasferte.readCollection(session, new CdtReadCollectionParams(queryChunk, params.toArray())));
                }
            } else {
                queryMtliqDett += "order by p";
                liqDettList = blgMissioniTrasferte.readCollection(session, new CdtReadCollectionParams(queryMtliqDett, params.toArray()));
            }

            // LinkedHashMap keeps the first-seen order of each mission and voce key.
            Map<String, GpxDTOMtLiqdettRow> groupVoceMiss = new LinkedHashMap<>();

            for (GpxDACMtLiqDett liqDett : liqDettList) {
                // The key is the mission pkid followed by the voce pkid, or by codVoceext under
                // paghe ext, separated by "_": mission 40 with voce 9 gives "40_9".
                String chiaveVoceMissione = liqDett.getMtliq().getMissione().getPkid().toString() + "_";

                if (flgPagheExt) {
                    chiaveVoceMissione += liqDett.getMtliq().getCodVoceext();
                } else {
                    // Under internal payroll the liquidation's voce must be set, since its pkid is
                    // part of the key.
                    chiaveVoceMissione += liqDett.getMtliq().getVoce().getPkid().toString();
                }

                if (groupVoceMiss.containsKey(chiaveVoceMissione)) {
                    GpxDTOMtLiqdettRow row = groupVoceMiss.get(chiaveVoceMissione);
                    Double importoDaSommare = null;
                    // The amount depends on codTipodett: 'S' takes the spesa's impDaliq, 'I' the
                    // info item's impQtaimpdaliq, 'A' the mission's impAnticipo. Trattenuta is not
                    // considered here, so amounts are always added. For example, two 'S' details
                    // of 20 and 15 sharing key "5_3" give one row with importo 35.
                    if ("S".equals(liqDett.getCodTipodett())) {
                        importoDaSommare = liqDett.getMtspesesost().getImpDaliq();
                    } else if ("I".equals(liqDett.getCodTipodett())) {
                        importoDaSommare = liqDett.getMtmissinfoagg().getImpQtaimpdaliq();
                    } else if ("A".equals(liqDett.getCodTipodett())) {
                        importoDaSommare = liqDett.getMtliq().getMissione().getImpAnticipo();
                    }
                    row.setImporto(row.getImporto() + importoDaSommare);
                } else {
                    GpxDTOMtLiqdettRow row = new GpxDTOMtLiqdettRow();

                    row.setCognome(liqDett.getMtliq().getMissione().getPersona().getAnagUnica().getCognome());
                    row.setNome(liqDett.getMtliq().getMissione().getPersona().getAnagUnica().getNome());
                    row.setCodiceFiscale(liqDett.getMtliq().getMissione().getPersona().getAnagUnica().getCodiceFiscale());
                    row.setNumeroMatricola(liqDett.getMtliq().getRaplav().getNumMatricola());
                    if (flgPagheExt) {
                        row.setDesVoce(liqDett.getMtliq().getCodVoceext());
                    } else {
                        // The voce is shown as its number and text joined by " - ", and the
                        // mission as its year and progressive joined the same way.
                        row.setDesVoce(liqDett.getMtliq().getVoce().getNumVoce().toString() + " - " + liqDett.getMtliq().getVoce().getDesVoce());
                    }
                    row.setDesMissione(liqDett.getMtliq().getMissione().getQtaAnno().toString() + " - " + liqDett.getMtliq().getMissione().getQtaProgr());
                    row.setDtaInizioMiss(liqDett.getMtliq().getMissione().getDtaInizio());
                    row.setDtaFineMiss(liqDett.getMtliq().getMissione().getDtaFine());

                    Double importoDaSommare = null;
                    if ("S".equals(liqDett.getCodTipodett())) {
                        importoDaSommare = liqDett.getMtspesesost().getImpDaliq();
                    } else if ("I".equals(liqDett.getCodTipodett())) {
                        importoDaSommare = liqDett.getMtmissinfoagg().getImpQtaimpdaliq();
                    } else if ("A".equals(liqDett.getCodTipodett())) {
                        importoDaSommare = liqDett.getMtliq().getMissione().getImpAnticipo();
                    }
                    row.setImporto(importoDaSommare);
                    groupVoceMiss.put(chiaveVoceMissione, row);
                }
            }

            // The values are copied into an array and wrapped with Arrays.asList, so the returned
            // list has a fixed size.
            return Arrays.asList(groupVoceMiss.values().toArray(new GpxDTOMtLiqdettRow[groupVoceMiss.values().size()]));
        } catch (SagaException e) {
            throw MsgExceptionHandler.handle(e);
        } catch (RemoteException ne) {
            throw MsgExceptionHandler.handle(ne);
        }
    }

    /**
     * Returns null without a query when idElab is null. Otherwise it returns the read list, whose
     * element 0 the callers use.
     */
    private List<GpxDACElab> getDACElab(AutCFGUserSession session, GpxBLGMissioniTrasferte blgMissioniTrasferte, Long idElab) throws WebException {
        List<GpxDACElab> elabList = null;
        if (idElab != null) {
            String sql = "select elab from GpxDACElab elab where elab.pkid = ? ";
            try {
                elabList = blgMissioniTrasferte.readCollection(session, sql, new Object[]{idElab}).getList();
            } catch (SagaException e) {
                throw MsgExceptionHandler.handle(e);
            } catch (RemoteException e) {
                throw MsgExceptionHandler.handle(e);
            }
        }
        return elabList;
    }

    /**
     * Reloads the row's raplav by pkid, or returns null when the row has none.
     */
    private List<GpxDACRaplav> getDACReplav(AutCFGUserSession session, GpxBLGMissioniTrasferte blgMissioniTrasferte, GpxDTOMtLiquidazione row) throws WebException {
        List<GpxDACRaplav> raplavList = null;
        if (row.getRaplav() != null) {
            String sql = "select raplav from GpxDACRaplav raplav where raplav.pkid = ? ";
            try {
                raplavList = blgMissioniTrasferte.readCollection(session, sql, new Object[]{row.getRaplav().getPkid()}).getList();
            } catch (SagaException e) {
                throw MsgExceptionHandler.handle(e);
            } catch (RemoteException e) {
                throw MsgExceptionHandler.handle(e);
            }
        }
        return raplavList;
    }

    /**
     * Reloads each spesa of the row with its mission, type, voce, persona, anagUnica, ente and
     * state fetched. The first result of each read is appended to the caller's list in row order.
     */
    private void getDACMtSpesesost(AutCFGUserSession session, GpxBLGMissioniTrasferte blgMissioniTrasferte, List<GpxDACMtSpesesost> mtSpesesostDTOList, GpxDTOMtLiquidazione row) throws WebException {
        List<GpxDACMtSpesesost> mtSpesesostList = null;
        for (GpxDTOMtSpesesost gpxDTOMtSpesesost : row.getMtSpesesostList()) {
            String sql = "select s FROM GpxDACMtSpesesost s LEFT JOIN FETCH s.mtMissione LEFT JOIN FETCH s.tpspesa LEFT JOIN FETCH s.tpspesa.voce LEFT JOIN FETCH s.mtMissione.persona LEFT JOIN FETCH s.mtMissione.persona.anagUnica LEFT JOIN FETCH s.mtMissione.persona.enteaz LEFT JOIN FETCH s.mtMissione.mtstato where s.pkid = ? ";
            try {
                mtSpesesostList = blgMissioniTrasferte.readCollection(session, sql, new Object[]{gpxDTOMtSpesesost.getPkid()}).getList();
            } catch (SagaException e) {
                throw MsgExceptionHandler.handle(e);
            } catch (RemoteException e) {
                throw MsgExceptionHandler.handle(e);
            }
            mtSpesesostDTOList.add(mtSpesesostList.get(0));
        }
    }

    /**
     * Reloads each info item with its voce, type and mission data fetched, appending the
     * getFirstDAC result in row order.
     */
    private void getDACMtMissInfoAggList(AutCFGUserSession session, GpxBLGMissioniTrasferte blgMissioniTrasferte, List<GpxDACMtMissInfoAgg> mtMissInfoAggList, GpxDTOMtLiquidazione row) throws WebException {
        GpxDACMtMissInfoAgg dac = null;
        for (GpxDTOMtMissInfoAgg dto : row.getMtMissInfoAggList()) {
            String sql = "select ia FROM GpxDACMtMissInfoAgg ia LEFT JOIN FETCH ia.missione as m LEFT JOIN FETCH ia.infoAgg as infagg LEFT JOIN FETCH infagg.voce LEFT JOIN FETCH infagg.tpspesa as tps LEFT JOIN FETCH tps.voce LEFT JOIN FETCH m.persona as p LEFT JOIN FETCH p.anagUnica LEFT JOIN FETCH p.enteaz LEFT JOIN FETCH m.mtstato WHERE ia.pkid = ? ";
            try {
                dac = (GpxDACMtMissInfoAgg) blgMissioniTrasferte.readCollection(session, sql, new Object[]{dto.getPkid()}).getFirstDAC();
            } catch (SagaException e) {
                throw MsgExceptionHandler.handle(e);
            } catch (RemoteException e) {
                throw MsgExceptionHandler.handle(e);
            }
            mtMissInfoAggList.add(dac);
        }
    }

    /**
     * Reloads each anticipo mission with its persona, anagUnica and ente, appending results in the
     * order of the row's mission list.
     */
    private void getDACMtMissioneList(AutCFGUserSession session, GpxBLGMissioniTrasferte blgMissioniTrasferte, List<GpxDACMtMissione> mtMissioneList, GpxDTOMtLiquidazione row) throws WebException {
        GpxDACMtMissione dac = null;
        for (GpxDTOMtMissione dto : row.getMtMissioneList()) {
            String sql = "select m FROM GpxDACMtMissione m LEFT JOIN FETCH m.persona as p LEFT JOIN FETCH p.anagUnica LEFT JOIN FETCH p.enteaz where m.pkid = ? ";
            try {
                dac = (GpxDACMtMissione) blgMissioniTrasferte.readCollection(session, sql, new Object[]{dto.getPkid()}).getFirstDAC();
            } catch (SagaException e) {
                throw MsgExceptionHandler.handle(e);
            } catch (RemoteException e) {
                throw MsgExceptionHandler.handle(e);
            }
            mtMissioneList.add(dac);
        }
    }
}
