/* Stand-in for the backend library it.saga.*: the part B (tax data) of a 2021 single certification (CU). */
package it.saga.pubblici.personale.dac.cu.cu2021;

import it.saga.pubblici.personale.dac.cu.GpxDACCubBase;
import it.saga.pubblici.personale.dac.cu.GpxDACCubtialtsog;

import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;
import javax.persistence.Transient;

@Entity
public class GpxDACCub2021 extends GpxDACCubBase {

    @ManyToOne(fetch = FetchType.LAZY)
    private GpxDACCua2021 cua;
    @Transient
    private GpxDACCubaltsog2021[] arrayCubaltsog;
    @Transient
    private GpxDACCubpremi2021 dacCubpremi;
    @Transient
    private GpxDACCubdetfam2021[] arrayCubdetfam;
    @Transient
    private GpxDACCubrimborsi2021[] arrayCubrimborsi;
    @Transient
    private GpxDACCubrimbaltsost2021[] arrayCubrimbaltsost;
    @Transient
    private GpxDACCubparttipred2021[] arrayCubparttipred;
    @Transient
    private GpxDACCubcodnota2021 dacCubcodnota;
    private Double imp012;
    private Integer qta013;
    private Integer qta014;
    private Double imp375;
    private Double imp376;
    @Transient
    private GpxDACCubonedetr2021[] arrayCubonedetr;
    @Transient
    private GpxDACCubredest2021[] arrayCubredest;
    private String cod400;
    private Double imp401;
    private Double imp402;
    private Double imp403;
    private Double imp404;
    @Transient
    private GpxDACCubtialtsog[] arrayCubtialtsog;
    private String cod391;
    @Transient
    private GpxDACCubbonaltsog2021[] arrayCubbonaltsog;
    @Transient
    private GpxDACCubprevcompl2021[] arrayCubprevcompl;
    @Transient
    private GpxDACCubprevcfondi2021[] arrayCubprevcfondi;
    @Transient
    private GpxDACCuboneded2021[] arrayCuboneded;
    @Transient
    private GpxDACCubdett2021[] arrayCubdett;
    @Transient
    private GpxDACCubprevcfam2021 dacCubprevcfam;
    private Double imp475;
    private Double imp476;
    private Boolean flg478;
    private Double imp479;
    private Double imp480;
    @Transient
    private GpxDACCubts2021 dacCubts;
    @Transient
    private GpxDACCubrimp2021 dacCubrimp;

    public GpxDACCua2021 getCua() {
        return cua;
    }

    public void setCua(GpxDACCua2021 cua) {
        this.cua = cua;
    }

    public GpxDACCubaltsog2021[] getArrayCubaltsog() {
        return arrayCubaltsog;
    }

    public void setArrayCubaltsog(GpxDACCubaltsog2021[] arrayCubaltsog) {
        this.arrayCubaltsog = arrayCubaltsog;
    }

    public GpxDACCubpremi2021 getDacCubpremi() {
        return dacCubpremi;
    }

    public void setDacCubpremi(GpxDACCubpremi2021 dacCubpremi) {
        this.dacCubpremi = dacCubpremi;
    }

    public GpxDACCubdetfam2021[] getArrayCubdetfam() {
        return arrayCubdetfam;
    }

    public void setArrayCubdetfam(GpxDACCubdetfam2021[] arrayCubdetfam) {
        this.arrayCubdetfam = arrayCubdetfam;
    }

    public GpxDACCubrimborsi2021[] getArrayCubrimborsi() {
        return arrayCubrimborsi;
    }

    public void setArrayCubrimborsi(GpxDACCubrimborsi2021[] arrayCubrimborsi) {
        this.arrayCubrimborsi = arrayCubrimborsi;
    }

    public GpxDACCubrimbaltsost2021[] getArrayCubrimbaltsost() {
        return arrayCubrimbaltsost;
    }

    public void setArrayCubrimbaltsost(GpxDACCubrimbaltsost2021[] arrayCubrimbaltsost) {
        this.arrayCubrimbaltsost = arrayCubrimbaltsost;
    }

    public GpxDACCubparttipred2021[] getArrayCubparttipred() {
        return arrayCubparttipred;
    }

    public void setArrayCubparttipred(GpxDACCubparttipred2021[] arrayCubparttipred) {
        this.arrayCubparttipred = arrayCubparttipred;
    }

    public GpxDACCubcodnota2021 getDacCubcodnota() {
        return dacCubcodnota;
    }

    public void setDacCubcodnota(GpxDACCubcodnota2021 dacCubcodnota) {
        this.dacCubcodnota = dacCubcodnota;
    }

    public Double getImp012() {
        return imp012;
    }

    public void setImp012(Double imp012) {
        this.imp012 = imp012;
    }

    public Integer getQta013() {
        return qta013;
    }

    public void setQta013(Integer qta013) {
        this.qta013 = qta013;
    }

    public Integer getQta014() {
        return qta014;
    }

    public void setQta014(Integer qta014) {
        this.qta014 = qta014;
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

    public GpxDACCubonedetr2021[] getArrayCubonedetr() {
        return arrayCubonedetr;
    }

    public void setArrayCubonedetr(GpxDACCubonedetr2021[] arrayCubonedetr) {
        this.arrayCubonedetr = arrayCubonedetr;
    }

    public GpxDACCubredest2021[] getArrayCubredest() {
        return arrayCubredest;
    }

    public void setArrayCubredest(GpxDACCubredest2021[] arrayCubredest) {
        this.arrayCubredest = arrayCubredest;
    }

    public String getCod400() {
        return cod400;
    }

    public void setCod400(String cod400) {
        this.cod400 = cod400;
    }

    public Double getImp401() {
        return imp401;
    }

    public void setImp401(Double imp401) {
        this.imp401 = imp401;
    }

    public Double getImp402() {
        return imp402;
    }

    public void setImp402(Double imp402) {
        this.imp402 = imp402;
    }

    public Double getImp403() {
        return imp403;
    }

    public void setImp403(Double imp403) {
        this.imp403 = imp403;
    }

    public Double getImp404() {
        return imp404;
    }

    public void setImp404(Double imp404) {
        this.imp404 = imp404;
    }

    public GpxDACCubtialtsog[] getArrayCubtialtsog() {
        return arrayCubtialtsog;
    }

    public void setArrayCubtialtsog(GpxDACCubtialtsog[] arrayCubtialtsog) {
        this.arrayCubtialtsog = arrayCubtialtsog;
    }

    public String getCod391() {
        return cod391;
    }

    public void setCod391(String cod391) {
        this.cod391 = cod391;
    }

    public GpxDACCubbonaltsog2021[] getArrayCubbonaltsog() {
        return arrayCubbonaltsog;
    }

    public void setArrayCubbonaltsog(GpxDACCubbonaltsog2021[] arrayCubbonaltsog) {
        this.arrayCubbonaltsog = arrayCubbonaltsog;
    }

    public GpxDACCubprevcompl2021[] getArrayCubprevcompl() {
        return arrayCubprevcompl;
    }

    public void setArrayCubprevcompl(GpxDACCubprevcompl2021[] arrayCubprevcompl) {
        this.arrayCubprevcompl = arrayCubprevcompl;
    }

    public GpxDACCubprevcfondi2021[] getArrayCubprevcfondi() {
        return arrayCubprevcfondi;
    }

    public void setArrayCubprevcfondi(GpxDACCubprevcfondi2021[] arrayCubprevcfondi) {
        this.arrayCubprevcfondi = arrayCubprevcfondi;
    }

    public GpxDACCuboneded2021[] getArrayCuboneded() {
        return arrayCuboneded;
    }

    public void setArrayCuboneded(GpxDACCuboneded2021[] arrayCuboneded) {
        this.arrayCuboneded = arrayCuboneded;
    }

    public GpxDACCubdett2021[] getArrayCubdett() {
        return arrayCubdett;
    }

    public void setArrayCubdett(GpxDACCubdett2021[] arrayCubdett) {
        this.arrayCubdett = arrayCubdett;
    }

    public GpxDACCubprevcfam2021 getDacCubprevcfam() {
        return dacCubprevcfam;
    }

    public void setDacCubprevcfam(GpxDACCubprevcfam2021 dacCubprevcfam) {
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

    public Boolean getFlg478() {
        return flg478;
    }

    public void setFlg478(Boolean flg478) {
        this.flg478 = flg478;
    }

    public Double getImp479() {
        return imp479;
    }

    public void setImp479(Double imp479) {
        this.imp479 = imp479;
    }

    public Double getImp480() {
        return imp480;
    }

    public void setImp480(Double imp480) {
        this.imp480 = imp480;
    }

    public GpxDACCubts2021 getDacCubts() {
        return dacCubts;
    }

    public void setDacCubts(GpxDACCubts2021 dacCubts) {
        this.dacCubts = dacCubts;
    }

    public GpxDACCubrimp2021 getDacCubrimp() {
        return dacCubrimp;
    }

    public void setDacCubrimp(GpxDACCubrimp2021 dacCubrimp) {
        this.dacCubrimp = dacCubrimp;
    }

    /** The entity as its callers show it: the certification it is part of. */
    @Override
    public String toString() {
        return String.valueOf(cua);
    }
}
