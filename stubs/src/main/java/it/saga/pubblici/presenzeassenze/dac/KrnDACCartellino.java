/* Stand-in for the backend library it.saga.*: the attendance card of an employment relationship for one month. */
package it.saga.pubblici.presenzeassenze.dac;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;
import it.saga.library.gestioneDocumentale.flows.DocDACDocumenti;
import it.saga.pubblici.personale.dac.GpxDACRaplav;

import java.util.Calendar;
import java.util.Date;

import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

@Entity
public class KrnDACCartellino extends CdtDACLogBaseClass {

    @ManyToOne(fetch = FetchType.LAZY)
    private GpxDACRaplav raplav;

    private Integer qtaAnno;
    private Integer qtaMese;

    @Temporal(TemporalType.TIMESTAMP)
    private Date dtaValidita;

    private String codStato;

    @Temporal(TemporalType.TIMESTAMP)
    private Date dtaElab;

    private Integer numProgrvidini;
    private Integer numProgrvidfin;

    @Temporal(TemporalType.TIMESTAMP)
    private Date dtaVid;

    private String desMsgcart;
    private String codStatoarc;

    @ManyToOne(fetch = FetchType.LAZY)
    private DocDACDocumenti docdocumenti;

    private String codModarc;

    @Temporal(TemporalType.TIMESTAMP)
    private Date dtaArchiviazione;

    @Temporal(TemporalType.TIMESTAMP)
    private Date dtaUltvisport;

    @Temporal(TemporalType.TIMESTAMP)
    private Date dtaInviomail;

    private String desModorario;
    private String desLogelab;
    private String desStatogg;

    @Transient
    private String visFromMenu;


    /** The month of the card, as mm/yyyy. */
    @Override
    public String toString() {
        return String.format("%02d/%d", qtaMese, qtaAnno);
    }

    /** The first day of the card's month (none while the month is not set). */
    @Transient
    public Date getDtaInizioMese() {
        if (qtaAnno == null || qtaMese == null) {
            return null;
        }
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(qtaAnno, qtaMese - 1, 1);
        return c.getTime();
    }

    /** The last day of the card's month (none while the month is not set). */
    @Transient
    public Date getDtaFineMese() {
        Date inizio = getDtaInizioMese();
        if (inizio == null) {
            return null;
        }
        Calendar c = Calendar.getInstance();
        c.setTime(inizio);
        c.set(Calendar.DAY_OF_MONTH, c.getActualMaximum(Calendar.DAY_OF_MONTH));
        return c.getTime();
    }

    public GpxDACRaplav getRaplav() {
        return raplav;
    }

    public void setRaplav(GpxDACRaplav raplav) {
        this.raplav = raplav;
    }

    public Integer getQtaAnno() {
        return qtaAnno;
    }

    public void setQtaAnno(Integer qtaAnno) {
        this.qtaAnno = qtaAnno;
    }

    public Integer getQtaMese() {
        return qtaMese;
    }

    public void setQtaMese(Integer qtaMese) {
        this.qtaMese = qtaMese;
    }

    public Date getDtaValidita() {
        return dtaValidita;
    }

    public void setDtaValidita(Date dtaValidita) {
        this.dtaValidita = dtaValidita;
    }

    public String getCodStato() {
        return codStato;
    }

    public void setCodStato(String codStato) {
        this.codStato = codStato;
    }

    public Date getDtaElab() {
        return dtaElab;
    }

    public void setDtaElab(Date dtaElab) {
        this.dtaElab = dtaElab;
    }

    public Integer getNumProgrvidini() {
        return numProgrvidini;
    }

    public void setNumProgrvidini(Integer numProgrvidini) {
        this.numProgrvidini = numProgrvidini;
    }

    public Integer getNumProgrvidfin() {
        return numProgrvidfin;
    }

    public void setNumProgrvidfin(Integer numProgrvidfin) {
        this.numProgrvidfin = numProgrvidfin;
    }

    public Date getDtaVid() {
        return dtaVid;
    }

    public void setDtaVid(Date dtaVid) {
        this.dtaVid = dtaVid;
    }

    public String getDesMsgcart() {
        return desMsgcart;
    }

    public void setDesMsgcart(String desMsgcart) {
        this.desMsgcart = desMsgcart;
    }

    public String getCodStatoarc() {
        return codStatoarc;
    }

    public void setCodStatoarc(String codStatoarc) {
        this.codStatoarc = codStatoarc;
    }

    public DocDACDocumenti getDocdocumenti() {
        return docdocumenti;
    }

    public void setDocdocumenti(DocDACDocumenti docdocumenti) {
        this.docdocumenti = docdocumenti;
    }

    public String getCodModarc() {
        return codModarc;
    }

    public void setCodModarc(String codModarc) {
        this.codModarc = codModarc;
    }

    public Date getDtaArchiviazione() {
        return dtaArchiviazione;
    }

    public void setDtaArchiviazione(Date dtaArchiviazione) {
        this.dtaArchiviazione = dtaArchiviazione;
    }

    public Date getDtaUltvisport() {
        return dtaUltvisport;
    }

    public void setDtaUltvisport(Date dtaUltvisport) {
        this.dtaUltvisport = dtaUltvisport;
    }

    public Date getDtaInviomail() {
        return dtaInviomail;
    }

    public void setDtaInviomail(Date dtaInviomail) {
        this.dtaInviomail = dtaInviomail;
    }

    public String getDesModorario() {
        return desModorario;
    }

    public void setDesModorario(String desModorario) {
        this.desModorario = desModorario;
    }

    public String getDesLogelab() {
        return desLogelab;
    }

    public void setDesLogelab(String desLogelab) {
        this.desLogelab = desLogelab;
    }

    public String getDesStatogg() {
        return desStatogg;
    }

    public void setDesStatogg(String desStatogg) {
        this.desStatogg = desStatogg;
    }

    public String getVisFromMenu() {
        return visFromMenu;
    }

    public void setVisFromMenu(String visFromMenu) {
        this.visFromMenu = visFromMenu;
    }

    /** Asks a read to load the relationship too; it is read when it is first used. */
    public void selRaplav() {
    }

    /** Asks a read to load the card's document too; it is read when it is first used. */
    public void selDocdocumenti() {
    }
}
