/* Stand-in for the backend library it.saga.*: entity GpxDACModf24dett, a row of an F24 form (its section, tax code, references and amounts due and in credit; the entity, month, kind and group of forms it is saved for), with the fields that the part's mappers and connectors use. */
package it.saga.pubblici.personale.dac;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;
import it.saga.pubblici.pagamenti.PagDACCodiciTributo;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;

@Entity
public class GpxDACModf24dett extends CdtDACLogBaseClass {

    @ManyToOne(fetch = FetchType.LAZY)
    private GpxDACModf24 modf24;
    @ManyToOne(fetch = FetchType.LAZY)
    private GpxDACModf24prog modf24prog;
    @ManyToOne(fetch = FetchType.LAZY)
    private GpxDACSezmodf24 sezmodf24;
    @ManyToOne(fetch = FetchType.LAZY)
    private PagDACCodiciTributo codicetributo;
    @ManyToOne(fetch = FetchType.LAZY)
    private GpxDACEnteaz enteaz;
    @ManyToOne(fetch = FetchType.LAZY)
    private GpxDACGrpf24 grpf24;
    private String codEnte;
    private String desIdentif;
    private String codRifa;
    private String codRifb;
    private Double impDebito;
    private Double impCredito;
    private Integer qtaAnno;
    private Integer qtaMese;
    private String codTipoModello;

    public GpxDACModf24 getModf24() {
        return modf24;
    }

    public void setModf24(GpxDACModf24 modf24) {
        this.modf24 = modf24;
    }

    public GpxDACModf24prog getModf24prog() {
        return modf24prog;
    }

    public void setModf24prog(GpxDACModf24prog modf24prog) {
        this.modf24prog = modf24prog;
    }

    public GpxDACSezmodf24 getSezmodf24() {
        return sezmodf24;
    }

    public void setSezmodf24(GpxDACSezmodf24 sezmodf24) {
        this.sezmodf24 = sezmodf24;
    }

    public PagDACCodiciTributo getCodicetributo() {
        return codicetributo;
    }

    public void setCodicetributo(PagDACCodiciTributo codicetributo) {
        this.codicetributo = codicetributo;
    }

    public GpxDACEnteaz getEnteaz() {
        return enteaz;
    }

    public void setEnteaz(GpxDACEnteaz enteaz) {
        this.enteaz = enteaz;
    }

    public GpxDACGrpf24 getGrpf24() {
        return grpf24;
    }

    public void setGrpf24(GpxDACGrpf24 grpf24) {
        this.grpf24 = grpf24;
    }

    public String getCodEnte() {
        return codEnte;
    }

    public void setCodEnte(String codEnte) {
        this.codEnte = codEnte;
    }

    public String getDesIdentif() {
        return desIdentif;
    }

    public void setDesIdentif(String desIdentif) {
        this.desIdentif = desIdentif;
    }

    public String getCodRifa() {
        return codRifa;
    }

    public void setCodRifa(String codRifa) {
        this.codRifa = codRifa;
    }

    public String getCodRifb() {
        return codRifb;
    }

    public void setCodRifb(String codRifb) {
        this.codRifb = codRifb;
    }

    public Double getImpDebito() {
        return impDebito;
    }

    public void setImpDebito(Double impDebito) {
        this.impDebito = impDebito;
    }

    public Double getImpCredito() {
        return impCredito;
    }

    public void setImpCredito(Double impCredito) {
        this.impCredito = impCredito;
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

    public String getCodTipoModello() {
        return codTipoModello;
    }

    public void setCodTipoModello(String codTipoModello) {
        this.codTipoModello = codTipoModello;
    }

    /** Asks a read to load the form too; it is read when it is first used. */
    public void selModf24() {
    }

    /** Asks a read to load the form's sheet too; it is read when it is first used. */
    public void selModf24prog() {
    }

    /** The entity as its callers show it: its description. */
    @Override
    public String toString() {
        return desIdentif;
    }
}
