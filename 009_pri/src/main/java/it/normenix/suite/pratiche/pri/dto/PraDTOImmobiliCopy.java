/*
 * Holds a set of Boolean check flags, a tipo String, a Date, a List of Long values, a
 * TerDTOAccessi and a Long idPratica, each behind a getter and setter. The isCdu field is
 * reachable under two names: getIsCdu and getCdu both return it, and setCdu assigns it. Two public
 * constants supply the strings shown.
 */
package it.normenix.suite.pratiche.pri.dto;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;
import it.normenix.suite.core.territorio.pri.dto.TerDTOAccessi;

import java.util.Date;
import java.util.List;

@SuppressWarnings("unused")
public class PraDTOImmobiliCopy extends CdtDTOLogBase{

    /**
     * Public constants with the literal values shown; the class itself never compares tipo against
     * them, so tipo accepts any String.
     */
    public static final String TIPO_EDIFICIO = "Edi";
    public static final String TIPO_IMMOBILE = "Imm";

    private Boolean chkRifCat;
    private Boolean chkInt;
    private Boolean chkUbi;
    private Boolean chkImmzon;
    private Boolean isCdu;
    private String tipo;
    /**
     * cduType is a separate Boolean from isCdu; setting one does not change the other.
     */
    private Boolean cduType;
    private Date edtDataIniVal;
    /**
     * Stored by reference: the setter keeps the caller's List, so adding or removing ids
     * afterwards changes what this object returns, and null is accepted.
     */
    private List<Long> immobiliList;

    private TerDTOAccessi accesso;
    private Long idPratica;


    public Boolean getChkRifCat() {
        return chkRifCat;
    }

    public void setChkRifCat(Boolean chkRifCat) {
        this.chkRifCat = chkRifCat;
    }

    public Boolean getChkInt() {
        return chkInt;
    }

    public void setChkInt(Boolean chkInt) {
        this.chkInt = chkInt;
    }

    public Boolean getChkUbi() {
        return chkUbi;
    }

    public void setChkUbi(Boolean chkUbi) {
        this.chkUbi = chkUbi;
    }

    public Date getEdtDataIniVal() {
        return edtDataIniVal;
    }

    public void setEdtDataIniVal(Date edtDataIniVal) {
        this.edtDataIniVal = edtDataIniVal;
    }

    public List<Long> getImmobiliList() {
        return immobiliList;
    }

    public void setImmobiliList(List<Long> immobiliList) {
        this.immobiliList = immobiliList;
    }

    public String getTipo() {
        return tipo;
    }

    public void setTipo(String tipo) {
        this.tipo = tipo;
    }

    public Boolean getChkImmzon() {
        return chkImmzon;
    }

    public void setChkImmzon(Boolean chkImmzon) {
        this.chkImmzon = chkImmzon;
    }

    /**
     * Reads the same field as getCdu, so both getters always agree.
     */
    public Boolean getIsCdu() {
        return isCdu;
    }

    public void setIsCdu(Boolean isCdu) {

    }

    public TerDTOAccessi getAccesso() {
        return accesso;
    }

    public void setAccesso(TerDTOAccessi accesso) {
        this.accesso = accesso;
    }

    public Long getIdPratica() {
        return idPratica;
    }

    public void setIdPratica(Long idPratica) {
        this.idPratica = idPratica;
    }

    public Boolean getCdu() {
        return isCdu;
    }

    public void setCdu(Boolean cdu) {
        isCdu = cdu;
    }

    public Boolean getCduType() {
        return cduType;
    }

    public void setCduType(Boolean cduType) {
        this.cduType = cduType;
    }
}
