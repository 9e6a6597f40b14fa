/* Stand-in for the backend library it.saga.*: entity TerDACZone, with the fields that the part's mappers and connectors use. */
package it.saga.library.territorio;

import javax.persistence.ManyToOne;
import javax.persistence.ManyToMany;
import javax.persistence.FetchType;
import java.util.List;
import java.util.Deque;
import java.util.ArrayList;
import java.util.ArrayDeque;
import it.saga.library.messages.SagaException;
import it.saga.library.commonDataTypes.CdtDatabase;
import it.saga.library.commonDataTypes.CdtDACList;
import it.saga.library.commonDataTypes.CdtDACLogBaseClass;
import javax.persistence.Entity;

@Entity
public class TerDACZone extends CdtDACLogBaseClass {

    /** Asks a read to load the relation too; the stand-in reads it when it is first used. */
    public void sel4ToString() {
    }

    private String des;
    @ManyToOne(fetch = FetchType.LAZY)
    private TerDACZone zonaPadre;
    @ManyToMany
    private List<TerDACAccessi> accessi;

    public String getDes() {
        return des;
    }

    public void setDes(String des) {
        this.des = des;
    }

    public TerDACZone getZonaPadre() {
        return zonaPadre;
    }

    public void setZonaPadre(TerDACZone zonaPadre) {
        this.zonaPadre = zonaPadre;
    }

    /** The accesses (street numbers) that lie in the zone. */
    public List<TerDACAccessi> getAccessi() {
        return accessi;
    }

    public void setAccessi(List<TerDACAccessi> accessi) {
        this.accessi = accessi;
    }

    /** The leaves under this zone (the zones below it that have none below them); a zone with none below it is its own leaf. */
    public CdtDACList<TerDACZone> getZoneFoglia() throws SagaException {
        List<TerDACZone> foglie = new ArrayList<TerDACZone>();
        Deque<Long> daVedere = new ArrayDeque<Long>();
        daVedere.add(getPkid());
        try {
            CdtDatabase.inTransaction(s -> {
                while (!daVedere.isEmpty()) {
                    Long pkid = daVedere.poll();
                    List<TerDACZone> figlie = s.createQuery("from TerDACZone z where z.zonaPadre.pkid = ?1 order by z.pkid", TerDACZone.class)
                            .setParameter(1, pkid).list();
                    if (figlie.isEmpty()) {
                        foglie.add(s.get(TerDACZone.class, pkid));
                    }
                    for (TerDACZone figlia : figlie) {
                        daVedere.add(figlia.getPkid());
                    }
                }
                return foglie;
            });
        } catch (RuntimeException e) {
            throw new SagaException(e);
        }
        return new CdtDACList<TerDACZone>(foglie);
    }

    /** The leaves under the root given that hold the access. */
    public CdtDACList<TerDACZone> getZonePerAccesso(TerDACAccessi accesso, TerDACZone radice) throws SagaException {
        List<TerDACZone> zone = new ArrayList<TerDACZone>();
        for (TerDACZone foglia : radice.getZoneFoglia()) {
            Long trovate = CdtDatabase.inTransaction(s -> s.createQuery(
                    "select count(a) from TerDACZone z join z.accessi a where z.pkid = ?1 and a.pkid = ?2", Long.class)
                    .setParameter(1, foglia.getPkid()).setParameter(2, accesso.getPkid()).uniqueResult());
            if (trovate > 0) {
                zone.add(foglia);
            }
        }
        return new CdtDACList<TerDACZone>(zone);
    }

    /** The first leaf under the root given that holds the access; null when none does. */
    public TerDACZone getZonaPerAccesso(TerDACAccessi accesso, TerDACZone radice) throws SagaException {
        List<TerDACZone> zone = getZonePerAccesso(accesso, radice).getList();
        return zone.isEmpty() ? null : zone.get(0);
    }

    /** The leaves under the root given that hold an access of the area. */
    public CdtDACList<TerDACZone> getZoneAssociateArea(TerDACAree area, TerDACZone radice) throws SagaException {
        List<TerDACZone> zone = new ArrayList<TerDACZone>();
        for (TerDACZone foglia : radice.getZoneFoglia()) {
            Long trovate = CdtDatabase.inTransaction(s -> s.createQuery(
                    "select count(a) from TerDACZone z join z.accessi a where z.pkid = ?1 and a.area.pkid = ?2", Long.class)
                    .setParameter(1, foglia.getPkid()).setParameter(2, area.getPkid()).uniqueResult());
            if (trovate > 0) {
                zone.add(foglia);
            }
        }
        return new CdtDACList<TerDACZone>(zone);
    }

    @Override
    public String toString() {
        return des;
    }

    /** Hands the session to the zone and to the zones read from it; the stand-in's reads need none. */
    public void setUserSessionWithRecursion(it.saga.library.authentication.AutCFGUserSession session) {
        setUserSession(session);
    }
}
