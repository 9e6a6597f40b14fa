/* Stand-in for the backend library it.saga.*: what a run of the monthly UNIEMENS return is asked to do, for which entity and month. */
package it.saga.pubblici.personale.utils;

import it.saga.pubblici.utentiruoli.UtrDACUtentiruoli;

import java.util.Date;
import java.util.List;

/**
 * operType tells the run: 1 makes the month's return, 2 deletes it, 3 regularizes its DMA2 part up
 * to dataFine, 4 copies the past DMA of the returns listed, 5 deletes the month's past DMA.
 */
public class GpxDoUniemensParams {

    private UtrDACUtentiruoli utente;
    private int idEnte;
    private int qtaAnno;
    private int qtaMese;
    private boolean flgPosPa;
    private boolean flgDenInd;
    private boolean flgCollaboratori;
    private boolean flgSceltacedolini;
    private Date dataFine;
    private int operType;
    private boolean flgSoloSelezionati;
    private List<Long> listPersoneSelezionate;
    private List<Long> listUniemensSelezionati;

    public GpxDoUniemensParams() {
    }

    public GpxDoUniemensParams(UtrDACUtentiruoli utente, int idEnte, int qtaAnno, int qtaMese, boolean flgPosPa, boolean flgDenInd,
            boolean flgCollaboratori, boolean flgSceltacedolini, Date dataFine, int operType) {
        this.utente = utente;
        this.idEnte = idEnte;
        this.qtaAnno = qtaAnno;
        this.qtaMese = qtaMese;
        this.flgPosPa = flgPosPa;
        this.flgDenInd = flgDenInd;
        this.flgCollaboratori = flgCollaboratori;
        this.flgSceltacedolini = flgSceltacedolini;
        this.dataFine = dataFine;
        this.operType = operType;
    }

    public GpxDoUniemensParams(UtrDACUtentiruoli utente, int idEnte, int qtaAnno, int qtaMese, boolean flgPosPa, boolean flgDenInd,
            boolean flgCollaboratori, boolean flgSceltacedolini, Date dataFine, int operType, boolean flgSoloSelezionati,
            List<Long> listPersoneSelezionate) {
        this(utente, idEnte, qtaAnno, qtaMese, flgPosPa, flgDenInd, flgCollaboratori, flgSceltacedolini, dataFine, operType);
        this.flgSoloSelezionati = flgSoloSelezionati;
        this.listPersoneSelezionate = listPersoneSelezionate;
    }

    public UtrDACUtentiruoli getUtente() {
        return utente;
    }

    public void setUtente(UtrDACUtentiruoli utente) {
        this.utente = utente;
    }

    public int getIdEnte() {
        return idEnte;
    }

    public void setIdEnte(int idEnte) {
        this.idEnte = idEnte;
    }

    public int getQtaAnno() {
        return qtaAnno;
    }

    public void setQtaAnno(int qtaAnno) {
        this.qtaAnno = qtaAnno;
    }

    public int getQtaMese() {
        return qtaMese;
    }

    public void setQtaMese(int qtaMese) {
        this.qtaMese = qtaMese;
    }

    public boolean isFlgPosPa() {
        return flgPosPa;
    }

    public boolean isFlgDenInd() {
        return flgDenInd;
    }

    public boolean isFlgCollaboratori() {
        return flgCollaboratori;
    }

    public boolean isFlgSceltacedolini() {
        return flgSceltacedolini;
    }

    public void setFlgSceltacedolini(boolean flgSceltacedolini) {
        this.flgSceltacedolini = flgSceltacedolini;
    }

    public Date getDataFine() {
        return dataFine;
    }

    public int getOperType() {
        return operType;
    }

    public void setOperType(int operType) {
        this.operType = operType;
    }

    public boolean isFlgSoloSelezionati() {
        return flgSoloSelezionati;
    }

    public List<Long> getListPersoneSelezionate() {
        return listPersoneSelezionate;
    }

    public List<Long> getListUniemensSelezionati() {
        return listUniemensSelezionati;
    }

    public void setListUniemensSelezionati(List<Long> listUniemensSelezionati) {
        this.listUniemensSelezionati = listUniemensSelezionati;
    }
}
