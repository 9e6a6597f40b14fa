/* Stand-in for the backend library it.saga.*: entity GpxDACCatasf, a category of the family allowance (assegno al nucleo familiare), whose versions hold its amounts by period. */
package it.saga.pubblici.personale.dac;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;

import javax.persistence.Entity;
import javax.persistence.Transient;

@Entity
public class GpxDACCatasf extends CdtDACLogBaseClass {
    private String codCatAssegni;
    private String desCatAssegni;
    private String codValidNuclmonopar;
    private String codValidNuclorfanile;
    private String codValidComponmin;
    private String codValidFiglimin;
    private String codValidFigli;
    private String codValidComponinab;
    private String codValidCat1415;
    private String codValidConiugeinab;
    /** Whether a deletion takes the whole category, and whether the category has a version in force: asked and shown by the form, not stored. */
    @Transient
    private boolean delAll;
    @Transient
    private boolean categoriaAttiva;
    /** The version (period) that a save stores with the category (GpxBLGTabBase.save) and a deletion of values takes; not a column. */
    @Transient
    private GpxDACVercatasf testataValori;

    public String getCodCatAssegni() {
        return codCatAssegni;
    }

    public void setCodCatAssegni(String codCatAssegni) {
        this.codCatAssegni = codCatAssegni;
    }

    public String getDesCatAssegni() {
        return desCatAssegni;
    }

    public void setDesCatAssegni(String desCatAssegni) {
        this.desCatAssegni = desCatAssegni;
    }

    public String getCodValidNuclmonopar() {
        return codValidNuclmonopar;
    }

    public void setCodValidNuclmonopar(String codValidNuclmonopar) {
        this.codValidNuclmonopar = codValidNuclmonopar;
    }

    public String getCodValidNuclorfanile() {
        return codValidNuclorfanile;
    }

    public void setCodValidNuclorfanile(String codValidNuclorfanile) {
        this.codValidNuclorfanile = codValidNuclorfanile;
    }

    public String getCodValidComponmin() {
        return codValidComponmin;
    }

    public void setCodValidComponmin(String codValidComponmin) {
        this.codValidComponmin = codValidComponmin;
    }

    public String getCodValidFiglimin() {
        return codValidFiglimin;
    }

    public void setCodValidFiglimin(String codValidFiglimin) {
        this.codValidFiglimin = codValidFiglimin;
    }

    public String getCodValidFigli() {
        return codValidFigli;
    }

    public void setCodValidFigli(String codValidFigli) {
        this.codValidFigli = codValidFigli;
    }

    public String getCodValidComponinab() {
        return codValidComponinab;
    }

    public void setCodValidComponinab(String codValidComponinab) {
        this.codValidComponinab = codValidComponinab;
    }

    public String getCodValidCat1415() {
        return codValidCat1415;
    }

    public void setCodValidCat1415(String codValidCat1415) {
        this.codValidCat1415 = codValidCat1415;
    }

    public String getCodValidConiugeinab() {
        return codValidConiugeinab;
    }

    public void setCodValidConiugeinab(String codValidConiugeinab) {
        this.codValidConiugeinab = codValidConiugeinab;
    }

    public boolean isDelAll() {
        return delAll;
    }

    public void setDelAll(boolean delAll) {
        this.delAll = delAll;
    }

    public boolean isCategoriaAttiva() {
        return categoriaAttiva;
    }

    public void setCategoriaAttiva(boolean categoriaAttiva) {
        this.categoriaAttiva = categoriaAttiva;
    }

    public GpxDACVercatasf getTestataValori() {
        return testataValori;
    }

    public void setTestataValori(GpxDACVercatasf testataValori) {
        this.testataValori = testataValori;
    }

    /** The entity as its callers show it: its description. */
    @Override
    public String toString() {
        return desCatAssegni;
    }
}
