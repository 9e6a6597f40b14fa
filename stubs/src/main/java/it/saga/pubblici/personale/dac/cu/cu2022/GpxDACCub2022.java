/* Stand-in for the backend library it.saga.*: the part B (tax data) of a 2022 single certification (CU). */
package it.saga.pubblici.personale.dac.cu.cu2022;

import it.saga.pubblici.personale.dac.cu.GpxDACCubBase;

import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;
import javax.persistence.Transient;

@Entity
public class GpxDACCub2022 extends GpxDACCubBase {

    @ManyToOne(fetch = FetchType.LAZY)
    private GpxDACCua2022 cua;
    @Transient
    private GpxDACCubaltsog2022[] arrayCubaltsog;
    @Transient
    private GpxDACCubpremi2022 dacCubpremi;
    @Transient
    private GpxDACCubdetfam2022[] arrayCubdetfam;
    @Transient
    private GpxDACCubrimborsi2022[] arrayCubrimborsi;
    @Transient
    private GpxDACCubrimbaltsost2022[] arrayCubrimbaltsost;
    @Transient
    private GpxDACCubparttipred2022[] arrayCubparttipred;
    @Transient
    private GpxDACCubtfr2022[] arrayCubtfr;
    @Transient
    private GpxDACCubcodnota2022 dacCubcodnota;
    private Double imp012;
    private Double imp375;
    private Double imp376;
    @Transient
    private GpxDACCubonedetr2022[] arrayCubonedetr;
    @Transient
    private GpxDACCubredest2022[] arrayCubredest;
    private String cod390;
    private Double imp391;
    private Double imp395;
    @Transient
    private GpxDACCubtialtsog2022[] arrayCubtialtsog;
    @Transient
    private GpxDACCubprevcompl2022[] arrayCubprevcompl;
    @Transient
    private GpxDACCubprevcfondi2022[] arrayCubprevcfondi;
    @Transient
    private GpxDACCuboneded2022[] arrayCuboneded;
    @Transient
    private GpxDACCubdett2022[] arrayCubdett;
    @Transient
    private GpxDACCubprevcfam2022 dacCubprevcfam;
    private Double imp475;
    private Double imp476;
    @Transient
    private GpxDACCubts2022 dacCubts;
    @Transient
    private GpxDACCubrimp2022 dacCubrimp;

    public GpxDACCua2022 getCua() {
        return cua;
    }

    public void setCua(GpxDACCua2022 cua) {
        this.cua = cua;
    }

    public GpxDACCubaltsog2022[] getArrayCubaltsog() {
        return arrayCubaltsog;
    }

    public void setArrayCubaltsog(GpxDACCubaltsog2022[] arrayCubaltsog) {
        this.arrayCubaltsog = arrayCubaltsog;
    }

    public GpxDACCubpremi2022 getDacCubpremi() {
        return dacCubpremi;
    }

    public void setDacCubpremi(GpxDACCubpremi2022 dacCubpremi) {
        this.dacCubpremi = dacCubpremi;
    }

    public GpxDACCubdetfam2022[] getArrayCubdetfam() {
        return arrayCubdetfam;
    }

    public void setArrayCubdetfam(GpxDACCubdetfam2022[] arrayCubdetfam) {
        this.arrayCubdetfam = arrayCubdetfam;
    }

    public GpxDACCubrimborsi2022[] getArrayCubrimborsi() {
        return arrayCubrimborsi;
    }

    public void setArrayCubrimborsi(GpxDACCubrimborsi2022[] arrayCubrimborsi) {
        this.arrayCubrimborsi = arrayCubrimborsi;
    }

    public GpxDACCubrimbaltsost2022[] getArrayCubrimbaltsost() {
        return arrayCubrimbaltsost;
    }

    public void setArrayCubrimbaltsost(GpxDACCubrimbaltsost2022[] arrayCubrimbaltsost) {
        this.arrayCubrimbaltsost = arrayCubrimbaltsost;
    }

    public GpxDACCubparttipred2022[] getArrayCubparttipred() {
        return arrayCubparttipred;
    }

    public void setArrayCubparttipred(GpxDACCubparttipred2022[] arrayCubparttipred) {
        this.arrayCubparttipred = arrayCubparttipred;
    }

    public GpxDACCubtfr2022[] getArrayCubtfr() {
        return arrayCubtfr;
    }

    public void setArrayCubtfr(GpxDACCubtfr2022[] arrayCubtfr) {
        this.arrayCubtfr = arrayCubtfr;
    }

    public GpxDACCubcodnota2022 getDacCubcodnota() {
        return dacCubcodnota;
    }

    public void setDacCubcodnota(GpxDACCubcodnota2022 dacCubcodnota) {
        this.dacCubcodnota = dacCubcodnota;
    }

    public Double getImp012() {
        return imp012;
    }

    public void setImp012(Double imp012) {
        this.imp012 = imp012;
    }

    public Double getImp375() {
        return imp375;
    }

    public void setImp375(Double imp375) {
        this.imp375 = imp375;
    }

    public Double getImp376() {
        return imp376;
    }

    public void setImp376(Double imp376) {
        this.imp376 = imp376;
    }

    public GpxDACCubonedetr2022[] getArrayCubonedetr() {
        return arrayCubonedetr;
    }

    public void setArrayCubonedetr(GpxDACCubonedetr2022[] arrayCubonedetr) {
        this.arrayCubonedetr = arrayCubonedetr;
    }

    public GpxDACCubredest2022[] getArrayCubredest() {
        return arrayCubredest;
    }

    public void setArrayCubredest(GpxDACCubredest2022[] arrayCubredest) {
        this.arrayCubredest = arrayCubredest;
    }

    public String getCod390() {
        return cod390;
    }

    public void setCod390(String cod390) {
        this.cod390 = cod390;
    }

    public Double getImp391() {
        return imp391;
    }

    public void setImp391(Double imp391) {
        this.imp391 = imp391;
    }

    public Double getImp395() {
        return imp395;
    }

    public void setImp395(Double imp395) {
        this.imp395 = imp395;
    }

    public GpxDACCubtialtsog2022[] getArrayCubtialtsog() {
        return arrayCubtialtsog;
    }

    public void setArrayCubtialtsog(GpxDACCubtialtsog2022[] arrayCubtialtsog) {
        this.arrayCubtialtsog = arrayCubtialtsog;
    }

    public GpxDACCubprevcompl2022[] getArrayCubprevcompl() {
        return arrayCubprevcompl;
    }

    public void setArrayCubprevcompl(GpxDACCubprevcompl2022[] arrayCubprevcompl) {
        this.arrayCubprevcompl = arrayCubprevcompl;
    }

    public GpxDACCubprevcfondi2022[] getArrayCubprevcfondi() {
        return arrayCubprevcfondi;
    }

    public void setArrayCubprevcfondi(GpxDACCubprevcfondi2022[] arrayCubprevcfondi) {
        this.arrayCubprevcfondi = arrayCubprevcfondi;
    }

    public GpxDACCuboneded2022[] getArrayCuboneded() {
        return arrayCuboneded;
    }

    public void setArrayCuboneded(GpxDACCuboneded2022[] arrayCuboneded) {
        this.arrayCuboneded = arrayCuboneded;
    }

    public GpxDACCubdett2022[] getArrayCubdett() {
        return arrayCubdett;
    }

    public void setArrayCubdett(GpxDACCubdett2022[] arrayCubdett) {
        this.arrayCubdett = arrayCubdett;
    }

    public GpxDACCubprevcfam2022 getDacCubprevcfam() {
        return dacCubprevcfam;
    }

    public void setDacCubprevcfam(GpxDACCubprevcfam2022 dacCubprevcfam) {
        this.dacCubprevcfam = dacCubprevcfam;
    }

    public Double getImp475() {
        return imp475;
    }

    public void setImp475(Double imp475) {
        this.imp475 = imp475;
    }

    public Double getImp476() {
        return imp476;
    }

    public void setImp476(Double imp476) {
        this.imp476 = imp476;
    }

    public GpxDACCubts2022 getDacCubts() {
        return dacCubts;
    }

    public void setDacCubts(GpxDACCubts2022 dacCubts) {
        this.dacCubts = dacCubts;
    }

    public GpxDACCubrimp2022 getDacCubrimp() {
        return dacCubrimp;
    }

    public void setDacCubrimp(GpxDACCubrimp2022 dacCubrimp) {
        this.dacCubrimp = dacCubrimp;
    }

    /** The entity as its callers show it: the certification it is part of. */
    @Override
    public String toString() {
        return String.valueOf(cua);
    }
}
