/*
 * Holds one record of nullable values plus an array of GpxDTOCubpremidett2021 detail rows, with no
 * logic beyond getters and setters. Callers fill it through the setters and read it back through
 * the getters. Each setter stores its argument as given, with no check for null, range or format.
 * Every field starts as null, so a reader must treat null as "not set" rather than as zero or
 * empty.
 */
package it.normenix.suite.personale.pri.dto.CU.CU2021;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;

public class GpxDTOCubpremi2021 extends CdtDTOLogBase {
    /**
     * Reference to a related record, held as a CdtDTOPkLite. It is stored as given, and this class
     * never looks inside it.
     */
    private CdtDTOPkLite cub;
    /**
     * Explicitly null rather than an empty array, so a record with no detail rows and one never
     * filled look the same. Check for null before reading the length.
     */
    private GpxDTOCubpremidett2021[] arrayCubpremidett = null;
    /**
     * String codes such as cod571 and cod591 are kept without any length or format check, so empty
     * and null values pass through unchanged.
     */
    private String cod571;
    /**
     * Numeric fields use Double, not double, so each one can be null. Unboxing an unset value into
     * a primitive, for example in arithmetic, throws NullPointerException.
     */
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
    /**
     * The numbering jumps from 601 to 611 and then to 631. Nothing in the class relates one field
     * to another, so no total is derived or checked here.
     */
    private Double imp611;
    private Double imp612;
    private Double imp631;
    private Double imp632;

    public void setCub(CdtDTOPkLite value) {
        this.cub = value;
    }

    public CdtDTOPkLite getCub() {
        return this.cub;
    }

    /**
     * Keeps the caller's array itself, not a copy, so later changes to that array's elements show
     * up in this record.
     */
    public void setArrayCubpremidett(GpxDTOCubpremidett2021[] value) {
        this.arrayCubpremidett = value;
    }

    /**
     * Returns the stored array itself, which may be null. Writing into it changes this record's
     * detail rows in place.
     */
    public GpxDTOCubpremidett2021[] getArrayCubpremidett() {
        return this.arrayCubpremidett;
    }

    public void setCod571(String value) {
        this.cod571 = value;
    }

    public String getCod571() {
        return this.cod571;
    }

    public void setImp572(Double value) {
        this.imp572 = value;
    }

    public Double getImp572() {
        return this.imp572;
    }

    public void setImp573(Double value) {
        this.imp573 = value;
    }

    public Double getImp573() {
        return this.imp573;
    }

    public void setImp574(Double value) {
        this.imp574 = value;
    }

    public Double getImp574() {
        return this.imp574;
    }

    public void setImp575(Double value) {
        this.imp575 = value;
    }

    public Double getImp575() {
        return this.imp575;
    }

    public void setImp576(Double value) {
        this.imp576 = value;
    }

    public Double getImp576() {
        return this.imp576;
    }

    public void setImp577(Double value) {
        this.imp577 = value;
    }

    public Double getImp577() {
        return this.imp577;
    }

    public void setImp578(Double value) {
        this.imp578 = value;
    }

    public Double getImp578() {
        return this.imp578;
    }

    public void setImp579(Double value) {
        this.imp579 = value;
    }

    public Double getImp579() {
        return this.imp579;
    }

    public void setImp580(Double value) {
        this.imp580 = value;
    }

    public Double getImp580() {
        return this.imp580;
    }

    public void setImp581(Double value) {
        this.imp581 = value;
    }

    public Double getImp581() {
        return this.imp581;
    }

    public void setCod591(String value) {
        this.cod591 = value;
    }

    public String getCod591() {
        return this.cod591;
    }

    public void setImp592(Double value) {
        this.imp592 = value;
    }

    public Double getImp592() {
        return this.imp592;
    }

    public void setImp593(Double value) {
        this.imp593 = value;
    }

    public Double getImp593() {
        return this.imp593;
    }

    public void setImp594(Double value) {
        this.imp594 = value;
    }

    public Double getImp594() {
        return this.imp594;
    }

    public void setImp595(Double value) {
        this.imp595 = value;
    }

    public Double getImp595() {
        return this.imp595;
    }

    public void setImp596(Double value) {
        this.imp596 = value;
    }

    public Double getImp596() {
        return this.imp596;
    }

    public void setImp597(Double value) {
        this.imp597 = value;
    }

    public Double getImp597() {
        return this.imp597;
    }

    public void setImp598(Double value) {
        this.imp598 = value;
    }

    public Double getImp598() {
        return this.imp598;
    }

    public void setImp599(Double value) {
        this.imp599 = value;
    }

    public Double getImp599() {
        return this.imp599;
    }

    public void setImp600(Double value) {
        this.imp600 = value;
    }

    public Double getImp600() {
        return this.imp600;
    }

    public void setImp601(Double value) {
        this.imp601 = value;
    }

    public Double getImp601() {
        return this.imp601;
    }

    public void setImp611(Double value) {
        this.imp611 = value;
    }

    public Double getImp611() {
        return this.imp611;
    }

    public void setImp612(Double value) {
        this.imp612 = value;
    }

    public Double getImp612() {
        return this.imp612;
    }

    public void setImp631(Double value) {
        this.imp631 = value;
    }

    public Double getImp631() {
        return this.imp631;
    }

    public void setImp632(Double value) {
        this.imp632 = value;
    }

    public Double getImp632() {
        return this.imp632;
    }
}
