/*
 * Builds a report of notifications grouped per entity and creates the matching letter document.
 * getEntiResoconto has getQuery build an HQL query from the search fields and runs it through
 * MesBLGNotifiche. It then groups the rows by enteAddebito when isRimborso holds, and by
 * enteRestituzione otherwise. Amounts come from a second totals call that reuses the same where
 * clause and parameters. isRimborso picks the side in the join, the not-null filter, the ordering
 * and the grouping alike, so all of them always agree. Checked SagaException and RemoteException
 * are turned into WebException by MsgExceptionHandler in both public methods.
 */
package it.normenix.suite.messicomunali.pri.connector;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.utils.MsgExceptionHandler;
import it.normenix.suite.messicomunali.pri.dto.custom.MesDTOCreazioneResocontoParams;
import it.normenix.suite.messicomunali.pri.dto.custom.MesDTOEntiResocontoResult;
import it.normenix.suite.messicomunali.pri.dto.custom.MesDTOEntiResocontoSearch;
import it.normenix.suite.messicomunali.pri.mapper.MesEntiResocontoMapper;
import it.normenix.suite.repository.lib.dto.RepDTODocument;
import it.normenix.suite.repository.lib.mapper.RepDocumentMapper;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.common.CmnDoubleUtils;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.commonDataTypes.CdtDACQuery;
import it.saga.library.commonDataTypes.CdtSelectParams;
import it.saga.library.messages.SagaException;
import it.saga.library.repository.RepDACDocument;
import it.saga.pubblici.messiComunali.MesBLGNotifiche;
import it.saga.pubblici.messiComunali.MesDACAnagrafiche;
import it.saga.pubblici.messiComunali.MesDACCreazioneResocontoParams;
import it.saga.pubblici.messiComunali.MesDACNotifiche;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Map;

import org.mapstruct.factory.Mappers;

/**
 * Has no fields, and each method fetches its own business component, so calls share no state
 * through an instance.
 */
public class MesEntiResocontoConnector {

    /**
     * Returns one result per distinct entity, in the order each entity first appears in the query
     * rows. Because of the order-by, that is ascending entity cod. Each result holds the
     * notification pkids, the outstanding and paid amounts, and the reporting period.
     */
    public List<MesDTOEntiResocontoResult> getEntiResoconto(
            AutCFGUserSession session,
            MesDTOEntiResocontoSearch params
    ) throws WebException {
        try {
            MesBLGNotifiche blg = CdtBeanBuilder.getBlg(MesBLGNotifiche.class);
            // Raw list that getQuery fills with one value per ? marker, in the same order the
            // markers are appended to the where clause.
            List p = new ArrayList();
            CdtDACQuery query = getQuery(session, blg, params, p);
            CdtSelectParams<MesDACNotifiche> selectParams = new CdtSelectParams<>(session, query);
            // Loads every matching notification at once, with the related records fetched by the
            // joins built in getQuery.
            List<MesDACNotifiche> notifiche = blg.select(selectParams).getList();
            // pkidEnti runs parallel to entiResoconto: position i holds the pkid of the result at
            // position i. indexOf on it therefore finds the group to extend, scanning the list on
            // each row.
            List<Long> pkidEnti = new ArrayList<>();
            List<MesDTOEntiResocontoResult> entiResoconto = new ArrayList<>();
            for (MesDACNotifiche notifica : notifiche) {
                // The entity on the chosen side is non-null here, because getQuery adds an "is not
                // null" condition on that same side.
                MesDACAnagrafiche ente = isRimborso(params) ? notifica.getEnteAddebito() : notifica.getEnteRestituzione();
                Long pkid = ente.getPkid();
                int index = pkidEnti.indexOf(pkid);
                if (index == -1) {
                    pkidEnti.add(pkid);
                    MesDTOEntiResocontoResult enteResoconto = new MesDTOEntiResocontoResult();
                    enteResoconto.setPkid(pkid);
                    // Arrays.asList returns a fixed-size list, so a later notification for the
                    // same entity cannot be appended to it in place.
                    enteResoconto.setPkidNotifiche(Arrays.asList(new Long[]{ notifica.getPkid() }));
                    if (isRimborso(params)) {
                        enteResoconto.setEnteAddebito(CdtMapper.toCdtDTOPkLite(notifica.getEnteAddebito()));
                    } else {
                        enteResoconto.setEnteRestituzione(CdtMapper.toCdtDTOPkLite(notifica.getEnteRestituzione()));
                    }
                    entiResoconto.add(enteResoconto);
                } else {
                    MesDTOEntiResocontoResult enteResoconto = entiResoconto.get(index);
                    // Copies the fixed-size list into a new ArrayList so the extra pkid can be
                    // added. For example, [10] plus notification 17 becomes [10, 17].
                    List<Long> pkidNotifiche = new ArrayList<>();
                    pkidNotifiche.addAll(enteResoconto.getPkidNotifiche());
                    pkidNotifiche.add(notifica.getPkid());
                    enteResoconto.setPkidNotifiche(pkidNotifiche);
                }
            }
            // The totals call gets the same where text, prefixed with " where ", and the same
            // parameter array, so it covers exactly the notifications loaded above. Only element 1
            // of the returned array is read below.
            Object[] entiETotali = blg.getEntiTotaliRimborsiSemestrali(session, " where " + query.getWhere(), Arrays.asList(query.getParams()));
            for (MesDTOEntiResocontoResult ente : entiResoconto) {
                // Element 1 is treated as a map from entity pkid to an array of amounts. An entity
                // with no entry keeps all its amounts and its totale unset.
                Map<Long, Double[]> totali = (Map<Long, Double[]>) entiETotali[1];
                Double[] totaliEnte = totali.get(ente.getPkid());
                if (totaliEnte != null) {
                    // The array holds pairs of total and paid amounts: indexes 0 and 1 for diritti
                    // notifica, 2 and 3 for spese notifica, 4 and 5 for spese postali. Each
                    // outstanding value is total minus paid. For example, 10.0 and 4.0 store 6.0
                    // as dirittiNotifica and 4.0 as dirittiNotificaPagate.
                    Double totSpeseDirittiNotifica = totaliEnte[0];
                    Double totSpeseDirittiNotificaPag = totaliEnte[1];
                    Double dirittiNotifica = CmnDoubleUtils.differenzaDouble(totSpeseDirittiNotifica, totSpeseDirittiNotificaPag);
                    ente.setDirittiNotifica(dirittiNotifica);
                    ente.setDirittiNotificaPagate(totSpeseDirittiNotificaPag);
                    Double totSpeseNotifica = totaliEnte[2];
                    Double totSpeseNotificaPag = totaliEnte[3];
                    Double speseNotifica = CmnDoubleUtils.differenzaDouble(totSpeseNotifica, totSpeseNotificaPag);
                    ente.setSpeseNotifica(speseNotifica);
                    ente.setSpeseNotificaPagate(totSpeseNotificaPag);
                    Double totSpesePostali = totaliEnte[4];
                    Double totSpesePostaliPag = totaliEnte[5];
                    Double spesePostali = CmnDoubleUtils.differenzaDouble(totSpesePostali, totSpesePostaliPag);
                    ente.setSpesePostali(spesePostali);
                    ente.setSpesePostaliPagate(totSpesePostaliPag);
                    // totale adds only the three outstanding differences, not the paid parts. For
                    // example, 6.0 + 2.5 + 1.5 gives 9.5.
                    ente.setTotale(CmnDoubleUtils.sommaDouble(dirittiNotifica, speseNotifica, spesePostali));
                }
            }
            for (MesDTOEntiResocontoResult ente : entiResoconto) {
                // Registration dates take priority over notification dates, with start and end
                // chosen separately. For example, only dataRegIni and dataNotificaFin set gives a
                // period from dataRegIni to dataNotificaFin. Every entity gets the same period.
                Date dataInizio = params.getDataRegIni() != null ? params.getDataRegIni() : params.getDataNotificaIni();
                Date dataFine = params.getDataRegFin() != null ? params.getDataRegFin() : params.getDataNotificaFin();
                ente.setDataInizio(dataInizio);
                ente.setDataFine(dataFine);
            }
            return entiResoconto;
        } catch (SagaException ex) {
            throw MsgExceptionHandler.handle(ex);
        } catch (RemoteException ex) {
            throw MsgExceptionHandler.handle(ex);
        }
    }
    
    /**
     * Builds the select, from, where, order-by and positional parameters. Each optional filter
     * appends a fragment with ? markers and adds its values to paramsList in the same order.
     * Keeping those two in step is the rule any new filter must follow. The "all addresses"
     * options also call blg.read to load the chosen entity.
     */
    private CdtDACQuery getQuery(
            AutCFGUserSession session,
            MesBLGNotifiche blg,
            MesDTOEntiResocontoSearch params,
            List paramsList
    ) throws SagaException, RemoteException {
        CdtDACQuery query = new CdtDACQuery();
        query.select("notif");
        
        String queryFromClause = "MesDACNotifiche notif " +
                "left join fetch notif.messo " +
                "left join fetch notif.destinatario " +
                "left join fetch notif.ricevente " +
                "left join fetch notif.messo.an1 " +
                "left join fetch notif.messo.recapito " +
                "left join fetch notif.tipoAtto ";
        // Fetches the entity on the same side that getEntiResoconto groups by.
        queryFromClause += isRimborso(params) ? "left join fetch notif.enteAddebito " : "left join fetch notif.enteRestituzione ";
        query.from(queryFromClause);
        
        // Base conditions always applied: cod above zero, dataNotifica present, and flgCessato
        // false.
        String queryWhereClause = "notif.cod > 0 and notif.dataNotifica IS NOT NULL and notif.flgCessato = false ";
        if (isRimborso(params)) {
            queryWhereClause += " and notif.enteAddebito is not null";
        } else {
            queryWhereClause += " and notif.enteRestituzione is not null";
        }
        if (params.getNumIni() != null) {
            queryWhereClause += " and notif.cod >= ? ";
            paramsList.add(params.getNumIni());
        }
        if (params.getNumFin() != null) {
            queryWhereClause += " and notif.cod <= ? ";
            paramsList.add(params.getNumFin());
        }
        if (params.getAnno() != null) {
            queryWhereClause += " and notif.anno = ? ";
            paramsList.add(params.getAnno());
        }
        // The dataReg bounds filter on notif.dataNotifica, the same column that dataNotificaIni
        // and dataNotificaFin filter further down. If both pairs are set, both conditions apply.
        if (params.getDataRegIni() != null) {
            queryWhereClause += " and notif.dataNotifica >= ? ";
            paramsList.add(params.getDataRegIni());
        }
        if (params.getDataRegFin() != null) {
            queryWhereClause += " and notif.dataNotifica <= ? ";
            paramsList.add(params.getDataRegFin());
        }
        if (params.getMesso() != null) {
            queryWhereClause += " and notif.messo.pkid = ? ";
            paramsList.add(params.getMesso().getPkid());
        }
        if (params.getEnteRichiedente() != null) {
            // When its checkbox is visible and ticked, the chosen entity is read and the match
            // widens to any enteRichiedente with the same an1. If that entity has no an1, no
            // condition is added and this filter is dropped. The same pattern repeats for
            // enteEmittente, enteAddebito and enteRestituzione.
            if (params.getIsVisibleChkTuttiRecRich() && params.getFlgTuttiRecapitiRich() != null && params.getFlgTuttiRecapitiRich()) {
                MesDACAnagrafiche ente = blg.read(session, new MesDACAnagrafiche(), params.getEnteRichiedente().getPkid());
                if (ente.getAn1() != null) {
                    queryWhereClause += " and notif.enteRichiedente.an1.pkid = ? ";
                    paramsList.add(ente.getAn1().getPkid());
                }
            } else {
                queryWhereClause += " and notif.enteRichiedente.pkid = ? ";
                paramsList.add(params.getEnteRichiedente().getPkid());
            }
        }
        if (params.getEnteEmittente() != null) {
            if (params.getIsVisibleChkTuttiRecEm() && params.getFlgTuttiRecapitiEm() != null && params.getFlgTuttiRecapitiEm()) {
                MesDACAnagrafiche ente = blg.read(session, new MesDACAnagrafiche(), params.getEnteEmittente().getPkid());
                if (ente.getAn1() != null) {
                    queryWhereClause += " and notif.enteEmittente.an1.pkid = ? ";
                    paramsList.add(ente.getAn1().getPkid());
                }
            } else {
                queryWhereClause += " and notif.enteEmittente.pkid = ? ";
                paramsList.add(params.getEnteEmittente().getPkid());
            }
        }
        if (params.getDestinatario() != null) {
            queryWhereClause += " and notif.destinatario.pkid = ? ";
            paramsList.add(params.getDestinatario().getPkid());
        }
        if (params.getDestinatarioGen() != null) {
            queryWhereClause += " and upper( notif.nominativoDestinatario ) like ? ";
            // Case-insensitive substring match: both the column and the search text are
            // upper-cased, and the text is wrapped in %.
            paramsList.add("%" + params.getDestinatarioGen().toUpperCase() + "%");
        }
        if (params.getEnteAddebito() != null) {
            if (params.getIsVisibleChkTuttiRecAdd() && params.getFlgTuttiRecapitiAdd() != null && params.getFlgTuttiRecapitiAdd()) {
                MesDACAnagrafiche ente = blg.read(session, new MesDACAnagrafiche(), params.getEnteAddebito().getPkid());
                if (ente.getAn1() != null) {
                    queryWhereClause += " and notif.enteAddebito.an1.pkid = ? ";
                    paramsList.add(ente.getAn1().getPkid());
                }
            } else {
                queryWhereClause += " and notif.enteAddebito.pkid = ? ";
                paramsList.add(params.getEnteAddebito().getPkid());
            }
        }
        if (params.getEnteRestituzione() != null) {
            if (params.getIsVisibleChkTuttiRecRest() && params.getFlgTuttiRecapitiRest() != null && params.getFlgTuttiRecapitiRest()) {
                MesDACAnagrafiche ente = blg.read(session, new MesDACAnagrafiche(), params.getEnteRestituzione().getPkid());
                if (ente.getAn1() != null) {
                    queryWhereClause += " and notif.enteRestituzione.an1.pkid = ? ";
                    paramsList.add(ente.getAn1().getPkid());
                }
            } else {
                queryWhereClause += " and notif.enteRestituzione.pkid = ? ";
                paramsList.add(params.getEnteRestituzione().getPkid());
            }
        }
        if (params.getUfficioRestituzione() != null) {
            queryWhereClause += " and notif.ufficioRestituzione.pkid = ? ";
            paramsList.add(params.getUfficioRestituzione().getPkid());
        }
        if (params.getUfficioRichiedente() != null) {
            queryWhereClause += " and notif.ufficioRichiedente.pkid = ? ";
            paramsList.add(params.getUfficioRichiedente().getPkid());
        }
        // true keeps only flgRestituita = true; false also keeps rows whose flag is null.
        if (params.getFlgRestituite() != null) {
            if (params.getFlgRestituite()) {
                queryWhereClause += " and notif.flgRestituita = true";
            } else {
                queryWhereClause += " and (notif.flgRestituita = false or notif.flgRestituita = null)";
            }
        }
        // Keeps notifications with at least one nonzero amount whose paid flag is false or null.
        // COALESCE makes a null amount count as 0, so it never qualifies.
        if (params.getFlgDaPagare() != null && params.getFlgDaPagare()) {
            queryWhereClause += " AND ( " +
                    "(COALESCE(notif.speseDirittiNotifica, 0) <> 0 AND (notif.flgSpeseDirittiNotifica = false OR notif.flgSpeseDirittiNotifica IS NULL) ) " +
                    "OR (COALESCE(notif.speseNotifica, 0) <> 0 AND (notif.flgSpeseNotifica = false OR notif.flgSpeseNotifica IS NULL) ) " +
                    "OR (COALESCE(notif.spesePostali, 0) <> 0 AND (notif.flgSpesePostali = false OR notif.flgSpesePostali IS NULL) ) )";
        }
        // Same three-way handling as flgRestituite: true matches only true, false also matches
        // null.
        if (params.getFlgProntePerRestituzione() != null) {
            if (params.getFlgProntePerRestituzione()) {
                queryWhereClause += " and ( notif.flgProntaRestituzione = true )";
            } else {
                queryWhereClause += " and (notif.flgProntaRestituzione = false or notif.flgProntaRestituzione = null)";
            }
        }
        if (params.getTipoAtto() != null) {
            queryWhereClause += " and notif.tipoAtto.pkid = ? ";
            paramsList.add(params.getTipoAtto().getPkid());
        }
        if (params.getNumeroAtto() != null) {
            queryWhereClause += " and notif.numeroAtto = ? ";
            paramsList.add(params.getNumeroAtto());
        }
        if (params.getDataAtto() != null) {
            queryWhereClause += " and notif.dataAtto = ? ";
            paramsList.add(params.getDataAtto());
        }
        if (params.getNumProtGen() != null) {
            queryWhereClause += " and notif.numProtGen = ?";
            paramsList.add(params.getNumProtGen());
        }
        if (params.getAnnoProtGen() != null) {
            // The clause has two ? markers, so the same year is added twice to keep the parameter
            // positions aligned.
            queryWhereClause += " and ((notif.protocolloGen.annoProt = ? and notif.protocolloGen is not null) or YEAR(notif.dataProtGen) = ?)";
            paramsList.add(params.getAnnoProtGen());
            paramsList.add(params.getAnnoProtGen());
        }
        if (params.getDataProtGenIni() != null) {
            queryWhereClause += " and notif.dataProtGen >=  ?";
            paramsList.add(params.getDataProtGenIni());
        }
        if (params.getDataProtGenFin() != null) {
            queryWhereClause += " and notif.dataProtGen <=  ?";
            paramsList.add(params.getDataProtGenFin());
        }
        if (params.getOggettoProtGen() != null) {
            // Substring match with %, without the upper-casing used for destinatarioGen.
            queryWhereClause += " and notif.protocolloGen.oggetto LIKE ?";
            paramsList.add("%" + params.getOggettoProtGen() + "%");
        }
        // dataScarico bounds match the dataIns of a MesDACLog row with operazione 'Inserimento
        // esito' for the notification. There are three branches, for both bounds, start only or
        // end only, and each adds exactly one value per marker.
        if (params.getDataScaricoIni() != null && params.getDataScaricoFin() != null) {
            queryWhereClause += " and exists( select l from MesDACLog l where l.operazione = 'Inserimento esito' and l.notifica.pkid=notif.pkid and l.dataIns >= ? and l.dataIns <= ?)";
            paramsList.add(params.getDataScaricoIni());
            paramsList.add(params.getDataScaricoFin());
        } else if (params.getDataScaricoIni() != null && params.getDataScaricoFin() == null) {
            queryWhereClause += " and exists( select l from MesDACLog l where l.operazione = 'Inserimento esito' and l.notifica.pkid=notif.pkid and l.dataIns >= ?)";
            paramsList.add(params.getDataScaricoIni());
        } else if (params.getDataScaricoIni() == null && params.getDataScaricoFin() != null) {
            queryWhereClause += " and exists( select l from MesDACLog l where l.operazione = 'Inserimento esito' and l.notifica.pkid=notif.pkid and l.dataIns <= ?)";
            paramsList.add(params.getDataScaricoFin());
        }
        if (params.getDataNotificaIni() != null) {
            queryWhereClause += " and notif.dataNotifica >=  ?";
            paramsList.add(params.getDataNotificaIni());
        }
        if (params.getDataNotificaFin() != null) {
            queryWhereClause += " and notif.dataNotifica <=  ?";
            paramsList.add(params.getDataNotificaFin());
        }
        // A specific esito pkid takes precedence over tipoEsito. Among tipoEsito codes, 0 accepts
        // flgEsitoPositivo true or false, 1 only true, 2 only false; any other value adds nothing.
        if (params.getEsito() != null) {
            queryWhereClause += " and notif.esito.pkid = ? ";
            paramsList.add(params.getEsito().getPkid());
        } else if (params.getTipoEsito() != null) {
            int intEsito = params.getTipoEsito();
            if (intEsito == TipoEsito.ENTRAMBI.getValue()) {
                queryWhereClause += " AND (notif.esito.flgEsitoPositivo = false or notif.esito.flgEsitoPositivo = true) ";
            } else if (intEsito == TipoEsito.POSITIVI.getValue()) {
                queryWhereClause += " AND notif.esito.flgEsitoPositivo = true ";
            } else if (intEsito == TipoEsito.NEGATIVI.getValue()) {
                queryWhereClause += " AND notif.esito.flgEsitoPositivo = false ";
            }
        }
        query.where(queryWhereClause);

        String orderBy;
        // Sorts by the grouped entity's cod first, then anno and notification cod. This gives the
        // output order of groups and of the pkids inside each group.
        if (isRimborso(params)) {
            orderBy = "notif.enteAddebito.cod, notif.anno, notif.cod";
        } else {
            orderBy = "notif.enteRestituzione.cod, notif.anno, notif.cod";
        }
        query.orderBy(orderBy);

        // Converts the collected values into the positional array used by both the select and the
        // totals call.
        query.setParams(paramsList.toArray(new Object[paramsList.size()]));
        return query;
    }

    /**
     * Codes compared against getTipoResoconto by isRimborso: 1 selects the enteAddebito side.
     */
    public enum TipoResoconto {

        RIMBORSO(1),
        RESTITUZIONE(2);

        private int value;

        TipoResoconto(int numVal) {
            value = numVal;
        }

        public int getValue() {
            return value;
        }
    }

    /**
     * Codes compared against getTipoEsito in getQuery, used only when no specific esito is given.
     */
    public enum TipoEsito {

        ENTRAMBI(0),
        POSITIVI(1),
        NEGATIVI(2);

        private int value;

        TipoEsito(int numVal) {
            value = numVal;
        }

        public int getValue() {
            return value;
        }
    }

    /**
     * True only when tipoResoconto equals 1; every other value, including 2, takes the
     * enteRestituzione side. getTipoResoconto must not be null, since intValue is called on it.
     */
    private boolean isRimborso(MesDTOEntiResocontoSearch params) {
        return params.getTipoResoconto().intValue() == TipoResoconto.RIMBORSO.getValue();
    }
    
    /**
     * Maps the DTO parameters to MesDACCreazioneResocontoParams and lets MesBLGNotifiche create
     * the letter, passing isRestituzione as given. The resulting RepDACDocument is then mapped to
     * a RepDTODocument.
     */
    public RepDTODocument creaLetteraResoconto(
            AutCFGUserSession session,
            MesDTOCreazioneResocontoParams dtoParams,
            boolean isRestituzione
    ) throws WebException {
        try {
            RepDocumentMapper repDocumentMapper = Mappers.getMapper(RepDocumentMapper.class);
            MesBLGNotifiche blg = CdtBeanBuilder.getBlg(MesBLGNotifiche.class);
            MesDACCreazioneResocontoParams dacParams = MesEntiResocontoMapper.dtoToDacParamsCreazioneResoconto(dtoParams);
            RepDACDocument ticket = blg.creaLetteraResoconto(session, dacParams, isRestituzione);
            // A null document from the business component is returned as null rather than mapped.
            if (ticket == null) return null;
            return (RepDTODocument) repDocumentMapper.toDTO(ticket);
        } catch (SagaException ex) {
            throw MsgExceptionHandler.handle(ex);
        } catch (RemoteException ex) {
            throw MsgExceptionHandler.handle(ex);
        }
    }
}
