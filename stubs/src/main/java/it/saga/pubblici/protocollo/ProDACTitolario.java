/* Stand-in for the backend library it.saga.*: an entry of the filing plan (titolario). */
package it.saga.pubblici.protocollo;

import it.saga.library.commonDataTypes.CdtDACPkBaseClass;
import java.util.Date;
import java.util.List;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

/**
 * An entry of the filing plan (titolario) of an AOO: its code within its parent (codClassifica),
 * the full code (codClassificaExp, e.g. "1.2."), level and names, valid from dataIni until dataFin.
 */
@Entity
public class ProDACTitolario extends CdtDACPkBaseClass<ProDACTitolario> {

    private String des;
    private Long idAoo;
    private Long idClassifPadre;
    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "idClassifPadre", insertable = false, updatable = false)
    private ProDACTitolario classifPadre;
    private Long codClassifica;
    private String denominazione;
    private String descrizione;
    private String codTitolario;
    private Long livello;
    private String codClassificaPadre;
    private String codClassificaExp;
    private Boolean elemento;
    private String note;
    private Integer conservazione;
    private String ordine;
    private Long codFromBon;
    private Long idAcl;
    @Temporal(TemporalType.TIMESTAMP)
    private Date dataIni;
    @Temporal(TemporalType.TIMESTAMP)
    private Date dataFin;
    @Transient
    private String desFascicoli;
    @Transient
    private List tipiFascicolo;
    @Transient
    private boolean tipiFascicoloLoaded;
    /** Whether a snapshot of the filing plan (storicizzaTitolario) closes and renews this entry. */
    private boolean toBeStoricized = true;
    @Transient
    private boolean proxy;

    @Override
    public String toString() {
        return des;
    }

    public String getDes() {
        return des;
    }

    public void setDes(String des) {
        this.des = des;
    }

    public Long getIdAoo() {
        return idAoo;
    }

    public void setIdAoo(Long idAoo) {
        this.idAoo = idAoo;
    }

    public Long getIdClassifPadre() {
        return idClassifPadre;
    }

    public void setIdClassifPadre(Long idClassifPadre) {
        this.idClassifPadre = idClassifPadre;
    }

    public ProDACTitolario getClassifPadre() {
        return classifPadre;
    }

    public void setClassifPadre(ProDACTitolario classifPadre) {
        this.classifPadre = classifPadre;
    }

    public Long getCodClassifica() {
        return codClassifica;
    }

    public void setCodClassifica(Long codClassifica) {
        this.codClassifica = codClassifica;
    }

    public String getDenominazione() {
        return denominazione;
    }

    public void setDenominazione(String denominazione) {
        this.denominazione = denominazione;
    }

    public String getDescrizione() {
        return descrizione;
    }

    public void setDescrizione(String descrizione) {
        this.descrizione = descrizione;
    }

    public String getCodTitolario() {
        return codTitolario;
    }

    public void setCodTitolario(String codTitolario) {
        this.codTitolario = codTitolario;
    }

    public Long getLivello() {
        return livello;
    }

    public void setLivello(Long livello) {
        this.livello = livello;
    }

    public String getCodClassificaPadre() {
        return codClassificaPadre;
    }

    public void setCodClassificaPadre(String codClassificaPadre) {
        this.codClassificaPadre = codClassificaPadre;
    }

    public String getCodClassificaExp() {
        return codClassificaExp;
    }

    public void setCodClassificaExp(String codClassificaExp) {
        this.codClassificaExp = codClassificaExp;
    }

    public Boolean getElemento() {
        return elemento;
    }

    public void setElemento(Boolean elemento) {
        this.elemento = elemento;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public Integer getConservazione() {
        return conservazione;
    }

    public void setConservazione(Integer conservazione) {
        this.conservazione = conservazione;
    }

    public String getOrdine() {
        return ordine;
    }

    public void setOrdine(String ordine) {
        this.ordine = ordine;
    }

    public Long getCodFromBon() {
        return codFromBon;
    }

    public void setCodFromBon(Long codFromBon) {
        this.codFromBon = codFromBon;
    }

    public Long getIdAcl() {
        return idAcl;
    }

    public void setIdAcl(Long idAcl) {
        this.idAcl = idAcl;
    }

    public Date getDataIni() {
        return dataIni;
    }

    public void setDataIni(Date dataIni) {
        this.dataIni = dataIni;
    }

    public Date getDataFin() {
        return dataFin;
    }

    public void setDataFin(Date dataFin) {
        this.dataFin = dataFin;
    }

    public String getDesFascicoli() {
        return desFascicoli;
    }

    public void setDesFascicoli(String desFascicoli) {
        this.desFascicoli = desFascicoli;
    }

    public List getTipiFascicolo() {
        return tipiFascicolo;
    }

    public void setTipiFascicolo(List tipiFascicolo) {
        this.tipiFascicolo = tipiFascicolo;
    }

    public boolean isTipiFascicoloLoaded() {
        return tipiFascicoloLoaded;
    }

    public void setTipiFascicoloLoaded(boolean tipiFascicoloLoaded) {
        this.tipiFascicoloLoaded = tipiFascicoloLoaded;
    }

    public boolean isToBeStoricized() {
        return toBeStoricized;
    }

    public void setToBeStoricized(boolean toBeStoricized) {
        this.toBeStoricized = toBeStoricized;
    }

    public boolean isProxy() {
        return proxy;
    }

    public void setProxy(boolean proxy) {
        this.proxy = proxy;
    }
}
