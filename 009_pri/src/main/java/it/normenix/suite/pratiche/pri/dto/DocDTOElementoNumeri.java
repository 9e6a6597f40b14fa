/*
 * Holds one numbering entry as seven private fields, each with a getter and a setter that store
 * and return the value unchanged. Null means not set for every field.
 */
package it.normenix.suite.pratiche.pri.dto;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;
import java.util.Date;

/** A number of a register given to a document: number, date and year, the document type, and whether and why it was cancelled. */
public class DocDTOElementoNumeri extends CdtDTOLogBase {

    private Integer numero;
    private Date data;
    /**
     * anno is kept apart from data and never derived from it here, so moving data to a day in a
     * new year leaves anno at its old value.
     */
    private Integer anno;
    private CdtDTOPkLite tipoDocumento;
    /**
     * This is a Boolean rather than a boolean, so it has three states: null, false and true.
     * dataAnnullo and motivoAnnullo are not cleared when it is set to false.
     */
    private Boolean flgAnnullato;
    private Date dataAnnullo;
    private String motivoAnnullo;

    public Integer getNumero() {
        return numero;
    }

    public void setNumero(Integer numero) {
        this.numero = numero;
    }

    public Date getData() {
        return data;
    }

    public void setData(Date data) {
        this.data = data;
    }

    public Integer getAnno() {
        return anno;
    }

    public void setAnno(Integer anno) {
        this.anno = anno;
    }

    public CdtDTOPkLite getTipoDocumento() {
        return tipoDocumento;
    }

    public void setTipoDocumento(CdtDTOPkLite tipoDocumento) {
        this.tipoDocumento = tipoDocumento;
    }

    public Boolean getFlgAnnullato() {
        return flgAnnullato;
    }

    public void setFlgAnnullato(Boolean flgAnnullato) {
        this.flgAnnullato = flgAnnullato;
    }

    public Date getDataAnnullo() {
        return dataAnnullo;
    }

    public void setDataAnnullo(Date dataAnnullo) {
        this.dataAnnullo = dataAnnullo;
    }

    public String getMotivoAnnullo() {
        return motivoAnnullo;
    }

    public void setMotivoAnnullo(String motivoAnnullo) {
        this.motivoAnnullo = motivoAnnullo;
    }
}
