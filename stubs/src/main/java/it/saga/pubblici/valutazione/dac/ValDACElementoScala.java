/* Stand-in for the backend library it.saga.*: an element (grade) of an evaluation scale. */
package it.saga.pubblici.valutazione.dac;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;

import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;

@Entity
public class ValDACElementoScala extends CdtDACLogBaseClass {

    private String des;
    private String desLn1;
    private String desLn2;
    private Boolean flgSufficiente;
    private Double qtaPunteggio;
    private Double qtaValoreMin;
    private Double qtaValoreMax;
    @ManyToOne(fetch = FetchType.LAZY)
    private ValDACScala scala;

    public String getDes() {
        return des;
    }

    public void setDes(String des) {
        this.des = des;
    }

    public String getDesLn1() {
        return desLn1;
    }

    public void setDesLn1(String desLn1) {
        this.desLn1 = desLn1;
    }

    public String getDesLn2() {
        return desLn2;
    }

    public void setDesLn2(String desLn2) {
        this.desLn2 = desLn2;
    }

    public Boolean getFlgSufficiente() {
        return flgSufficiente;
    }

    public void setFlgSufficiente(Boolean flgSufficiente) {
        this.flgSufficiente = flgSufficiente;
    }

    public Double getQtaPunteggio() {
        return qtaPunteggio;
    }

    public void setQtaPunteggio(Double qtaPunteggio) {
        this.qtaPunteggio = qtaPunteggio;
    }

    public Double getQtaValoreMin() {
        return qtaValoreMin;
    }

    public void setQtaValoreMin(Double qtaValoreMin) {
        this.qtaValoreMin = qtaValoreMin;
    }

    public Double getQtaValoreMax() {
        return qtaValoreMax;
    }

    public void setQtaValoreMax(Double qtaValoreMax) {
        this.qtaValoreMax = qtaValoreMax;
    }

    public ValDACScala getScala() {
        return scala;
    }

    public void setScala(ValDACScala scala) {
        this.scala = scala;
    }
}
