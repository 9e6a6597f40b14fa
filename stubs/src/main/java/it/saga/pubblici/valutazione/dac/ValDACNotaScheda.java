/* Stand-in for the backend library it.saga.*: a note written on an evaluation scheda. */
package it.saga.pubblici.valutazione.dac;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;

import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;

@Entity
public class ValDACNotaScheda extends CdtDACLogBaseClass {

    private String des;
    private String desLn1;
    private String desLn2;
    private Integer qtaOrdine;
    @ManyToOne(fetch = FetchType.LAZY)
    private ValDACValutazioneScheda valutazioneScheda;
    @ManyToOne(fetch = FetchType.LAZY)
    private ValDACTipoNotaScheda tipoNotaScheda;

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

    public Integer getQtaOrdine() {
        return qtaOrdine;
    }

    public void setQtaOrdine(Integer qtaOrdine) {
        this.qtaOrdine = qtaOrdine;
    }

    public ValDACValutazioneScheda getValutazioneScheda() {
        return valutazioneScheda;
    }

    public void setValutazioneScheda(ValDACValutazioneScheda valutazioneScheda) {
        this.valutazioneScheda = valutazioneScheda;
    }

    public ValDACTipoNotaScheda getTipoNotaScheda() {
        return tipoNotaScheda;
    }

    public void setTipoNotaScheda(ValDACTipoNotaScheda tipoNotaScheda) {
        this.tipoNotaScheda = tipoNotaScheda;
    }
}
