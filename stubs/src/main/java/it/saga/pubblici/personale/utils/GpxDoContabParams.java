/* Stand-in for the backend library it.saga.*: what a run of the accounting of the payroll is asked to do, for which entity (or forecast budget), year and group of postings. */
package it.saga.pubblici.personale.utils;

import it.saga.pubblici.utentiruoli.UtrDACUtentiruoli;

import java.util.Date;
import java.util.List;

/** idEnte holds the forecast budget's pkid when flgBilPrev is set. */
public class GpxDoContabParams {

    private UtrDACUtentiruoli utente;
    private int idEnte;
    private Integer qtaAnnogruppocont;
    private Integer qtaGruppocont;
    private List<Long> listaId;
    private boolean flgXcdc;
    private boolean flgSiope;
    private Date dataScadenza;
    private boolean flgSceltacedolini;
    private int operType;
    private boolean isJSerfin;
    private boolean flgBilPrev;
    private boolean isVox;
    private boolean isCon;
    private boolean isOne;
    private boolean isTax;
    private boolean flgRitenute;

    public GpxDoContabParams(UtrDACUtentiruoli utente, int idEnte, Integer qtaAnnogruppocont, Integer qtaGruppocont, List<Long> listaId,
            boolean flgXcdc, boolean flgSiope, Date dataScadenza, boolean flgSceltacedolini, int operType, boolean isJSerfin, boolean flgBilPrev) {
        this.utente = utente;
        this.idEnte = idEnte;
        this.qtaAnnogruppocont = qtaAnnogruppocont;
        this.qtaGruppocont = qtaGruppocont;
        this.listaId = listaId;
        this.flgXcdc = flgXcdc;
        this.flgSiope = flgSiope;
        this.dataScadenza = dataScadenza;
        this.flgSceltacedolini = flgSceltacedolini;
        this.operType = operType;
        this.isJSerfin = isJSerfin;
        this.flgBilPrev = flgBilPrev;
    }

    public UtrDACUtentiruoli getUtente() {
        return utente;
    }

    public int getIdEnte() {
        return idEnte;
    }

    public Integer getQtaAnnogruppocont() {
        return qtaAnnogruppocont;
    }

    public Integer getQtaGruppocont() {
        return qtaGruppocont;
    }

    public List<Long> getListaId() {
        return listaId;
    }

    public Date getDataScadenza() {
        return dataScadenza;
    }

    public int getOperType() {
        return operType;
    }

    public boolean isFlgBilPrev() {
        return flgBilPrev;
    }

    public void setIsVox(boolean isVox) {
        this.isVox = isVox;
    }

    public void setIsCon(boolean isCon) {
        this.isCon = isCon;
    }

    public void setIsOne(boolean isOne) {
        this.isOne = isOne;
    }

    public void setIsTax(boolean isTax) {
        this.isTax = isTax;
    }

    public void setFlgRitenute(boolean flgRitenute) {
        this.flgRitenute = flgRitenute;
    }
}
