/* Stand-in for the backend library it.saga.*: entity GpxDACXttrascod, a transcoding row of a cell of an external system's table: the key (the values of the cell's informations, joined by §) and the value the cell takes for it. */
package it.saga.pubblici.personale.dac;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;

import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;

@Entity
public class GpxDACXttrascod extends CdtDACLogBaseClass {

    @ManyToOne(fetch = FetchType.LAZY)
    private GpxDACXtcella xtcella;
    /** The code of the kind of the cell's first information. */
    private String codInfoExpers;
    private String codKey;
    private String desValore;

    public GpxDACXtcella getXtcella() {
        return xtcella;
    }

    public void setXtcella(GpxDACXtcella xtcella) {
        this.xtcella = xtcella;
    }

    public String getCodInfoExpers() {
        return codInfoExpers;
    }

    public void setCodInfoExpers(String codInfoExpers) {
        this.codInfoExpers = codInfoExpers;
    }

    public String getCodKey() {
        return codKey;
    }

    public void setCodKey(String codKey) {
        this.codKey = codKey;
    }

    public String getDesValore() {
        return desValore;
    }

    public void setDesValore(String desValore) {
        this.desValore = desValore;
    }
}
