/* Stand-in for the backend library it.saga.*: An act deposited at the town hall for its addressee to collect. */
package it.saga.pubblici.messiComunali;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;
import it.saga.pubblici.anagrafeUnica.An1DACAnagrafeUnica;

import java.util.Date;

import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

/** An act deposited at the town hall for its addressee to collect. */
@Entity
public class MesDACDepositi extends CdtDACLogBaseClass {

    private Integer cod;
    private Integer anno;
    @Temporal(TemporalType.TIMESTAMP)
    private Date dataDeposito;
    @ManyToOne(fetch = FetchType.LAZY)
    private MesDACNotifiche notifica;
    private String des;
    @ManyToOne(fetch = FetchType.LAZY)
    private MesDACAnagrafiche depositario;
    @ManyToOne(fetch = FetchType.LAZY)
    private An1DACAnagrafeUnica destinatario;
    private String nominativoDestinatario;
    @ManyToOne(fetch = FetchType.LAZY)
    private MesDACTipiAtto tipoAtto;
    private String numeroAtto;
    @Temporal(TemporalType.TIMESTAMP)
    private Date dataRitiro;
    @ManyToOne(fetch = FetchType.LAZY)
    private An1DACAnagrafeUnica ritirante;
    private String nominativoRitirante;
    private Integer tipoDocumentoIdentita;
    private String numeroDocumentoIdentita;
    private String parentelaRitirante;

    /** Asks a read to load the relation too; the stand-in reads it when it is first used. */
    public void selDepositario() {
    }

    public void selDestinatario() {
    }

    public void selNotifica() {
    }

    public void selRitirante() {
    }

    public void selTipoAtto() {
    }

    /** Number and year of the deposit, as "cod/anno". */
    public String getDesNumDeposito() {
        return cod + (anno == null ? "" : "/" + anno);
    }

    @Override
    public String toString() {
        return getDesNumDeposito();
    }

    public Integer getCod() {
        return cod;
    }

    public void setCod(Integer cod) {
        this.cod = cod;
    }

    public Integer getAnno() {
        return anno;
    }

    public void setAnno(Integer anno) {
        this.anno = anno;
    }

    public Date getDataDeposito() {
        return dataDeposito;
    }

    public void setDataDeposito(Date dataDeposito) {
        this.dataDeposito = dataDeposito;
    }

    public MesDACNotifiche getNotifica() {
        return notifica;
    }

    public void setNotifica(MesDACNotifiche notifica) {
        this.notifica = notifica;
    }

    public String getDes() {
        return des;
    }

    public void setDes(String des) {
        this.des = des;
    }

    public MesDACAnagrafiche getDepositario() {
        return depositario;
    }

    public void setDepositario(MesDACAnagrafiche depositario) {
        this.depositario = depositario;
    }

    public An1DACAnagrafeUnica getDestinatario() {
        return destinatario;
    }

    public void setDestinatario(An1DACAnagrafeUnica destinatario) {
        this.destinatario = destinatario;
    }

    public String getNominativoDestinatario() {
        return nominativoDestinatario;
    }

    public void setNominativoDestinatario(String nominativoDestinatario) {
        this.nominativoDestinatario = nominativoDestinatario;
    }

    public MesDACTipiAtto getTipoAtto() {
        return tipoAtto;
    }

    public void setTipoAtto(MesDACTipiAtto tipoAtto) {
        this.tipoAtto = tipoAtto;
    }

    public String getNumeroAtto() {
        return numeroAtto;
    }

    public void setNumeroAtto(String numeroAtto) {
        this.numeroAtto = numeroAtto;
    }

    public Date getDataRitiro() {
        return dataRitiro;
    }

    public void setDataRitiro(Date dataRitiro) {
        this.dataRitiro = dataRitiro;
    }

    public An1DACAnagrafeUnica getRitirante() {
        return ritirante;
    }

    public void setRitirante(An1DACAnagrafeUnica ritirante) {
        this.ritirante = ritirante;
    }

    public String getNominativoRitirante() {
        return nominativoRitirante;
    }

    public void setNominativoRitirante(String nominativoRitirante) {
        this.nominativoRitirante = nominativoRitirante;
    }

    public Integer getTipoDocumentoIdentita() {
        return tipoDocumentoIdentita;
    }

    public void setTipoDocumentoIdentita(Integer tipoDocumentoIdentita) {
        this.tipoDocumentoIdentita = tipoDocumentoIdentita;
    }

    public String getNumeroDocumentoIdentita() {
        return numeroDocumentoIdentita;
    }

    public void setNumeroDocumentoIdentita(String numeroDocumentoIdentita) {
        this.numeroDocumentoIdentita = numeroDocumentoIdentita;
    }

    public String getParentelaRitirante() {
        return parentelaRitirante;
    }

    public void setParentelaRitirante(String parentelaRitirante) {
        this.parentelaRitirante = parentelaRitirante;
    }
}
