/* Stand-in for the backend library it.saga.*: a street or square (area of circulation) of a municipality. */
package it.saga.library.territorio;

import it.saga.library.commonDataTypes.CdtDACPkBaseClass;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;

/** A street or square (area of circulation) of a municipality. */
@Entity
public class TerDACAree extends CdtDACPkBaseClass<TerDACAree> {

    private String des;
    @ManyToOne(fetch = FetchType.LAZY)
    private TerDACComuni comune;
    @ManyToOne(fetch = FetchType.LAZY)
    private TerDACSpecie dacSpecie;

    @Override
    public String toString() {
        return des;
    }

    public String getDes() {
        return des;
    }

    public void setDes(String des) {
        this.des = des;
    }

    public TerDACComuni getComune() {
        return comune;
    }

    public void setComune(TerDACComuni comune) {
        this.comune = comune;
    }

    public TerDACSpecie getDacSpecie() {
        return dacSpecie;
    }

    public void setDacSpecie(TerDACSpecie dacSpecie) {
        this.dacSpecie = dacSpecie;
    }
}
