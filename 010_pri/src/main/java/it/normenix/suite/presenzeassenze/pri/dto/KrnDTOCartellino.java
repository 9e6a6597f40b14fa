/*
 * Plain CdtDTOLogBase bean carrying one record's codes, counters, Dates and texts, plus raplav and
 * docdocumenti CdtDTOPkLite references. Each setter stores its argument unchanged and each getter
 * returns it, so nulls, empty strings and out-of-order values pass straight through. Date fields
 * share their instance with the caller, so later changes to a passed-in or returned Date show
 * through here.
 */
package it.normenix.suite.presenzeassenze.pri.dto;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;

import java.util.Date;

public class KrnDTOCartellino extends CdtDTOLogBase {
    
    

    private CdtDTOPkLite raplav; 

    /**
     * Both are boxed Integers with no range check. An unset value is null, and unboxing it throws
     * NullPointerException.
     */
    private Integer qtaAnno; 

    private Integer qtaMese; 

    private Date dtaValidita; 

    private String codStato; 

    private Date dtaElab; 

    /**
     * numProgrvidini and numProgrvidfin are set separately, and nothing compares the two.
     */
    private Integer numProgrvidini; 

    private Integer numProgrvidfin; 

    private Date dtaVid; 

    private String desMsgcart; 

    /**
     * Stored apart from codStato; changing one leaves the other as it was.
     */
    private String codStatoarc; 
    
    /**
     * Held as a reference only; setting it does not touch codStatoarc, codModarc or
     * dtaArchiviazione.
     */
    private CdtDTOPkLite docdocumenti;

    private String codModarc; 

    private Date dtaArchiviazione; 
    
    private Date dtaUltvisport; 

    private Date dtaInviomail; 
    
    private String desModorario;
    
    private String desLogelab;
    
    private String desStatogg;
    
    /**
     * Kept as a String rather than a Boolean, so any text, including null, is accepted as given.
     */
    private String visFromMenu;
    
    /**
     * dtaInizioMese and dtaFineMese are independent; nothing derives either one from dtaValidita
     * or from the other.
     */
    private Date dtaInizioMese;
    
    private Date dtaFineMese;
    
    private String descCart;
  

    /**
     * recupera il descCart
     * @return descCart
     */
    public String getDescCart() {
        return descCart;
    }

    /**
     * setta il descCart
     * @param descCart il descCart da settare
     */
    public void setDescCart(String descCart) {
        this.descCart = descCart;
    }
    
    public void setRaplav(CdtDTOPkLite raplav) {
        this.raplav = raplav;
    }
    
    public CdtDTOPkLite getRaplav() {
        return raplav;
    }
    
    public void setQtaAnno(Integer qtaAnno) {
        this.qtaAnno = qtaAnno;
    }
    
    public Integer getQtaAnno() {
        return qtaAnno;
    }
    
    public void setQtaMese(Integer qtaMese) {
        this.qtaMese = qtaMese;
    }
    
    public Integer getQtaMese() {
        return qtaMese;
    }
    
    /**
     * The Date passed in is kept, not copied, so reusing one Date object for several records makes
     * them all share it.
     */
    public void setDtaValidita(Date dtaValidita) {
        this.dtaValidita = dtaValidita;
    }
    
    public Date getDtaValidita() {
        return dtaValidita;
    }
    
    public void setCodStato(String codStato) {
        this.codStato = codStato;
    }
    
    public String getCodStato() {
        return codStato;
    }
    
    /**
     * Holds only what the caller sets; this class never stamps it with the current time.
     */
    public void setDtaElab(Date dtaElab) {
        this.dtaElab = dtaElab;
    }
    
    public Date getDtaElab() {
        return dtaElab;
    }
    
    public void setNumProgrvidini(Integer numProgrvidini) {
        this.numProgrvidini = numProgrvidini;
    }
    
    public Integer getNumProgrvidini() {
        return numProgrvidini;
    }
    
    public void setNumProgrvidfin(Integer numProgrvidfin) {
        this.numProgrvidfin = numProgrvidfin;
    }
    
    public Integer getNumProgrvidfin() {
        return numProgrvidfin;
    }
    
    public void setDtaVid(Date dtaVid) {
        this.dtaVid = dtaVid;
    }
    
    public Date getDtaVid() {
        return dtaVid;
    }
    
    /**
     * The text is kept exactly as passed, including null, with no length or content check.
     */
    public void setDesMsgcart(String desMsgcart) {
        this.desMsgcart = desMsgcart;
    }
    
    public String getDesMsgcart() {
        return desMsgcart;
    }
    
    public void setCodStatoarc(String codStatoarc) {
        this.codStatoarc = codStatoarc;
    }
    
    public String getCodStatoarc() {
        return codStatoarc;
    }
    
    public void setDocdocumenti(CdtDTOPkLite docdocumenti) {
        this.docdocumenti = docdocumenti;
    }
    
    public CdtDTOPkLite getDocdocumenti() {
        return docdocumenti;
    }
    
    public void setCodModarc(String codModarc) {
        this.codModarc = codModarc;
    }
    
    public String getCodModarc() {
        return codModarc;
    }
    
    public void setDtaArchiviazione(Date dtaArchiviazione) {
        this.dtaArchiviazione = dtaArchiviazione;
    }
    
    public Date getDtaArchiviazione() {
        return dtaArchiviazione;
    }
    
    public void setDtaUltvisport(Date dtaUltvisport) {
        this.dtaUltvisport = dtaUltvisport;
    }
    
    public Date getDtaUltvisport() {
        return dtaUltvisport;
    }
    
    public void setDtaInviomail(Date dtaInviomail) {
        this.dtaInviomail = dtaInviomail;
    }
    
    public Date getDtaInviomail() {
        return dtaInviomail;
    }
    
    public void setDesModorario(String desModorario) {
        this.desModorario = desModorario;
    }
    
    public String getDesModorario() {
        return desModorario;
    }
    
    public void setDesLogelab(String desLogelab) {
        this.desLogelab = desLogelab;
    }
    
    public String getDesLogelab() {
        return desLogelab;
    }
    
    public void setDesStatogg(String desStatogg) {
        this.desStatogg = desStatogg;
    }
    
    public String getDesStatogg() {
        return desStatogg;
    }
    
    public void setVisFromMenu(String visFromMenu) {
        this.visFromMenu = visFromMenu;
    }
    
    public String getVisFromMenu() {
        return visFromMenu;
    }
    
    public void setDtaInizioMese(Date dtaInizioMese) {
        this.dtaInizioMese = dtaInizioMese;
    }
    
    public Date getDtaInizioMese() {
        return dtaInizioMese;
    }
    
    /**
     * Accepts null, which a reader then gets back from getDtaFineMese; no default end Date is
     * computed.
     */
    public void setDtaFineMese(Date dtaFineMese) {
        this.dtaFineMese = dtaFineMese;
    }
    
    public Date getDtaFineMese() {
        return dtaFineMese;
    }
    
    

    
    
}
