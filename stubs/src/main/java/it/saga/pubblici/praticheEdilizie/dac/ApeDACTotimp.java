/* Stand-in for the backend library it.saga.*: entity ApeDACTotimp, with the fields that the part's mappers and connectors use. */
package it.saga.pubblici.praticheEdilizie.dac;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;
import it.saga.pubblici.pratiche.PraDACPratiche;
import java.util.Date;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

@Entity
public class ApeDACTotimp extends CdtDACLogBaseClass {

    @ManyToOne(fetch = FetchType.LAZY)
    private ApeDACConces conces;
    @ManyToOne(fetch = FetchType.LAZY)
    private PraDACPratiche pratica;
    private Double totur1;
    private Double totur2;
    private Double totur3;
    private Double totur4;
    private Double totur5;
    private Double totur6;
    private Double totur7;
    private Double totur8;
    private Double totur9;
    private Double totur10;
    private Double totur11;
    private Double totur12;
    private Double toturb;
    private Double totcos;
    private Double imptot;
    private Double coefurb;
    private Double coefcost;
    private Double totmon;
    @Temporal(TemporalType.TIMESTAMP)
    private Date daintr;
    private Double totursan;
    private Double totcosan;
    private Double totminsan;
    private Double totalePagDocPerConguaglio;

    public ApeDACConces getConces() {
        return conces;
    }

    public void setConces(ApeDACConces conces) {
        this.conces = conces;
    }

    public PraDACPratiche getPratica() {
        return pratica;
    }

    public void setPratica(PraDACPratiche pratica) {
        this.pratica = pratica;
    }

    public Double getTotur1() {
        return totur1;
    }

    public void setTotur1(Double totur1) {
        this.totur1 = totur1;
    }

    public Double getTotur2() {
        return totur2;
    }

    public void setTotur2(Double totur2) {
        this.totur2 = totur2;
    }

    public Double getTotur3() {
        return totur3;
    }

    public void setTotur3(Double totur3) {
        this.totur3 = totur3;
    }

    public Double getTotur4() {
        return totur4;
    }

    public void setTotur4(Double totur4) {
        this.totur4 = totur4;
    }

    public Double getTotur5() {
        return totur5;
    }

    public void setTotur5(Double totur5) {
        this.totur5 = totur5;
    }

    public Double getTotur6() {
        return totur6;
    }

    public void setTotur6(Double totur6) {
        this.totur6 = totur6;
    }

    public Double getTotur7() {
        return totur7;
    }

    public void setTotur7(Double totur7) {
        this.totur7 = totur7;
    }

    public Double getTotur8() {
        return totur8;
    }

    public void setTotur8(Double totur8) {
        this.totur8 = totur8;
    }

    public Double getTotur9() {
        return totur9;
    }

    public void setTotur9(Double totur9) {
        this.totur9 = totur9;
    }

    public Double getTotur10() {
        return totur10;
    }

    public void setTotur10(Double totur10) {
        this.totur10 = totur10;
    }

    public Double getTotur11() {
        return totur11;
    }

    public void setTotur11(Double totur11) {
        this.totur11 = totur11;
    }

    public Double getTotur12() {
        return totur12;
    }

    public void setTotur12(Double totur12) {
        this.totur12 = totur12;
    }

    public Double getToturb() {
        return toturb;
    }

    public void setToturb(Double toturb) {
        this.toturb = toturb;
    }

    public Double getTotcos() {
        return totcos;
    }

    public void setTotcos(Double totcos) {
        this.totcos = totcos;
    }

    public Double getImptot() {
        return imptot;
    }

    public void setImptot(Double imptot) {
        this.imptot = imptot;
    }

    public Double getCoefurb() {
        return coefurb;
    }

    public void setCoefurb(Double coefurb) {
        this.coefurb = coefurb;
    }

    public Double getCoefcost() {
        return coefcost;
    }

    public void setCoefcost(Double coefcost) {
        this.coefcost = coefcost;
    }

    public Double getTotmon() {
        return totmon;
    }

    public void setTotmon(Double totmon) {
        this.totmon = totmon;
    }

    public Date getDaintr() {
        return daintr;
    }

    public void setDaintr(Date daintr) {
        this.daintr = daintr;
    }

    public Double getTotursan() {
        return totursan;
    }

    public void setTotursan(Double totursan) {
        this.totursan = totursan;
    }

    public Double getTotcosan() {
        return totcosan;
    }

    public void setTotcosan(Double totcosan) {
        this.totcosan = totcosan;
    }

    public Double getTotminsan() {
        return totminsan;
    }

    public void setTotminsan(Double totminsan) {
        this.totminsan = totminsan;
    }

    public Double getTotalePagDocPerConguaglio() {
        return totalePagDocPerConguaglio;
    }

    public void setTotalePagDocPerConguaglio(Double totalePagDocPerConguaglio) {
        this.totalePagDocPerConguaglio = totalePagDocPerConguaglio;
    }

    /** The entity as its callers show it: its conces and pratica. */
    @Override
    public String toString() {
        return conces + " - " + pratica;
    }
}
