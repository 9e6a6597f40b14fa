/*
 * Holds a flat set of int, boolean, Date, String and raw List values as one object. Every field
 * has a getter and a setter that read or write it directly, with no validation and no dependence
 * between fields. Unset primitives stay at 0 or false and unset objects at null.
 */
package it.normenix.suite.personale.pri.dto.custom;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;

import java.util.Date;
import java.util.List;

/**
 * The inherited CdtDTOLogBase state is not touched here; only the fields declared below are set or
 * read.
 */
public class GpxDTODoContabParams extends CdtDTOLogBase {
    /**
     * The three int fields default to 0, so a value never set cannot be told apart from an
     * explicit 0.
     */
    private int idEnte;
    private int qtaAnnogruppocont;
    private int qtaGruppocont;
    /**
     * Raw List with no element type, so its contents are not checked by the compiler. The setter
     * keeps the caller's list and the getter returns that same instance, so later changes to it
     * show through.
     */
    private List idElab;
    private boolean flgXcdc;
    private boolean flgSiope;
    /**
     * The setter keeps the caller's Date instance as is, so changing that Date afterwards also
     * changes the value stored here.
     */
    private Date dtaScadenza;
    private boolean flgSceltacedolini;
    private int operType;
    /**
     * For the boolean fields whose names begin with "is", the accessors are named setIsX and
     * isIsX, e.g. setIsJSerfin and isIsJSerfin.
     */
    private boolean isJSerfin;
    private boolean isBilPrev;
    private boolean isVox;
    private boolean isCon;
    private boolean isOne;
    private boolean isTax;
    private boolean flgRitenute;
    /**
     * The only String field; it stays null until setCodStato is called.
     */
    private String codStato;

    /**
     * Leaves every field at its Java default, so callers must set each value they need.
     */
    public GpxDTODoContabParams() {
    }

    public void setIdEnte(int idEnte) {
        this.idEnte = idEnte;
    }

    public int getIdEnte() {
        return idEnte;
    }

    public void setQtaAnnogruppocont(int qtaAnnogruppocont) {
        this.qtaAnnogruppocont = qtaAnnogruppocont;
    }

    public int getQtaAnnogruppocont() {
        return qtaAnnogruppocont;
    }

    public void setQtaGruppocont(int qtaGruppocont) {
        this.qtaGruppocont = qtaGruppocont;
    }

    public int getQtaGruppocont() {
        return qtaGruppocont;
    }

    public void setIdElab(List idElab) {
        this.idElab = idElab;
    }

    public List getIdElab() {
        return idElab;
    }

    public void setFlgXcdc(boolean flgXcdc) {
        this.flgXcdc = flgXcdc;
    }

    public boolean isFlgXcdc() {
        return flgXcdc;
    }

    public void setFlgSiope(boolean flgSiope) {
        this.flgSiope = flgSiope;
    }

    public boolean isFlgSiope() {
        return flgSiope;
    }

    public void setDtaScadenza(Date dtaScadenza) {
        this.dtaScadenza = dtaScadenza;
    }

    public Date getDtaScadenza() {
        return dtaScadenza;
    }

    public void setFlgSceltacedolini(boolean flgSceltacedolini) {
        this.flgSceltacedolini = flgSceltacedolini;
    }

    public boolean isFlgSceltacedolini() {
        return flgSceltacedolini;
    }

    public void setOperType(int operType) {
        this.operType = operType;
    }

    public int getOperType() {
        return operType;
    }

    public void setIsJSerfin(boolean isJSerfin) {
        this.isJSerfin = isJSerfin;
    }

    public boolean isIsJSerfin() {
        return isJSerfin;
    }

    public void setIsBilPrev(boolean isBilPrev) {
        this.isBilPrev = isBilPrev;
    }

    public boolean isIsBilPrev() {
        return isBilPrev;
    }

    public void setIsVox(boolean isVox) {
        this.isVox = isVox;
    }

    public boolean isIsVox() {
        return isVox;
    }

    public void setIsCon(boolean isCon) {
        this.isCon = isCon;
    }

    public boolean isIsCon() {
        return isCon;
    }

    public void setIsOne(boolean isOne) {
        this.isOne = isOne;
    }

    public boolean isIsOne() {
        return isOne;
    }

    public void setIsTax(boolean isTax) {
        this.isTax = isTax;
    }

    public boolean isIsTax() {
        return isTax;
    }

    public void setFlgRitenute(boolean flgRitenute) {
        this.flgRitenute = flgRitenute;
    }

    public boolean isFlgRitenute() {
        return flgRitenute;
    }

    public String getCodStato() {
        return codStato;
    }

    public void setCodStato(String codStato) {
        this.codStato = codStato;
    }
}
