/* Stand-in for the backend library it.saga.*: the deposits withdrawn together and who withdrew them, when and with which document. */
package it.saga.pubblici.messiComunali.customObjects;

import it.saga.pubblici.anagrafeUnica.An1DACAnagrafeUnica;

import java.util.Date;

public class MesDatiRitiroDepositiMassivoParams {

    private Long[] idDepositi;
    private An1DACAnagrafeUnica ritirante;
    private String nominativoRitirante;
    private Date dataRitiro;
    private Integer tipoDocumentoIdentita;
    private String numeroDocumentoIdentita;
    private String parentelaRitirante;

    public Long[] getIdDepositi() {
        return idDepositi;
    }

    public void setIdDepositi(Long[] idDepositi) {
        this.idDepositi = idDepositi;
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

    public Date getDataRitiro() {
        return dataRitiro;
    }

    public void setDataRitiro(Date dataRitiro) {
        this.dataRitiro = dataRitiro;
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
