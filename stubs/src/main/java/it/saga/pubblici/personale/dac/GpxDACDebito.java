/* Stand-in for the backend library it.saga.*: entity GpxDACDebito, a debt of a person that the payroll deducts in instalments (how it is counted, amount, net instalment and its period, start and end of the deduction, suspension, what the pay items have deducted so far), with the fields that the part's mappers and connectors use. */
package it.saga.pubblici.personale.dac;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;

import java.util.Date;

import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;

@Entity
public class GpxDACDebito extends CdtDACLogBaseClass {

    @ManyToOne(fetch = FetchType.LAZY)
    private GpxDACPersona persona;
    /** The fund, the administration's kind and the nature of the credit, as the monthly return's prints read them. */
    private String codCassaxdma;
    private String codTpammxdma;
    private String codNatcredxcart;
    /** The subject the deducted instalments are paid to (the creditor), as the garnishments' print reads it. */
    @ManyToOne(fetch = FetchType.LAZY)
    private it.saga.pubblici.anagrafeUnica.An1DACAnagrafeUnica soggxquiet;
    private String codTipocalcolo;
    private Double impDebito;
    private Double impNettorata;
    private Integer qtaMmperiod;
    private Date dtaInaddebito;
    private Date dtaFinaddebito;
    private Boolean flgSospeso;
    private Double impConsvoci;
    private Date dtaConsvoci;
    private Integer qtaRateconsvoci;

    public GpxDACPersona getPersona() {
        return persona;
    }

    public void setPersona(GpxDACPersona persona) {
        this.persona = persona;
    }

    public it.saga.pubblici.anagrafeUnica.An1DACAnagrafeUnica getSoggxquiet() {
        return soggxquiet;
    }

    public void setSoggxquiet(it.saga.pubblici.anagrafeUnica.An1DACAnagrafeUnica soggxquiet) {
        this.soggxquiet = soggxquiet;
    }

    public String getCodTipocalcolo() {
        return codTipocalcolo;
    }

    public void setCodTipocalcolo(String codTipocalcolo) {
        this.codTipocalcolo = codTipocalcolo;
    }

    public Double getImpDebito() {
        return impDebito;
    }

    public void setImpDebito(Double impDebito) {
        this.impDebito = impDebito;
    }

    public Double getImpNettorata() {
        return impNettorata;
    }

    public void setImpNettorata(Double impNettorata) {
        this.impNettorata = impNettorata;
    }

    public Integer getQtaMmperiod() {
        return qtaMmperiod;
    }

    public void setQtaMmperiod(Integer qtaMmperiod) {
        this.qtaMmperiod = qtaMmperiod;
    }

    public Date getDtaInaddebito() {
        return dtaInaddebito;
    }

    public void setDtaInaddebito(Date dtaInaddebito) {
        this.dtaInaddebito = dtaInaddebito;
    }

    public Date getDtaFinaddebito() {
        return dtaFinaddebito;
    }

    public void setDtaFinaddebito(Date dtaFinaddebito) {
        this.dtaFinaddebito = dtaFinaddebito;
    }

    public Boolean getFlgSospeso() {
        return flgSospeso;
    }

    public void setFlgSospeso(Boolean flgSospeso) {
        this.flgSospeso = flgSospeso;
    }

    public Double getImpConsvoci() {
        return impConsvoci;
    }

    public void setImpConsvoci(Double impConsvoci) {
        this.impConsvoci = impConsvoci;
    }

    public Date getDtaConsvoci() {
        return dtaConsvoci;
    }

    public void setDtaConsvoci(Date dtaConsvoci) {
        this.dtaConsvoci = dtaConsvoci;
    }

    public Integer getQtaRateconsvoci() {
        return qtaRateconsvoci;
    }

    public void setQtaRateconsvoci(Integer qtaRateconsvoci) {
        this.qtaRateconsvoci = qtaRateconsvoci;
    }

    /** The debt's description, as the lists of a pay slip's debts show it. */
    private String desDebito;

    public String getDesDebito() {
        return desDebito;
    }

    public void setDesDebito(String desDebito) {
        this.desDebito = desDebito;
    }

    /** The entity as its callers show it: its description. */
    @Override
    public String toString() {
        return desDebito;
    }
}
