/* Stand-in for the backend library it.saga.*: a kind of contract, with its defaults. */
package it.saga.pubblici.contratti.dac;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;
import it.saga.library.gestioneDocumentale.flows.DocDACTipiDocumento;
import it.saga.pubblici.organigramma.OrgDACOrganigramma;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;

/** A kind of contract, with its defaults. */
@Entity
public class CttDACTipiContratto extends CdtDACLogBaseClass {

    private String cod;
    private String des;
    private Boolean flgCauzioni;
    private Boolean flgFunzionarioRogante;
    private Integer richiestaNumero;
    @ManyToOne(fetch = FetchType.LAZY)
    private OrgDACOrganigramma UOFirmatario;
    @ManyToOne(fetch = FetchType.LAZY)
    private OrgDACOrganigramma UOResponsabile;
    @ManyToOne(fetch = FetchType.LAZY)
    private DocDACTipiDocumento tipoDocumento;

    public void selAll() {
    }

    public void selAn1FunzionarioRogante() {
    }

    public void selUOFunzionarioRogante() {
    }

    public void selUOResponsabile() {
    }

    @Override
    public String toString() {
        return des;
    }

    public String getCod() {
        return cod;
    }

    public void setCod(String cod) {
        this.cod = cod;
    }

    public String getDes() {
        return des;
    }

    public void setDes(String des) {
        this.des = des;
    }

    public Boolean getFlgCauzioni() {
        return flgCauzioni;
    }

    public void setFlgCauzioni(Boolean flgCauzioni) {
        this.flgCauzioni = flgCauzioni;
    }

    public Boolean getFlgFunzionarioRogante() {
        return flgFunzionarioRogante;
    }

    public void setFlgFunzionarioRogante(Boolean flgFunzionarioRogante) {
        this.flgFunzionarioRogante = flgFunzionarioRogante;
    }

    public Integer getRichiestaNumero() {
        return richiestaNumero;
    }

    public void setRichiestaNumero(Integer richiestaNumero) {
        this.richiestaNumero = richiestaNumero;
    }

    public OrgDACOrganigramma getUOFirmatario() {
        return UOFirmatario;
    }

    public void setUOFirmatario(OrgDACOrganigramma UOFirmatario) {
        this.UOFirmatario = UOFirmatario;
    }

    public OrgDACOrganigramma getUOResponsabile() {
        return UOResponsabile;
    }

    public void setUOResponsabile(OrgDACOrganigramma UOResponsabile) {
        this.UOResponsabile = UOResponsabile;
    }

    public DocDACTipiDocumento getTipoDocumento() {
        return tipoDocumento;
    }

    public void setTipoDocumento(DocDACTipiDocumento tipoDocumento) {
        this.tipoDocumento = tipoDocumento;
    }
}
