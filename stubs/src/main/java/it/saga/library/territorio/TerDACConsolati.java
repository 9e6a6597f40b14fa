/* Stand-in for the backend library it.saga.*: a consulate abroad. */
package it.saga.library.territorio;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;

@Entity
public class TerDACConsolati extends CdtDACLogBaseClass {

    private String des;
    @ManyToOne(fetch = FetchType.LAZY)
    private TerDACTipiConsolati tipo;
    @ManyToOne(fetch = FetchType.LAZY)
    private TerDACAccessi accessoIndirizzo;

    public TerDACTipiConsolati getTipo() {
        return tipo;
    }

    public void setTipo(TerDACTipiConsolati tipo) {
        this.tipo = tipo;
    }

    public TerDACAccessi getAccessoIndirizzo() {
        return accessoIndirizzo;
    }

    public void setAccessoIndirizzo(TerDACAccessi accessoIndirizzo) {
        this.accessoIndirizzo = accessoIndirizzo;
    }

    public String getDes() {
        return des;
    }

    public void setDes(String des) {
        this.des = des;
    }

    @Override
    public String toString() {
        return des;
    }

    /** The stored consulate with that pkid, or null when there is none. */
    public TerDACConsolati read(Long pkid) throws it.saga.library.messages.SagaException {
        return read(this, pkid);
    }

    /** Asks a read to load the kind of consulate too; the stand-in reads each relation when it is first used. */
    public void selTipo() {
    }

    /** Asks a read to load the address too; the stand-in reads each relation when it is first used. */
    public void selAccessoIndirizzo() {
    }
}
