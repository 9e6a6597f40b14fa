/* Stand-in for the backend library it.saga.*: the codes of the building practices, made of their year, number and extension. */
package it.saga.pubblici.praticheEdilizie.misc;

import it.saga.library.commonPratiche.Ap1Utils;
import it.saga.pubblici.praticheEdilizie.dac.ApeDACTabpra;

import java.util.ArrayList;
import java.util.List;

public final class ApeGestioneCodicePratica {

    private ApeGestioneCodicePratica() {
    }

    /**
     * The code of a practice: the year, the number written with as many digits as its format has
     * and the extension, in the order that ordine names (ApeDACTabpra.ORDINE_*), joined by the
     * separator; an empty extension is left out. No code (null) for the order "none".
     */
    public static String getCodicePratica(Long anno, Long numero, String fornum, String est, Long ordine, String separ) {
        if (ordine == null || ApeDACTabpra.ORDINE_VUOTO.equals(ordine)) {
            return null;
        }
        String a = anno == null ? null : anno.toString();
        String n = numero == null ? null : Ap1Utils.longLeftPadding(numero, fornum);
        String e = est == null || est.isEmpty() ? null : est;
        List<String> parti = new ArrayList<String>();
        if (ApeDACTabpra.ORDINE_NUMERO_ANNO_EST.equals(ordine)) {
            add(parti, n, a, e);
        } else if (ApeDACTabpra.ORDINE_EST_ANNO_NUMERO.equals(ordine)) {
            add(parti, e, a, n);
        } else if (ApeDACTabpra.ORDINE_EST_NUMERO_ANNO.equals(ordine)) {
            add(parti, e, n, a);
        } else {
            add(parti, a, n, e);
        }
        return String.join(separ == null ? "" : separ, parti);
    }

    private static void add(List<String> parti, String... valori) {
        for (String v : valori) {
            if (v != null) {
                parti.add(v);
            }
        }
    }

    /** The number of the next act released in the municipality: one more than the highest of its concessions. */
    public static Long getNumeroRilascio(it.saga.library.authentication.AutCFGUserSession session, Long comuneIstat,
            it.saga.pubblici.pratiche.PraDACProcedimentiPratiche procConfig, Long codass, it.saga.pubblici.praticheEdilizie.dac.ApeDACConces conces)
            throws it.saga.library.messages.SagaException {
        try {
            Long max = it.saga.library.commonDataTypes.CdtBeanBuilder.getBlg(it.saga.library.commonDataTypes.CdtBLGGenericDBOperation.class).readFirstElement(session,
                    new it.saga.library.commonDataTypes.CdtReadCollectionParams("select max(c.prann) from ApeDACConces c where c.comuneIstat = ?", comuneIstat));
            return max == null ? 1L : max + 1;
        } catch (java.rmi.RemoteException e) {
            throw new it.saga.library.messages.SagaException(e);
        }
    }

    /** The code of a practice by its procedure's numbering (format, order and separator of the configuration). */
    public static String getCodicePratica(Long anno, Long numero, String est, it.saga.pubblici.pratiche.PraDACProcedimentiPratiche config) {
        return config == null ? null : getCodicePratica(anno, numero, config.getFornum(), est, config.getOrdine(), config.getSepar());
    }

    /**
     * The next number of a practice: one more than the highest of the application's practices of the
     * year (of its municipality when it is given; of every year when the numbering is absolute,
     * numass 1). The remaining flags (book the number, a number to keep) do not change it.
     */
    public static Long getNumeroPratica(it.saga.library.authentication.AutCFGUserSession session, Long anno, Long comuneIstat,
            it.saga.pubblici.pratiche.PraDACProcedimentiPratiche config, it.saga.pubblici.praticheEdilizie.dac.ApeDACConces conces, String appPrefix,
            boolean prenota, Object numero) throws it.saga.library.messages.SagaException {
        boolean assoluta = config != null && Long.valueOf(1L).equals(config.getNumass());
        StringBuilder hql = new StringBuilder("select max(c.prann) from ApeDACConces c where c.appPrefix = ?");
        List<Object> params = new ArrayList<Object>();
        params.add(appPrefix);
        if (!assoluta && anno != null) {
            hql.append(" and c.praanno = ?");
            params.add(anno);
        }
        if (comuneIstat != null) {
            hql.append(" and c.comuneIstat = ?");
            params.add(comuneIstat);
        }
        try {
            Long max = it.saga.library.commonDataTypes.CdtBeanBuilder.getBlg(it.saga.library.commonDataTypes.CdtBLGGenericDBOperation.class).readFirstElement(session,
                    new it.saga.library.commonDataTypes.CdtReadCollectionParams(hql.toString(), params.toArray()));
            return max == null ? 1L : max + 1;
        } catch (java.rmi.RemoteException e) {
            throw new it.saga.library.messages.SagaException(e);
        }
    }

    /** Whether the practice's number must be drawn again: it is new, or its procedure's numbering is another than the one it was numbered with. */
    public static boolean verificaSeRicalcoloPrannNecessario(it.saga.library.authentication.AutCFGUserSession session,
            it.saga.pubblici.praticheEdilizie.dac.ApeDACConces conces, it.saga.pubblici.pratiche.PraDACProcedimentiPratiche configNuova)
            throws it.saga.library.messages.SagaException {
        if (conces.getPkid() == null || conces.getPrann() == null) {
            return true;
        }
        it.saga.pubblici.pratiche.PraDACProcedimentiPratiche configVecchia = conces.getProcedimentoConfigCache(session);
        return configNuova != null && configVecchia != null && !java.util.Objects.equals(configNuova.getOrdine(), configVecchia.getOrdine())
                || configNuova != null && configVecchia != null && !java.util.Objects.equals(configNuova.getNumass(), configVecchia.getNumass());
    }

    /** Gives the practice a new number and code when it has no code or another practice of its application holds it. */
    public static void ricalcoloNpratInCasoCollisione(it.saga.library.authentication.AutCFGUserSession session, it.saga.pubblici.praticheEdilizie.dac.ApeDACConces conces)
            throws it.saga.library.messages.SagaException {
        it.saga.pubblici.pratiche.PraDACProcedimentiPratiche config = conces.getProcedimentoConfigCache(session);
        if (conces.getNprat() != null && !verificaEsistenzaNprat(session, conces)) {
            return;
        }
        conces.setPrann(getNumeroPratica(session, conces.getPraanno(), conces.getComuneIstat(), config, conces, conces.getAppPrefix(), true, null));
        conces.setNprat(getCodicePratica(conces.getPraanno(), conces.getPrann(), conces.getPraest(), config));
    }

    /** The practice of the application (of the municipality, when given) that holds that code, other than the one of pkid escluso; null when none. The numbering (numass) does not narrow it. */
    public static it.saga.pubblici.praticheEdilizie.dac.ApeDACConces verificaEsistenzaNprat(it.saga.library.authentication.AutCFGUserSession session, Long comuneIstat,
            String nprat, String appPrefix, Long escluso, Long numass) throws it.saga.library.messages.SagaException {
        if (nprat == null) {
            return null;
        }
        StringBuilder hql = new StringBuilder("select c from ApeDACConces c where c.nprat = ? and c.appPrefix = ?");
        List<Object> params = new ArrayList<Object>();
        params.add(nprat);
        params.add(appPrefix);
        if (comuneIstat != null) {
            hql.append(" and c.comuneIstat = ?");
            params.add(comuneIstat);
        }
        if (escluso != null) {
            hql.append(" and c.pkid <> ?");
            params.add(escluso);
        }
        hql.append(" order by c.pkid");
        try {
            List<it.saga.pubblici.praticheEdilizie.dac.ApeDACConces> trovate = it.saga.library.commonDataTypes.CdtBeanBuilder
                    .getBlg(it.saga.library.commonDataTypes.CdtBLGGenericDBOperation.class)
                    .<it.saga.pubblici.praticheEdilizie.dac.ApeDACConces>readCollection(session, hql.toString(), params.toArray()).getList();
            return trovate.isEmpty() ? null : trovate.get(0);
        } catch (java.rmi.RemoteException e) {
            throw new it.saga.library.messages.SagaException(e);
        }
    }

    /** Whether another practice of the application and municipality already holds the practice's code. */
    public static boolean verificaEsistenzaNprat(it.saga.library.authentication.AutCFGUserSession session, it.saga.pubblici.praticheEdilizie.dac.ApeDACConces conces)
            throws it.saga.library.messages.SagaException {
        return verificaEsistenzaNprat(session, conces.getComuneIstat(), conces.getNprat(), conces.getAppPrefix(), conces.getPkid(), null) != null;
    }

    /** Whether a copy of a practice takes a number of its own (not the extension of the original's): the application's setting "numero_copia_assoluto". */
    public static boolean isNumueroCopiaAssoluto(it.saga.library.authentication.AutCFGUserSession session, String appPrefix) throws it.saga.library.messages.SagaException {
        return it.saga.library.commonPratiche.Ap1Params.getParametroBoolean(session, appPrefix, "numero_copia_assoluto");
    }
}
