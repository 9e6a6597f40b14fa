/* Stand-in for the backend library it.saga.*: entity GpxDACCubts2022, a row of the part B of a 2022 single certification (CU). */
package it.saga.pubblici.personale.dac.cu.cu2022;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;

import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;
import javax.persistence.Transient;

@Entity
public class GpxDACCubts2022 extends CdtDACLogBaseClass {

    @ManyToOne(fetch = FetchType.LAZY)
    private GpxDACCub2022 cub;
    private Double imp511;
    private Double imp512;
    private Double imp513;
    private Double imp514;
    private Double imp515;
    private Double imp516;
    private Double imp517;
    private Double imp518;
    private String cod519;
    @Transient
    private GpxDACCubtsdett2022[] arrayCubtsdett;

    public GpxDACCub2022 getCub() {
        return cub;
    }

    public void setCub(GpxDACCub2022 cub) {
        this.cub = cub;
    }

    public Double getImp511() {
        return imp511;
    }

    public void setImp511(Double imp511) {
        this.imp511 = imp511;
    }

    public Double getImp512() {
        return imp512;
    }

    public void setImp512(Double imp512) {
        this.imp512 = imp512;
    }

    public Double getImp513() {
        return imp513;
    }

    public void setImp513(Double imp513) {
        this.imp513 = imp513;
    }

    public Double getImp514() {
        return imp514;
    }

    public void setImp514(Double imp514) {
        this.imp514 = imp514;
    }

    public Double getImp515() {
        return imp515;
    }

    public void setImp515(Double imp515) {
        this.imp515 = imp515;
    }

    public Double getImp516() {
        return imp516;
    }

    public void setImp516(Double imp516) {
        this.imp516 = imp516;
    }

    public Double getImp517() {
        return imp517;
    }

    public void setImp517(Double imp517) {
        this.imp517 = imp517;
    }

    public Double getImp518() {
        return imp518;
    }

    public void setImp518(Double imp518) {
        this.imp518 = imp518;
    }

    public String getCod519() {
        return cod519;
    }

    public void setCod519(String cod519) {
        this.cod519 = cod519;
    }

    public GpxDACCubtsdett2022[] getArrayCubtsdett() {
        return arrayCubtsdett;
    }

    public void setArrayCubtsdett(GpxDACCubtsdett2022[] arrayCubtsdett) {
        this.arrayCubtsdett = arrayCubtsdett;
    }
}
