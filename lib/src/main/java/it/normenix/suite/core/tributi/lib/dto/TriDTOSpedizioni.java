/*
 * Carries one mailing as a bean with no logic. It extends CdtDTOPkBase rather than CdtDTOLogBase,
 * which its sibling DTOs extend. References to other records are CdtDTOPkLite keys, while kinds
 * and the act's number are plain Integers.
 */
package it.normenix.suite.core.tributi.lib.dto;

import it.normenix.suite.cdt.lib.dto.CdtDTOPkBase;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;

import java.util.Date;

/**
 * A mailing (spedizione) of the documents of an application: its code, kind, the mailing it follows
 * up and the first of their chain, who is responsible and signs it, its roll of the compulsory
 * collection, the act that orders it; applicazione names the application whose data a print reads.
 */
public class TriDTOSpedizioni extends CdtDTOPkBase {
    private Long cod;
    private String des;
    private String appPrefix;
    /**
     * A plain Integer code; the values it may take are not checked here.
     */
    private Integer tipoSpedizione;
    /**
     * padre and radice are separate fields, and setting one leaves the other unchanged, so nothing
     * here keeps radice consistent with the chain of padre links.
     */
    private CdtDTOPkLite padre;
    private CdtDTOPkLite radice;
    private CdtDTOPkLite respSpedizione;
    private CdtDTOPkLite dirigente;
    private CdtDTOPkLite funzionario;
    private CdtDTOPkLite ruoloCoattivo;
    /**
     * tipoAtto, numAtto and dataAtto are each nullable on their own, and nothing here requires
     * them to be set together.
     */
    private Integer tipoAtto;
    private Integer numAtto;
    private Date dataAtto;
    /**
     * A free string that is separate from appPrefix; the two are set independently and are not
     * compared here.
     */
    private String applicazione;

    public Long getCod() {
        return cod;
    }

    public void setCod(Long cod) {
        this.cod = cod;
    }

    public String getDes() {
        return des;
    }

    public void setDes(String des) {
        this.des = des;
    }

    public String getAppPrefix() {
        return appPrefix;
    }

    public void setAppPrefix(String appPrefix) {
        this.appPrefix = appPrefix;
    }

    public Integer getTipoSpedizione() {
        return tipoSpedizione;
    }

    public void setTipoSpedizione(Integer tipoSpedizione) {
        this.tipoSpedizione = tipoSpedizione;
    }

    public CdtDTOPkLite getPadre() {
        return padre;
    }

    public void setPadre(CdtDTOPkLite padre) {
        this.padre = padre;
    }

    public CdtDTOPkLite getRadice() {
        return radice;
    }

    public void setRadice(CdtDTOPkLite radice) {
        this.radice = radice;
    }

    public CdtDTOPkLite getRespSpedizione() {
        return respSpedizione;
    }

    public void setRespSpedizione(CdtDTOPkLite respSpedizione) {
        this.respSpedizione = respSpedizione;
    }

    public CdtDTOPkLite getDirigente() {
        return dirigente;
    }

    public void setDirigente(CdtDTOPkLite dirigente) {
        this.dirigente = dirigente;
    }

    public CdtDTOPkLite getFunzionario() {
        return funzionario;
    }

    public void setFunzionario(CdtDTOPkLite funzionario) {
        this.funzionario = funzionario;
    }

    public CdtDTOPkLite getRuoloCoattivo() {
        return ruoloCoattivo;
    }

    public void setRuoloCoattivo(CdtDTOPkLite ruoloCoattivo) {
        this.ruoloCoattivo = ruoloCoattivo;
    }

    public Integer getTipoAtto() {
        return tipoAtto;
    }

    public void setTipoAtto(Integer tipoAtto) {
        this.tipoAtto = tipoAtto;
    }

    public Integer getNumAtto() {
        return numAtto;
    }

    public void setNumAtto(Integer numAtto) {
        this.numAtto = numAtto;
    }

    public Date getDataAtto() {
        return dataAtto;
    }

    public void setDataAtto(Date dataAtto) {
        this.dataAtto = dataAtto;
    }

    public String getApplicazione() {
        return applicazione;
    }

    public void setApplicazione(String applicazione) {
        this.applicazione = applicazione;
    }
}
