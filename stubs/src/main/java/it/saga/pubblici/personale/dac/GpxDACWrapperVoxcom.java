/* Stand-in for the backend library it.saga.*: entity GpxDACWrapperVoxcom, a communicated pay item of an employee as the prints show it (run, entity, contract, pay group, item, span, quantity and amounts), with the fields that the part's connectors and mappers use. */
package it.saga.pubblici.personale.dac;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;

import java.util.Date;

import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;

@Entity
public class GpxDACWrapperVoxcom extends CdtDACLogBaseClass {

    @ManyToOne(fetch = FetchType.LAZY)
    private GpxDACElab elab;
    @ManyToOne(fetch = FetchType.LAZY)
    private GpxDACVoce voce;
    @ManyToOne(fetch = FetchType.LAZY)
    private GpxDACRaplav raplav;
    private String codEnte;
    private String desEnte;
    private String codContratto;
    private String desContratto;
    private String codGrppaga;
    private String desGrppaga;
    private Integer annoElab;
    private Integer progElab;
    private String desElab;
    private Integer qtaMese;
    private Integer qtaAnno;
    private Integer numVoce;
    private String desVoce;
    private Date dtaInizio;
    private Date dtaFine;
    private Integer qtaMeseAl;
    private Double qtaVox;
    private Double impDbvox;
    private Double impVox;
    private String desVoxagg;
    private Boolean flgSospesa;
    private Boolean flgVoxElab;
    private Boolean flgCassa;
    private Boolean flgComtassa;
    private String desTipotass;
    private String desProposta;
    private String desComunicazione;
    private String desOrigine;
    private Double imp730orig;
    private String desDebito;
    private String desFondopenscat;
    private String desEvento;
    private Boolean flgContabilizza;
    private String desVoce730;

    public GpxDACElab getElab() {
        return elab;
    }

    public void setElab(GpxDACElab elab) {
        this.elab = elab;
    }

    public GpxDACVoce getVoce() {
        return voce;
    }

    public void setVoce(GpxDACVoce voce) {
        this.voce = voce;
    }

    public GpxDACRaplav getRaplav() {
        return raplav;
    }

    public void setRaplav(GpxDACRaplav raplav) {
        this.raplav = raplav;
    }

    public String getCodEnte() {
        return codEnte;
    }

    public void setCodEnte(String codEnte) {
        this.codEnte = codEnte;
    }

    public String getDesEnte() {
        return desEnte;
    }

    public void setDesEnte(String desEnte) {
        this.desEnte = desEnte;
    }

    public String getCodContratto() {
        return codContratto;
    }

    public void setCodContratto(String codContratto) {
        this.codContratto = codContratto;
    }

    public String getDesContratto() {
        return desContratto;
    }

    public void setDesContratto(String desContratto) {
        this.desContratto = desContratto;
    }

    public String getCodGrppaga() {
        return codGrppaga;
    }

    public void setCodGrppaga(String codGrppaga) {
        this.codGrppaga = codGrppaga;
    }

    public String getDesGrppaga() {
        return desGrppaga;
    }

    public void setDesGrppaga(String desGrppaga) {
        this.desGrppaga = desGrppaga;
    }

    public Integer getAnnoElab() {
        return annoElab;
    }

    public void setAnnoElab(Integer annoElab) {
        this.annoElab = annoElab;
    }

    public Integer getProgElab() {
        return progElab;
    }

    public void setProgElab(Integer progElab) {
        this.progElab = progElab;
    }

    public String getDesElab() {
        return desElab;
    }

    public void setDesElab(String desElab) {
        this.desElab = desElab;
    }

    public Integer getQtaMese() {
        return qtaMese;
    }

    public void setQtaMese(Integer qtaMese) {
        this.qtaMese = qtaMese;
    }

    public Integer getQtaAnno() {
        return qtaAnno;
    }

    public void setQtaAnno(Integer qtaAnno) {
        this.qtaAnno = qtaAnno;
    }

    public Integer getNumVoce() {
        return numVoce;
    }

    public void setNumVoce(Integer numVoce) {
        this.numVoce = numVoce;
    }

    public String getDesVoce() {
        return desVoce;
    }

    public void setDesVoce(String desVoce) {
        this.desVoce = desVoce;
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

    public Integer getQtaMeseAl() {
        return qtaMeseAl;
    }

    public void setQtaMeseAl(Integer qtaMeseAl) {
        this.qtaMeseAl = qtaMeseAl;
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

    public String getDesVoxagg() {
        return desVoxagg;
    }

    public void setDesVoxagg(String desVoxagg) {
        this.desVoxagg = desVoxagg;
    }

    public Boolean getFlgSospesa() {
        return flgSospesa;
    }

    public void setFlgSospesa(Boolean flgSospesa) {
        this.flgSospesa = flgSospesa;
    }

    public Boolean getFlgVoxElab() {
        return flgVoxElab;
    }

    public void setFlgVoxElab(Boolean flgVoxElab) {
        this.flgVoxElab = flgVoxElab;
    }

    public Boolean getFlgCassa() {
        return flgCassa;
    }

    public void setFlgCassa(Boolean flgCassa) {
        this.flgCassa = flgCassa;
    }

    public Boolean getFlgComtassa() {
        return flgComtassa;
    }

    public void setFlgComtassa(Boolean flgComtassa) {
        this.flgComtassa = flgComtassa;
    }

    public String getDesTipotass() {
        return desTipotass;
    }

    public void setDesTipotass(String desTipotass) {
        this.desTipotass = desTipotass;
    }

    public String getDesProposta() {
        return desProposta;
    }

    public void setDesProposta(String desProposta) {
        this.desProposta = desProposta;
    }

    public String getDesComunicazione() {
        return desComunicazione;
    }

    public void setDesComunicazione(String desComunicazione) {
        this.desComunicazione = desComunicazione;
    }

    public String getDesOrigine() {
        return desOrigine;
    }

    public void setDesOrigine(String desOrigine) {
        this.desOrigine = desOrigine;
    }

    public Double getImp730orig() {
        return imp730orig;
    }

    public void setImp730orig(Double imp730orig) {
        this.imp730orig = imp730orig;
    }

    public String getDesDebito() {
        return desDebito;
    }

    public void setDesDebito(String desDebito) {
        this.desDebito = desDebito;
    }

    public String getDesFondopenscat() {
        return desFondopenscat;
    }

    public void setDesFondopenscat(String desFondopenscat) {
        this.desFondopenscat = desFondopenscat;
    }

    public String getDesEvento() {
        return desEvento;
    }

    public void setDesEvento(String desEvento) {
        this.desEvento = desEvento;
    }

    public Boolean getFlgContabilizza() {
        return flgContabilizza;
    }

    public void setFlgContabilizza(Boolean flgContabilizza) {
        this.flgContabilizza = flgContabilizza;
    }

    public String getDesVoce730() {
        return desVoce730;
    }

    public void setDesVoce730(String desVoce730) {
        this.desVoce730 = desVoce730;
    }
}
