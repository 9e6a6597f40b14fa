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
}
