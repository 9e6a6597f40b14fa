/*
 * Holds one deposit record as a plain bean, pairing each person reference with a free-text name
 * and keeping both the deposit and the later collection in the same object.
 */
package it.normenix.suite.messicomunali.pri.dto;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;

import java.util.Date;

/** An act deposited at the town hall for its addressee to collect. */
public class MesDTODepositi extends CdtDTOLogBase {

    /**
     * Extends CdtDTOLogBase rather than CdtDTOCodBase, so the numeric cod and the anno beside it
     * are declared here instead of being inherited.
     */
    private Integer cod;
    private Integer anno;
    /**
     * dataDeposito and dataRitiro are separate nullable Dates; a record can carry the first
     * without the second, and nothing here checks their order.
     */
    private Date dataDeposito;
    /**
     * The notification is held only as a CdtDTOPkLite reference, not as a full DTO.
     */
    private CdtDTOPkLite notifica;
    private String des;
    private CdtDTOPkLite depositario;
    /**
     * destinatario and nominativoDestinatario are set independently, so the reference and the name
     * can disagree or either can be null.
     */
    private CdtDTOPkLite destinatario;
    private String nominativoDestinatario;
    private CdtDTOPkLite tipoAtto;
    /**
     * numeroAtto is a String, so act numbers with letters, separators or leading zeros are kept
     * exactly as entered.
     */
    private String numeroAtto;
    private Date dataRitiro;
    /**
     * ritirante and nominativoRitirante follow the same reference-plus-name pattern as the
     * addressee fields.
     */
    private CdtDTOPkLite ritirante;
    private String nominativoRitirante;
    /**
     * The document type is a bare Integer code while its number is a String, which keeps leading
     * zeros and letters.
     */
    private Integer tipoDocumentoIdentita;
    private String numeroDocumentoIdentita;
    /**
     * parentelaRitirante is free text; no fixed set of values is enforced here.
     */
    private String parentelaRitirante;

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

    public CdtDTOPkLite getNotifica() {
        return notifica;
    }

    public void setNotifica(CdtDTOPkLite notifica) {
        this.notifica = notifica;
    }

    public String getDes() {
        return des;
    }

    public void setDes(String des) {
        this.des = des;
    }

    public CdtDTOPkLite getDepositario() {
        return depositario;
    }

    public void setDepositario(CdtDTOPkLite depositario) {
        this.depositario = depositario;
    }

    public CdtDTOPkLite getDestinatario() {
        return destinatario;
    }

    public void setDestinatario(CdtDTOPkLite destinatario) {
        this.destinatario = destinatario;
    }

    public String getNominativoDestinatario() {
        return nominativoDestinatario;
    }

    public void setNominativoDestinatario(String nominativoDestinatario) {
        this.nominativoDestinatario = nominativoDestinatario;
    }

    public CdtDTOPkLite getTipoAtto() {
        return tipoAtto;
    }

    public void setTipoAtto(CdtDTOPkLite tipoAtto) {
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

    public CdtDTOPkLite getRitirante() {
        return ritirante;
    }

    public void setRitirante(CdtDTOPkLite ritirante) {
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
