/* Stand-in for the backend library it.saga.*: the particular data (by case, e.g. FS or IP) of the pay data of an individual UNIEMENS return. */
package it.saga.pubblici.personale.dac;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;
import javax.persistence.Transient;

@Entity
public class GpxDACInpsdatipart extends CdtDACLogBaseClass {

    private Double impFspre13;
    private Integer qtaFspreggut;
    private Integer qtaFspreggret;
    private Double impFspreretr177;
    private Double impFsfigiis;
    private Double impFsfigcompacc;
    private Double impFsfig13;
    private Integer qtaFsfigggut;
    private Integer qtaFsfigggret;
    private Double impFsfigretr177;
    private Integer qtaFsggmag2;
    private String codFstpmag2;
    private Integer qtaFsggmag1;
    private String codFstpmag1;
    private Integer qtaFslimiteserv;
    private Integer qtaFslimiteeta;
    private Double impFsug336;
    private Double impFsug24;
    private Double impFsugiis;
    private Double impFsugretr177;
    private Double impFsiis;
    private Double impFscompacc;
    private Double impFs13;
    private Integer qtaFsggutili;
    private Integer qtaFsggretr;
    private Double impFsretr177;
    private Double impFspreiis;
    private Double impFsprecompacc;
    @ManyToOne(fetch = FetchType.LAZY)
    private GpxDACInpsdatiretr inpsdatiretr;
    @Transient
    private GpxDACInpsdpfscontr[] arrayInpsdpfscontr;
    private String codCasopart;

    public Double getImpFspre13() {
        return impFspre13;
    }

    public void setImpFspre13(Double impFspre13) {
        this.impFspre13 = impFspre13;
    }

    public Integer getQtaFspreggut() {
        return qtaFspreggut;
    }

    public void setQtaFspreggut(Integer qtaFspreggut) {
        this.qtaFspreggut = qtaFspreggut;
    }

    public Integer getQtaFspreggret() {
        return qtaFspreggret;
    }

    public void setQtaFspreggret(Integer qtaFspreggret) {
        this.qtaFspreggret = qtaFspreggret;
    }

    public Double getImpFspreretr177() {
        return impFspreretr177;
    }

    public void setImpFspreretr177(Double impFspreretr177) {
        this.impFspreretr177 = impFspreretr177;
    }

    public Double getImpFsfigiis() {
        return impFsfigiis;
    }

    public void setImpFsfigiis(Double impFsfigiis) {
        this.impFsfigiis = impFsfigiis;
    }

    public Double getImpFsfigcompacc() {
        return impFsfigcompacc;
    }

    public void setImpFsfigcompacc(Double impFsfigcompacc) {
        this.impFsfigcompacc = impFsfigcompacc;
    }

    public Double getImpFsfig13() {
        return impFsfig13;
    }

    public void setImpFsfig13(Double impFsfig13) {
        this.impFsfig13 = impFsfig13;
    }

    public Integer getQtaFsfigggut() {
        return qtaFsfigggut;
    }

    public void setQtaFsfigggut(Integer qtaFsfigggut) {
        this.qtaFsfigggut = qtaFsfigggut;
    }

    public Integer getQtaFsfigggret() {
        return qtaFsfigggret;
    }

    public void setQtaFsfigggret(Integer qtaFsfigggret) {
        this.qtaFsfigggret = qtaFsfigggret;
    }

    public Double getImpFsfigretr177() {
        return impFsfigretr177;
    }

    public void setImpFsfigretr177(Double impFsfigretr177) {
        this.impFsfigretr177 = impFsfigretr177;
    }

    public Integer getQtaFsggmag2() {
        return qtaFsggmag2;
    }

    public void setQtaFsggmag2(Integer qtaFsggmag2) {
        this.qtaFsggmag2 = qtaFsggmag2;
    }

    public String getCodFstpmag2() {
        return codFstpmag2;
    }

    public void setCodFstpmag2(String codFstpmag2) {
        this.codFstpmag2 = codFstpmag2;
    }

    public Integer getQtaFsggmag1() {
        return qtaFsggmag1;
    }

    public void setQtaFsggmag1(Integer qtaFsggmag1) {
        this.qtaFsggmag1 = qtaFsggmag1;
    }

    public String getCodFstpmag1() {
        return codFstpmag1;
    }

    public void setCodFstpmag1(String codFstpmag1) {
        this.codFstpmag1 = codFstpmag1;
    }

    public Integer getQtaFslimiteserv() {
        return qtaFslimiteserv;
    }

    public void setQtaFslimiteserv(Integer qtaFslimiteserv) {
        this.qtaFslimiteserv = qtaFslimiteserv;
    }

    public Integer getQtaFslimiteeta() {
        return qtaFslimiteeta;
    }

    public void setQtaFslimiteeta(Integer qtaFslimiteeta) {
        this.qtaFslimiteeta = qtaFslimiteeta;
    }

    public Double getImpFsug336() {
        return impFsug336;
    }

    public void setImpFsug336(Double impFsug336) {
        this.impFsug336 = impFsug336;
    }

    public Double getImpFsug24() {
        return impFsug24;
    }

    public void setImpFsug24(Double impFsug24) {
        this.impFsug24 = impFsug24;
    }

    public Double getImpFsugiis() {
        return impFsugiis;
    }

    public void setImpFsugiis(Double impFsugiis) {
        this.impFsugiis = impFsugiis;
    }

    public Double getImpFsugretr177() {
        return impFsugretr177;
    }

    public void setImpFsugretr177(Double impFsugretr177) {
        this.impFsugretr177 = impFsugretr177;
    }

    public Double getImpFsiis() {
        return impFsiis;
    }

    public void setImpFsiis(Double impFsiis) {
        this.impFsiis = impFsiis;
    }

    public Double getImpFscompacc() {
        return impFscompacc;
    }

    public void setImpFscompacc(Double impFscompacc) {
        this.impFscompacc = impFscompacc;
    }

    public Double getImpFs13() {
        return impFs13;
    }

    public void setImpFs13(Double impFs13) {
        this.impFs13 = impFs13;
    }

    public Integer getQtaFsggutili() {
        return qtaFsggutili;
    }

    public void setQtaFsggutili(Integer qtaFsggutili) {
        this.qtaFsggutili = qtaFsggutili;
    }

    public Integer getQtaFsggretr() {
        return qtaFsggretr;
    }

    public void setQtaFsggretr(Integer qtaFsggretr) {
        this.qtaFsggretr = qtaFsggretr;
    }

    public Double getImpFsretr177() {
        return impFsretr177;
    }

    public void setImpFsretr177(Double impFsretr177) {
        this.impFsretr177 = impFsretr177;
    }

    public Double getImpFspreiis() {
        return impFspreiis;
    }

    public void setImpFspreiis(Double impFspreiis) {
        this.impFspreiis = impFspreiis;
    }

    public Double getImpFsprecompacc() {
        return impFsprecompacc;
    }

    public void setImpFsprecompacc(Double impFsprecompacc) {
        this.impFsprecompacc = impFsprecompacc;
    }

    public GpxDACInpsdatiretr getInpsdatiretr() {
        return inpsdatiretr;
    }

    public void setInpsdatiretr(GpxDACInpsdatiretr inpsdatiretr) {
        this.inpsdatiretr = inpsdatiretr;
    }

    public GpxDACInpsdpfscontr[] getArrayInpsdpfscontr() {
        return arrayInpsdpfscontr;
    }

    public void setArrayInpsdpfscontr(GpxDACInpsdpfscontr[] arrayInpsdpfscontr) {
        this.arrayInpsdpfscontr = arrayInpsdpfscontr;
    }

    public String getCodCasopart() {
        return codCasopart;
    }

    public void setCodCasopart(String codCasopart) {
        this.codCasopart = codCasopart;
    }

    /** The entity as its callers show it: its code. */
    @Override
    public String toString() {
        return codFstpmag2;
    }
}
