/* Stand-in for the backend library it.saga.*: entity GpxDACMttpspesa, a kind of expense of the missions, with the fields that the part's mappers and connectors use. */
package it.saga.pubblici.personale.dac;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;
import javax.persistence.Transient;

import java.util.List;

/**
 * Holds a kind of mission expense as a JPA entity with descriptions, codes, boxed flags that may
 * be null, an order, a VAT percentage and lazy links to a GpxDACVoce and a GpxDACEnteaz. The
 * transient amounts list is not persisted, and its setter only stores it, whereas GpxDACMttipo's
 * list setter also calls addDACsToSave. toString returns desTpSpesa.
 */
@Entity
public class GpxDACMttpspesa extends CdtDACLogBaseClass {

    private String desTpSpesa;
    private Boolean flgRimborsabile;
    private String codTpSpesa;
    private String desTpSpesa2;
    private String desTpSpesa3;
    private String codSpesaCon;
    private String codUmTpspesa;
    private String codAddebitoDip;
    /** The code of the pay item of the external payroll that pays the kind. */
    private String codVoceext;
    private Boolean flgSoggContrMaxDett;
    private Boolean flgSoggContrMax;
    private Boolean flgImpUnitario;
    private Boolean flgCritAppl;
    private Boolean flgProposta;
    private Boolean flgNumImpDaFasce;
    private Long qtaOrdine;
    private Double percIva;
    @ManyToOne(fetch = FetchType.LAZY)
    private GpxDACVoce voce;
    @ManyToOne(fetch = FetchType.LAZY)
    private GpxDACEnteaz ente;
    /** The amounts of the kind of expense, read or saved with it; not a column. */
    @Transient
    private List<GpxDACMttpspesaimp> listDacMttpspesaimp;

    public String getDesTpSpesa() {
        return desTpSpesa;
    }

    public void setDesTpSpesa(String desTpSpesa) {
        this.desTpSpesa = desTpSpesa;
    }

    public Boolean getFlgRimborsabile() {
        return flgRimborsabile;
    }

    public void setFlgRimborsabile(Boolean flgRimborsabile) {
        this.flgRimborsabile = flgRimborsabile;
    }

    public String getCodTpSpesa() {
        return codTpSpesa;
    }

    public void setCodTpSpesa(String codTpSpesa) {
        this.codTpSpesa = codTpSpesa;
    }

    public String getDesTpSpesa2() {
        return desTpSpesa2;
    }

    public void setDesTpSpesa2(String desTpSpesa2) {
        this.desTpSpesa2 = desTpSpesa2;
    }

    public String getDesTpSpesa3() {
        return desTpSpesa3;
    }

    public void setDesTpSpesa3(String desTpSpesa3) {
        this.desTpSpesa3 = desTpSpesa3;
    }

    public String getCodSpesaCon() {
        return codSpesaCon;
    }

    public void setCodSpesaCon(String codSpesaCon) {
        this.codSpesaCon = codSpesaCon;
    }

    public String getCodUmTpspesa() {
        return codUmTpspesa;
    }

    public void setCodUmTpspesa(String codUmTpspesa) {
        this.codUmTpspesa = codUmTpspesa;
    }

    public String getCodAddebitoDip() {
        return codAddebitoDip;
    }

    public void setCodAddebitoDip(String codAddebitoDip) {
        this.codAddebitoDip = codAddebitoDip;
    }

    public Boolean getFlgSoggContrMaxDett() {
        return flgSoggContrMaxDett;
    }

    public void setFlgSoggContrMaxDett(Boolean flgSoggContrMaxDett) {
        this.flgSoggContrMaxDett = flgSoggContrMaxDett;
    }

    public Boolean getFlgSoggContrMax() {
        return flgSoggContrMax;
    }

    public void setFlgSoggContrMax(Boolean flgSoggContrMax) {
        this.flgSoggContrMax = flgSoggContrMax;
    }

    public Boolean getFlgImpUnitario() {
        return flgImpUnitario;
    }

    public void setFlgImpUnitario(Boolean flgImpUnitario) {
        this.flgImpUnitario = flgImpUnitario;
    }

    public Boolean getFlgCritAppl() {
        return flgCritAppl;
    }

    public void setFlgCritAppl(Boolean flgCritAppl) {
        this.flgCritAppl = flgCritAppl;
    }

    public Boolean getFlgProposta() {
        return flgProposta;
    }

    public void setFlgProposta(Boolean flgProposta) {
        this.flgProposta = flgProposta;
    }

    public Boolean getFlgNumImpDaFasce() {
        return flgNumImpDaFasce;
    }

    public void setFlgNumImpDaFasce(Boolean flgNumImpDaFasce) {
        this.flgNumImpDaFasce = flgNumImpDaFasce;
    }

    public Long getQtaOrdine() {
        return qtaOrdine;
    }

    public void setQtaOrdine(Long qtaOrdine) {
        this.qtaOrdine = qtaOrdine;
    }

    public Double getPercIva() {
        return percIva;
    }

    public void setPercIva(Double percIva) {
        this.percIva = percIva;
    }

    public GpxDACVoce getVoce() {
        return voce;
    }

    public void setVoce(GpxDACVoce voce) {
        this.voce = voce;
    }

    public GpxDACEnteaz getEnte() {
        return ente;
    }

    public void setEnte(GpxDACEnteaz ente) {
        this.ente = ente;
    }

    public List<GpxDACMttpspesaimp> getListDacMttpspesaimp() {
        return listDacMttpspesaimp;
    }

    public void setListDacMttpspesaimp(List<GpxDACMttpspesaimp> listDacMttpspesaimp) {
        this.listDacMttpspesaimp = listDacMttpspesaimp;
    }

    public String getCodVoceext() {
        return codVoceext;
    }

    public void setCodVoceext(String codVoceext) {
        this.codVoceext = codVoceext;
    }

    /** The entity as its callers show it: its description. */
    @Override
    public String toString() {
        return desTpSpesa;
    }
}
