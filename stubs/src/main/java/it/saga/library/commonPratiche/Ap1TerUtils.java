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
    public static it.saga.library.territorio.TerDACAccessi readAccesso(AutCFGUserSession session, it.saga.library.territorio.TerDACAccessi accesso)
            throws SagaException, java.rmi.RemoteException {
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

    /** The municipality, read whole from the territory by its pkid (the one given when it is not stored). */
    public static it.saga.library.territorio.TerDACComuni readComune(AutCFGUserSession session, it.saga.library.territorio.TerDACComuni comune) throws SagaException {
        return leggi(session, comune);
    }

    /** The qualities of the cadastre (classes of land), by description, as combo values of their pkids. */
    public static it.saga.library.controls.CtlComboBoxElement[] getQualitaPkidComboValues(AutCFGUserSession session) throws SagaException, java.rmi.RemoteException {
        java.util.List<it.saga.library.controls.CtlComboBoxElement> out = new java.util.ArrayList<>();
        for (Object q : Ap1TerUtils.<java.util.List<Object>>primoElenco(session, " select q from TerDACQualitaCat q order by q.pkid")) {
            it.saga.library.territorio.TerDACQualitaCat qualita = (it.saga.library.territorio.TerDACQualitaCat) q;
            out.add(new it.saga.library.controls.CtlComboBoxObject(qualita.getPkid(), qualita.toString()));
        }
        return out.toArray(new it.saga.library.controls.CtlComboBoxElement[0]);
    }

    @SuppressWarnings("unchecked")
    private static <T> T primoElenco(AutCFGUserSession session, String hql, Object... params) throws SagaException {
        try {
            return (T) it.saga.library.commonDataTypes.CdtBeanBuilder.getBlg(it.saga.library.commonDataTypes.CdtBLGGenericDBOperation.class).readCollection(session, hql, params)
                    .getList();
        } catch (java.rmi.RemoteException e) {
            throw new SagaException(e);
        }
    }

    /** A location of the practice at the access given (stored), unless the practice already has one there. */
    private static void copiaUbicazione(AutCFGUserSession session, it.saga.pubblici.praticheEdilizie.dac.ApeDACConces conces, it.saga.library.territorio.TerDACAccessi accesso)
            throws SagaException, java.rmi.RemoteException {
        it.saga.library.commonDataTypes.CdtBLGGenericDBOperation blg = it.saga.library.commonDataTypes.CdtBeanBuilder.getBlg(it.saga.library.commonDataTypes.CdtBLGGenericDBOperation.class);
        if (accesso == null || accesso.getPkid() == null || !blg.readCollection(session,
                " select u.pkid from PraDACUbicazioni u where u.pratica.pkid = ? and u.accesso.pkid = ? ", new Object[] { conces.getPratica().getPkid(), accesso.getPkid() })
                .getList().isEmpty()) {
            return;
        }
        it.saga.pubblici.pratiche.PraDACUbicazioni ubicazione = new it.saga.pubblici.pratiche.PraDACUbicazioni();
        ubicazione.setCreated();
        ubicazione.setPratica(conces.getPratica());
        ubicazione.setConces(conces);
        ubicazione.setAccesso(accesso);
        ubicazione.setComune(accesso.getComune());
        ubicazione.setPrecisione(it.saga.pubblici.pratiche.PraDACUbicazioni.PRECISIONE_ACCESSO);
        blg.save(session, ubicazione);
    }

    /**
     * Copies the buildings chosen onto the practice (stored): a cadastral reference for each (chkRifCat),
     * at the access given, and a location at that access (chkUbi). The stand-in's buildings hold no
     * owners, so no person is copied (chkInt); the lists of the practice and the date do not change it.
     */
    public static void copiaDatiEdifici(AutCFGUserSession session, it.saga.pubblici.praticheEdilizie.dac.ApeDACConces conces,
            java.util.List<it.saga.library.territorio.TerDACEdifici> edifici, java.util.List<it.saga.pubblici.praticheEdilizie.dac.ApeDACIntco> listaIntco,
            java.util.List<?> listaUbicazione, java.util.List<?> listaG6cat, it.saga.library.territorio.TerDACAccessi accesso, Boolean chkRifCat, Boolean chkInt,
            Boolean chkUbi, java.util.Date dataIniVal) throws SagaException, java.rmi.RemoteException {
        it.saga.library.commonDataTypes.CdtBLGGenericDBOperation blg = it.saga.library.commonDataTypes.CdtBeanBuilder.getBlg(it.saga.library.commonDataTypes.CdtBLGGenericDBOperation.class);
        if (Boolean.TRUE.equals(chkRifCat) && edifici != null) {
            for (it.saga.library.territorio.TerDACEdifici edificio : edifici) {
                it.saga.pubblici.pratiche.PraDACRiferimentiCatastali rif = new it.saga.pubblici.pratiche.PraDACRiferimentiCatastali();
                rif.setCreated();
                rif.setPratica(conces.getPratica());
                rif.setConces(conces);
                rif.setEdificio(edificio);
                rif.setAccesso(accesso);
                blg.save(session, rif);
            }
        }
        if (Boolean.TRUE.equals(chkUbi)) {
            copiaUbicazione(session, conces, accesso);
        }
    }

    /**
     * Copies the building units chosen onto the practice (stored): each becomes a cadastral reference
     * of the practice (its sheet, parcel and sub-unit) and a row of its cadastral table, and, when
     * asked (chkUbi), the access given becomes a location. The stand-in's units hold no owners, so
     * no person is copied (chkInt); the certificate's kind, the date and the lists do not change it.
     */
    public static void copiaDatiImmobili(AutCFGUserSession session, it.saga.pubblici.praticheEdilizie.dac.ApeDACConces conces,
            java.util.List<it.saga.library.territorio.TerDACImmobili> immobili, it.saga.library.territorio.TerDACAccessi accesso, Boolean chkInt, Boolean chkUbi,
            Boolean cduType, java.util.Date dataIniVal, java.util.List<it.saga.pubblici.praticheEdilizie.dac.ApeDACIntco> listaIntco, java.util.List<?> listaUbicazione,
            java.util.List<?> listaG6cat) throws SagaException, java.rmi.RemoteException {
        it.saga.library.commonDataTypes.CdtBLGGenericDBOperation blg = it.saga.library.commonDataTypes.CdtBeanBuilder.getBlg(it.saga.library.commonDataTypes.CdtBLGGenericDBOperation.class);
        for (it.saga.library.territorio.TerDACImmobili immobile : immobili == null ? new java.util.ArrayList<it.saga.library.territorio.TerDACImmobili>() : immobili) {
            it.saga.pubblici.pratiche.PraDACRiferimentiCatastali rif = new it.saga.pubblici.pratiche.PraDACRiferimentiCatastali();
            rif.setCreated();
            rif.setPratica(conces.getPratica());
            rif.setConces(conces);
            rif.setImmobile(immobile);
            rif.setAccesso(accesso);
            rif.setFog(immobile.getFoglio());
            rif.setPar(immobile.getParticella());
            rif.setSub(immobile.getSubalterno());
            blg.save(session, rif);
            it.saga.pubblici.praticheEdilizie.dac.ApeDACG6cat g6cat = new it.saga.pubblici.praticheEdilizie.dac.ApeDACG6cat();
            g6cat.setCreated();
            g6cat.setPratica(conces.getPratica());
            g6cat.setConces(conces);
            g6cat.setImm(immobile);
            blg.save(session, g6cat);
        }
        if (Boolean.TRUE.equals(chkUbi)) {
            copiaUbicazione(session, conces, accesso);
        }
    }

    /**
     * Brings the zones and constraints of the practice's cadastral table up to date from its building
     * units' links (ApeDACImmzon, in force today): each link a row lacks is added to it (stored). The
     * project and the flag (the practice has project data) do not change it. The count of links added.
     */
    public static int aggiornaDaImmzon(AutCFGUserSession session, it.saga.pubblici.praticheEdilizie.dac.ApeDACConces conces,
            it.saga.pubblici.praticheEdilizie.dac.ApeDACProge proge, java.util.List<?> listaG6cat, boolean hasDatiProgetto, Object filtro)
            throws SagaException, java.rmi.RemoteException {
        it.saga.library.commonDataTypes.CdtBLGGenericDBOperation blg = it.saga.library.commonDataTypes.CdtBeanBuilder.getBlg(it.saga.library.commonDataTypes.CdtBLGGenericDBOperation.class);
        java.util.Date oggi = new java.util.Date();
        int aggiunti = 0;
        for (Object o : listaG6cat == null ? new java.util.ArrayList<Object>() : listaG6cat) {
            it.saga.pubblici.praticheEdilizie.dac.ApeDACG6cat g6cat = (it.saga.pubblici.praticheEdilizie.dac.ApeDACG6cat) o;
            if (g6cat.getImm() == null || g6cat.getImm().getPkid() == null) {
                continue;
            }
            for (Object z : blg.readCollection(session, " select i from ApeDACImmzon i where i.immobile.pkid = ? and (i.dataIni is null or i.dataIni <= ?) "
                    + " and (i.dataFin is null or i.dataFin >= ?) order by i.pkid", new Object[] { g6cat.getImm().getPkid(), oggi, oggi }).getList()) {
                it.saga.pubblici.praticheEdilizie.dac.ApeDACImmzon immzon = (it.saga.pubblici.praticheEdilizie.dac.ApeDACImmzon) z;
                boolean zona = immzon.getAzone() != null;
                if (!zona && immzon.getAvincoli() == null) {
                    continue;
                }
                Long id = zona ? immzon.getAzone().getPkid() : immzon.getAvincoli().getPkid();
                if (!blg.readCollection(session, " select r.pkid from ApeDACRelCat r where r.rifcat.pkid = ? and " + (zona ? "r.azona.pkid" : "r.avincolo.pkid") + " = ? ",
                        new Object[] { g6cat.getPkid(), id }).getList().isEmpty()) {
                    continue;
                }
                it.saga.pubblici.praticheEdilizie.dac.ApeDACRelCat rel = new it.saga.pubblici.praticheEdilizie.dac.ApeDACRelCat();
                rel.setCreated();
                rel.setRifcat(g6cat);
                if (zona) {
                    rel.setAzona(immzon.getAzone());
                } else {
                    rel.setAvincolo(immzon.getAvincoli());
                }
                blg.save(session, rel);
                aggiunti++;
            }
        }
        return aggiunti;
    }
}
