/*
 * Holds the counts and amounts for one statistics category: objects, subjects, amount due, amount
 * paid and remainder. Each setter turns null into zero. calcolaResiduo derives the remainder from
 * the stored due and paid amounts.
 */
package it.normenix.suite.cop.pri.dto.accentratore.statisticheTributi;

import it.saga.library.common.CmnDoubleUtils;

import java.io.Serializable;

public class CopDTOAccentratoreStatisticheTributiDatiSpecificiDetail implements Serializable {

    /**
     * Every field starts null; once its setter has been called, the field is never null.
     */
    private Integer numOggetti;
    private Integer numSoggetti;
    private Double dovuto;
    private Double pagato;
    private Double residuo;
    public void setNumOggetti(Integer numOggetti) {
        if (numOggetti == null) {
            numOggetti = 0;
        }
        this.numOggetti = numOggetti;
    }

    public Integer getNumOggetti() {
        return numOggetti;
    }

    public void setDovuto(Double dovuto) {
        if (dovuto == null) {
            dovuto = 0d;
        }
        this.dovuto = dovuto;
    }

    public Double getDovuto() {
        return dovuto;
    }

    public void setPagato(Double pagato) {
        if (pagato == null) {
            pagato = 0d;
        }
        this.pagato = pagato;
    }

    public Double getPagato() {
        return pagato;
    }

    public void setResiduo(Double residuo) {
        if (residuo == null) {
            residuo = 0d;
        }
        this.residuo = residuo;
    }

    public Double getResiduo() {
        return residuo;
    }

    /**
     * Residuo is not updated when setDovuto or setPagato is called, so call this method again
     * after changing either. If dovuto or pagato were never set, null is passed to
     * CmnDoubleUtils.differenzaDouble. A null result is stored as 0 by setResiduo.
     */
    public void calcolaResiduo() {
        setResiduo( CmnDoubleUtils.differenzaDouble(dovuto, pagato) );
    }


    public void setNumSoggetti(Integer numSoggetti) {
        if (numSoggetti == null) {
            numSoggetti = 0;
        }
        this.numSoggetti = numSoggetti;
    }

    public Integer getNumSoggetti() {
        return numSoggetti;
    }
}
