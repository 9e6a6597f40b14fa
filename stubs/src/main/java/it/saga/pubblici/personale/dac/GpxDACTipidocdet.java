/* Stand-in for the backend library it.saga.*: entity GpxDACTipidocdet, a kind of document as an application of the personnel (its prefix) uses it, and whether its documents take access lists. */
package it.saga.pubblici.personale.dac;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;
import it.saga.library.gestioneDocumentale.flows.DocDACTipiDocumento;

import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;

@Entity
public class GpxDACTipidocdet extends CdtDACLogBaseClass {

    @ManyToOne(fetch = FetchType.LAZY)
    private DocDACTipiDocumento tipoDocumento;
    private String codAppprefix;
    private Boolean flgAcl;
    private Boolean flgAssegnatario;
    private Boolean flgArchivistico;
    private Boolean flgVisweb;
    private Boolean flgUpload;
    /** The class of the register's classification that the personnel files of this kind take. */
    @ManyToOne(fetch = FetchType.LAZY)
    private it.saga.pubblici.protocollo.ProDACTitolario titolario;
    private String suffNumFascicolo;

    public DocDACTipiDocumento getTipoDocumento() {
        return tipoDocumento;
    }

    public void setTipoDocumento(DocDACTipiDocumento tipoDocumento) {
        this.tipoDocumento = tipoDocumento;
    }

    public String getCodAppprefix() {
        return codAppprefix;
    }

    public void setCodAppprefix(String codAppprefix) {
        this.codAppprefix = codAppprefix;
    }

    public Boolean getFlgAcl() {
        return flgAcl;
    }

    public void setFlgAcl(Boolean flgAcl) {
        this.flgAcl = flgAcl;
    }

    public Boolean getFlgAssegnatario() {
        return flgAssegnatario;
    }

    public void setFlgAssegnatario(Boolean flgAssegnatario) {
        this.flgAssegnatario = flgAssegnatario;
    }

    public Boolean getFlgArchivistico() {
        return flgArchivistico;
    }

    public void setFlgArchivistico(Boolean flgArchivistico) {
        this.flgArchivistico = flgArchivistico;
    }

    public Boolean getFlgVisweb() {
        return flgVisweb;
    }

    public void setFlgVisweb(Boolean flgVisweb) {
        this.flgVisweb = flgVisweb;
    }

    public Boolean getFlgUpload() {
        return flgUpload;
    }

    public void setFlgUpload(Boolean flgUpload) {
        this.flgUpload = flgUpload;
    }

    public it.saga.pubblici.protocollo.ProDACTitolario getTitolario() {
        return titolario;
    }

    public void setTitolario(it.saga.pubblici.protocollo.ProDACTitolario titolario) {
        this.titolario = titolario;
    }

    public String getSuffNumFascicolo() {
        return suffNumFascicolo;
    }

    public void setSuffNumFascicolo(String suffNumFascicolo) {
        this.suffNumFascicolo = suffNumFascicolo;
    }

    /** The entity as its callers show it: its code. */
    @Override
    public String toString() {
        return codAppprefix;
    }
}
