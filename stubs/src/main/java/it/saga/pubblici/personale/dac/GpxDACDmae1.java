/* Stand-in for the backend library it.saga.*: an E1 row (a period of contributions of an employee) of the DMA2 part of a monthly UNIEMENS return. */
package it.saga.pubblici.personale.dac;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;

import java.util.Date;

import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

@Entity
public class GpxDACDmae1 extends CdtDACLogBaseClass {

    private String cfsAzienda;
    private String codAnnodeccontr;
    private String codCessaz;
    private String codComparto;
    private String codCongfisc;
    private String codContrversnodich;
    private String codMesedeccontr;
    private String codPrgazienda;
    private String codSosp;
    @Temporal(TemporalType.TIMESTAMP)
    private Date dtaCessaz;
    @Temporal(TemporalType.TIMESTAMP)
    private Date dtaDomanda;
    @Temporal(TemporalType.TIMESTAMP)
    private Date dtaFinecontrom;
    @Temporal(TemporalType.TIMESTAMP)
    private Date dtaFineper;
    @Temporal(TemporalType.TIMESTAMP)
    private Date dtaInicontrom;
    @Temporal(TemporalType.TIMESTAMP)
    private Date dtaInizioper;
    private Double impContragg;
    private Double impContrdl;
    private Double impContrdlom;
    private Double impContrindebdl;
    private Double impContrindeblav;
    private Double impContrlav;
    private Double impContrlavom;
    private Double impQuoiscrdl;
    private Double impQuoiscrlav;
    private Double impQuoreintr;
    private Double impRefdanno;
    private Double impRetrsoggcontr;
    private Double impSanzione;
    private Double impVerstfrapc;
    private Double prcAliqdl;
    private Double prcAliqlav;
    private Double prcTfr;
    @ManyToOne(fetch = FetchType.LAZY)
    private GpxDACDmad0 dmad0;

    public String getCfsAzienda() {
        return cfsAzienda;
    }

    public void setCfsAzienda(String cfsAzienda) {
        this.cfsAzienda = cfsAzienda;
    }

    public String getCodAnnodeccontr() {
        return codAnnodeccontr;
    }

    public void setCodAnnodeccontr(String codAnnodeccontr) {
        this.codAnnodeccontr = codAnnodeccontr;
    }

    public String getCodCessaz() {
        return codCessaz;
    }

    public void setCodCessaz(String codCessaz) {
        this.codCessaz = codCessaz;
    }

    public String getCodComparto() {
        return codComparto;
    }

    public void setCodComparto(String codComparto) {
        this.codComparto = codComparto;
    }

    public String getCodCongfisc() {
        return codCongfisc;
    }

    public void setCodCongfisc(String codCongfisc) {
        this.codCongfisc = codCongfisc;
    }

    public String getCodContrversnodich() {
        return codContrversnodich;
    }

    public void setCodContrversnodich(String codContrversnodich) {
        this.codContrversnodich = codContrversnodich;
    }

    public String getCodMesedeccontr() {
        return codMesedeccontr;
    }

    public void setCodMesedeccontr(String codMesedeccontr) {
        this.codMesedeccontr = codMesedeccontr;
    }

    public String getCodPrgazienda() {
        return codPrgazienda;
    }

    public void setCodPrgazienda(String codPrgazienda) {
        this.codPrgazienda = codPrgazienda;
    }

    public String getCodSosp() {
        return codSosp;
    }

    public void setCodSosp(String codSosp) {
        this.codSosp = codSosp;
    }

    public Date getDtaCessaz() {
        return dtaCessaz;
    }

    public void setDtaCessaz(Date dtaCessaz) {
        this.dtaCessaz = dtaCessaz;
    }

    public Date getDtaDomanda() {
        return dtaDomanda;
    }

    public void setDtaDomanda(Date dtaDomanda) {
        this.dtaDomanda = dtaDomanda;
    }

    public Date getDtaFinecontrom() {
        return dtaFinecontrom;
    }

    public void setDtaFinecontrom(Date dtaFinecontrom) {
        this.dtaFinecontrom = dtaFinecontrom;
    }

    public Date getDtaFineper() {
        return dtaFineper;
    }

    public void setDtaFineper(Date dtaFineper) {
        this.dtaFineper = dtaFineper;
    }

    public Date getDtaInicontrom() {
        return dtaInicontrom;
    }

    public void setDtaInicontrom(Date dtaInicontrom) {
        this.dtaInicontrom = dtaInicontrom;
    }

    public Date getDtaInizioper() {
        return dtaInizioper;
    }

    public void setDtaInizioper(Date dtaInizioper) {
        this.dtaInizioper = dtaInizioper;
    }

    public Double getImpContragg() {
        return impContragg;
    }

    public void setImpContragg(Double impContragg) {
        this.impContragg = impContragg;
    }

    public Double getImpContrdl() {
        return impContrdl;
    }

    public void setImpContrdl(Double impContrdl) {
        this.impContrdl = impContrdl;
    }

    public Double getImpContrdlom() {
        return impContrdlom;
    }

    public void setImpContrdlom(Double impContrdlom) {
        this.impContrdlom = impContrdlom;
    }

    public Double getImpContrindebdl() {
        return impContrindebdl;
    }

    public void setImpContrindebdl(Double impContrindebdl) {
        this.impContrindebdl = impContrindebdl;
    }

    public Double getImpContrindeblav() {
        return impContrindeblav;
    }

    public void setImpContrindeblav(Double impContrindeblav) {
        this.impContrindeblav = impContrindeblav;
    }

    public Double getImpContrlav() {
        return impContrlav;
    }

    public void setImpContrlav(Double impContrlav) {
        this.impContrlav = impContrlav;
    }

    public Double getImpContrlavom() {
        return impContrlavom;
    }

    public void setImpContrlavom(Double impContrlavom) {
        this.impContrlavom = impContrlavom;
    }

    public Double getImpQuoiscrdl() {
        return impQuoiscrdl;
    }

    public void setImpQuoiscrdl(Double impQuoiscrdl) {
        this.impQuoiscrdl = impQuoiscrdl;
    }

    public Double getImpQuoiscrlav() {
        return impQuoiscrlav;
    }

    public void setImpQuoiscrlav(Double impQuoiscrlav) {
        this.impQuoiscrlav = impQuoiscrlav;
    }

    public Double getImpQuoreintr() {
        return impQuoreintr;
    }

    public void setImpQuoreintr(Double impQuoreintr) {
        this.impQuoreintr = impQuoreintr;
    }

    public Double getImpRefdanno() {
        return impRefdanno;
    }

    public void setImpRefdanno(Double impRefdanno) {
        this.impRefdanno = impRefdanno;
    }

    public Double getImpRetrsoggcontr() {
        return impRetrsoggcontr;
    }

    public void setImpRetrsoggcontr(Double impRetrsoggcontr) {
        this.impRetrsoggcontr = impRetrsoggcontr;
    }

    public Double getImpSanzione() {
        return impSanzione;
    }

    public void setImpSanzione(Double impSanzione) {
        this.impSanzione = impSanzione;
    }

    public Double getImpVerstfrapc() {
        return impVerstfrapc;
    }

    public void setImpVerstfrapc(Double impVerstfrapc) {
        this.impVerstfrapc = impVerstfrapc;
    }

    public Double getPrcAliqdl() {
        return prcAliqdl;
    }

    public void setPrcAliqdl(Double prcAliqdl) {
        this.prcAliqdl = prcAliqdl;
    }

    public Double getPrcAliqlav() {
        return prcAliqlav;
    }

    public void setPrcAliqlav(Double prcAliqlav) {
        this.prcAliqlav = prcAliqlav;
    }

    public Double getPrcTfr() {
        return prcTfr;
    }

    public void setPrcTfr(Double prcTfr) {
        this.prcTfr = prcTfr;
    }

    public GpxDACDmad0 getDmad0() {
        return dmad0;
    }

    public void setDmad0(GpxDACDmad0 dmad0) {
        this.dmad0 = dmad0;
    }

    /** The entity as its callers show it: its code. */
    @Override
    public String toString() {
        return codAnnodeccontr;
    }
}
