/* Stand-in for the backend library it.saga.*: entity GpxDACCaval, a value of the annual report of an entity's month, with the fields that the part's connectors use. */
package it.saga.pubblici.personale.dac;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;

import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;

@Entity
public class GpxDACCaval extends CdtDACLogBaseClass {

    @ManyToOne(fetch = FetchType.LAZY)
    private GpxDACEnteaz enteaz;
    /** The cell of the annual report's table: table, row and its code, description and number, progressive (0: the month's), and its amounts by column, as the prints read them. */
    private String codTab;
    private String codRiga;
    private String desRiga;
    private Integer qtaRiga;
    private Integer qtaProg;
    private Double impVal01;
    private Double impVal02;
    private Double impVal03;
    private Double impVal04;
    private Double impVal05;
    private Double impVal06;
    private Double impVal07;
    private Double impVal08;
    private Double impVal09;
    private Double impVal10;
    private Double impVal11;
    private Double impVal12;
    private Double impVal13;
    private Double impVal14;
    private Double impVal15;
    private Double impVal16;
    private Double impVal17;
    private Double impVal18;
    private Double impVal19;
    private Double impVal20;
    private Double impVal21;
    private Double impVal22;
    private Double impVal23;
    private Double impVal24;
    private Double impVal25;
    private Double impVal26;
    private Integer qtaAnno;
    private Integer qtaMese;

    public GpxDACEnteaz getEnteaz() {
        return enteaz;
    }

    public void setEnteaz(GpxDACEnteaz enteaz) {
        this.enteaz = enteaz;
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

    public void setCodTab(String codTab) {
        this.codTab = codTab;
    }

    public void setQtaRiga(Integer qtaRiga) {
        this.qtaRiga = qtaRiga;
    }

    public void setQtaProg(Integer qtaProg) {
        this.qtaProg = qtaProg;
    }

    public void setImpVal25(Double impVal25) {
        this.impVal25 = impVal25;
    }

    public void setImpVal26(Double impVal26) {
        this.impVal26 = impVal26;
    }
}
