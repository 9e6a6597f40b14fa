/* Stand-in for the backend library it.saga.*: entity DocDACElementiNumeri, a number of a register given to a document. */
package it.saga.library.gestioneDocumentale.flows;

import java.util.Date;
import javax.persistence.ManyToOne;
import javax.persistence.FetchType;
import it.saga.library.commonDataTypes.CdtDACLogBaseClass;
import javax.persistence.Entity;

@Entity
public class DocDACElementiNumeri extends CdtDACLogBaseClass {

    private Integer numero;

    public Integer getNumero() {
        return numero;
    }

    public void setNumero(Integer numero) {
        this.numero = numero;
    }

    private Date data;

    public Date getData() {
        return data;
    }

    public void setData(Date data) {
        this.data = data;
    }

    private Integer anno;

    public Integer getAnno() {
        return anno;
    }

    public void setAnno(Integer anno) {
        this.anno = anno;
    }

    @ManyToOne(fetch = FetchType.LAZY)
    private DocDACTipiElemento tipoDocumento;

    public DocDACTipiElemento getTipoDocumento() {
        return tipoDocumento;
    }

    public void setTipoDocumento(DocDACTipiElemento tipoDocumento) {
        this.tipoDocumento = tipoDocumento;
    }

    private Boolean flgAnnullato;

    public Boolean getFlgAnnullato() {
        return flgAnnullato;
    }

    public void setFlgAnnullato(Boolean flgAnnullato) {
        this.flgAnnullato = flgAnnullato;
    }

    private Date dataAnnullo;

    public Date getDataAnnullo() {
        return dataAnnullo;
    }

    public void setDataAnnullo(Date dataAnnullo) {
        this.dataAnnullo = dataAnnullo;
    }

    private String motivoAnnullo;

    public String getMotivoAnnullo() {
        return motivoAnnullo;
    }

    public void setMotivoAnnullo(String motivoAnnullo) {
        this.motivoAnnullo = motivoAnnullo;
    }

    @ManyToOne(fetch = FetchType.LAZY)
    private DocDACDocumenti documento;

    public DocDACDocumenti getDocumento() {
        return documento;
    }

    public void setDocumento(DocDACDocumenti documento) {
        this.documento = documento;
    }

    private String utenteAnnullo;

    public String getUtenteAnnullo() {
        return utenteAnnullo;
    }

    public void setUtenteAnnullo(String utenteAnnullo) {
        this.utenteAnnullo = utenteAnnullo;
    }

    /** The entity as its callers show it: its tipoDocumento, documento and start date. */
    @Override
    public String toString() {
        return tipoDocumento + " - " + documento + " " + it.saga.library.common.CmnDateUtil.dateToString(data);
    }
}
