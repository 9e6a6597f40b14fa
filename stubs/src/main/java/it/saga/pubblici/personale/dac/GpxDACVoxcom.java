/* Stand-in for the backend library it.saga.*: entity GpxDACVoxcom, a communicated pay item: the item (whose accounting rules are kept) communicated for a relationship and a month, with its quantity, amounts and span and the pay slip it goes to, with the fields that the part's connectors and mappers use. */
package it.saga.pubblici.personale.dac;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;

import java.util.Date;

import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

@Entity
public class GpxDACVoxcom extends CdtDACLogBaseClass {

    @ManyToOne(fetch = FetchType.LAZY)
    private GpxDACVoce voce;
    @ManyToOne(fetch = FetchType.LAZY)
    private GpxDACCedolino cedolino;
    @ManyToOne(fetch = FetchType.LAZY)
    private GpxDACRaplav raplavcom;
    @ManyToOne(fetch = FetchType.LAZY)
    private GpxDAC730importo importo730;
    @ManyToOne(fetch = FetchType.LAZY)
    private GpxDACTipotass tipotass;
    @ManyToOne(fetch = FetchType.LAZY)
    private GpxDACDebito debito;
    @ManyToOne(fetch = FetchType.LAZY)
    private GpxDACEventopers eventopers;
    @ManyToOne(fetch = FetchType.LAZY)
    private GpxDACFondipenscat fondipenscat;
    @ManyToOne(fetch = FetchType.LAZY)
    private GpxDACCurriculum currIncarico;
    @ManyToOne(fetch = FetchType.LAZY)
    private GpxDACElab dacElab;
    private String desVoxagg;
    private String desVoxagg2;
    private String desVoxagg3;
    private Integer qtaAnno;
    private Integer qtaMese;
    private Integer qtaMeseal;
    @Temporal(TemporalType.TIMESTAMP)
    private Date dtaInizio;
    @Temporal(TemporalType.TIMESTAMP)
    private Date dtaFine;
    private Boolean flgCassa;
    private String codComunicazione;
    private Double qtaVox;
    private Double impDbvox;
    private Double impVox;
    private Boolean flgComtassa;
    private String desProposta;
    private String codOrigine;
    private Boolean flgSospesa;
    private Boolean flgVoxelab;
    private Double imp730Orig;
    private Long idExport;
    /** The run the client works on (not stored). */
    @Transient
    private Long idElabSelezionata;
    /** The relationship the item is computed on when it is not its own (not stored). */
    @Transient
    private GpxDACRaplav rapLavCompute;
    /** The error of the item's row as an import shows it (not stored). */
    @Transient
    private String msgErrorOnGrid;

    public GpxDACVoce getVoce() {
        return voce;
    }

    public void setVoce(GpxDACVoce voce) {
        this.voce = voce;
    }

    public GpxDACCedolino getCedolino() {
        return cedolino;
    }

    public void setCedolino(GpxDACCedolino cedolino) {
        this.cedolino = cedolino;
    }

    public GpxDACRaplav getRaplavcom() {
        return raplavcom;
    }

    public void setRaplavcom(GpxDACRaplav raplavcom) {
        this.raplavcom = raplavcom;
    }

    public GpxDAC730importo getImporto730() {
        return importo730;
    }

    public void setImporto730(GpxDAC730importo importo730) {
        this.importo730 = importo730;
    }

    public GpxDACTipotass getTipotass() {
        return tipotass;
    }

    public void setTipotass(GpxDACTipotass tipotass) {
        this.tipotass = tipotass;
    }

    public GpxDACDebito getDebito() {
        return debito;
    }

    public void setDebito(GpxDACDebito debito) {
        this.debito = debito;
    }

    public GpxDACEventopers getEventopers() {
        return eventopers;
    }

    public void setEventopers(GpxDACEventopers eventopers) {
        this.eventopers = eventopers;
    }

    public GpxDACFondipenscat getFondipenscat() {
        return fondipenscat;
    }

    public void setFondipenscat(GpxDACFondipenscat fondipenscat) {
        this.fondipenscat = fondipenscat;
    }

    public GpxDACCurriculum getCurrIncarico() {
        return currIncarico;
    }

    public void setCurrIncarico(GpxDACCurriculum currIncarico) {
        this.currIncarico = currIncarico;
    }

    public GpxDACElab getDacElab() {
        return dacElab;
    }

    public void setDacElab(GpxDACElab dacElab) {
        this.dacElab = dacElab;
    }

    public String getDesVoxagg() {
        return desVoxagg;
    }

    public void setDesVoxagg(String desVoxagg) {
        this.desVoxagg = desVoxagg;
    }

    public String getDesVoxagg2() {
        return desVoxagg2;
    }

    public void setDesVoxagg2(String desVoxagg2) {
        this.desVoxagg2 = desVoxagg2;
    }

    public String getDesVoxagg3() {
        return desVoxagg3;
    }

    public void setDesVoxagg3(String desVoxagg3) {
        this.desVoxagg3 = desVoxagg3;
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

    public Integer getQtaMeseal() {
        return qtaMeseal;
    }

    public void setQtaMeseal(Integer qtaMeseal) {
        this.qtaMeseal = qtaMeseal;
    }

    public Date getDtaInizio() {
        return dtaInizio;
    }

    public void setDtaInizio(Date dtaInizio) {
        this.dtaInizio = dtaInizio;
    }

    public Date getDtaFine() {
        return dtaFine;
    }

    public void setDtaFine(Date dtaFine) {
        this.dtaFine = dtaFine;
    }

    public Boolean getFlgCassa() {
        return flgCassa;
    }

    public void setFlgCassa(Boolean flgCassa) {
        this.flgCassa = flgCassa;
    }

    public String getCodComunicazione() {
        return codComunicazione;
    }

    public void setCodComunicazione(String codComunicazione) {
        this.codComunicazione = codComunicazione;
    }

    public Double getQtaVox() {
        return qtaVox;
    }

    public void setQtaVox(Double qtaVox) {
        this.qtaVox = qtaVox;
    }

    public Double getImpDbvox() {
        return impDbvox;
    }

    public void setImpDbvox(Double impDbvox) {
        this.impDbvox = impDbvox;
    }

    public Double getImpVox() {
        return impVox;
    }

    public void setImpVox(Double impVox) {
        this.impVox = impVox;
    }

    public Boolean getFlgComtassa() {
        return flgComtassa;
    }

    public void setFlgComtassa(Boolean flgComtassa) {
        this.flgComtassa = flgComtassa;
    }

    public String getDesProposta() {
        return desProposta;
    }

    public void setDesProposta(String desProposta) {
        this.desProposta = desProposta;
    }

    public String getCodOrigine() {
        return codOrigine;
    }

    public void setCodOrigine(String codOrigine) {
        this.codOrigine = codOrigine;
    }

    public Boolean getFlgSospesa() {
        return flgSospesa;
    }

    public void setFlgSospesa(Boolean flgSospesa) {
        this.flgSospesa = flgSospesa;
    }

    public Boolean getFlgVoxelab() {
        return flgVoxelab;
    }

    public void setFlgVoxelab(Boolean flgVoxelab) {
        this.flgVoxelab = flgVoxelab;
    }

    public Double getImp730Orig() {
        return imp730Orig;
    }

    public void setImp730Orig(Double imp730Orig) {
        this.imp730Orig = imp730Orig;
    }

    public Long getIdExport() {
        return idExport;
    }

    public void setIdExport(Long idExport) {
        this.idExport = idExport;
    }

    public Long getIdElabSelezionata() {
        return idElabSelezionata;
    }

    public void setIdElabSelezionata(Long idElabSelezionata) {
        this.idElabSelezionata = idElabSelezionata;
    }

    public GpxDACRaplav getRapLavCompute() {
        return rapLavCompute;
    }

    public void setRapLavCompute(GpxDACRaplav rapLavCompute) {
        this.rapLavCompute = rapLavCompute;
    }

    public String getMsgErrorOnGrid() {
        return msgErrorOnGrid;
    }

    public void setMsgErrorOnGrid(String msgErrorOnGrid) {
        this.msgErrorOnGrid = msgErrorOnGrid;
    }

    /** The entity as its callers show it: its description. */
    @Override
    public String toString() {
        return desVoxagg;
    }
}
