/* Stand-in for the backend library it.saga.*: a kind of contract, with its defaults. */
package it.saga.pubblici.contratti.dac;

import it.saga.library.commonDataTypes.CdtBLGGenericDBOperation;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.commonDataTypes.CdtDACLogBaseClass;
import it.saga.library.commonDataTypes.CdtReadCollectionParams;
import it.saga.library.gestioneDocumentale.flows.DocDACTipiDocumento;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.contratti.plugin_default.CttPluginContrattiModello69AdE;
import it.saga.pubblici.organigramma.OrgDACOrganigramma;

import java.rmi.RemoteException;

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

    /**
     * What numbering one register does to the other: nothing, the repertory dates the external
     * register (REG_TRIGGA_REGEXT), or the external register dates the repertory
     * (REGEXT_TRIGGA_REG); richiestaNumero holds its value.
     */
    public enum RichiestaNumero {
        NONE(0), REG_TRIGGA_REGEXT(1), REGEXT_TRIGGA_REG(2);

        private final int value;

        RichiestaNumero(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }

        public boolean isReg_Trigga_RegExtFlagSet() {
            return this == REG_TRIGGA_REGEXT;
        }

        public boolean isRegExt_Trigga_RegFlagSet() {
            return this == REGEXT_TRIGGA_REG;
        }
    }

    /** The kind's numbering rule (NONE when richiestaNumero is not set). */
    public RichiestaNumero getRichiestaNumero_() {
        for (RichiestaNumero rn : RichiestaNumero.values()) {
            if (richiestaNumero != null && rn.getValue() == richiestaNumero) {
                return rn;
            }
        }
        return RichiestaNumero.NONE;
    }

    /** The default data that the plug-in of that class keeps for this kind (its Modelli69AdE with no contract), or null. */
    public Object getPluginData(Class<?> pluginClass) throws SagaException, RemoteException {
        if (pluginClass != CttPluginContrattiModello69AdE.class) {
            return null;
        }
        return CdtBeanBuilder.getBlg(CdtBLGGenericDBOperation.class).readFirstElement(null, new CdtReadCollectionParams(
                "select m from CttDACModelli69AdE m left join fetch m.ufficioAdEDAC where m.tipoContratto.pkid = ? and m.contratto is null", getPkid()));
    }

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
