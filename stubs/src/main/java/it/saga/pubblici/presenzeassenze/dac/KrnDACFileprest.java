/* Stand-in for the backend library it.saga.*: a line of a file of services imported, with what it was found to name and the outcome of its check, in an import process. */
package it.saga.pubblici.presenzeassenze.dac;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;
import it.saga.pubblici.personale.dac.GpxDACEnteaz;
import it.saga.pubblici.personale.dac.GpxDACGiustif;
import it.saga.pubblici.personale.dac.GpxDACRaplav;
import it.saga.pubblici.personale.dac.GpxDACTplinealav;

import java.util.Date;

import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

@Entity
public class KrnDACFileprest extends CdtDACLogBaseClass {

    private String codTpImport;
    private Integer numProcesso;
    private String nomeFile;
    private String desRiga;
    private String desRiga1;
    private String codEnte;
    private String codApplicazione;
    private String codAnagrafe;
    private String codFiscale;
    private String codTplinealav;
    private Integer numMatricola;

    @Temporal(TemporalType.TIMESTAMP)
    private Date dtaIniRL;

    private String codGiustif;

    @Temporal(TemporalType.TIMESTAMP)
    private Date dtaRifperiodo;

    private Double qtaCalc;
    private Double qtaConf;
    private Boolean flgComunconf;
    private Boolean flgInsautomatico;
    private String desNote;

    @Temporal(TemporalType.TIMESTAMP)
    private Date dtaOrainizio;

    @Temporal(TemporalType.TIMESTAMP)
    private Date dtaOrafine;

    private String codStato;
    private String desErrore;
    private Boolean flgImpTerminato;

    @ManyToOne(fetch = FetchType.LAZY)
    private GpxDACEnteaz ente;

    @ManyToOne(fetch = FetchType.LAZY)
    private GpxDACGiustif giustif;

    @ManyToOne(fetch = FetchType.LAZY)
    private GpxDACRaplav raplav;

    @ManyToOne(fetch = FetchType.LAZY)
    private GpxDACTplinealav tplinealav;

    @ManyToOne(fetch = FetchType.LAZY)
    private KrnDACCartellino cartellino;

    public String getCodTpImport() {
        return codTpImport;
    }

    public void setCodTpImport(String codTpImport) {
        this.codTpImport = codTpImport;
    }

    public Integer getNumProcesso() {
        return numProcesso;
    }

    public void setNumProcesso(Integer numProcesso) {
        this.numProcesso = numProcesso;
    }

    public String getNomeFile() {
        return nomeFile;
    }

    public void setNomeFile(String nomeFile) {
        this.nomeFile = nomeFile;
    }

    public String getDesRiga() {
        return desRiga;
    }

    public void setDesRiga(String desRiga) {
        this.desRiga = desRiga;
    }

    public String getDesRiga1() {
        return desRiga1;
    }

    public void setDesRiga1(String desRiga1) {
        this.desRiga1 = desRiga1;
    }

    public String getCodEnte() {
        return codEnte;
    }

    public void setCodEnte(String codEnte) {
        this.codEnte = codEnte;
    }

    public String getCodApplicazione() {
        return codApplicazione;
    }

    public void setCodApplicazione(String codApplicazione) {
        this.codApplicazione = codApplicazione;
    }

    public String getCodAnagrafe() {
        return codAnagrafe;
    }

    public void setCodAnagrafe(String codAnagrafe) {
        this.codAnagrafe = codAnagrafe;
    }

    public String getCodFiscale() {
        return codFiscale;
    }

    public void setCodFiscale(String codFiscale) {
        this.codFiscale = codFiscale;
    }

    public String getCodTplinealav() {
        return codTplinealav;
    }

    public void setCodTplinealav(String codTplinealav) {
        this.codTplinealav = codTplinealav;
    }

    public Integer getNumMatricola() {
        return numMatricola;
    }

    public void setNumMatricola(Integer numMatricola) {
        this.numMatricola = numMatricola;
    }

    public Date getDtaIniRL() {
        return dtaIniRL;
    }

    public void setDtaIniRL(Date dtaIniRL) {
        this.dtaIniRL = dtaIniRL;
    }

    public String getCodGiustif() {
        return codGiustif;
    }

    public void setCodGiustif(String codGiustif) {
        this.codGiustif = codGiustif;
    }

    public Date getDtaRifperiodo() {
        return dtaRifperiodo;
    }

    public void setDtaRifperiodo(Date dtaRifperiodo) {
        this.dtaRifperiodo = dtaRifperiodo;
    }

    public Double getQtaCalc() {
        return qtaCalc;
    }

    public void setQtaCalc(Double qtaCalc) {
        this.qtaCalc = qtaCalc;
    }

    public Double getQtaConf() {
        return qtaConf;
    }

    public void setQtaConf(Double qtaConf) {
        this.qtaConf = qtaConf;
    }

    public Boolean getFlgComunconf() {
        return flgComunconf;
    }

    public void setFlgComunconf(Boolean flgComunconf) {
        this.flgComunconf = flgComunconf;
    }

    public Boolean getFlgInsautomatico() {
        return flgInsautomatico;
    }

    public void setFlgInsautomatico(Boolean flgInsautomatico) {
        this.flgInsautomatico = flgInsautomatico;
    }

    public String getDesNote() {
        return desNote;
    }

    public void setDesNote(String desNote) {
        this.desNote = desNote;
    }

    public Date getDtaOrainizio() {
        return dtaOrainizio;
    }

    public void setDtaOrainizio(Date dtaOrainizio) {
        this.dtaOrainizio = dtaOrainizio;
    }

    public Date getDtaOrafine() {
        return dtaOrafine;
    }

    public void setDtaOrafine(Date dtaOrafine) {
        this.dtaOrafine = dtaOrafine;
    }

    public String getCodStato() {
        return codStato;
    }

    public void setCodStato(String codStato) {
        this.codStato = codStato;
    }

    public String getDesErrore() {
        return desErrore;
    }

    public void setDesErrore(String desErrore) {
        this.desErrore = desErrore;
    }

    public Boolean getFlgImpTerminato() {
        return flgImpTerminato;
    }

    public void setFlgImpTerminato(Boolean flgImpTerminato) {
        this.flgImpTerminato = flgImpTerminato;
    }

    public GpxDACEnteaz getEnte() {
        return ente;
    }

    public void setEnte(GpxDACEnteaz ente) {
        this.ente = ente;
    }

    public GpxDACGiustif getGiustif() {
        return giustif;
    }

    public void setGiustif(GpxDACGiustif giustif) {
        this.giustif = giustif;
    }

    public GpxDACRaplav getRaplav() {
        return raplav;
    }

    public void setRaplav(GpxDACRaplav raplav) {
        this.raplav = raplav;
    }

    public GpxDACTplinealav getTplinealav() {
        return tplinealav;
    }

    public void setTplinealav(GpxDACTplinealav tplinealav) {
        this.tplinealav = tplinealav;
    }

    public KrnDACCartellino getCartellino() {
        return cartellino;
    }

    public void setCartellino(KrnDACCartellino cartellino) {
        this.cartellino = cartellino;
    }

    /** The entity as its callers show it: its description. */
    @Override
    public String toString() {
        return desRiga;
    }
}
