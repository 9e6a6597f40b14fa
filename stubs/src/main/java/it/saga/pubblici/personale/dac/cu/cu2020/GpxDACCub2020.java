/* Stand-in for the backend library it.saga.*: the part B (tax data) of a 2020 single certification (CU). */
package it.saga.pubblici.personale.dac.cu.cu2020;

import it.saga.pubblici.personale.dac.cu.GpxDACCubBase;
import it.saga.pubblici.personale.dac.cu.cu2018.GpxDACCua2018;

import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;
import javax.persistence.Transient;

@Entity
public class GpxDACCub2020 extends GpxDACCubBase {

    @ManyToOne(fetch = FetchType.LAZY)
    private GpxDACCua2018 cua;
    @Transient
    private GpxDACCubaltsog2020[] arrayCubaltsog;
    @Transient
    private GpxDACCubpremi2020 dacCubpremi;
    @Transient
    private GpxDACCubdetfam2020[] arrayCubdetfam;
    @Transient
    private GpxDACCubrimborsi2020[] arrayCubrimborsi;
    @Transient
    private GpxDACCubrimbaltsost2020[] arrayCubrimbaltsost;
    @Transient
    private GpxDACCubparttipred2020[] arrayCubparttipred;
    @Transient
    private GpxDACCubtfr2020[] arrayCubtfr;
    @Transient
    private GpxDACCubcodnota2020 dacCubcodnota;
    private Boolean flg053;
    private Double imp379;
    private Double imp380;
    @Transient
    private GpxDACCubonedetr2020[] arrayCubonedetr;
    @Transient
    private GpxDACCubredest2020[] arrayCubredest;
    private Double imp386;
    private String cod391;
    @Transient
    private GpxDACCubbonaltsog2020[] arrayCubbonaltsog;
    @Transient
    private GpxDACCubprevcompl2020[] arrayCubprevcompl;
    @Transient
    private GpxDACCubprevcfondi2020[] arrayCubprevcfondi;
    @Transient
    private GpxDACCuboneded2020[] arrayCuboneded;
    @Transient
    private GpxDACCubdett2020[] arrayCubdett;
    @Transient
    private GpxDACCubprevcfam2020 dacCubprevcfam;
    @Transient
    private GpxDACCubts2020 dacCubts;
    @Transient
    private GpxDACCubrimp2020 dacCubrimp;

    public GpxDACCua2018 getCua() {
        return cua;
    }

    public void setCua(GpxDACCua2018 cua) {
        this.cua = cua;
    }

    public GpxDACCubaltsog2020[] getArrayCubaltsog() {
        return arrayCubaltsog;
    }

    public void setArrayCubaltsog(GpxDACCubaltsog2020[] arrayCubaltsog) {
        this.arrayCubaltsog = arrayCubaltsog;
    }

    public GpxDACCubpremi2020 getDacCubpremi() {
        return dacCubpremi;
    }

    public void setDacCubpremi(GpxDACCubpremi2020 dacCubpremi) {
        this.dacCubpremi = dacCubpremi;
    }

    public GpxDACCubdetfam2020[] getArrayCubdetfam() {
        return arrayCubdetfam;
    }

    public void setArrayCubdetfam(GpxDACCubdetfam2020[] arrayCubdetfam) {
        this.arrayCubdetfam = arrayCubdetfam;
    }

    public GpxDACCubrimborsi2020[] getArrayCubrimborsi() {
        return arrayCubrimborsi;
    }

    public void setArrayCubrimborsi(GpxDACCubrimborsi2020[] arrayCubrimborsi) {
        this.arrayCubrimborsi = arrayCubrimborsi;
    }

    public GpxDACCubrimbaltsost2020[] getArrayCubrimbaltsost() {
        return arrayCubrimbaltsost;
    }

    public void setArrayCubrimbaltsost(GpxDACCubrimbaltsost2020[] arrayCubrimbaltsost) {
        this.arrayCubrimbaltsost = arrayCubrimbaltsost;
    }

    public GpxDACCubparttipred2020[] getArrayCubparttipred() {
        return arrayCubparttipred;
    }

    public void setArrayCubparttipred(GpxDACCubparttipred2020[] arrayCubparttipred) {
        this.arrayCubparttipred = arrayCubparttipred;
    }

    public GpxDACCubtfr2020[] getArrayCubtfr() {
        return arrayCubtfr;
    }

    public void setArrayCubtfr(GpxDACCubtfr2020[] arrayCubtfr) {
        this.arrayCubtfr = arrayCubtfr;
    }

    public GpxDACCubcodnota2020 getDacCubcodnota() {
        return dacCubcodnota;
    }

    public void setDacCubcodnota(GpxDACCubcodnota2020 dacCubcodnota) {
        this.dacCubcodnota = dacCubcodnota;
    }

    public Boolean getFlg053() {
        return flg053;
    }

    public void setFlg053(Boolean flg053) {
        this.flg053 = flg053;
    }

    public Double getImp379() {
        return imp379;
    }

    public void setImp379(Double imp379) {
        this.imp379 = imp379;
    }

    public Double getImp380() {
        return imp380;
    }

    public void setImp380(Double imp380) {
        this.imp380 = imp380;
    }

    public GpxDACCubonedetr2020[] getArrayCubonedetr() {
        return arrayCubonedetr;
    }

    public void setArrayCubonedetr(GpxDACCubonedetr2020[] arrayCubonedetr) {
        this.arrayCubonedetr = arrayCubonedetr;
    }

    public GpxDACCubredest2020[] getArrayCubredest() {
        return arrayCubredest;
    }

    public void setArrayCubredest(GpxDACCubredest2020[] arrayCubredest) {
        this.arrayCubredest = arrayCubredest;
    }

    public Double getImp386() {
        return imp386;
    }

    public void setImp386(Double imp386) {
        this.imp386 = imp386;
    }

    public String getCod391() {
        return cod391;
    }

    public void setCod391(String cod391) {
        this.cod391 = cod391;
    }

    public GpxDACCubbonaltsog2020[] getArrayCubbonaltsog() {
        return arrayCubbonaltsog;
    }

    public void setArrayCubbonaltsog(GpxDACCubbonaltsog2020[] arrayCubbonaltsog) {
        this.arrayCubbonaltsog = arrayCubbonaltsog;
    }

    public GpxDACCubprevcompl2020[] getArrayCubprevcompl() {
        return arrayCubprevcompl;
    }

    public void setArrayCubprevcompl(GpxDACCubprevcompl2020[] arrayCubprevcompl) {
        this.arrayCubprevcompl = arrayCubprevcompl;
    }

    public GpxDACCubprevcfondi2020[] getArrayCubprevcfondi() {
        return arrayCubprevcfondi;
    }

    public void setArrayCubprevcfondi(GpxDACCubprevcfondi2020[] arrayCubprevcfondi) {
        this.arrayCubprevcfondi = arrayCubprevcfondi;
    }

    public GpxDACCuboneded2020[] getArrayCuboneded() {
        return arrayCuboneded;
    }

    public void setArrayCuboneded(GpxDACCuboneded2020[] arrayCuboneded) {
        this.arrayCuboneded = arrayCuboneded;
    }

    public GpxDACCubdett2020[] getArrayCubdett() {
        return arrayCubdett;
    }

    public void setArrayCubdett(GpxDACCubdett2020[] arrayCubdett) {
        this.arrayCubdett = arrayCubdett;
    }

    public GpxDACCubprevcfam2020 getDacCubprevcfam() {
        return dacCubprevcfam;
    }

    public void setDacCubprevcfam(GpxDACCubprevcfam2020 dacCubprevcfam) {
        this.dacCubprevcfam = dacCubprevcfam;
    }

    public GpxDACCubts2020 getDacCubts() {
        return dacCubts;
    }

    public void setDacCubts(GpxDACCubts2020 dacCubts) {
        this.dacCubts = dacCubts;
    }

    public GpxDACCubrimp2020 getDacCubrimp() {
        return dacCubrimp;
    }

    public void setDacCubrimp(GpxDACCubrimp2020 dacCubrimp) {
        this.dacCubrimp = dacCubrimp;
    }

    /** The entity as its callers show it: the certification it is part of. */
    @Override
    public String toString() {
        return String.valueOf(cua);
    }
}
