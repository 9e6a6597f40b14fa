/* Stand-in for the backend library it.saga.*: the practices' links to the territory (zoning). */
package it.saga.library.commonPratiche;

import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.common.CmnFieldDescriptor;
import it.saga.library.expressions.ExpCriteria;
import it.saga.library.messages.SagaException;
import it.saga.library.territorio.TerDACZone;

public final class Ap1TerUtils {

    private Ap1TerUtils() {
    }

    /** Whether the application manages the zoning of the territory: its setting "gestione_zonatura". */
    public static boolean isZonaturaAttiva(AutCFGUserSession session, String appPrefix) throws SagaException {
        return Ap1Params.getParametroBoolean(session, appPrefix, "gestione_zonatura");
    }

    /**
     * The zones of the zoning of the application: the stand-in keeps one zoning for all the
     * applications, whose roots are the zonings and whose zones are those with a parent.
     */
    public static ExpCriteria getCriterioZonatura(String appPrefix) {
        return new CmnFieldDescriptor(TerDACZone.class, "zonaPadre").isNotNull();
    }

    /** The access, read whole from the territory by its pkid (the one given when it is not stored). */
    public static it.saga.library.territorio.TerDACAccessi readAccesso(AutCFGUserSession session, it.saga.library.territorio.TerDACAccessi accesso) throws SagaException {
        return leggi(session, accesso);
    }

    /** The area (street), read whole from the territory by its pkid (the one given when it is not stored). */
    public static it.saga.library.territorio.TerDACAree readArea(AutCFGUserSession session, it.saga.library.territorio.TerDACAree area) throws SagaException {
        return leggi(session, area);
    }

    private static <T extends it.saga.library.commonDataTypes.CdtDACPkBaseClass<?>> T leggi(AutCFGUserSession session, T dac) throws SagaException {
        if (dac == null || dac.getPkid() == null) {
            return dac;
        }
        try {
            T letto = it.saga.library.commonDataTypes.CdtBeanBuilder.getBlg(it.saga.library.commonDataTypes.CdtBLGGenericDBOperation.class).read(session, dac, dac.getPkid());
            return letto == null ? dac : letto;
        } catch (java.rmi.RemoteException e) {
            throw new SagaException(e);
        }
    }

    /** The zone of the zoning (a zone with a parent) that holds the access, or null; the practice does not narrow it. */
    public static TerDACZone recuperaZonaturaDaDistretto(AutCFGUserSession session, it.saga.pubblici.praticheEdilizie.dac.ApeDACConces conces,
            it.saga.library.territorio.TerDACAccessi accesso) throws SagaException {
        if (accesso == null || accesso.getPkid() == null) {
            return null;
        }
        try {
            java.util.List<TerDACZone> zone = it.saga.library.territorio.TerUtils.getBLGZone().<TerDACZone>readCollection(session,
                    " select z from TerDACZone z join z.accessi a where a.pkid = ? and z.zonaPadre is not null order by z.pkid", new Object[] { accesso.getPkid() }).getList();
            return zone.isEmpty() ? null : zone.get(0);
        } catch (java.rmi.RemoteException e) {
            throw new SagaException(e);
        }
    }

    /** The access of the area at the given number (civico): the stored one, else a new one saved in the territory. */
    public static it.saga.library.territorio.TerDACAccessi creaAccessoInTerritorioDaAreaECivico(AutCFGUserSession session, it.saga.library.territorio.TerDACAree area,
            int civico) throws SagaException {
        try {
            it.saga.library.territorio.TerBLGAccessi blg = it.saga.library.commonDataTypes.CdtBeanBuilder.getBlg(it.saga.library.territorio.TerBLGAccessi.class);
            java.util.List<it.saga.library.territorio.TerDACAccessi> accessi = blg.<it.saga.library.territorio.TerDACAccessi>readCollection(session,
                    " select a from TerDACAccessi a where a.area.pkid = ? and a.civico = ? order by a.pkid", new Object[] { area.getPkid(), String.valueOf(civico) }).getList();
            if (!accessi.isEmpty()) {
                return accessi.get(0);
            }
            it.saga.library.territorio.TerDACAccessi accesso = new it.saga.library.territorio.TerDACAccessi();
            accesso.setCreated();
            accesso.setArea(area);
            accesso.setComune(area.getComune());
            accesso.setCivico(String.valueOf(civico));
            return blg.save(session, accesso);
        } catch (java.rmi.RemoteException e) {
            throw new SagaException(e);
        }
    }

    /** The cadastral municipalities to choose from: the cadastral codes of the municipalities of that ISTAT code (of all, when none has it). */
    public static it.saga.library.controls.CtlComboBoxElement[] getComCatComboValues(AutCFGUserSession session, String appPrefix, long comuneIstat,
            boolean ricerca) throws SagaException {
        try {
            it.saga.library.commonDataTypes.CdtBLGGenericDBOperation blg = it.saga.library.commonDataTypes.CdtBeanBuilder.getBlg(it.saga.library.commonDataTypes.CdtBLGGenericDBOperation.class);
            java.util.List<it.saga.library.territorio.TerDACComuni> comuni = blg.<it.saga.library.territorio.TerDACComuni>readCollection(session,
                    "from TerDACComuni c where c.codiceIstat = ? and c.codiceCatastale is not null order by c.codiceCatastale", String.valueOf(Math.abs(comuneIstat))).getList();
            if (comuni.isEmpty()) {
                comuni = blg.<it.saga.library.territorio.TerDACComuni>readCollection(session,
                        "from TerDACComuni c where c.codiceCatastale is not null order by c.codiceCatastale").getList();
            }
            it.saga.library.controls.CtlComboBoxElement[] out = new it.saga.library.controls.CtlComboBoxElement[comuni.size()];
            for (int i = 0; i < out.length; i++) {
                out[i] = new it.saga.library.controls.CtlComboBoxObject(comuni.get(i).getCodiceCatastale(), comuni.get(i).getCodiceCatastale() + " - " + comuni.get(i).getDes());
            }
            return out;
        } catch (java.rmi.RemoteException e) {
            throw new SagaException(e);
        }
    }

    /** The zone with all the zones under it (at any depth) added to the list, which is given back. */
    public static java.util.List<TerDACZone> getListaZoneConRicorsivita(AutCFGUserSession session, TerDACZone zona, java.util.List<TerDACZone> lista)
            throws SagaException {
        if (zona == null || lista.stream().anyMatch(z -> java.util.Objects.equals(z.getPkid(), zona.getPkid()))) {
            return lista;
        }
        lista.add(zona);
        try {
            java.util.List<TerDACZone> figlie = it.saga.library.commonDataTypes.CdtBeanBuilder.getBlg(it.saga.library.commonDataTypes.CdtBLGGenericDBOperation.class)
                    .<TerDACZone>readCollection(session, "from TerDACZone z where z.zonaPadre.pkid = ? order by z.pkid", zona.getPkid()).getList();
            for (TerDACZone figlia : figlie) {
                getListaZoneConRicorsivita(session, figlia, lista);
            }
        } catch (java.rmi.RemoteException e) {
            throw new SagaException(e);
        }
        return lista;
    }

    /** The municipality of that ISTAT code (as written, or with the six digits of the code), or null; the second key does not narrow it. */
    public static it.saga.library.territorio.TerDACComuni getComuneFromCodiceIstat(AutCFGUserSession session, Long codiceIstat, String filtro) throws SagaException {
        return codiceIstat == null ? null : Ap1TerUtils.<it.saga.library.territorio.TerDACComuni>primo(session,
                " select c from TerDACComuni c where c.codiceIstat = ? or c.codiceIstat = ? order by c.pkid", codiceIstat.toString(), String.format("%06d", codiceIstat));
    }

    /** The province of that ISTAT code (as written, or with the three digits of the code), or null. */
    public static it.saga.library.territorio.TerDACProvince getProvinciaFromCodIstat(AutCFGUserSession session, Long codiceIstat) throws SagaException {
        return codiceIstat == null ? null : Ap1TerUtils.<it.saga.library.territorio.TerDACProvince>primo(session,
                " select p from TerDACProvince p where p.codiceIstat = ? or p.codiceIstat = ? order by p.pkid", codiceIstat.toString(), String.format("%03d", codiceIstat));
    }

    private static <T> T primo(AutCFGUserSession session, String hql, Object... params) throws SagaException {
        try {
            java.util.List<T> righe = it.saga.library.commonDataTypes.CdtBeanBuilder.getBlg(it.saga.library.commonDataTypes.CdtBLGGenericDBOperation.class)
                    .<T>readCollection(session, hql, params).getList();
            return righe.isEmpty() ? null : righe.get(0);
        } catch (java.rmi.RemoteException e) {
            throw new SagaException(e);
        }
    }
}
