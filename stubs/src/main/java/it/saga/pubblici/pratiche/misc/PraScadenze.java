/*
 * Stand-in for the backend library it.saga.*: the deadline engine of the practices (the rules of
 * Ap1DACTabscadenze applied to a record) is not rebuilt; a calculation leaves the record as given.
 */
package it.saga.pubblici.pratiche.misc;

import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.messages.SagaException;

public final class PraScadenze {

    private PraScadenze() {
    }

    public static void calcolaScadenzaInternal(AutCFGUserSession session, String mnemonico, Object dac, boolean soloCalcolo) throws SagaException {
    }

    /**
     * The deadline rules of the procedures (PraDACProcedimentiScadenze), by procedure, in their
     * order; the stand-in keeps no copy, so they are read again each time.
     */
    public static java.util.Map<Long, java.util.List<it.saga.pubblici.pratiche.PraDACProcedimentiScadenze>> getDBTabscaMapping(AutCFGUserSession session,
            boolean reload) throws SagaException {
        java.util.Map<Long, java.util.List<it.saga.pubblici.pratiche.PraDACProcedimentiScadenze>> out = new java.util.LinkedHashMap<>();
        try {
            java.util.List<it.saga.pubblici.pratiche.PraDACProcedimentiScadenze> rules = it.saga.library.commonDataTypes.CdtBeanBuilder
                    .getBlg(it.saga.pubblici.pratiche.PraBLG.class).readCollection(session,
                            " select s from PraDACProcedimentiScadenze s where s.procedimento is not null order by s.procedimento.pkid, s.nordine, s.pkid",
                            new Object[0]).getList();
            for (it.saga.pubblici.pratiche.PraDACProcedimentiScadenze rule : rules) {
                out.computeIfAbsent(rule.getProcedimento().getPkid(), k -> new java.util.ArrayList<>()).add(rule);
            }
        } catch (java.rmi.RemoteException e) {
            throw new SagaException(e);
        }
        return out;
    }

    /** The suspensions of the practice, in the order they were made. */
    public static java.util.List<it.saga.pubblici.pratiche.PraDACSospensioni> getListaSospensioni(AutCFGUserSession session,
            it.saga.pubblici.pratiche.PraDACPratiche pratica) throws SagaException {
        return getListaSospensioni(session, pratica, null);
    }

    /** The suspensions of the practice of that origin (all of them for none), in the order they were made. */
    public static java.util.List<it.saga.pubblici.pratiche.PraDACSospensioni> getListaSospensioni(AutCFGUserSession session,
            it.saga.pubblici.pratiche.PraDACPratiche pratica, Long origine) throws SagaException {
        if (pratica == null || pratica.getPkid() == null) {
            return new java.util.ArrayList<>();
        }
        try {
            it.saga.library.commonDataTypes.CdtBLGGenericDBOperation blg = it.saga.library.commonDataTypes.CdtBeanBuilder.getBlg(it.saga.library.commonDataTypes.CdtBLGGenericDBOperation.class);
            return origine == null
                    ? blg.<it.saga.pubblici.pratiche.PraDACSospensioni>readCollection(session, "from PraDACSospensioni s where s.pratica.pkid = ? order by s.pkid", pratica.getPkid()).getList()
                    : blg.<it.saga.pubblici.pratiche.PraDACSospensioni>readCollection(session, "from PraDACSospensioni s where s.pratica.pkid = ? and s.origine = ? order by s.pkid", pratica.getPkid(), origine).getList();
        } catch (java.rmi.RemoteException e) {
            throw new SagaException(e);
        }
    }

    /** The deadline of a fulfilment that starts on that date: moved by its operation and value (as the fulfilments of a practice). */
    public static java.util.Date getDataAdempimentoProgrammato(AutCFGUserSession session, it.saga.pubblici.praticheEdilizie.dac.ApeDACConces conces,
            java.util.Date datini, it.saga.pubblici.pratiche.PraDACPraticheAdempimenti adempimento) throws SagaException {
        return PraAdempimenti.scadenza(datini, adempimento.getOperazione(), adempimento.getValore());
    }

    /** The days expected for the deadline date field of that code (campdest) by the practice's procedure: its deadline rule's days, or null when it has none. */
    public static Integer getPrevisioniGG(AutCFGUserSession session, Long idPratica, String mnemonico) throws SagaException {
        try {
            Object giorni = it.saga.library.commonDataTypes.CdtBeanBuilder.getBlg(it.saga.library.commonDataTypes.CdtBLGGenericDBOperation.class).readFirstElement(session,
                    new it.saga.library.commonDataTypes.CdtReadCollectionParams(
                            "select s.valore from PraDACProcedimentiScadenze s, PraDACPratiche p where p.pkid = ? and s.procedimento = p.procedimento and upper(s.campdest) = ? order by s.pkid",
                            idPratica, mnemonico == null ? null : mnemonico.toUpperCase()));
            return giorni instanceof Number ? ((Number) giorni).intValue() : null;
        } catch (java.rmi.RemoteException e) {
            throw new SagaException(e);
        }
    }
}
