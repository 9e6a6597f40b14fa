/*
 * Carries a fixed set of numbered fields: the string cfs536, the codes cod537, cod551 and cod553,
 * and Double amounts from imp538 to imp566, tied to another record through cub. Values pass in and
 * out through plain getter and setter pairs with no logic, so the object holds whatever a caller
 * or mapper gives it. Nothing here computes totals or checks that the fields agree.
 */
package it.normenix.suite.personale.pri.dto.CU.CU2020;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;

/**
 * Nullable codes and Double amounts linked through cub. Every setter stores its value unchecked.
 */
public class GpxDTOCubaltsog2020 extends CdtDTOLogBase {


    /**
     * Stored by reference, not copied. Null means no link has been set.
     */
    private CdtDTOPkLite cub;
    /**
     * Kept as a String with no length or format check.
     */
    private String cfs536;
    private String cod537;
    /**
     * Each amount may be null. Unboxing a null into a double throws NullPointerException, so test
     * before doing arithmetic.
     */
    private Double imp538;
    /**
     * Like imp538, every amount up to imp550 is independent; setting one never changes another.
     */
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
    /**
     * cod551 and cod553 are String codes among the amounts. They are kept exactly as given, with
     * no trimming, padding or case change.
     */
    private String cod551;
    /**
     * Each of imp552 and imp554 follows a code in field order (cod551 and cod553), but nothing
     * links each amount to its code.
     */
    private Double imp552;
    private String cod553;
    private Double imp554;
    /**
     * The numbering jumps from 554 to 561, and there are no fields for the numbers between.
     */
    private Double imp561;
    /**
     * The amounts imp561 to imp566 behave like the earlier ones: boxed, nullable, and set one at a
     * time.
     */
    private Double imp562;
    private Double imp563;
    private Double imp564;
    private Double imp565;
    private Double imp566;

    /**
     * Setting null drops the link and leaves every other field as it was.
     */
    public void setCub(CdtDTOPkLite v) {
        this.cub = v;
    }

    public CdtDTOPkLite getCub() {
        return this.cub;
    }


    /**
     * An empty string is stored as empty and is not turned into null.
     */
    public void setCfs536(String v) {
        this.cfs536 = v;
    }

    public String getCfs536() {
        return this.cfs536;
    }

    public void setCod537(String v) {
        this.cod537 = v;
    }

    public String getCod537() {
        return this.cod537;
    }

    /**
     * Any Double is accepted, including negative values, NaN and infinity.
     */
    public void setImp538(Double v) {
        this.imp538 = v;
    }

    public Double getImp538() {
        return this.imp538;
    }

    public void setImp539(Double v) {
        this.imp539 = v;
    }

    public Double getImp539() {
        return this.imp539;
    }

    public void setImp540(Double v) {
        this.imp540 = v;
    }

    public Double getImp540() {
        return this.imp540;
    }

    public void setImp541(Double v) {
        this.imp541 = v;
    }

    public Double getImp541() {
        return this.imp541;
    }

    public void setImp542(Double v) {
        this.imp542 = v;
    }

    public Double getImp542() {
        return this.imp542;
    }

    public void setImp543(Double v) {
        this.imp543 = v;
    }

    public Double getImp543() {
        return this.imp543;
    }

    public void setImp544(Double v) {
        this.imp544 = v;
    }

    public Double getImp544() {
        return this.imp544;
    }

    public void setImp545(Double v) {
        this.imp545 = v;
    }

    public Double getImp545() {
        return this.imp545;
    }

    public void setImp546(Double v) {
        this.imp546 = v;
    }

    public Double getImp546() {
        return this.imp546;
    }

    public void setImp547(Double v) {
        this.imp547 = v;
    }

    public Double getImp547() {
        return this.imp547;
    }

    public void setImp548(Double v) {
        this.imp548 = v;
    }

    public Double getImp548() {
        return this.imp548;
    }

    public void setImp549(Double v) {
        this.imp549 = v;
    }

    public Double getImp549() {
        return this.imp549;
    }

    public void setImp550(Double v) {
        this.imp550 = v;
    }

    public Double getImp550() {
        return this.imp550;
    }

    /**
     * The code is stored unchecked, so it can hold a value that does not belong with imp552.
     */
    public void setCod551(String v) {
        this.cod551 = v;
    }

    public String getCod551() {
        return this.cod551;
    }

    public void setImp552(Double v) {
        this.imp552 = v;
    }

    public Double getImp552() {
        return this.imp552;
    }

    public void setCod553(String v) {
        this.cod553 = v;
    }

    public String getCod553() {
        return this.cod553;
    }

    public void setImp554(Double v) {
        this.imp554 = v;
    }

    public Double getImp554() {
        return this.imp554;
    }

    /**
     * This is the first setter after the gap in the numbering, and no accessors exist for the
     * skipped numbers.
     */
    public void setImp561(Double v) {
        this.imp561 = v;
    }

    public Double getImp561() {
        return this.imp561;
    }

    public void setImp562(Double v) {
        this.imp562 = v;
    }

    public Double getImp562() {
        return this.imp562;
    }

    public void setImp563(Double v) {
        this.imp563 = v;
    }

    public Double getImp563() {
        return this.imp563;
    }

    public void setImp564(Double v) {
        this.imp564 = v;
    }

    public Double getImp564() {
        return this.imp564;
    }

    public void setImp565(Double v) {
        this.imp565 = v;
    }

    public Double getImp565() {
        return this.imp565;
    }

    /**
     * This is the last setter; no field follows imp566.
     */
    public void setImp566(Double v) {
        this.imp566 = v;
    }

    /**
     * Returns the boxed value, which is null when the amount was never set.
     */
    public Double getImp566() {
        return this.imp566;
    }

}
