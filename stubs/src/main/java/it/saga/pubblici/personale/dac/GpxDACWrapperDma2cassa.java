/* Stand-in for the backend library it.saga.*: a row of the DMA2 taxable amounts of an employee per pension fund, in a month (a view). */
package it.saga.pubblici.personale.dac;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;

import java.util.Date;

@Entity
public class GpxDACWrapperDma2cassa extends CdtDACLogBaseClass {

    @ManyToOne(fetch = FetchType.LAZY)
    private GpxDACEnteaz enteaz;
    @ManyToOne(fetch = FetchType.LAZY)
    private GpxDACDmad0 dmad0;
    @ManyToOne(fetch = FetchType.LAZY)
    private GpxDACPersona persona;
    private Integer qtaAnno;
    private Integer qtaMese;
    private String codQuadro;
    private String codCausalev1;
    private Date dtaDa;
    private Date dtaA;
    private String codCassa;
    private String codCassapen;
    private String desCassapen;
    private Double impImponibile;

    public GpxDACEnteaz getEnteaz() {
        return enteaz;
    }

    public void setEnteaz(GpxDACEnteaz enteaz) {
        this.enteaz = enteaz;
    }

    public GpxDACDmad0 getDmad0() {
        return dmad0;
    }

    public void setDmad0(GpxDACDmad0 dmad0) {
        this.dmad0 = dmad0;
    }

    public GpxDACPersona getPersona() {
        return persona;
    }

    public void setPersona(GpxDACPersona persona) {
        this.persona = persona;
    }

    public Integer getQtaAnno() {
        return qtaAnno;
    }

    public void setQtaAnno(Integer qtaAnno) {
        this.qtaAnno = qtaAnno;
    }

    public Integer getQtaMese() {
        return qtaMese;
    }

    public void setQtaMese(Integer qtaMese) {
        this.qtaMese = qtaMese;
    }

    public String getCodQuadro() {
        return codQuadro;
    }

    public void setCodQuadro(String codQuadro) {
        this.codQuadro = codQuadro;
    }

    public String getCodCausalev1() {
        return codCausalev1;
    }

    public void setCodCausalev1(String codCausalev1) {
        this.codCausalev1 = codCausalev1;
    }

    public Date getDtaDa() {
        return dtaDa;
    }

    public void setDtaDa(Date dtaDa) {
        this.dtaDa = dtaDa;
    }

    public Date getDtaA() {
        return dtaA;
    }

    public void setDtaA(Date dtaA) {
        this.dtaA = dtaA;
    }

    public String getCodCassa() {
        return codCassa;
    }

    public void setCodCassa(String codCassa) {
        this.codCassa = codCassa;
    }

    public String getCodCassapen() {
        return codCassapen;
    }

    public void setCodCassapen(String codCassapen) {
        this.codCassapen = codCassapen;
    }

    public String getDesCassapen() {
        return desCassapen;
    }

    public void setDesCassapen(String desCassapen) {
        this.desCassapen = desCassapen;
    }

    public Double getImpImponibile() {
        return impImponibile;
    }

    public void setImpImponibile(Double impImponibile) {
        this.impImponibile = impImponibile;
    }
}
