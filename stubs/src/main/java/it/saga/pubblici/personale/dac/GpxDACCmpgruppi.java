/* Stand-in for the backend library it.saga.*: entity GpxDACCmpgruppi, a group of justifications for the analysis of absences, over a period, with the fields that the part's mappers and connectors use. */
package it.saga.pubblici.personale.dac;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;
import javax.persistence.Transient;
import javax.persistence.Entity;

@Entity
public class GpxDACCmpgruppi extends CdtDACLogBaseClass {

    private String codGruppo;
    private String desGruppo;
    private String codPeriodo;
    private Integer qtaPeriodo;
    private Boolean flgDetxtprl;
    /** The thresholds of the group, as a save hands them. */
    @Transient
    private GpxDACCmpsoglie[] arrayCmpsoglie;
    /** The justifications of the group, as a save hands them. */
    @Transient
    private GpxDACCmpgiust[] arrayCmpgiust;
    /** The kinds of employment of the group, as a save hands them. */
    @Transient
    private GpxDACCmptprlxgrp[] arrayCmptprlxgrp;

    public String getCodGruppo() {
        return codGruppo;
    }

    public void setCodGruppo(String codGruppo) {
        this.codGruppo = codGruppo;
    }

    public String getDesGruppo() {
        return desGruppo;
    }

    public void setDesGruppo(String desGruppo) {
        this.desGruppo = desGruppo;
    }

    public String getCodPeriodo() {
        return codPeriodo;
    }

    public void setCodPeriodo(String codPeriodo) {
        this.codPeriodo = codPeriodo;
    }

    public Integer getQtaPeriodo() {
        return qtaPeriodo;
    }

    public void setQtaPeriodo(Integer qtaPeriodo) {
        this.qtaPeriodo = qtaPeriodo;
    }

    public Boolean getFlgDetxtprl() {
        return flgDetxtprl;
    }

    public void setFlgDetxtprl(Boolean flgDetxtprl) {
        this.flgDetxtprl = flgDetxtprl;
    }

    public GpxDACCmpsoglie[] getArrayCmpsoglie() {
        return arrayCmpsoglie;
    }

    public void setArrayCmpsoglie(GpxDACCmpsoglie[] arrayCmpsoglie) {
        this.arrayCmpsoglie = arrayCmpsoglie;
    }

    public GpxDACCmpgiust[] getArrayCmpgiust() {
        return arrayCmpgiust;
    }

    public void setArrayCmpgiust(GpxDACCmpgiust[] arrayCmpgiust) {
        this.arrayCmpgiust = arrayCmpgiust;
    }

    public GpxDACCmptprlxgrp[] getArrayCmptprlxgrp() {
        return arrayCmptprlxgrp;
    }

    public void setArrayCmptprlxgrp(GpxDACCmptprlxgrp[] arrayCmptprlxgrp) {
        this.arrayCmptprlxgrp = arrayCmptprlxgrp;
    }

    /** The entity as its callers show it: its description. */
    @Override
    public String toString() {
        return desGruppo;
    }
}
