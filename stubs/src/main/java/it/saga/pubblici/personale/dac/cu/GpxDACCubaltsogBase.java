/* Stand-in for the backend library it.saga.*: the fields that the GpxDACCubaltsog entities of the part B of the 2020, 2021 and 2022 single certifications (CU) share. */
package it.saga.pubblici.personale.dac.cu;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;

import javax.persistence.MappedSuperclass;

@MappedSuperclass
public abstract class GpxDACCubaltsogBase extends CdtDACLogBaseClass {

    private String cfs536;
    private String cod537;
    private Double imp538;
    private Double imp539;
    private Double imp540;
    private Double imp541;
    private Double imp542;
    private Double imp543;
    private Double imp544;
    private Double imp545;
    private Double imp546;
    private Double imp547;
    private Double imp548;
    private Double imp549;
    private Double imp550;
    private String cod551;
    private Double imp552;
    private String cod553;
    private Double imp554;
    private Double imp561;
    private Double imp562;
    private Double imp563;
    private Double imp564;
    private Double imp565;
    private Double imp566;

    public String getCfs536() {
        return cfs536;
    }

    public void setCfs536(String cfs536) {
        this.cfs536 = cfs536;
    }

    public String getCod537() {
        return cod537;
    }

    public void setCod537(String cod537) {
        this.cod537 = cod537;
    }

    public Double getImp538() {
        return imp538;
    }

    public void setImp538(Double imp538) {
        this.imp538 = imp538;
    }

    public Double getImp539() {
        return imp539;
    }

    public void setImp539(Double imp539) {
        this.imp539 = imp539;
    }

    public Double getImp540() {
        return imp540;
    }

    public void setImp540(Double imp540) {
        this.imp540 = imp540;
    }

    public Double getImp541() {
        return imp541;
    }

    public void setImp541(Double imp541) {
        this.imp541 = imp541;
    }

    public Double getImp542() {
        return imp542;
    }

    public void setImp542(Double imp542) {
        this.imp542 = imp542;
    }

    public Double getImp543() {
        return imp543;
    }

    public void setImp543(Double imp543) {
        this.imp543 = imp543;
    }

    public Double getImp544() {
        return imp544;
    }

    public void setImp544(Double imp544) {
        this.imp544 = imp544;
    }

    public Double getImp545() {
        return imp545;
    }

    public void setImp545(Double imp545) {
        this.imp545 = imp545;
    }

    public Double getImp546() {
        return imp546;
    }

    public void setImp546(Double imp546) {
        this.imp546 = imp546;
    }

    public Double getImp547() {
        return imp547;
    }

    public void setImp547(Double imp547) {
        this.imp547 = imp547;
    }

    public Double getImp548() {
        return imp548;
    }

    public void setImp548(Double imp548) {
        this.imp548 = imp548;
    }

    public Double getImp549() {
        return imp549;
    }

    public void setImp549(Double imp549) {
        this.imp549 = imp549;
    }

    public Double getImp550() {
        return imp550;
    }

    public void setImp550(Double imp550) {
        this.imp550 = imp550;
    }

    public String getCod551() {
        return cod551;
    }

    public void setCod551(String cod551) {
        this.cod551 = cod551;
    }

    public Double getImp552() {
        return imp552;
    }

    public void setImp552(Double imp552) {
        this.imp552 = imp552;
    }

    public String getCod553() {
        return cod553;
    }

    public void setCod553(String cod553) {
        this.cod553 = cod553;
    }

    public Double getImp554() {
        return imp554;
    }

    public void setImp554(Double imp554) {
        this.imp554 = imp554;
    }

    public Double getImp561() {
        return imp561;
    }

    public void setImp561(Double imp561) {
        this.imp561 = imp561;
    }

    public Double getImp562() {
        return imp562;
    }

    public void setImp562(Double imp562) {
        this.imp562 = imp562;
    }

    public Double getImp563() {
        return imp563;
    }

    public void setImp563(Double imp563) {
        this.imp563 = imp563;
    }

    public Double getImp564() {
        return imp564;
    }

    public void setImp564(Double imp564) {
        this.imp564 = imp564;
    }

    public Double getImp565() {
        return imp565;
    }

    public void setImp565(Double imp565) {
        this.imp565 = imp565;
    }

    public Double getImp566() {
        return imp566;
    }

    public void setImp566(Double imp566) {
        this.imp566 = imp566;
    }
}
