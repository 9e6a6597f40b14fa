/* Stand-in for the backend library it.saga.*: one row of the summary of the group ceilings: the ceiling, its period and unit, and the balance of one group. */
package it.saga.pubblici.presenzeassenze.dac;

import java.io.Serializable;
import java.util.Date;

public class KrnDACWrapperTettigrp implements Serializable {

    private static final long serialVersionUID = 1L;

    private KrnDACAccumpa tetto;
    private String desTetto;
    private String desTpGruppo;
    private Date dtaInizio;
    private Date dtaFine;
    private String codUnitamis;
    private Double spettante;
    private Double fruito;
    private Double disponibile;
    private KrnDACWrapperTettigrpG dacWrapperTettigrpG;
    private KrnDACWrapperTettigrpD dacWrapperTettigrpD;

    public KrnDACAccumpa getTetto() {
        return tetto;
    }

    public void setTetto(KrnDACAccumpa tetto) {
        this.tetto = tetto;
    }

    public String getDesTetto() {
        return desTetto;
    }

    public void setDesTetto(String desTetto) {
        this.desTetto = desTetto;
    }

    public String getDesTpGruppo() {
        return desTpGruppo;
    }

    public void setDesTpGruppo(String desTpGruppo) {
        this.desTpGruppo = desTpGruppo;
    }

    public Date getDtaInizio() {
        return dtaInizio;
    }

    public void setDtaInizio(Date dtaInizio) {
        this.dtaInizio = dtaInizio;
    }

    public Date getDtaFine() {
        return dtaFine;
    }

    public void setDtaFine(Date dtaFine) {
        this.dtaFine = dtaFine;
    }

    public String getCodUnitamis() {
        return codUnitamis;
    }

    public void setCodUnitamis(String codUnitamis) {
        this.codUnitamis = codUnitamis;
    }

    public Double getSpettante() {
        return spettante;
    }

    public void setSpettante(Double spettante) {
        this.spettante = spettante;
    }

    public Double getFruito() {
        return fruito;
    }

    public void setFruito(Double fruito) {
        this.fruito = fruito;
    }

    public Double getDisponibile() {
        return disponibile;
    }

    public void setDisponibile(Double disponibile) {
        this.disponibile = disponibile;
    }

    public KrnDACWrapperTettigrpG getDacWrapperTettigrpG() {
        return dacWrapperTettigrpG;
    }

    public void setDacWrapperTettigrpG(KrnDACWrapperTettigrpG dacWrapperTettigrpG) {
        this.dacWrapperTettigrpG = dacWrapperTettigrpG;
    }

    public KrnDACWrapperTettigrpD getDacWrapperTettigrpD() {
        return dacWrapperTettigrpD;
    }

    public void setDacWrapperTettigrpD(KrnDACWrapperTettigrpD dacWrapperTettigrpD) {
        this.dacWrapperTettigrpD = dacWrapperTettigrpD;
    }
}
