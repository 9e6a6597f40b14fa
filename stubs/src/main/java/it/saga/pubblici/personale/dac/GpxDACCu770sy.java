/* Stand-in for the backend library it.saga.*: entity GpxDACCu770sy, a row of the SY panel of an entity's 770 return (the header, section 0, and the rows of its sections 1 to 4), with the fields that the part's mappers and connectors use. */
package it.saga.pubblici.personale.dac;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;

import java.util.Arrays;

import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;
import javax.persistence.Transient;

@Entity
public class GpxDACCu770sy extends CdtDACLogBaseClass {

    @ManyToOne(fetch = FetchType.LAZY)
    private GpxDACCu770 cu770;
    /** 0 for the header, 1 to 4 for a section's rows. */
    private String codSezione;
    /** The rows of the sections as a save hands them: they are saved right after the header, in its 770. */
    @Transient
    private GpxDACCu770sy[] arrayCu770sySez1;
    @Transient
    private GpxDACCu770sy[] arrayCu770sySez2;
    @Transient
    private GpxDACCu770sy[] arrayCu770sySez3;
    @Transient
    private GpxDACCu770sy[] arrayCu770sySez4;

    public GpxDACCu770 getCu770() {
        return cu770;
    }

    public void setCu770(GpxDACCu770 cu770) {
        this.cu770 = cu770;
    }

    public String getCodSezione() {
        return codSezione;
    }

    public void setCodSezione(String codSezione) {
        this.codSezione = codSezione;
    }

    public GpxDACCu770sy[] getArrayCu770sySez1() {
        return arrayCu770sySez1;
    }

    public void setArrayCu770sySez1(GpxDACCu770sy[] arrayCu770sySez1) {
        this.arrayCu770sySez1 = sezione(arrayCu770sySez1, "1");
    }

    public GpxDACCu770sy[] getArrayCu770sySez2() {
        return arrayCu770sySez2;
    }

    public void setArrayCu770sySez2(GpxDACCu770sy[] arrayCu770sySez2) {
        this.arrayCu770sySez2 = sezione(arrayCu770sySez2, "2");
    }

    public GpxDACCu770sy[] getArrayCu770sySez3() {
        return arrayCu770sySez3;
    }

    public void setArrayCu770sySez3(GpxDACCu770sy[] arrayCu770sySez3) {
        this.arrayCu770sySez3 = sezione(arrayCu770sySez3, "3");
    }

    public GpxDACCu770sy[] getArrayCu770sySez4() {
        return arrayCu770sySez4;
    }

    public void setArrayCu770sySez4(GpxDACCu770sy[] arrayCu770sySez4) {
        this.arrayCu770sySez4 = sezione(arrayCu770sySez4, "4");
    }

    /** The rows of a section, each in the header's 770 and section unless it names them, to be saved with the header. */
    private GpxDACCu770sy[] sezione(GpxDACCu770sy[] righe, String codSezione) {
        if (righe != null) {
            for (GpxDACCu770sy riga : righe) {
                if (riga.getCu770() == null) {
                    riga.setCu770(cu770);
                }
                if (riga.getCodSezione() == null) {
                    riga.setCodSezione(codSezione);
                }
            }
            addDACsToSave(Arrays.asList(righe));
        }
        return righe;
    }

    /** The entity as its callers show it: its code. */
    @Override
    public String toString() {
        return codSezione;
    }
}
