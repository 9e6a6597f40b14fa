/* Stand-in for the backend library it.saga.*: an intermediary of a part and section of a 770 return (its name, tax code, country, bank codes), with the rows of the part that it carries. */
package it.saga.pubblici.personale.dac;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;
import it.saga.pubblici.personale.dac.mod770.mod7702022.GpxDAC770sf2022;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;
import javax.persistence.Transient;

@Entity
public class GpxDAC770interm extends CdtDACLogBaseClass {

    @ManyToOne(fetch = FetchType.LAZY)
    private GpxDACCu770 cu770;
    private String codProspetto;
    private String codSezione;
    private String desInterm;
    private String cfsInterm;
    private String codStatoestero;
    private String codBicswinterm;
    private String codAbiinterm;
    /** Its rows of the SF part up to 2021 */
    @Transient
    private GpxDAC770sf[] array770sf;
    /** Its rows of the SF part from 2022 */
    @Transient
    private GpxDAC770sf2022[] array770sf2022;
    /** Its rows of the ST and SV parts */
    @Transient
    private GpxDACCu770stsv[] arrayCu770stsv;

    public GpxDACCu770 getCu770() {
        return cu770;
    }

    public void setCu770(GpxDACCu770 cu770) {
        this.cu770 = cu770;
    }

    public String getCodProspetto() {
        return codProspetto;
    }

    public void setCodProspetto(String codProspetto) {
        this.codProspetto = codProspetto;
    }

    public String getCodSezione() {
        return codSezione;
    }

    public void setCodSezione(String codSezione) {
        this.codSezione = codSezione;
    }

    public String getDesInterm() {
        return desInterm;
    }

    public void setDesInterm(String desInterm) {
        this.desInterm = desInterm;
    }

    public String getCfsInterm() {
        return cfsInterm;
    }

    public void setCfsInterm(String cfsInterm) {
        this.cfsInterm = cfsInterm;
    }

    public String getCodStatoestero() {
        return codStatoestero;
    }

    public void setCodStatoestero(String codStatoestero) {
        this.codStatoestero = codStatoestero;
    }

    public String getCodBicswinterm() {
        return codBicswinterm;
    }

    public void setCodBicswinterm(String codBicswinterm) {
        this.codBicswinterm = codBicswinterm;
    }

    public String getCodAbiinterm() {
        return codAbiinterm;
    }

    public void setCodAbiinterm(String codAbiinterm) {
        this.codAbiinterm = codAbiinterm;
    }

    public GpxDAC770sf[] getArray770sf() {
        return array770sf;
    }

    public void setArray770sf(GpxDAC770sf[] array770sf) {
        this.array770sf = array770sf;
    }

    public GpxDAC770sf2022[] getArray770sf2022() {
        return array770sf2022;
    }

    public void setArray770sf2022(GpxDAC770sf2022[] array770sf2022) {
        this.array770sf2022 = array770sf2022;
    }

    public GpxDACCu770stsv[] getArrayCu770stsv() {
        return arrayCu770stsv;
    }

    public void setArrayCu770stsv(GpxDACCu770stsv[] arrayCu770stsv) {
        this.arrayCu770stsv = arrayCu770stsv;
    }

    /** The entity as its callers show it: its description. */
    @Override
    public String toString() {
        return desInterm;
    }
}
