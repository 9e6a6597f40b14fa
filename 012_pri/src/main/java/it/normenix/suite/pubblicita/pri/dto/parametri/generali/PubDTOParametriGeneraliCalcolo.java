/*
 * Holds fourteen nullable settings on top of the CdtDTOLogBase superclass: eight Boolean flags,
 * three Integer values, one Double and two Date values. Each is exposed by a getter and setter
 * that store and return the value unchanged. No method reads one field to compute another, so any
 * rule linking them is kept by the code that fills and reads the object.
 */
package it.normenix.suite.pubblicita.pri.dto.parametri.generali;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;
import java.util.Date;

/** The calculation section of the general parameters of advertising. */
public class PubDTOParametriGeneraliCalcolo extends CdtDTOLogBase {

    private Boolean flgCalcoloIndotto;
    private Boolean flgSalvaCalOrdZero;
    private Boolean flgSalvaCalOrdZeroFirst;
    private Boolean flgSalvaCalAccZero;
    /**
     * Integer rather than int, so null means unset and unboxing it throws NullPointerException;
     * which numbers are meaningful is not checked here.
     */
    private Integer statoCongNeg;
    /**
     * A Double, so comparisons against it are subject to binary rounding: 0.1 + 0.2 gives
     * 0.30000000000000004, which compares greater than 0.3.
     */
    private Double sogliaSaveCalc;
    /**
     * java.util.Date is mutable and the field keeps the caller's object, so calling setTime on the
     * passed Date afterwards changes what getDataIniRid2011 returns; the same holds for
     * dataIniRiduzPrimoAnno.
     */
    private Date dataIniRid2011;
    private Boolean flgRiduzPrimoAnno;
    private Date dataIniRiduzPrimoAnno;
    private Integer numAnniCalcVisual;
    private Boolean flgRefreshAutomatico;
    private Boolean flgMostraCampiSaldato;
    /**
     * Stored as given with no lower or upper bound, so zero and negative values are accepted.
     */
    private Integer numMaxMezzi4PosCont;
    private Boolean flgPosContPermTemp;

    public Boolean getFlgCalcoloIndotto() {
        return flgCalcoloIndotto;
    }

    public void setFlgCalcoloIndotto(Boolean flgCalcoloIndotto) {
        this.flgCalcoloIndotto = flgCalcoloIndotto;
    }

    public Boolean getFlgSalvaCalOrdZero() {
        return flgSalvaCalOrdZero;
    }

    public void setFlgSalvaCalOrdZero(Boolean flgSalvaCalOrdZero) {
        this.flgSalvaCalOrdZero = flgSalvaCalOrdZero;
    }

    public Boolean getFlgSalvaCalOrdZeroFirst() {
        return flgSalvaCalOrdZeroFirst;
    }

    public void setFlgSalvaCalOrdZeroFirst(Boolean flgSalvaCalOrdZeroFirst) {
        this.flgSalvaCalOrdZeroFirst = flgSalvaCalOrdZeroFirst;
    }

    public Boolean getFlgSalvaCalAccZero() {
        return flgSalvaCalAccZero;
    }

    public void setFlgSalvaCalAccZero(Boolean flgSalvaCalAccZero) {
        this.flgSalvaCalAccZero = flgSalvaCalAccZero;
    }

    public Integer getStatoCongNeg() {
        return statoCongNeg;
    }

    public void setStatoCongNeg(Integer statoCongNeg) {
        this.statoCongNeg = statoCongNeg;
    }

    public Double getSogliaSaveCalc() {
        return sogliaSaveCalc;
    }

    public void setSogliaSaveCalc(Double sogliaSaveCalc) {
        this.sogliaSaveCalc = sogliaSaveCalc;
    }

    public Date getDataIniRid2011() {
        return dataIniRid2011;
    }

    public void setDataIniRid2011(Date dataIniRid2011) {
        this.dataIniRid2011 = dataIniRid2011;
    }

    public Boolean getFlgRiduzPrimoAnno() {
        return flgRiduzPrimoAnno;
    }

    public void setFlgRiduzPrimoAnno(Boolean flgRiduzPrimoAnno) {
        this.flgRiduzPrimoAnno = flgRiduzPrimoAnno;
    }

    public Date getDataIniRiduzPrimoAnno() {
        return dataIniRiduzPrimoAnno;
    }

    public void setDataIniRiduzPrimoAnno(Date dataIniRiduzPrimoAnno) {
        this.dataIniRiduzPrimoAnno = dataIniRiduzPrimoAnno;
    }

    public Integer getNumAnniCalcVisual() {
        return numAnniCalcVisual;
    }

    public void setNumAnniCalcVisual(Integer numAnniCalcVisual) {
        this.numAnniCalcVisual = numAnniCalcVisual;
    }

    public Boolean getFlgRefreshAutomatico() {
        return flgRefreshAutomatico;
    }

    public void setFlgRefreshAutomatico(Boolean flgRefreshAutomatico) {
        this.flgRefreshAutomatico = flgRefreshAutomatico;
    }

    public Boolean getFlgMostraCampiSaldato() {
        return flgMostraCampiSaldato;
    }

    public void setFlgMostraCampiSaldato(Boolean flgMostraCampiSaldato) {
        this.flgMostraCampiSaldato = flgMostraCampiSaldato;
    }

    public Integer getNumMaxMezzi4PosCont() {
        return numMaxMezzi4PosCont;
    }

    public void setNumMaxMezzi4PosCont(Integer numMaxMezzi4PosCont) {
        this.numMaxMezzi4PosCont = numMaxMezzi4PosCont;
    }

    public Boolean getFlgPosContPermTemp() {
        return flgPosContPermTemp;
    }

    /**
     * Each Boolean here has three states; Boolean.TRUE.equals(getFlgPosContPermTemp()) reads null
     * as false without risking an unboxing exception.
     */
    public void setFlgPosContPermTemp(Boolean flgPosContPermTemp) {
        this.flgPosContPermTemp = flgPosContPermTemp;
    }
}
