/* Stand-in for the backend library it.saga.*: the statistics' card of a birth. */
package it.saga.pubblici.statocivile.statistiche;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;
import it.saga.library.territorio.TerDACComuni;

import java.util.Date;

import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;

/**
 * The card of a birth for the statistics: the child, where and when it was born, the month and
 * year it is reported in, its kind (tipoNascita, one character a criterion) and its export.
 */
@Entity
public class StcDACStatNati extends CdtDACLogBaseClass {

    private Long idAttoNas;
    private String cognome;
    private String nome;
    private Date dataNas;
    @ManyToOne(fetch = FetchType.LAZY)
    private TerDACComuni comuneNas;
    private Integer sesso;
    private Integer meseRif;
    private Integer annoRif;
    private String tipoNascita;
    private Date dataExport;
    private Long idExport;

    public Long getIdAttoNas() {
        return idAttoNas;
    }

    public void setIdAttoNas(Long idAttoNas) {
        this.idAttoNas = idAttoNas;
    }

    public String getCognome() {
        return cognome;
    }

    public void setCognome(String cognome) {
        this.cognome = cognome;
    }

    public String getNome() {
        return nome;
    }

    public void setNome(String nome) {
        this.nome = nome;
    }

    public Date getDataNas() {
        return dataNas;
    }

    public void setDataNas(Date dataNas) {
        this.dataNas = dataNas;
    }

    public TerDACComuni getComuneNas() {
        return comuneNas;
    }

    public void setComuneNas(TerDACComuni comuneNas) {
        this.comuneNas = comuneNas;
    }

    public Integer getSesso() {
        return sesso;
    }

    public void setSesso(Integer sesso) {
        this.sesso = sesso;
    }

    public Integer getMeseRif() {
        return meseRif;
    }

    public void setMeseRif(Integer meseRif) {
        this.meseRif = meseRif;
    }

    public Integer getAnnoRif() {
        return annoRif;
    }

    public void setAnnoRif(Integer annoRif) {
        this.annoRif = annoRif;
    }

    public String getTipoNascita() {
        return tipoNascita;
    }

    public void setTipoNascita(String tipoNascita) {
        this.tipoNascita = tipoNascita;
    }

    public Date getDataExport() {
        return dataExport;
    }

    public void setDataExport(Date dataExport) {
        this.dataExport = dataExport;
    }

    public Long getIdExport() {
        return idExport;
    }

    public void setIdExport(Long idExport) {
        this.idExport = idExport;
    }

    /** 1 when the card was exported, 0 when not yet. */
    public int getStatusForExport() {
        return dataExport == null ? 0 : 1;
    }

    /** The entity as its callers show it: its name. */
    @Override
    public String toString() {
        return cognome + " " + nome;
    }
}
