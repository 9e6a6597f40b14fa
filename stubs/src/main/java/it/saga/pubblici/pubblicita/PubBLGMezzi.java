/* Stand-in for the backend library it.saga.*: the business object of the advertising media. */
package it.saga.pubblici.pubblicita;

import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.common.CmnDateUtil;
import it.saga.library.commonDataTypes.CdtBLGPkBaseClass;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.commonDataTypes.CdtDACPkBaseClass;
import it.saga.library.messages.MsgDACContainer;
import it.saga.library.messages.MsgDACMessage;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.pagamenti.PagBLG;
import it.saga.pubblici.pagamenti.PagDACPosizioniContabili;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/** The generic operations on the advertising media (PubDACMezzi), and what their callers ask of them. */
public class PubBLGMezzi extends CdtBLGPkBaseClass {

    /**
     * Saves the entity. A medium is saved with its new contexts; without an office context it takes
     * the assessed one, else the declared one; without an accounting position it takes the first
     * one of advertising of its holder (intestatario), a new one when the holder has none.
     */
    @Override
    public <T extends CdtDACPkBaseClass<?>> T save(AutCFGUserSession session, T dac) throws SagaException, RemoteException {
        if (dac instanceof PubDACMezzi) {
            PubDACMezzi mezzo = (PubDACMezzi) dac;
            mezzo.setContestoDic(nuovo(session, mezzo.getContestoDic()));
            mezzo.setContestoAcc(nuovo(session, mezzo.getContestoAcc()));
            mezzo.setContestoPra(nuovo(session, mezzo.getContestoPra()));
            mezzo.setContestoUff(nuovo(session, mezzo.getContestoUff() != null ? mezzo.getContestoUff()
                    : mezzo.getContestoAcc() != null ? mezzo.getContestoAcc() : mezzo.getContestoDic()));
            if (mezzo.getPosizioneContabile() == null && mezzo.getIntestatario() != null) {
                List<PagDACPosizioniContabili> posizioni = CdtBeanBuilder.getBlg(PagBLG.class).readPosizioniContabili(session,
                        mezzo.getIntestatario().getPkid(), "pub", null, null);
                PagDACPosizioniContabili posizione = posizioni.isEmpty() ? new PagDACPosizioniContabili() : posizioni.get(0);
                if (posizioni.isEmpty()) {
                    posizione.setAnagrafica(mezzo.getIntestatario());
                    posizione.setAppPrefix("pub");
                    posizione = super.save(session, posizione);
                }
                mezzo.setPosizioneContabile(posizione);
            }
        }
        return super.save(session, dac);
    }

    private PubDACContesti nuovo(AutCFGUserSession session, PubDACContesti contesto) throws SagaException, RemoteException {
        return contesto == null || contesto.getPkid() != null ? contesto : super.save(session, contesto);
    }

    /**
     * The takeover of a medium by a new holder from the date of effect: the medium's context ceases
     * the day before and the medium is marked ceased for the takeover; a new medium (the next code)
     * of the new holder's accounting position (the one given, else a new one of the new holder)
     * follows it (the new holder its intestatario), with a copy of its context that carries the takeover's declaration (without the
     * authorisation, unless it is kept) and the pratica when it is kept. What stops it (no new
     * holder, no date of effect, a date not after the medium's start, a medium already taken over)
     * comes back as an error in the messages of the medium returned, and nothing is saved.
     */
    public PubDACMezzi subentroIntestatario(AutCFGUserSession session, PubDACMezzi mezzo, PubSubentroParams params) throws SagaException, RemoteException {
        PubDACMezzi nuovo = (PubDACMezzi) mezzo.cloneDac();
        nuovo.prepareForNewInsert();
        nuovo.setMessages(new MsgDACContainer());
        Date dataEff = params.getDataEffSubentro();
        String errore = params.getSubentrante() == null && params.getPosizioneContabileSubentrante() == null ? "eSubentranteObbligatorio"
                : dataEff == null ? "eDataEffSubentroObbligatoria"
                : mezzo.getDataIni() != null && !dataEff.after(mezzo.getDataIni()) ? "eDataEffSubentroNonSuccessiva"
                : count(session, "select count(m) from PubDACMezzi m where m.mezzoPrec.pkid = ? and m.flgDatiProvv = 0 and m.dataFin is null",
                        new Object[] { mezzo.getPkid() }) > 0 ? "eMezzoGiaSubentrato" : null;
        if (errore != null) {
            nuovo.getMessages().add(new MsgDACMessage(MsgDACMessage.ERROR, PubBLGMezzi.class, errore));
            return nuovo;
        }
        PagDACPosizioniContabili posizione = params.getPosizioneContabileSubentrante();
        if (posizione == null) {
            posizione = new PagDACPosizioniContabili();
            posizione.setAnagrafica(params.getSubentrante());
            posizione.setAppPrefix("pub");
            posizione = save(session, posizione);
        }
        if (mezzo.getContestoUff() != null) {
            PubDACContesti contesto = (PubDACContesti) mezzo.getContestoUff().cloneDac();
            contesto.prepareForNewInsert();
            contesto.setDataDichiarazione(params.getDataDich());
            contesto.setDataProtocolloDic(params.getDataProtDich());
            contesto.setNumProtocolloDic(params.getNumProtDich());
            contesto.setProtocolloDic(params.getProtDich());
            contesto.setDichiarante(params.getDichiarante());
            if (!Boolean.TRUE.equals(params.getFlgMantieniAutor())) {
                contesto.setNumAutorizzazione(null);
                contesto.setDataAutorizzazione(null);
                contesto.setDataScadenzaAut(null);
            }
            nuovo.setContestoUff(save(session, contesto));
            PubDACContesti cessato = (PubDACContesti) org.hibernate.Hibernate.unproxy(mezzo.getContestoUff());
            cessato.setDataCessazione(CmnDateUtil.addDays(dataEff, -1));
            save(session, cessato);
        }
        mezzo.setFlgCessato4Subentro(true);
        save(session, mezzo);
        Long maxCod = this.<Long>readCollection(session, "select max(m.cod) from PubDACMezzi m", (Object[]) null).getFirstDAC();
        nuovo.setCod(maxCod == null ? 1L : maxCod + 1);
        nuovo.setMezzoPrec(mezzo);
        nuovo.setPosizioneContabile(posizione);
        nuovo.setDataIni(dataEff);
        nuovo.setDataEffSubentro(dataEff);
        nuovo.setFlgCessato4Subentro(false);
        nuovo.setFlgTemporanea(params.getFlgTemporanea() != null ? params.getFlgTemporanea() : mezzo.getFlgTemporanea());
        nuovo.setMotivoVariazione(params.getMotivo());
        nuovo.setPratica(Boolean.TRUE.equals(params.getFlgMantieniPratica()) ? params.getPratica() : null);
        nuovo = save(session, nuovo);
        nuovo.setHcod(nuovo.getPkid());
        nuovo = save(session, nuovo);
        nuovo.setMessages(new MsgDACContainer());
        nuovo.setIntestatario(params.getSubentrante() != null ? params.getSubentrante() : posizione.getAnagrafica());
        return nuovo;
    }

    /** Deletes the medium; one that has calculations is not deleted (an error). */
    public PubDACMezzi deleteMezzo(AutCFGUserSession session, Long pkidMezzo) throws SagaException, RemoteException {
        PubDACMezzi mezzo = read(session, new PubDACMezzi(), pkidMezzo);
        if (mezzo == null) {
            throw new SagaException(new MsgDACMessage(MsgDACMessage.ERROR, PubBLGMezzi.class, "eMezzoNonTrovato"));
        }
        if (count(session, "select count(c) from PubDACCalcoloTest c where c.mezzo.pkid = ?", new Object[] { pkidMezzo }) > 0) {
            throw new SagaException(new MsgDACMessage(MsgDACMessage.ERROR, PubBLGMezzi.class, "eMezzoConCalcoli"));
        }
        for (PubDACUsoVani uso : CdtBeanBuilder.getBlg(PubBLGUsoVani.class).getUsoVaniByMezzo(session, pkidMezzo, false, false)) {
            delete(session, uso);
        }
        delete(session, mezzo);
        mezzo.setMessages(new MsgDACContainer());
        return mezzo;
    }

    /**
     * A copy of the medium as a new one (the next code, of the same holder) in force from the date
     * given, with a copy of its context; with flgUsoVani, a copy of its uses of rooms from that date.
     */
    public PubDACMezzi clonaMezzo(AutCFGUserSession session, PubDACMezzi mezzo, Date dataClona, Boolean flgUsoVani) throws SagaException, RemoteException {
        PubDACMezzi nuovo = (PubDACMezzi) mezzo.cloneDac();
        nuovo.prepareForNewInsert();
        nuovo.setMessages(new MsgDACContainer());
        if (dataClona == null) {
            nuovo.getMessages().add(new MsgDACMessage(MsgDACMessage.ERROR, PubBLGMezzi.class, "eDataClonaObbligatoria"));
            return nuovo;
        }
        if (mezzo.getContestoUff() != null) {
            PubDACContesti contesto = (PubDACContesti) mezzo.getContestoUff().cloneDac();
            contesto.prepareForNewInsert();
            contesto.setDataCessazione(null);
            nuovo.setContestoUff(save(session, contesto));
        }
        Long maxCod = this.<Long>readCollection(session, "select max(m.cod) from PubDACMezzi m", (Object[]) null).getFirstDAC();
        nuovo.setCod(maxCod == null ? 1L : maxCod + 1);
        nuovo.setDataIni(dataClona);
        nuovo.setDataAttivazione(dataClona);
        nuovo.setDataFin(null);
        nuovo.setMezzoPrec(null);
        nuovo.setFlgCessato4Subentro(false);
        nuovo = save(session, nuovo);
        nuovo.setHcod(nuovo.getPkid());
        nuovo = save(session, nuovo);
        if (Boolean.TRUE.equals(flgUsoVani)) {
            for (PubDACUsoVani uso : CdtBeanBuilder.getBlg(PubBLGUsoVani.class).getUsoVaniByMezzo(session, mezzo.getPkid(), false, false)) {
                PubDACUsoVani copia = (PubDACUsoVani) uso.cloneDac();
                copia.prepareForNewInsert();
                copia.setMezzo(nuovo);
                copia.setDataIni(dataClona);
                save(session, copia);
            }
        }
        nuovo.setMessages(new MsgDACContainer());
        return nuovo;
    }

    /**
     * The calculation induced by a change of the medium, run in process: its calculations not yet
     * invoiced are made again for their periods by the calculation engine (a plain stand-in).
     */
    public void calcoloIndottoAsync(AutCFGUserSession session, Long pkidMezzo) throws SagaException, RemoteException {
        PubDACMezzi mezzo = read(session, new PubDACMezzi(), pkidMezzo);
        List<PubDACCalcoloTest> calcoli = this.<PubDACCalcoloTest>readCollection(session,
                "select c from PubDACCalcoloTest c join fetch c.periodo where c.mezzo.pkid = ? and c.documento is null", pkidMezzo).getList();
        if (mezzo == null || calcoli.isEmpty()) {
            return;
        }
        List<Object> periodi = new ArrayList<>();
        for (PubDACCalcoloTest calcolo : calcoli) {
            if (!periodi.contains(calcolo.getPeriodo())) {
                periodi.add(calcolo.getPeriodo());
            }
            delete(session, calcolo);
        }
        PubCalcoloEdEmissioneParams params = new PubCalcoloEdEmissioneParams();
        params.setMezzo(mezzo);
        params.setPeriodi(periodi);
        CdtBeanBuilder.getBlg(PubBLGCalcoloTest.class).calcoloMezziPubblicitari(session, params);
    }

    /**
     * The media completed with what their lists show and they do not hold: the buildings of their
     * uses of rooms in force. The other parameters narrow the columns to fill.
     */
    public List<PubDACMezzi> completeDataMezzo(AutCFGUserSession session, List<PubDACMezzi> mezzi, Object anno, String columnConfig)
            throws SagaException, RemoteException {
        for (PubDACMezzi mezzo : mezzi) {
            List<String> immobili = this.<String>readCollection(session, "select u.immobile.des from PubDACUsoVani u where u.mezzo.pkid = ? "
                    + "and u.dataFin is null order by u.immobile.des", mezzo.getPkid()).getList();
            mezzo.setDesImmobili(String.join(", ", immobili));
        }
        return mezzi;
    }
}
