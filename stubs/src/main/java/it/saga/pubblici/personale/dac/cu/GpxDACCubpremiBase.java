/* Stand-in for the backend library it.saga.*: the fields that the GpxDACCubpremi entities of the part B of the 2020, 2021 and 2022 single certifications (CU) share. */
package it.saga.pubblici.personale.dac.cu;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;

import javax.persistence.MappedSuperclass;

@MappedSuperclass
public abstract class GpxDACCubpremiBase extends CdtDACLogBaseClass {

    private String cod571;
    private Double imp572;
    private Double imp573;
    private Double imp574;
    private Double imp575;
    private Double imp576;
    private Double imp577;
    private Double imp578;
    private Double imp579;
    private Double imp580;
    private Double imp581;
    private String cod591;
    private Double imp592;
    private Double imp593;
    private Double imp594;
    private Double imp595;
    private Double imp596;
    private Double imp597;
    private Double imp598;
    private Double imp599;
    private Double imp600;
    private Double imp601;
    private Double imp611;
    private Double imp612;
    private Double imp631;
    private Double imp632;

    public String getCod571() {
        return cod571;
    }

    public void setCod571(String cod571) {
        this.cod571 = cod571;
    }

    public Double getImp572() {
        return imp572;
    }

    public void setImp572(Double imp572) {
        this.imp572 = imp572;
    }

    public Double getImp573() {
        return imp573;
    }

    public void setImp573(Double imp573) {
        this.imp573 = imp573;
    }

    public Double getImp574() {
        return imp574;
    }

    public void setImp574(Double imp574) {
        this.imp574 = imp574;
    }

    public Double getImp575() {
        return imp575;
    }

    public void setImp575(Double imp575) {
        this.imp575 = imp575;
    }

    public Double getImp576() {
        return imp576;
    }

    public void setImp576(Double imp576) {
        this.imp576 = imp576;
    }

    public Double getImp577() {
        return imp577;
    }

    public void setImp577(Double imp577) {
        this.imp577 = imp577;
    }

    public Double getImp578() {
        return imp578;
    }

    public void setImp578(Double imp578) {
        this.imp578 = imp578;
    }

    public Double getImp579() {
        return imp579;
    }

    public void setImp579(Double imp579) {
        this.imp579 = imp579;
    }

    public Double getImp580() {
        return imp580;
    }

    public void setImp580(Double imp580) {
        this.imp580 = imp580;
    }

    public Double getImp581() {
        return imp581;
    }

    public void setImp581(Double imp581) {
        this.imp581 = imp581;
    }

    public String getCod591() {
        return cod591;
    }

    public void setCod591(String cod591) {
        this.cod591 = cod591;
    }

    public Double getImp592() {
        return imp592;
    }

    public void setImp592(Double imp592) {
        this.imp592 = imp592;
    }

    public Double getImp593() {
        return imp593;
    }

    public void setImp593(Double imp593) {
        this.imp593 = imp593;
    }

    public Double getImp594() {
        return imp594;
    }

    public void setImp594(Double imp594) {
        this.imp594 = imp594;
    }

    public Double getImp595() {
        return imp595;
    }

    public void setImp595(Double imp595) {
        this.imp595 = imp595;
    }

    public Double getImp596() {
        return imp596;
    }

    public void setImp596(Double imp596) {
        this.imp596 = imp596;
    }

    public Double getImp597() {
        return imp597;
    }

    public void setImp597(Double imp597) {
        this.imp597 = imp597;
    }

    public Double getImp598() {
        return imp598;
    }

    public void setImp598(Double imp598) {
        this.imp598 = imp598;
    }

    public Double getImp599() {
        return imp599;
    }

    public void setImp599(Double imp599) {
        this.imp599 = imp599;
    }

    public Double getImp600() {
        return imp600;
    }

    public void setImp600(Double imp600) {
        this.imp600 = imp600;
    }

    public Double getImp601() {
        return imp601;
    }

    public void setImp601(Double imp601) {
        this.imp601 = imp601;
    }

    public Double getImp611() {
        return imp611;
    }

    public void setImp611(Double imp611) {
        this.imp611 = imp611;
    }

    public Double getImp612() {
        return imp612;
    }

    public void setImp612(Double imp612) {
        this.imp612 = imp612;
    }

    public Double getImp631() {
        return imp631;
    }

    public void setImp631(Double imp631) {
        this.imp631 = imp631;
    }

    public Double getImp632() {
        return imp632;
    }

    public void setImp632(Double imp632) {
        this.imp632 = imp632;
    }
}
