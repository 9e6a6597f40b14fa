/* Stand-in for the backend library it.saga.*: a court of law, with its code. */
package it.saga.library.territorio;

import it.saga.library.commonDataTypes.CdtDACPkBaseClass;

import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;

/** A court of law, with its code. */
@Entity
public class TerDACTribunali extends CdtDACPkBaseClass<TerDACTribunali> {

    private Long cod;
    private String des;
    @ManyToOne(fetch = FetchType.LAZY)
    private TerDACComuni comune;
    @ManyToOne(fetch = FetchType.LAZY)
    private TerDACAccessi accessoIndirizzo;

    public TerDACComuni getComune() {
        return comune;
    }

    public void setComune(TerDACComuni comune) {
        this.comune = comune;
    }

    public TerDACAccessi getAccessoIndirizzo() {
        return accessoIndirizzo;
    }

    public void setAccessoIndirizzo(TerDACAccessi accessoIndirizzo) {
        this.accessoIndirizzo = accessoIndirizzo;
    }

    public Long getCod() {
        return cod;
    }

    public void setCod(Long cod) {
        this.cod = cod;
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

    /** Asks a read to load the address too; the stand-in reads each relation when it is first used. */
    public void selAccessoIndirizzo() {
    }

    /** Asks a read to load the municipality too; the stand-in reads each relation when it is first used. */
    public void selComune() {
    }

    /** The stored tribunal with that pkid, or null when there is none. */
    public TerDACTribunali read(Long pkid) throws it.saga.library.messages.SagaException {
        return read(this, pkid);
    }
}
