/* Stand-in for the backend library it.saga.*: a node of the desktop tree of the pay items' tables: a kind of curriculum entry or a period of its values. */
package it.saga.pubblici.personale.utils;

import java.util.Date;

public class GpxMetaNodo {

    private final String descrizione;
    private String tpMeta;
    private Date dIniVoxTab;
    private Date dFinVoxTab;
    private GpxMetaNodo ownerNode;
    private boolean waitCursor;

    public GpxMetaNodo(String descrizione) {
        this.descrizione = descrizione;
    }

    public String getTpMeta() {
        return tpMeta;
    }

    public void setTpMeta(String tpMeta) {
        this.tpMeta = tpMeta;
    }

    public void setDIniVoxTab(Date dIniVoxTab) {
        this.dIniVoxTab = dIniVoxTab;
    }

    public void setDFinVoxTab(Date dFinVoxTab) {
        this.dFinVoxTab = dFinVoxTab;
    }

    /** The node that holds this one in the tree; none outside a desktop tree. */
    public GpxMetaNodo getOwnerNode() {
        return ownerNode;
    }

    /** Whether the node shows that it is loading. */
    public void setWaitCursor(boolean waitCursor) {
        this.waitCursor = waitCursor;
    }

    @Override
    public String toString() {
        return descrizione;
    }
}
