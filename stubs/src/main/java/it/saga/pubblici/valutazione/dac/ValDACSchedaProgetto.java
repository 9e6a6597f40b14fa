/* Stand-in for the backend library it.saga.*: an evaluation scheda, with the types of note it takes. */
package it.saga.pubblici.valutazione.dac;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;

import java.util.List;

import javax.persistence.Entity;
import javax.persistence.OneToMany;

@Entity
public class ValDACSchedaProgetto extends CdtDACLogBaseClass {

    private String des;
    private String desLn1;
    private String desLn2;
    private String desReportName;
    private Double qtaPunteggioMin;
    private Double qtaPunteggioMax;
    private Boolean flgItemPesati;
    private Boolean flgSchedaUnica;
    private Boolean flgSetElementiPesati;
    private String codTipoTotale;
    private String applicazione;
    private String codiceTrasco;
    @OneToMany(mappedBy = "schedaProgetto")
    private List<ValDACTipoNotaScheda> listNote;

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

    public String getDesReportName() {
        return desReportName;
    }

    public void setDesReportName(String desReportName) {
        this.desReportName = desReportName;
    }

    public Double getQtaPunteggioMin() {
        return qtaPunteggioMin;
    }

    public void setQtaPunteggioMin(Double qtaPunteggioMin) {
        this.qtaPunteggioMin = qtaPunteggioMin;
    }

    public Double getQtaPunteggioMax() {
        return qtaPunteggioMax;
    }

    public void setQtaPunteggioMax(Double qtaPunteggioMax) {
        this.qtaPunteggioMax = qtaPunteggioMax;
    }

    public Boolean getFlgItemPesati() {
        return flgItemPesati;
    }

    public void setFlgItemPesati(Boolean flgItemPesati) {
        this.flgItemPesati = flgItemPesati;
    }

    public Boolean getFlgSchedaUnica() {
        return flgSchedaUnica;
    }

    public void setFlgSchedaUnica(Boolean flgSchedaUnica) {
        this.flgSchedaUnica = flgSchedaUnica;
    }

    public Boolean getFlgSetElementiPesati() {
        return flgSetElementiPesati;
    }

    public void setFlgSetElementiPesati(Boolean flgSetElementiPesati) {
        this.flgSetElementiPesati = flgSetElementiPesati;
    }

    public String getCodTipoTotale() {
        return codTipoTotale;
    }

    public void setCodTipoTotale(String codTipoTotale) {
        this.codTipoTotale = codTipoTotale;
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

    public List<ValDACTipoNotaScheda> getListNote() {
        return listNote;
    }

    public void setListNote(List<ValDACTipoNotaScheda> listNote) {
        this.listNote = listNote;
    }

    @Override
    public String toString() {
        return des;
    }
}
