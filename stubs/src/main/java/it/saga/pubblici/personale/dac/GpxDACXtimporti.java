/* Stand-in for the backend library it.saga.*: entity GpxDACXtimporti, an amount of a cell of an external system's table: the kind of element it reads (VOX a pay item), the element's code, the index of the filter and the sign it is summed with. */
package it.saga.pubblici.personale.dac;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;

import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;

@Entity
public class GpxDACXtimporti extends CdtDACLogBaseClass {

    @ManyToOne(fetch = FetchType.LAZY)
    private GpxDACXtcella xtcella;
    private String codTipoEle;
    private String codFiltro1;
    private Integer indFiltro;
    private Integer qtaSegno;

    public GpxDACXtcella getXtcella() {
        return xtcella;
    }

    public void setXtcella(GpxDACXtcella xtcella) {
        this.xtcella = xtcella;
    }

    public String getCodTipoEle() {
        return codTipoEle;
    }

    public void setCodTipoEle(String codTipoEle) {
        this.codTipoEle = codTipoEle;
    }

    public String getCodFiltro1() {
        return codFiltro1;
    }

    public void setCodFiltro1(String codFiltro1) {
        this.codFiltro1 = codFiltro1;
    }

    public Integer getIndFiltro() {
        return indFiltro;
    }

    public void setIndFiltro(Integer indFiltro) {
        this.indFiltro = indFiltro;
    }

    public Integer getQtaSegno() {
        return qtaSegno;
    }

    public void setQtaSegno(Integer qtaSegno) {
        this.qtaSegno = qtaSegno;
    }

    /** The entity as its callers show it: its code. */
    @Override
    public String toString() {
        return codTipoEle;
    }
}
