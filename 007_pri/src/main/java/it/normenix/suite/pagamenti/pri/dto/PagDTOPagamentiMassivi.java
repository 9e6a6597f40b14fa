/*
 * Holds the criteria and options for a batch payment run in one mutable bean built on
 * PagDTOPaginazione. It groups references wrapped in CdtDTOPkLite, pairs of document numbers and
 * dates, further dates and flags, two strings and a single PagDTORataCustom. Every accessor is a
 * one-line store or return, so the object keeps whatever a caller sets, including null. Checking
 * that the values fit together is left to the code that reads the object.
 */
package it.normenix.suite.pagamenti.pri.dto;

import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;
import it.normenix.suite.pagamenti.pri.dto.custom.PagDTOPaginazione;
import it.normenix.suite.pagamenti.pri.dto.custom.PagDTORataCustom;

import java.util.Date;

/**
 * Extends PagDTOPaginazione, so an instance carries whatever that base type declares alongside
 * these fields.
 */
public class PagDTOPagamentiMassivi extends PagDTOPaginazione {
    private CdtDTOPkLite parametriRid; 
    private CdtDTOPkLite tipoIncasso;
    private CdtDTOPkLite spedizione;
    private CdtDTOPkLite banca;
    private CdtDTOPkLite filiale; 
    private CdtDTOPkLite causale;
    /**
     * numDocIni and numDocFin, like dataDocIni and dataDocFin below, are set independently;
     * nothing here requires both ends to be present or the first to be no greater than the second.
     */
    private Integer numDocIni;
    private Integer numDocFin;
    private Date dataDocIni;
    private Date dataDocFin;
    private String appPrefix;
    /**
     * The Boolean fields are boxed and start as null, giving three states; a test such as if
     * (flagRegistra) throws NullPointerException when the flag was never set.
     */
    private Boolean chkOpzionePagPredefinita;
    private CdtDTOPkLite tipoPagamento; 
    private CdtDTOPkLite distinta;
    private CdtDTOPkLite fonteDati;
    private Date dataReg;
    private Date dataContabile;
    private Boolean flagRegistra;
    /**
     * opzionePag is free text, and chkOpzionePagPredefinita is a separate field that is not
     * derived from it or checked against it.
     */
    private String opzionePag;

    /**
     * A single rata object rather than a collection; each setRata call replaces the previous
     * reference.
     */
    private PagDTORataCustom rata;

    // setters
    public void setFlagRegistra(Boolean flagRegistra){this.flagRegistra = flagRegistra;}
    public void setParametriRid(CdtDTOPkLite parametriRid){this.parametriRid = parametriRid;}
    public void setTipoIncasso(CdtDTOPkLite tipoIncasso){this.tipoIncasso = tipoIncasso;}
    public void setSpedizione(CdtDTOPkLite spedizione){this.spedizione = spedizione;}
    public void setBanca(CdtDTOPkLite banca){this.banca = banca;}
    public void setFiliale(CdtDTOPkLite filiale){this.filiale = filiale;}
    public void setCausale(CdtDTOPkLite causale){this.causale = causale;}
    public void setNumDocIni(Integer numDocIni){this.numDocIni = numDocIni;}
    public void setNumDocFin(Integer numDocFin){this.numDocFin = numDocFin;}
    /**
     * The Date setters store the caller's instance itself, so later changes to that Date object
     * are visible through the matching getter.
     */
    public void setDataDocIni(Date dataDocIni){this.dataDocIni = dataDocIni;}
    public void setDataDocFin(Date dataDocFin){this.dataDocFin = dataDocFin;}
    public void setAppPrefix(String appPrefix){this.appPrefix = appPrefix;}
    public void setChkOpzionePagPredefinita(Boolean chkOpzionePagPredefinita){this.chkOpzionePagPredefinita = chkOpzionePagPredefinita;}
    public void setTipoPagamento(CdtDTOPkLite tipoPagamento){this.tipoPagamento = tipoPagamento;}
    public void setDistinta(CdtDTOPkLite distinta){this.distinta = distinta;}
    public void setFonteDati(CdtDTOPkLite fonteDati){this.fonteDati = fonteDati;}
    public void setDataReg(Date dataReg){this.dataReg = dataReg;}
    public void setDataContabile(Date dataContabile){this.dataContabile = dataContabile;}
    public void setOpzionePag(String opzionePag){this.opzionePag = opzionePag;}
    public void setRata(PagDTORataCustom rata){this.rata = rata;}

    // getters
    public Boolean getFlagRegistra(){return this.flagRegistra;}
    public CdtDTOPkLite getParametriRid(){return this.parametriRid;}
    public CdtDTOPkLite getTipoIncasso(){return this.tipoIncasso;}
    public CdtDTOPkLite getSpedizione(){return this.spedizione;}
    public CdtDTOPkLite getBanca(){return this.banca;}
    public CdtDTOPkLite getFiliale(){return this.filiale;}
    public CdtDTOPkLite getCausale(){return this.causale;}
    public Integer getNumDocIni(){return this.numDocIni;}
    public Integer getNumDocFin(){return this.numDocFin;}
    public Date getDataDocIni(){return this.dataDocIni;}
    public Date getDataDocFin(){return this.dataDocFin;}
    public String getAppPrefix(){return this.appPrefix;}
    public Boolean getChkOpzionePagPredefinita(){return this.chkOpzionePagPredefinita;}
    public CdtDTOPkLite getTipoPagamento(){return this.tipoPagamento;}
    public CdtDTOPkLite getDistinta(){return this.distinta;}
    public CdtDTOPkLite getFonteDati(){return this.fonteDati;}
    public Date getDataReg(){return this.dataReg;}
    public Date getDataContabile(){return this.dataContabile;}
    public String getOpzionePag(){return this.opzionePag;}
    public PagDTORataCustom getRata(){return this.rata;}
}
