/* Stand-in for the backend library it.saga.*: the configuration of an application's mailing (postalizzazione) workflow. */
package it.saga.pubblici.pagamenti.actions.postalizzazione;

import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBLGGenericDBOperation;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.pagamenti.actions.postalizzazione.singolo.PagDTORicaricaOggettoStampatoInfo;
import it.saga.pubblici.tributi.TriDACConfigWkfGestDoc;
import it.saga.pubblici.tributi.emissione.TriDACVersEmessiTest;

import java.util.ArrayList;
import java.util.List;

/**
 * The base of the configurations that an application gives its mailing workflow (named by class in
 * the workflow's parameters, made anew for each call with the workflow's configuration and the
 * user's session). The base is the plainest mailing of the payments' documents: the user's last
 * choices are kept in the user's cache (configuration values of the application, one per user),
 * the instalments offered for printing are those of the documents' issued F24s, the prints are
 * sorted by name, postcode or address, and no grouping, SIN service, extra parameters of the
 * prints, trial payment models or voluntary correction are offered.
 */
public abstract class PagWKFAbstractPostalizzazioneClientConfig implements java.io.Serializable {

    private static final long serialVersionUID = 1L;

    private TriDACConfigWkfGestDoc confWkfGestDoc;
    private transient AutCFGUserSession userSession;

    public TriDACConfigWkfGestDoc getConfWkfGestDoc() {
        return confWkfGestDoc;
    }

    public void setConfWkfGestDoc(TriDACConfigWkfGestDoc confWkfGestDoc) {
        this.confWkfGestDoc = confWkfGestDoc;
    }

    public AutCFGUserSession getUserSession() {
        return userSession;
    }

    public void setUserSession(AutCFGUserSession userSession) {
        this.userSession = userSession;
    }

    /** The application whose documents are mailed. */
    public String getAppPrefix() {
        return "pag";
    }

    /** The kind of mailing (of the mailings, TriDACSpedizioni, offered): the base offers any. */
    public Integer getTipoSpedizione() {
        return null;
    }

    /** The configuration of the server side of the workflow: the same class. */
    public String getClassNamePostalizzazioneServerConfig() {
        return getClass().getName();
    }

    // ----------------------------------------------------------------- the user's cache

    private String chiave(AutCFGUserSession session, String nome, boolean singolo) throws SagaException {
        Long utente = session == null || session.getLogonUser() == null ? null : session.getLogonUser().getPkid();
        return "postalizzazione." + getClass().getSimpleName() + "." + nome + (singolo ? ".singolo" : "") + ".u" + utente;
    }

    private String leggi(AutCFGUserSession session, String nome, boolean singolo) throws SagaException {
        Object valore = session.get(4, getAppPrefix(), chiave(session, nome, singolo));
        return valore == null ? null : valore.toString();
    }

    private void scrivi(AutCFGUserSession session, String nome, boolean singolo, String valore) throws SagaException {
        session.put(4, getAppPrefix(), chiave(session, nome, singolo), valore);
    }

    /** The link (print) the user chose last, for one object (singolo) or a mailing's. */
    public String getAutCacheValueLastChoosedLinkAndCheck(AutCFGUserSession session, boolean singolo) throws SagaException {
        return leggi(session, "link", singolo);
    }

    public void putAutCacheValueLastChoosedLinkAndCheck(AutCFGUserSession session, String valore, boolean singolo) throws SagaException {
        scrivi(session, "link", singolo, valore);
    }

    /** The instalments the user chose last ("desRata@numModF24|..."). */
    public String getAutCacheValueLastRateScelte(AutCFGUserSession session, boolean singolo) throws SagaException {
        return leggi(session, "rate", singolo);
    }

    public void putAutCacheValueLastRateScelte(AutCFGUserSession session, String valore, boolean singolo) throws SagaException {
        scrivi(session, "rate", singolo, valore);
    }

    /** The mailing's parameters the user chose last. */
    public String getAutCacheValueLastConfPost(AutCFGUserSession session) throws SagaException {
        return leggi(session, "parametri", false);
    }

    public void putAutCacheValueLastConfPost(AutCFGUserSession session, String valore) throws SagaException {
        scrivi(session, "parametri", false, valore);
    }

    // ----------------------------------------------------------------- what is offered

    /** The fields the prints may be sorted by: the recipient's name (by default), postcode, address. */
    public PagJSonOrdinamentoElement[] getElementsOrdinamento() {
        return new PagJSonOrdinamentoElement[] { new PagJSonOrdinamentoElement("nominativo", "Nominativo", true),
                new PagJSonOrdinamentoElement("cap", "CAP", false), new PagJSonOrdinamentoElement("indirizzo", "Indirizzo", false) };
    }

    public boolean mostraTipoAccorpamento() {
        return false;
    }

    public boolean mostraTipoFileIndice() {
        return true;
    }

    public boolean abilitaFileIndiceExtraRacc() {
        return false;
    }

    public boolean abilitaFileIndiceH2HPoste() {
        return false;
    }

    public boolean isSin() {
        return false;
    }

    public boolean showRavvOpInSceltaRate() {
        return false;
    }

    public boolean stampaTutteLeRateSeGestDocAttiva() {
        return false;
    }

    public boolean isPermettiStampaModelliPagamentoDiProva(Long idOggettoStampa, Long[] idSpedizioni) {
        return false;
    }

    /** The panel of the extra parameters of a kind of print: the base's prints have none. */
    public PagWCNAbstractExtraPar getPnlExtraParStampa(String tipoStampa, Long idOggettoStampa) {
        return null;
    }

    /** The mailings the user chooses among: of the application, several at once. */
    public PagDTOSceltaSpedizioneInfo sceltaSpedizioniAngularInfo() throws SagaException {
        PagDTOSceltaSpedizioneInfo info = new PagDTOSceltaSpedizioneInfo();
        info.setAppPrefix(getAppPrefix());
        info.setTipoSpedizione(getTipoSpedizione());
        info.setSceltaMultipla(true);
        return info;
    }

    /** The documents of the mailings chosen, that the user chooses the objects to print among. */
    public PagDTOSceltaOggettiDaStampareInfo infoSceltaOggettiDaStampare(Long[] idSpedizioni) throws SagaException {
        List<Long> oggetti = new ArrayList<>();
        if (idSpedizioni != null && idSpedizioni.length > 0) {
            oggetti = lista("select d.pkid from PagDACDocTestata d where d.spedizione.pkid "
                    + it.saga.library.commonDataTypes.CdtUtils.buildHQLClauseInList(idSpedizioni.length) + " order by d.pkid", idSpedizioni);
        }
        PagDTOSceltaOggettiDaStampareInfo info = new PagDTOSceltaOggettiDaStampareInfo();
        info.setIdOggetti(oggetti.toArray(new Long[0]));
        info.setNumOggetti(oggetti.size());
        return info;
    }

    /** Whether the object's print can be reloaded: it can when a document element of it is stored (the last one). */
    public PagDTORicaricaOggettoStampatoInfo infoRicaricaOggettoStampato(Long idOggettoStampa) throws SagaException {
        List<Long> elementi = lista("select e.pkid from DocDACDocumenti e where e.idOggetto = ? order by e.pkid desc", new Object[] { idOggettoStampa });
        PagDTORicaricaOggettoStampatoInfo info = new PagDTORicaricaOggettoStampatoInfo();
        info.setIdOggettoStampa(idOggettoStampa);
        info.setIdElementoDoc(elementi.isEmpty() ? null : elementi.get(0));
        info.setRicaricabile(!elementi.isEmpty());
        return info;
    }

    // ----------------------------------------------------------------- the instalments to print

    /**
     * The instalments offered for printing: one a issued F24 of the object's document (or of the
     * documents of the mailings), by instalment, none chosen, with what each F24 asks.
     */
    public List<PagJSonSceltaRataERavvOp> getSceltaRateConRavvOp(Long idOggettoStampa, Long[] idSpedizioni, Long idComune) throws SagaException {
        List<Object> params = new ArrayList<>();
        String documenti;
        if (idOggettoStampa != null) {
            documenti = "= ?";
            params.add(idOggettoStampa);
        } else if (idSpedizioni != null && idSpedizioni.length > 0) {
            documenti = "in (select d.pkid from PagDACDocTestata d where d.spedizione.pkid "
                    + it.saga.library.commonDataTypes.CdtUtils.buildHQLClauseInList(idSpedizioni.length) + ")";
            params.addAll(java.util.Arrays.asList(idSpedizioni));
        } else {
            return new ArrayList<>();
        }
        List<TriDACVersEmessiTest> f24 = lista("select v from TriDACVersEmessiTest v join fetch v.rata r where r.opzionePag.docTestata.pkid " + documenti
                + " order by r.num, v.pkid", params.toArray());
        List<PagJSonSceltaRataERavvOp> righe = new ArrayList<>();
        for (TriDACVersEmessiTest versamento : f24) {
            PagJSonSceltaRataERavvOp riga = new PagJSonSceltaRataERavvOp();
            riga.setNumRata(versamento.getRata().getNum());
            riga.setDesRata("Rata " + versamento.getRata().getNum());
            riga.setIdVerEmessoTest(versamento.getPkid());
            riga.setFlgStampa(Boolean.FALSE);
            riga.setFlgRavvOp(Boolean.FALSE);
            riga.setCalcolaSanz(Boolean.FALSE);
            riga.setCalcolaInt(Boolean.FALSE);
            riga.setTipoImporti(PagJSonSceltaRataERavvOp.TIPO_IMPORTI.ARROTONDATI);
            riga.setTotRata(versamento.getTotDebito());
            righe.add(riga);
        }
        return righe;
    }

    /**
     * Works out the voluntary correction of the instalment's F24 on its reference date: the
     * calculation of its penalties and interest is an engine not rebuilt here, so the F24 takes the
     * date and the choices and none of its rows a penalty or interest.
     */
    public void calcolaImportiRavvOp(AutCFGUserSession session, Long idOggettoStampa, PagJSonSceltaRataERavvOp riga) throws SagaException {
        AutCFGUserSession us = session != null ? session : userSession;
        try {
            CdtBLGGenericDBOperation blg = CdtBeanBuilder.getBlg(CdtBLGGenericDBOperation.class);
            TriDACVersEmessiTest versamento = blg.read(us, new TriDACVersEmessiTest(), riga.getIdVerEmessoTest());
            versamento.setDataVersamento(riga.getDataRif());
            versamento.setFlgConSanzioniRavvedimentoOperoso(Boolean.TRUE.equals(riga.isCalcolaSanz()));
            versamento.setFlgConInteressiRavvedimentoOperoso(Boolean.TRUE.equals(riga.isCalcolaInt()));
            versamento.setSanzioniRavvOp(0.0);
            versamento.setInteressiRavvOp(0.0);
            blg.save(us, versamento);
            blg.executeHQL(us, "update TriDACVersEmessiDett d set d.flgRavvedimento = true, d.sanzIntRavvOpArr = 0, d.sanzIntRavvOpNonArr = 0 "
                    + "where d.versEmessiTest.pkid = ?", new Object[] { riga.getIdVerEmessoTest() });
        } catch (java.rmi.RemoteException e) {
            throw new SagaException(e);
        }
    }

    /** After the instalments are chosen: the base's mailing does nothing more with them. */
    public void postRateScelte(AutCFGUserSession session, String[] rateScelte, Long idOggettoStampa, Long[] idSpedizioni) throws SagaException {
    }

    private <T> List<T> lista(String hql, Object[] params) throws SagaException {
        try {
            return CdtBeanBuilder.getBlg(CdtBLGGenericDBOperation.class).<T>readCollection(userSession, hql, params).getList();
        } catch (java.rmi.RemoteException e) {
            throw new SagaException(e);
        }
    }
}
