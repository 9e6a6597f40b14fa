/* Stand-in for the backend library it.saga.*: the entry point of the civil status business objects. */
package it.saga.pubblici.statocivile;

import it.saga.library.messages.SagaException;

import it.saga.library.commonDataTypes.CdtBeanBuilder;

/** Hands out the business objects of civil status, as CdtBeanBuilder does; the parts extend it with their own entry points. */
public class StcService {

    protected StcService() {
    }

    public static StcBLG getBLG() throws SagaException {
        return CdtBeanBuilder.getBlg(StcBLG.class);
    }

    /** The number of a formula added to the formulary: the next after the highest of the added ones (1 for the first). */
    public static Long generaNumeroFormulaAggiunta(it.saga.library.authentication.AutCFGUserSession session) throws SagaException {
        try {
            Object max = getBLG().readCollection(session, "select max(f.numero) from StcDACFormule f where f.flgAggiunta = ?", Boolean.TRUE).getFirstItem();
            return max == null ? 1L : ((Number) max).longValue() + 1;
        } catch (java.rmi.RemoteException e) {
            throw new SagaException(e);
        }
    }

    /** The first number free in the act's register (StcBLG.getPrimoNumeroUtilePerAtto). */
    public static Long getPrimoNumeroUtilePerAtto(it.saga.pubblici.statocivile.misc.StcAttoContainer atto) throws SagaException {
        try {
            return getBLG().getPrimoNumeroUtilePerAtto(null, atto);
        } catch (java.rmi.RemoteException e) {
            throw new SagaException(e);
        }
    }

    /** Whether an act with the same coordinates (kind, year, office, part, series, sub-series, volume) is open already. */
    public static boolean attoApertoGiaPresente(it.saga.library.authentication.AutCFGUserSession session,
            it.saga.pubblici.statocivile.misc.StcAttoContainer atto) throws SagaException {
        StringBuilder hql = new StringBuilder("select count(a) from StcDACAttiAperti a where 1 = 1");
        java.util.List<Object> params = new java.util.ArrayList<>();
        StcBLG.coordinate(hql, params, "a", new Object[][] { { "tipoAtto.pkid", atto.getTipoAtto() == null ? null : atto.getTipoAtto().getPkid() },
                { "anno", atto.getAnno() }, { "ufficio", atto.getUfficio() }, { "parte", atto.getParte() }, { "serie", atto.getSerie() },
                { "idSubSerie", atto.getIdSubSerie() }, { "volume", atto.getVolume() } });
        try {
            return getBLG().count(session, hql.toString(), params.toArray()) > 0;
        } catch (java.rmi.RemoteException e) {
            throw new SagaException(e);
        }
    }

    /** The delegations of the user (StcBLG.getDelegheUtente). */
    public static java.util.List<StcDACDeleghe> getDelegheUtente(Long pkidUtente) throws SagaException {
        try {
            return getBLG().getDelegheUtente(null, pkidUtente);
        } catch (java.rmi.RemoteException e) {
            throw new SagaException(e);
        }
    }

    /** The business object of the web editor of an act. */
    public static StcBLGAngAtto getBLGAngAtto() throws SagaException {
        return CdtBeanBuilder.getBlg(StcBLGAngAtto.class);
    }

    /** The form of the act: the one of its kind of act (StcBLG.getModulo); null when it has none. */
    public static StcDACModuli searchModulo(StcDACAttiTestata testata) throws SagaException {
        try {
            return getBLG().getModulo(testata.getUserSession(), testata.getTipoAtto());
        } catch (java.rmi.RemoteException e) {
            throw new SagaException(e);
        }
    }

    public static StcBLGScheda getBLGScheda() throws SagaException {
        return CdtBeanBuilder.getBlg(StcBLGScheda.class);
    }

    public static StcBLGPratiche getBLGPratiche() throws SagaException {
        return CdtBeanBuilder.getBlg(StcBLGPratiche.class);
    }

    /** The data of the act for its variables of that kind and name, as StcBLG.getDatiCollegatiAtto reads them (the last flag is not used by the stand-in). */
    public static java.util.List<? extends it.saga.pubblici.statocivile.misc.StcAttoVariabile> getDatiCollegatiAtto(
            it.saga.library.authentication.AutCFGUserSession session, Long idAtto, String tipo, String nome, boolean flag) throws SagaException {
        try {
            return getBLG().getDatiCollegatiAtto(session, idAtto, tipo, nome);
        } catch (java.rmi.RemoteException e) {
            throw new SagaException(e);
        }
    }

    /** As above, for the session of no user in particular. */
    public static java.util.List<? extends it.saga.pubblici.statocivile.misc.StcAttoVariabile> getDatiCollegatiAtto(Long idAtto, String tipo,
            String nome, boolean flag) throws SagaException {
        return getDatiCollegatiAtto(null, idAtto, tipo, nome, flag);
    }

    /** The data of that kind and name that the act's formula holds as its own (StcBLG.getDatiLocaliCollegatiFormula). */
    public static java.util.List<? extends it.saga.pubblici.statocivile.misc.StcAttoVariabile> getDatiLocaliCollegatiFormula(StcDACAttiFormule formula,
            String tipo, String nome) throws SagaException {
        try {
            return getBLG().getDatiLocaliCollegatiFormula(null, formula, tipo, nome);
        } catch (java.rmi.RemoteException e) {
            throw new SagaException(e);
        }
    }

    /** The description of the person's valid identity document: the registry keeps none, so none. */
    public static String ricercaDesCiValidaPerAnagrafica(it.saga.pubblici.anagrafeUnica.An1DACAnagrafeUnica anagrafe) throws SagaException {
        return null;
    }

    public static StcBLGService getBLGService() throws SagaException {
        return CdtBeanBuilder.getBlg(StcBLGService.class);
    }

    /** The registers, the internal ones or the others (a register with no flag is not internal), by code. */
    public static java.util.List<StcDACRegistri> getRegistri(it.saga.library.authentication.AutCFGUserSession session, Boolean interni)
            throws SagaException {
        try {
            return getBLG().<StcDACRegistri>readCollection(session,
                    "select r from StcDACRegistri r where coalesce(r.flgInterno, false) = ? order by r.codMnemo",
                    Boolean.TRUE.equals(interni)).getList();
        } catch (java.rmi.RemoteException e) {
            throw new SagaException(e);
        }
    }

    public static it.saga.pubblici.statocivile.statistiche.StcBLGStatistiche getBLGStatistiche() throws SagaException {
        return CdtBeanBuilder.getBlg(it.saga.pubblici.statocivile.statistiche.StcBLGStatistiche.class);
    }

    /** The cases of the list whose parent is the case of the pkid, in the list's order. */
    public static java.util.List<StcDACCasi> getCasiFigliCaso(java.util.List<StcDACCasi> casi, Long pkidPadre) {
        java.util.List<StcDACCasi> figli = new java.util.ArrayList<>();
        for (StcDACCasi caso : casi) {
            if (pkidPadre != null && caso.getPadre() != null && pkidPadre.equals(caso.getPadre().getPkid())) {
                figli.add(caso);
            }
        }
        return figli;
    }

    /** The options of the list that belong to the opzione (their opzionePadre), in the list's order; none for no opzione. */
    public static java.util.List<StcDACCasi> getOpzioniCaso(java.util.List<StcDACCasi> casi, String opzione) {
        java.util.List<StcDACCasi> opzioni = new java.util.ArrayList<>();
        for (StcDACCasi caso : casi) {
            if (opzione != null && opzione.equals(caso.getOpzionePadre())) {
                opzioni.add(caso);
            }
        }
        return opzioni;
    }

    /** The ancestors of the case in the list, from its parent up to the root; none for no case. */
    public static java.util.List<StcDACCasi> getCasiAntenatiCaso(java.util.List<StcDACCasi> casi, StcDACCasi caso) {
        java.util.List<StcDACCasi> antenati = new java.util.ArrayList<>();
        Long padre = caso == null || caso.getPadre() == null ? null : caso.getPadre().getPkid();
        while (padre != null && antenati.size() < casi.size()) {
            StcDACCasi trovato = null;
            for (StcDACCasi c : casi) {
                if (padre.equals(c.getPkid())) {
                    trovato = c;
                }
            }
            if (trovato == null) {
                break;
            }
            antenati.add(trovato);
            padre = trovato.getPadre() == null ? null : trovato.getPadre().getPkid();
        }
        return antenati;
    }
    /** The context the engines of civil status run in: the stand-in's engines run in process and need none. */
    public static Object getContext() throws javax.naming.NamingException {
        return null;
    }

    /** The ancestors of the case of the pkid, from its parent up to the root. */
    public static java.util.List<StcDACCasi> getCasiAntenatiCaso(it.saga.library.authentication.AutCFGUserSession session, Long pkidCaso) throws SagaException {
        try {
            return getBLG().getCasiAntenatiCaso(session, pkidCaso);
        } catch (java.rmi.RemoteException e) {
            throw new SagaException(e);
        }
    }

    /** The annotations of the act: its formulas that are annotations (flgAnnotabile), in their order. */
    public static java.util.List<StcDACAttiFormule> getAnnotazioniCollegateAtto(it.saga.library.authentication.AutCFGUserSession session, Long pkidAtto)
            throws SagaException {
        try {
            return getBLG().<StcDACAttiFormule>readCollection(session,
                    "select f from StcDACAttiFormule f where f.atto.pkid = ? and f.flgAnnotabile = ? order by f.ordinamento, f.pkid", pkidAtto, Boolean.TRUE).getList();
        } catch (java.rmi.RemoteException e) {
            throw new SagaException(e);
        }
    }

    private static <T> T partIfExists(it.saga.library.authentication.AutCFGUserSession session, StcDACAttiTestata testata, String entita) throws SagaException {
        if (testata == null || testata.getPkid() == null) {
            return null;
        }
        try {
            return getBLG().readCollection(session, "select p from " + entita + " p where p.atto.pkid = ? order by p.pkid", testata.getPkid()).getFirstDAC();
        } catch (java.rmi.RemoteException e) {
            throw new SagaException(e);
        }
    }

    /** The birth data of the act, when it has them; null otherwise (and for an act not saved). */
    public static StcDACAttiNascita getNascitaPartIfExists(it.saga.library.authentication.AutCFGUserSession session, StcDACAttiTestata testata) throws SagaException {
        return partIfExists(session, testata, "StcDACAttiNascita");
    }

    public static StcDACAttiMorte getMortePartIfExists(it.saga.library.authentication.AutCFGUserSession session, StcDACAttiTestata testata) throws SagaException {
        return partIfExists(session, testata, "StcDACAttiMorte");
    }

    public static StcDACAttiMatrimonio getMatrimonioPartIfExists(it.saga.library.authentication.AutCFGUserSession session, StcDACAttiTestata testata) throws SagaException {
        return partIfExists(session, testata, "StcDACAttiMatrimonio");
    }
}
