package it.normenix.suite.core.personale.lib.dto;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;

/** An amount of a cell of an external system's table: the kind of element it reads, the element's code, the index of the filter and the sign it is summed with. */
public class GpxDTOXtimporti extends CdtDTOLogBase {

    private CdtDTOPkLite xtcella;
    private String codTipoEle;
    private String codFiltro1;
    private Integer indFiltro;
    private Integer qtaSegno;

    public CdtDTOPkLite getXtcella() {
        return xtcella;
    }

    public void setXtcella(CdtDTOPkLite xtcella) {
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
}
