/* Stand-in for the backend library it.saga.*: the business object of the advertising media. */
package it.saga.pubblici.pubblicita;

import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.common.CmnDateUtil;
import it.saga.library.commonDataTypes.CdtBLGPkBaseClass;
import it.saga.library.messages.MsgDACContainer;
import it.saga.library.messages.MsgDACMessage;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.pagamenti.PagDACPosizioniContabili;

import java.rmi.RemoteException;
import java.util.Date;

/** The generic operations on the advertising media (PubDACMezzi), and what their callers ask of them. */
public class PubBLGMezzi extends CdtBLGPkBaseClass {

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
            posizione = save(session, posizione);
        }
        if (mezzo.getContestoUff() != null) {
            PubDACContesti contesto = (PubDACContesti) mezzo.getContestoUff().cloneDac();
            contesto.prepareForNewInsert();
            contesto.setDataDichiarazione(params.getDataDich());
            contesto.setDataProtocolloDic(params.getDataProtDich());
            contesto.setNumProtocolloDic(params.getNumProtDich() != null && params.getNumProtDich().matches("\\d+") ? Integer.valueOf(params.getNumProtDich()) : null);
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
}
