/* Stand-in for the backend library it.saga.*: a collective labour contract of the personnel records. */
package it.saga.pubblici.personale.dac;

import javax.persistence.ManyToOne;
import javax.persistence.FetchType;
import it.saga.library.commonDataTypes.CdtDACLogBaseClass;

import javax.persistence.Entity;
import javax.persistence.Transient;

@Entity
public class GpxDACContratto extends CdtDACLogBaseClass {

    /** The stored one of that pkid, or null when there is none. */
    public static GpxDACContratto read(Long pkid) throws it.saga.library.messages.SagaException {
        return read(new GpxDACContratto(), pkid);
    }

    private Double qtaFerieSpett;
    private Double qtaOrarioContr;
    private Boolean flgPa;
    private Integer qtaMesiPaga;
    private String desContratto3;
    private String desContratto2;
    @ManyToOne(fetch = FetchType.LAZY)
    private GpxDACContrcateg contrCateg;
    @ManyToOne(fetch = FetchType.LAZY)
    private GpxDACSettore settore;
    /** Whether the entity read with the contract applies it (its GpxDACEntecontr row). */
    @Transient
    private Boolean indEntecontr;


    private String codContratto;
    private String desContratto;

    public String getCodContratto() {
        return codContratto;
    }

    public void setCodContratto(String codContratto) {
        this.codContratto = codContratto;
    }

    public String getDesContratto() {
        return desContratto;
    }

    public void setDesContratto(String desContratto) {
        this.desContratto = desContratto;
    }
    public Double getQtaFerieSpett() {
        return qtaFerieSpett;
    }

    public void setQtaFerieSpett(Double qtaFerieSpett) {
        this.qtaFerieSpett = qtaFerieSpett;
    }

    public Double getQtaOrarioContr() {
        return qtaOrarioContr;
    }

    public void setQtaOrarioContr(Double qtaOrarioContr) {
        this.qtaOrarioContr = qtaOrarioContr;
    }

    public Boolean getFlgPa() {
        return flgPa;
    }

    public void setFlgPa(Boolean flgPa) {
        this.flgPa = flgPa;
    }

    public Integer getQtaMesiPaga() {
        return qtaMesiPaga;
    }

    public void setQtaMesiPaga(Integer qtaMesiPaga) {
        this.qtaMesiPaga = qtaMesiPaga;
    }

    public String getDesContratto3() {
        return desContratto3;
    }

    public void setDesContratto3(String desContratto3) {
        this.desContratto3 = desContratto3;
    }

    public String getDesContratto2() {
        return desContratto2;
    }

    public void setDesContratto2(String desContratto2) {
        this.desContratto2 = desContratto2;
    }

    public GpxDACContrcateg getContrCateg() {
        return contrCateg;
    }

    public void setContrCateg(GpxDACContrcateg contrCateg) {
        this.contrCateg = contrCateg;
    }

    public GpxDACSettore getSettore() {
        return settore;
    }

    public void setSettore(GpxDACSettore settore) {
        this.settore = settore;
    }

    public Boolean getIndEntecontr() {
        return indEntecontr;
    }

    public void setIndEntecontr(Boolean indEntecontr) {
        this.indEntecontr = indEntecontr;
    }
}
