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
    /** The contract's severance-pay items by code of use, as they are read and saved with it (not stored here). */
    @Transient
    private GpxDACVocitfr[] lstVocitfrCodUso;
    @Transient
    private GpxDACVocitfr[] lstVocitfrCodUso04;
    @Transient
    private GpxDACVocitfr[] lstVocitfrCodUso05;
    @Transient
    private GpxDACVocitfr[] lstVocitfrCodUso06;
    @Transient
    private GpxDACVocitfr[] lstVocitfrCodUso07;
    @Transient
    private GpxDACVocitfr[] lstVocitfrCodUso07B;
    @Transient
    private GpxDACVocitfr[] lstVocitfrCodUso08;
    @Transient
    private GpxDACVocitfr[] lstVocitfrCodUso08B;
    @Transient
    private GpxDACVocitfr[] lstVocitfrCodUso09;
    @Transient
    private GpxDACVocitfr[] lstVocitfrCodUso10;
    @Transient
    private GpxDACVocitfr[] lstVocitfrCodUso09B;
    @Transient
    private GpxDACVocitfr[] lstVocitfrCodUso10B;
    @Transient
    private GpxDACVocitfr[] lstVocitfrCodUso10C;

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

    public GpxDACVocitfr[] getLstVocitfrCodUso() {
        return lstVocitfrCodUso;
    }

    public void setLstVocitfrCodUso(GpxDACVocitfr[] lstVocitfrCodUso) {
        this.lstVocitfrCodUso = lstVocitfrCodUso;
    }

    public GpxDACVocitfr[] getLstVocitfrCodUso04() {
        return lstVocitfrCodUso04;
    }

    public void setLstVocitfrCodUso04(GpxDACVocitfr[] lstVocitfrCodUso04) {
        this.lstVocitfrCodUso04 = lstVocitfrCodUso04;
    }

    public GpxDACVocitfr[] getLstVocitfrCodUso05() {
        return lstVocitfrCodUso05;
    }

    public void setLstVocitfrCodUso05(GpxDACVocitfr[] lstVocitfrCodUso05) {
        this.lstVocitfrCodUso05 = lstVocitfrCodUso05;
    }

    public GpxDACVocitfr[] getLstVocitfrCodUso06() {
        return lstVocitfrCodUso06;
    }

    public void setLstVocitfrCodUso06(GpxDACVocitfr[] lstVocitfrCodUso06) {
        this.lstVocitfrCodUso06 = lstVocitfrCodUso06;
    }

    public GpxDACVocitfr[] getLstVocitfrCodUso07() {
        return lstVocitfrCodUso07;
    }

    public void setLstVocitfrCodUso07(GpxDACVocitfr[] lstVocitfrCodUso07) {
        this.lstVocitfrCodUso07 = lstVocitfrCodUso07;
    }

    public GpxDACVocitfr[] getLstVocitfrCodUso07B() {
        return lstVocitfrCodUso07B;
    }

    public void setLstVocitfrCodUso07B(GpxDACVocitfr[] lstVocitfrCodUso07B) {
        this.lstVocitfrCodUso07B = lstVocitfrCodUso07B;
    }

    public GpxDACVocitfr[] getLstVocitfrCodUso08() {
        return lstVocitfrCodUso08;
    }

    public void setLstVocitfrCodUso08(GpxDACVocitfr[] lstVocitfrCodUso08) {
        this.lstVocitfrCodUso08 = lstVocitfrCodUso08;
    }

    public GpxDACVocitfr[] getLstVocitfrCodUso08B() {
        return lstVocitfrCodUso08B;
    }

    public void setLstVocitfrCodUso08B(GpxDACVocitfr[] lstVocitfrCodUso08B) {
        this.lstVocitfrCodUso08B = lstVocitfrCodUso08B;
    }

    public GpxDACVocitfr[] getLstVocitfrCodUso09() {
        return lstVocitfrCodUso09;
    }

    public void setLstVocitfrCodUso09(GpxDACVocitfr[] lstVocitfrCodUso09) {
        this.lstVocitfrCodUso09 = lstVocitfrCodUso09;
    }

    public GpxDACVocitfr[] getLstVocitfrCodUso10() {
        return lstVocitfrCodUso10;
    }

    public void setLstVocitfrCodUso10(GpxDACVocitfr[] lstVocitfrCodUso10) {
        this.lstVocitfrCodUso10 = lstVocitfrCodUso10;
    }

    public GpxDACVocitfr[] getLstVocitfrCodUso09B() {
        return lstVocitfrCodUso09B;
    }

    public void setLstVocitfrCodUso09B(GpxDACVocitfr[] lstVocitfrCodUso09B) {
        this.lstVocitfrCodUso09B = lstVocitfrCodUso09B;
    }

    public GpxDACVocitfr[] getLstVocitfrCodUso10B() {
        return lstVocitfrCodUso10B;
    }

    public void setLstVocitfrCodUso10B(GpxDACVocitfr[] lstVocitfrCodUso10B) {
        this.lstVocitfrCodUso10B = lstVocitfrCodUso10B;
    }

    public GpxDACVocitfr[] getLstVocitfrCodUso10C() {
        return lstVocitfrCodUso10C;
    }

    public void setLstVocitfrCodUso10C(GpxDACVocitfr[] lstVocitfrCodUso10C) {
        this.lstVocitfrCodUso10C = lstVocitfrCodUso10C;
    }

    /** The entity as its callers show it: its description. */
    @Override
    public String toString() {
        return desContratto;
    }
}
