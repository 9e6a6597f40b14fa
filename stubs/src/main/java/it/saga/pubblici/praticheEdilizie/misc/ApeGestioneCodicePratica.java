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
}
