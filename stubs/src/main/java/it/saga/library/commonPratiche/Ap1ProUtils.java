/* Stand-in for the backend library it.saga.*: helpers of the practices' link to the protocol. */
package it.saga.library.commonPratiche;

import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.messages.SagaException;

public final class Ap1ProUtils {

    private Ap1ProUtils() {
    }

    /** Whether the application's link to the protocol only reads it (its parameter PROTOCOLLO_SOLA_LETTURA). */
    public static boolean isCollegamentoProtocolloSolaLettura(AutCFGUserSession session, String appPrefix) throws SagaException {
        return Ap1Params.getParametroBoolean(session, appPrefix, "PROTOCOLLO_SOLA_LETTURA");
    }

    /** The protocol's attachments as stored, in their order. */
    public static java.util.List<it.saga.pubblici.protocollo.ProDACAllegati> getProtAllegati(AutCFGUserSession session,
            it.saga.pubblici.protocollo.ProDACProtocollo protocollo) throws SagaException {
        if (protocollo == null) {
            return new java.util.ArrayList<>();
        }
        protocollo.setUserSession(session);
        return protocollo.readAllegati(false);
    }

    /** Whether the application's protocol is the suite's own (setting protocollo_sicra). */
    public static boolean isTipoProtocolloSicra(AutCFGUserSession session, String appPrefix) throws SagaException {
        return Ap1Params.getParametroBoolean(session, appPrefix, "protocollo_sicra");
    }

    /** Files the practice's protocol in the practice's folder (stored), as the procedures' plug-in does. */
    public static void copiaFascicoloInProtocollo(AutCFGUserSession session, it.saga.pubblici.praticheEdilizie.dac.ApeDACConces conces) throws SagaException {
        if (conces != null) {
            it.saga.pubblici.praticheEdilizie.plugin.ApeProcedimentiPlugin.fascicolazioneProtocollo(session, conces.getFascicolo(), conces.getIdNprot());
        }
    }

    /** The protocol read again whole, its sender's person with it; null for none. */
    public static it.saga.pubblici.protocollo.ProDACProtocollo rileggiProtocolloSelAnagrafica(AutCFGUserSession session, it.saga.pubblici.protocollo.ProDACProtocollo protocollo)
            throws SagaException {
        if (protocollo == null || protocollo.getPkid() == null) {
            return protocollo;
        }
        try {
            it.saga.pubblici.protocollo.ProDACProtocollo letto = it.saga.library.commonDataTypes.CdtBeanBuilder.getBlg(it.saga.pubblici.protocollo.ProBLG.class)
                    .readProtocollo(session, protocollo.getPkid());
            if (letto != null) {
                letto.setUserSession(session);
            }
            return letto;
        } catch (java.rmi.RemoteException e) {
            throw new SagaException(e);
        }
    }

    /** The senders or recipients of the protocol of that pkid, in their order. */
    public static java.util.List<it.saga.pubblici.protocollo.ProDACDestinatari> readDestinatari(AutCFGUserSession session, Long idProtocollo) throws SagaException {
        if (idProtocollo == null) {
            return new java.util.ArrayList<>();
        }
        try {
            return it.saga.library.commonDataTypes.CdtBeanBuilder.getBlg(it.saga.pubblici.protocollo.ProBLG.class)
                    .<it.saga.pubblici.protocollo.ProDACDestinatari>readCollection(session, " select d from ProDACDestinatari d where d.protocollo.pkid = ? order by d.pkid",
                            new Object[] { idProtocollo }).getList();
        } catch (java.rmi.RemoteException e) {
            throw new SagaException(e);
        }
    }

    /**
     * A person of the practice (not stored) from a protocol's sender or recipient: the person of
     * the registry (the sender given, else the recipient's), its address (the one of that pkid, else
     * the recipient's), name, tax code, VAT number and e-mail, a referent of the practice when asked.
     */
    public static it.saga.pubblici.praticheEdilizie.dac.ApeDACIntco creaIntestatario(AutCFGUserSession session, it.saga.pubblici.anagrafeUnica.An1DACAnagrafeUnica mittente,
            Long idRecapito, it.saga.pubblici.protocollo.ProDACDestinatari destinatario, it.saga.pubblici.praticheEdilizie.dac.ApeDACConces conces, boolean isRiferimento)
            throws SagaException {
        it.saga.pubblici.praticheEdilizie.dac.ApeDACIntco intco = new it.saga.pubblici.praticheEdilizie.dac.ApeDACIntco();
        intco.setCreated();
        intco.setConces(conces);
        intco.setPratica(conces == null ? null : conces.getPratica());
        it.saga.pubblici.anagrafeUnica.An1DACAnagrafeUnica an1 = mittente != null ? mittente : destinatario == null ? null : destinatario.getAnagraficaMittDest();
        Long recapito = idRecapito != null ? idRecapito : destinatario == null ? null : destinatario.getIdAn1Recapito();
        intco.setAn1Codint(an1);
        if (recapito != null && recapito > -1) {
            try {
                intco.setRecapito(it.saga.library.commonDataTypes.CdtBeanBuilder.getBlg(it.saga.library.commonDataTypes.CdtBLGGenericDBOperation.class).read(session,
                        new it.saga.pubblici.anagrafeUnica.An1DACRecapiti(), recapito));
            } catch (java.rmi.RemoteException e) {
                throw new SagaException(e);
            }
        }
        intco.setNominativo(an1 != null ? an1.getNominativo() : destinatario == null ? null : destinatario.getNominativo());
        intco.setCodFiscale(an1 == null ? null : an1.getCodiceFiscale());
        intco.setPartIva(an1 == null || an1.getDettagli() == null ? null : an1.getDettagli().getPartitaIva());
        intco.setFlgRiferimento(isRiferimento ? "1" : "0");
        it.saga.pubblici.praticheEdilizie.plugin.pagination.ApeIntcoPaginatorPlugin.valorizzaCampiGriglia(session, intco);
        intco.setEmail(intco.getEmailGriglia());
        intco.setIndirizzo(intco.getIndirizzoGriglia() != null ? intco.getIndirizzoGriglia() : destinatario == null ? null : destinatario.getIndirizzo());
        intco.setCitta(intco.getCittaGriglia() != null ? intco.getCittaGriglia() : destinatario == null ? null : destinatario.getCitta());
        intco.setCap(intco.getCapGriglia() != null ? intco.getCapGriglia() : destinatario == null ? null : destinatario.getCap());
        intco.setProvincia(intco.getProvinciaGriglia() != null ? intco.getProvinciaGriglia() : destinatario == null ? null : destinatario.getProvincia());
        return intco;
    }

    /** Whether a practice of the application already holds the protocol. */
    public static boolean verificaEsistenzaProtocolloInserito(AutCFGUserSession session, String appPrefix, it.saga.pubblici.protocollo.ProDACProtocollo protocollo)
            throws SagaException {
        if (protocollo == null || protocollo.getPkid() == null) {
            return false;
        }
        try {
            return !it.saga.library.commonDataTypes.CdtBeanBuilder.getBlg(it.saga.library.commonDataTypes.CdtBLGGenericDBOperation.class).readCollection(session,
                    " select c.pkid from ApeDACConces c where c.appPrefix = ? and c.idNprot.pkid = ? ", new Object[] { appPrefix, protocollo.getPkid() }).getList().isEmpty();
        } catch (java.rmi.RemoteException e) {
            throw new SagaException(e);
        }
    }
}
