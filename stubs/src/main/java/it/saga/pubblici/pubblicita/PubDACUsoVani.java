/* Stand-in for the backend library it.saga.*: the use of a building's rooms by an advertising medium. */
package it.saga.pubblici.pubblicita;

import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.commonDataTypes.CdtDACHistoricBaseClass;
import it.saga.library.messages.SagaException;
import it.saga.library.territorio.TerDACCategorieCat;
import it.saga.library.territorio.TerDACImmobili;
import it.saga.library.territorio.TerDACTipiVano;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;

import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;
import javax.persistence.Transient;

/**
 * A use of rooms of a building by a medium, valid from dataIni until dataFin (open when null): of
 * the whole building when vano is null, else of that room of it. The uses of a medium form a tree
 * (PubBLGUsoVani.getUsoVaniByMezzo): a building's use holds the uses of its rooms.
 */
@Entity
public class PubDACUsoVani extends CdtDACHistoricBaseClass {

    @ManyToOne(fetch = FetchType.LAZY)
    private PubDACMezzi mezzo;
    @ManyToOne(fetch = FetchType.LAZY)
    private TerDACImmobili immobile;
    @ManyToOne(fetch = FetchType.LAZY)
    private TerDACTipiVano vano;
    @ManyToOne(fetch = FetchType.LAZY)
    private TerDACCategorieCat categoriaCat;

    /** The node of the use in the tree of its medium's uses. */
    @Transient
    private Nodo ownerNode;
    /** The uses of the rooms below this use of a building, in that tree. */
    @Transient
    private List<PubDACUsoVani> listaChildren;

    /** A node of the tree of the uses: the use it holds and the node above it (null for a building's use). */
    public static class Nodo {

        private final PubDACUsoVani userObject;
        private final Nodo parentNode;

        Nodo(PubDACUsoVani userObject, Nodo parentNode) {
            this.userObject = userObject;
            this.parentNode = parentNode;
        }

        public PubDACUsoVani getUserObject() {
            return userObject;
        }

        public Nodo getParentNode() {
            return parentNode;
        }
    }

    /** Puts the use in a tree: below the use of its building, or at the top when padre is null. */
    void inAlbero(PubDACUsoVani padre) {
        ownerNode = new Nodo(this, padre == null ? null : padre.ownerNode);
        listaChildren = new ArrayList<>();
        if (padre != null) {
            padre.listaChildren.add(this);
        }
    }

    /**
     * A stored use met outside a tree (e.g. mapped from a grid's row) takes its node and rooms
     * from the tree of its medium's uses, read at once; any other use stands alone.
     */
    private void trovaInAlbero() {
        if (ownerNode != null) {
            return;
        }
        if (getPkid() != null && mezzo != null) {
            try {
                for (PubDACUsoVani radice : CdtBeanBuilder.getBlg(PubBLGUsoVani.class).getUsoVaniByMezzo(getUserSession(), mezzo.getPkid(), false, true)) {
                    List<PubDACUsoVani> candidati = new ArrayList<>(radice.listaChildren);
                    candidati.add(radice);
                    for (PubDACUsoVani uso : candidati) {
                        if (getPkid().equals(uso.getPkid())) {
                            ownerNode = uso.ownerNode;
                            listaChildren = uso.listaChildren;
                            return;
                        }
                    }
                }
            } catch (SagaException | RemoteException e) {
                throw new IllegalStateException(e);
            }
        }
        inAlbero(null);
    }

    public Nodo getOwnerNode() {
        trovaInAlbero();
        return ownerNode;
    }

    public List<PubDACUsoVani> getListaChildren() {
        trovaInAlbero();
        return listaChildren;
    }

    public boolean hasChildren() {
        return !getListaChildren().isEmpty();
    }

    /** Takes the use of a room out of the rooms below this use of a building. */
    public void rimuoviVanoSel(PubDACUsoVani vanoSel) {
        getListaChildren().remove(vanoSel);
    }

    /** Two uses are the same when they have the same pkid; one not stored yet is only itself. */
    @Override
    public boolean equals(Object other) {
        return this == other || other instanceof PubDACUsoVani && getPkid() != null && getPkid().equals(((PubDACUsoVani) other).getPkid());
    }

    @Override
    public int hashCode() {
        return getPkid() == null ? System.identityHashCode(this) : getPkid().hashCode();
    }

    /** Asks a read to load the medium too; the stand-in reads it when it is first used. */
    public void selMezzo() {
    }

    /** Asks a read to load the cadastral category too; the stand-in reads it when it is first used. */
    public void selCategoriaCat() {
    }

    /** Asks a read to load the building too; the stand-in reads it when it is first used. */
    public void selImmobile() {
    }

    /** Asks a read to load the room too; the stand-in reads it when it is first used. */
    public void selVano() {
    }

    public TerDACTipiVano getVano() {
        return vano;
    }

    public void setVano(TerDACTipiVano vano) {
        this.vano = vano;
    }

    public TerDACCategorieCat getCategoriaCat() {
        return categoriaCat;
    }

    public void setCategoriaCat(TerDACCategorieCat categoriaCat) {
        this.categoriaCat = categoriaCat;
    }

    public TerDACImmobili getImmobile() {
        return immobile;
    }

    public void setImmobile(TerDACImmobili immobile) {
        this.immobile = immobile;
    }

    public PubDACMezzi getMezzo() {
        return mezzo;
    }

    public void setMezzo(PubDACMezzi mezzo) {
        this.mezzo = mezzo;
    }
}
