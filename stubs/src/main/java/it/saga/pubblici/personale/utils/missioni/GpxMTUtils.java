/* Stand-in for the backend library it.saga.*: the missions' shared readings. */
package it.saga.pubblici.personale.utils.missioni;

import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.personale.dac.GpxDACMtMissInfoAgg;
import it.saga.pubblici.personale.dac.GpxDACMtMissione;
import it.saga.pubblici.personale.dac.GpxDACMtMissioneVar;
import it.saga.pubblici.personale.dac.GpxDACMtSpeseAg;
import it.saga.pubblici.personale.dac.GpxDACMtViaggio;
import it.saga.pubblici.personale.dac.GpxDACMtmotivo;
import it.saga.pubblici.personale.dac.GpxDACMttipo;
import it.saga.pubblici.personale.dac.GpxDACMttpspesa;
import it.saga.pubblici.personale.impl.GpxBLGMissioniTrasferte;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;

public final class GpxMTUtils {

    private GpxMTUtils() {
    }

    /** The changes of state of the mission, with their states, from the first made. */
    public static List<GpxDACMtMissioneVar> getVariazioniStato(AutCFGUserSession session, Long idMissione) throws SagaException, RemoteException {
        return CdtBeanBuilder.getBlg(GpxBLGMissioniTrasferte.class).readCollection(session,
                "select v from GpxDACMtMissioneVar v left join fetch v.statoold left join fetch v.statonew where v.mtMissione.pkid = ? order by v.dataIns, v.pkid",
                new Object[] { idMissione }).getList();
    }

    /** The kind of mission an entity starts from: its own first one, else the first one of every entity. */
    public static GpxDACMttipo getTipoDefault(AutCFGUserSession session, Long enteazPkid) throws SagaException {
        GpxBLGMissioniTrasferte blg = CdtBeanBuilder.getBlg(GpxBLGMissioniTrasferte.class);
        try {
            GpxDACMttipo tipo = (GpxDACMttipo) blg.readCollection(session, "select t from GpxDACMttipo t where t.ente.pkid = ? order by t.pkid",
                    new Object[] { enteazPkid }).getFirstDAC();
            return tipo != null ? tipo
                    : (GpxDACMttipo) blg.readCollection(session, "select t from GpxDACMttipo t where t.ente is null order by t.pkid", new Object[] {}).getFirstDAC();
        } catch (RemoteException e) {
            throw new SagaException(e);
        }
    }

    /** The reason of mission an entity starts from: its own first one, else the first one of every entity. */
    public static GpxDACMtmotivo getMotivoDefault(AutCFGUserSession session, Long enteazPkid) throws SagaException {
        GpxBLGMissioniTrasferte blg = CdtBeanBuilder.getBlg(GpxBLGMissioniTrasferte.class);
        try {
            GpxDACMtmotivo motivo = (GpxDACMtmotivo) blg.readCollection(session, "select m from GpxDACMtmotivo m where m.ente.pkid = ? order by m.pkid",
                    new Object[] { enteazPkid }).getFirstDAC();
            return motivo != null ? motivo
                    : (GpxDACMtmotivo) blg.readCollection(session, "select m from GpxDACMtmotivo m where m.ente is null order by m.pkid", new Object[] {}).getFirstDAC();
        } catch (RemoteException e) {
            throw new SagaException(e);
        }
    }

    /**
     * The journeys made that the planned legs give: one new (unsaved) leg of kind "E" for each, in the same order,
     * with its mission, dates, times, places, municipalities, means and notes.
     */
    public static List<GpxDACMtViaggio> generaViaggiEffettivi(List<GpxDACMtViaggio> itinerario) {
        List<GpxDACMtViaggio> viaggi = new ArrayList<>();
        for (GpxDACMtViaggio tratta : itinerario) {
            GpxDACMtViaggio viaggio = new GpxDACMtViaggio();
            viaggio.setCodTipoviaggio("E");
            viaggio.setMtMissione(tratta.getMtMissione());
            viaggio.setDtaPartenza(tratta.getDtaPartenza());
            viaggio.setOraPartenza(tratta.getOraPartenza());
            viaggio.setDesLocalitapart(tratta.getDesLocalitapart());
            viaggio.setComunepart(tratta.getComunepart());
            viaggio.setDtaArrivo(tratta.getDtaArrivo());
            viaggio.setOraArrivo(tratta.getOraArrivo());
            viaggio.setDesLocalitaarr(tratta.getDesLocalitaarr());
            viaggio.setComunearr(tratta.getComunearr());
            viaggio.setMtMezzo(tratta.getMtMezzo());
            viaggio.setDesNote(tratta.getDesNote());
            viaggio.setDesNote2(tratta.getDesNote2());
            viaggio.setDesNote3(tratta.getDesNote3());
            viaggi.add(viaggio);
        }
        return viaggi;
    }

    /** The additional information given for the mission, with its kind, in the order saved. */
    public static List<GpxDACMtMissInfoAgg> getMissInfoAgg(AutCFGUserSession session, Long idMissione) throws SagaException {
        try {
            return CdtBeanBuilder.getBlg(GpxBLGMissioniTrasferte.class).readCollection(session,
                    "select r from GpxDACMtMissInfoAgg r join fetch r.infoAgg where r.missione.pkid = ? order by r.pkid", new Object[] { idMissione }).getList();
        } catch (RemoteException e) {
            throw new SagaException(e);
        }
    }

    /**
     * The allowances that the mission's kind, bands and days give, as additional information to pay. Plain stand-in:
     * that calculation is the payroll engine's, so no allowance is given.
     */
    public static List<GpxDACMtMissInfoAgg> getIndennita(AutCFGUserSession session, GpxDACMtMissione missione) throws SagaException {
        return new ArrayList<>();
    }

    /**
     * The expenses incurred on the mission summed by kind of expense, those refunded or the others (a kind not marked
     * refunded is not): each row the kind's description and the sum of the calculated amounts, by description.
     */
    public static List getSpeseXRiepilogo(AutCFGUserSession session, Long idMissione, boolean rimborsabili) throws SagaException {
        try {
            return CdtBeanBuilder.getBlg(GpxBLGMissioniTrasferte.class).readCollection(session,
                    "select t.desTpSpesa, sum(s.impImpcalcolato) from GpxDACMtSpesesost s join s.tpspesa t where s.mtMissione.pkid = ? and coalesce(t.flgRimborsabile, false) = ? group by t.pkid, t.desTpSpesa order by t.desTpSpesa",
                    new Object[] { idMissione, rimborsabili }).getList();
        } catch (RemoteException e) {
            throw new SagaException(e);
        }
    }

    /** The expenses of the mission booked through a travel agency, in the order saved. */
    public static List<GpxDACMtSpeseAg> getSpeseAgenziaXRiepilogo(AutCFGUserSession session, Long idMissione) throws SagaException {
        try {
            return CdtBeanBuilder.getBlg(GpxBLGMissioniTrasferte.class).readCollection(session,
                    "select s from GpxDACMtSpeseAg s where s.missione.pkid = ? order by s.pkid", new Object[] { idMissione }).getList();
        } catch (RemoteException e) {
            throw new SagaException(e);
        }
    }

    /**
     * The kinds of expense known by that code (codSpesaCon, e.g. "ALB" for the hotels), in their order, the same in
     * every language (langIndex).
     */
    public static List<GpxDACMttpspesa> getTpSpesaConosciuti(AutCFGUserSession session, String codSpesaCon, int langIndex) throws SagaException {
        try {
            return CdtBeanBuilder.getBlg(GpxBLGMissioniTrasferte.class).readCollection(session,
                    "select t from GpxDACMttpspesa t where t.codSpesaCon = ? order by t.qtaOrdine, t.pkid", new Object[] { codSpesaCon }).getList();
        } catch (RemoteException e) {
            throw new SagaException(e);
        }
    }
}
