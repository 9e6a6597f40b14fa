/* Stand-in for the backend library it.saga.*: a summary of the calculations of advertising of a period. */
package it.saga.pubblici.pubblicita.statistiche;

import it.saga.library.commonDataTypes.CdtDACPkBaseClass;
import it.saga.pubblici.tributi.TriDACPeriodiCalcolo;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;

/**
 * A summary row of the calculations of a period: how many (in all, with a positive, negative or
 * zero amount, without an amount, calculable: with one), their amounts, how many were invoiced
 * (emessi: with a document) and for how much. Penalties, interest, exemptions and VAT are not
 * parts of the calculations the stand-in records: they stay empty.
 */
@Entity
public class PubDACRiepilogoCalcolo extends CdtDACPkBaseClass<PubDACRiepilogoCalcolo> {

    @ManyToOne(fetch = FetchType.LAZY)
    private TriDACPeriodiCalcolo periodo;
    private Long numCalcolabili;
    private Long numCalcoliNeg;
    private Long numCalcoliPos;
    private Long numCalcoliTot;
    private Long numCalcoliZero;
    private Long numSenzaCalcolo;
    private Double importoPos;
    private Double importoTot;
    private Double impostaTot;
    private Double sanzioniTot;
    private Double interessiTot;
    private Long numCalcoliEsentiTot;
    private Double importoEsenteTot;
    private Long numNonEmessi;
    private Long numEmessi;
    private Double imponibileEmesso;
    private Double ivaEmesso;
    private Double importoEmesso;

    public TriDACPeriodiCalcolo getPeriodo() {
        return periodo;
    }

    public void setPeriodo(TriDACPeriodiCalcolo periodo) {
        this.periodo = periodo;
    }

    public Long getNumCalcolabili() {
        return numCalcolabili;
    }

    public void setNumCalcolabili(Long numCalcolabili) {
        this.numCalcolabili = numCalcolabili;
    }

    public Long getNumCalcoliNeg() {
        return numCalcoliNeg;
    }

    public void setNumCalcoliNeg(Long numCalcoliNeg) {
        this.numCalcoliNeg = numCalcoliNeg;
    }

    public Long getNumCalcoliPos() {
        return numCalcoliPos;
    }

    public void setNumCalcoliPos(Long numCalcoliPos) {
        this.numCalcoliPos = numCalcoliPos;
    }

    public Long getNumCalcoliTot() {
        return numCalcoliTot;
    }

    public void setNumCalcoliTot(Long numCalcoliTot) {
        this.numCalcoliTot = numCalcoliTot;
    }

    public Long getNumCalcoliZero() {
        return numCalcoliZero;
    }

    public void setNumCalcoliZero(Long numCalcoliZero) {
        this.numCalcoliZero = numCalcoliZero;
    }

    public Long getNumSenzaCalcolo() {
        return numSenzaCalcolo;
    }

    public void setNumSenzaCalcolo(Long numSenzaCalcolo) {
        this.numSenzaCalcolo = numSenzaCalcolo;
    }

    public Double getImportoPos() {
        return importoPos;
    }

    public void setImportoPos(Double importoPos) {
        this.importoPos = importoPos;
    }

    public Double getImportoTot() {
        return importoTot;
    }

    public void setImportoTot(Double importoTot) {
        this.importoTot = importoTot;
    }

    public Double getImpostaTot() {
        return impostaTot;
    }

    public void setImpostaTot(Double impostaTot) {
        this.impostaTot = impostaTot;
    }

    public Double getSanzioniTot() {
        return sanzioniTot;
    }

    public void setSanzioniTot(Double sanzioniTot) {
        this.sanzioniTot = sanzioniTot;
    }

    public Double getInteressiTot() {
        return interessiTot;
    }

    public void setInteressiTot(Double interessiTot) {
        this.interessiTot = interessiTot;
    }

    public Long getNumCalcoliEsentiTot() {
        return numCalcoliEsentiTot;
    }

    public void setNumCalcoliEsentiTot(Long numCalcoliEsentiTot) {
        this.numCalcoliEsentiTot = numCalcoliEsentiTot;
    }

    public Double getImportoEsenteTot() {
        return importoEsenteTot;
    }

    public void setImportoEsenteTot(Double importoEsenteTot) {
        this.importoEsenteTot = importoEsenteTot;
    }

    public Long getNumNonEmessi() {
        return numNonEmessi;
    }

    public void setNumNonEmessi(Long numNonEmessi) {
        this.numNonEmessi = numNonEmessi;
    }

    public Long getNumEmessi() {
        return numEmessi;
    }

    public void setNumEmessi(Long numEmessi) {
        this.numEmessi = numEmessi;
    }

    public Double getImponibileEmesso() {
        return imponibileEmesso;
    }

    public void setImponibileEmesso(Double imponibileEmesso) {
        this.imponibileEmesso = imponibileEmesso;
    }

    public Double getIvaEmesso() {
        return ivaEmesso;
    }

    public void setIvaEmesso(Double ivaEmesso) {
        this.ivaEmesso = ivaEmesso;
    }

    public Double getImportoEmesso() {
        return importoEmesso;
    }

    public void setImportoEmesso(Double importoEmesso) {
        this.importoEmesso = importoEmesso;
    }
}
