/* Stand-in for the backend library it.saga.*: a VP frame of a quarterly communication: the VAT of one month or quarter. */
package it.saga.pubblici.iva.comxml;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;

import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;

@Entity
public class IvaDACComxmlDett extends CdtDACLogBaseClass {

    @ManyToOne(fetch = FetchType.LAZY)
    private IvaDACComxml comxml;
    private Integer periodicita;
    private Integer periodo;
    private Integer mese;
    private Integer trimestre;
    private Boolean subforniture;
    private Integer eventiEcc;
    private Boolean operStraord;
    private Double totAttive;
    private Double totPassive;
    private Double ivaEsigibile;
    private Double ivaDetratta;
    private Double debitoPerPrec;
    private Double creditoPerPrec;
    private Double creditoAnnoPrec;
    private Double versAutoUe;
    private Double creditiImposta;
    private Double interessiDovuti;
    private Integer metodoAcc;
    private Double accontoDovuto;
    private Double ivaDaVersare;
    private Double ivaACredito;
    private Double ivaDovutaCalc;
    private Double ivaACreditoCalc;

    public IvaDACComxml getComxml() {
        return comxml;
    }

    public void setComxml(IvaDACComxml comxml) {
        this.comxml = comxml;
    }

    public Integer getPeriodicita() {
        return periodicita;
    }

    public void setPeriodicita(Integer periodicita) {
        this.periodicita = periodicita;
    }

    public Integer getPeriodo() {
        return periodo;
    }

    public void setPeriodo(Integer periodo) {
        this.periodo = periodo;
    }

    public Integer getMese() {
        return mese;
    }

    public void setMese(Integer mese) {
        this.mese = mese;
    }

    public Integer getTrimestre() {
        return trimestre;
    }

    public void setTrimestre(Integer trimestre) {
        this.trimestre = trimestre;
    }

    public Boolean getSubforniture() {
        return subforniture;
    }

    public void setSubforniture(Boolean subforniture) {
        this.subforniture = subforniture;
    }

    public Integer getEventiEcc() {
        return eventiEcc;
    }

    public void setEventiEcc(Integer eventiEcc) {
        this.eventiEcc = eventiEcc;
    }

    public Boolean getOperStraord() {
        return operStraord;
    }

    public void setOperStraord(Boolean operStraord) {
        this.operStraord = operStraord;
    }

    public Double getTotAttive() {
        return totAttive;
    }

    public void setTotAttive(Double totAttive) {
        this.totAttive = totAttive;
    }

    public Double getTotPassive() {
        return totPassive;
    }

    public void setTotPassive(Double totPassive) {
        this.totPassive = totPassive;
    }

    public Double getIvaEsigibile() {
        return ivaEsigibile;
    }

    public void setIvaEsigibile(Double ivaEsigibile) {
        this.ivaEsigibile = ivaEsigibile;
    }

    public Double getIvaDetratta() {
        return ivaDetratta;
    }

    public void setIvaDetratta(Double ivaDetratta) {
        this.ivaDetratta = ivaDetratta;
    }

    public Double getDebitoPerPrec() {
        return debitoPerPrec;
    }

    public void setDebitoPerPrec(Double debitoPerPrec) {
        this.debitoPerPrec = debitoPerPrec;
    }

    public Double getCreditoPerPrec() {
        return creditoPerPrec;
    }

    public void setCreditoPerPrec(Double creditoPerPrec) {
        this.creditoPerPrec = creditoPerPrec;
    }

    public Double getCreditoAnnoPrec() {
        return creditoAnnoPrec;
    }

    public void setCreditoAnnoPrec(Double creditoAnnoPrec) {
        this.creditoAnnoPrec = creditoAnnoPrec;
    }

    public Double getVersAutoUe() {
        return versAutoUe;
    }

    public void setVersAutoUe(Double versAutoUe) {
        this.versAutoUe = versAutoUe;
    }

    public Double getCreditiImposta() {
        return creditiImposta;
    }

    public void setCreditiImposta(Double creditiImposta) {
        this.creditiImposta = creditiImposta;
    }

    public Double getInteressiDovuti() {
        return interessiDovuti;
    }

    public void setInteressiDovuti(Double interessiDovuti) {
        this.interessiDovuti = interessiDovuti;
    }

    public Integer getMetodoAcc() {
        return metodoAcc;
    }

    public void setMetodoAcc(Integer metodoAcc) {
        this.metodoAcc = metodoAcc;
    }

    public Double getAccontoDovuto() {
        return accontoDovuto;
    }

    public void setAccontoDovuto(Double accontoDovuto) {
        this.accontoDovuto = accontoDovuto;
    }

    public Double getIvaDaVersare() {
        return ivaDaVersare;
    }

    public void setIvaDaVersare(Double ivaDaVersare) {
        this.ivaDaVersare = ivaDaVersare;
    }

    public Double getIvaACredito() {
        return ivaACredito;
    }

    public void setIvaACredito(Double ivaACredito) {
        this.ivaACredito = ivaACredito;
    }

    public Double getIvaDovutaCalc() {
        return ivaDovutaCalc;
    }

    public void setIvaDovutaCalc(Double ivaDovutaCalc) {
        this.ivaDovutaCalc = ivaDovutaCalc;
    }

    public Double getIvaACreditoCalc() {
        return ivaACreditoCalc;
    }

    public void setIvaACreditoCalc(Double ivaACreditoCalc) {
        this.ivaACreditoCalc = ivaACreditoCalc;
    }

    /** The entity as its callers show it: its comxml. */
    @Override
    public String toString() {
        return String.valueOf(comxml);
    }
}
