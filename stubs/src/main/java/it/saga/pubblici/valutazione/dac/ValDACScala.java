/* Stand-in for the backend library it.saga.*: a scale of evaluation, with its elements. */
package it.saga.pubblici.valutazione.dac;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;

import java.util.List;

import javax.persistence.Entity;
import javax.persistence.OneToMany;

@Entity
public class ValDACScala extends CdtDACLogBaseClass {

    private String des;
    private String desLn1;
    private String desLn2;
    private Boolean flgPunteggio;
    private String applicazione;
    private String codiceTrasco;
    @OneToMany(mappedBy = "scala")
    private List<ValDACElementoScala> elementiScala;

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

    public Boolean getFlgPunteggio() {
        return flgPunteggio;
    }

    public void setFlgPunteggio(Boolean flgPunteggio) {
        this.flgPunteggio = flgPunteggio;
    }

    public String getApplicazione() {
        return applicazione;
    }

    public void setApplicazione(String applicazione) {
        this.applicazione = applicazione;
    }

    public String getCodiceTrasco() {
        return codiceTrasco;
    }

    public void setCodiceTrasco(String codiceTrasco) {
        this.codiceTrasco = codiceTrasco;
    }

    public List<ValDACElementoScala> getElementiScala() {
        return elementiScala;
    }

    public void setElementiScala(List<ValDACElementoScala> elementiScala) {
        this.elementiScala = elementiScala;
    }

    @Override
    public String toString() {
        return des;
    }
}
