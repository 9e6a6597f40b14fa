/* Stand-in for the backend library it.saga.*: entity GpxDAC770sh, a row of the SH part of a 770 return, with the fields that the part's mappers and connectors use. */
package it.saga.pubblici.personale.dac;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;
import javax.persistence.Transient;


@Entity
public class GpxDAC770sh extends CdtDACLogBaseClass {

    private Integer qtaPrgmodulo;
    private String codRigo;
    private String cfsSostituto;
    private String codAbiinterm;
    private String codBicswinterm;
    private String cfsInterm;
    private String desInterm;
    private String codStatoestero;
    private Double imp001;
    private Double imp002;
    private Double qta001;
    @ManyToOne(fetch = FetchType.LAZY)
    private GpxDACCu770 cu770;
    /** The rows of the module that this one carries to a save of them all; not stored. */
    @Transient
    private GpxDAC770sh[] array770sh;

    public Integer getQtaPrgmodulo() {
        return qtaPrgmodulo;
    }

    public void setQtaPrgmodulo(Integer qtaPrgmodulo) {
        this.qtaPrgmodulo = qtaPrgmodulo;
    }

    public String getCodRigo() {
        return codRigo;
    }

    public void setCodRigo(String codRigo) {
        this.codRigo = codRigo;
    }

    public String getCfsSostituto() {
        return cfsSostituto;
    }

    public void setCfsSostituto(String cfsSostituto) {
        this.cfsSostituto = cfsSostituto;
    }

    public String getCodAbiinterm() {
        return codAbiinterm;
    }

    public void setCodAbiinterm(String codAbiinterm) {
        this.codAbiinterm = codAbiinterm;
    }

    public String getCodBicswinterm() {
        return codBicswinterm;
    }

    public void setCodBicswinterm(String codBicswinterm) {
        this.codBicswinterm = codBicswinterm;
    }

    public String getCfsInterm() {
        return cfsInterm;
    }

    public void setCfsInterm(String cfsInterm) {
        this.cfsInterm = cfsInterm;
    }

    public String getDesInterm() {
        return desInterm;
    }

    public void setDesInterm(String desInterm) {
        this.desInterm = desInterm;
    }

    public String getCodStatoestero() {
        return codStatoestero;
    }

    public void setCodStatoestero(String codStatoestero) {
        this.codStatoestero = codStatoestero;
    }

    public Double getImp001() {
        return imp001;
    }

    public void setImp001(Double imp001) {
        this.imp001 = imp001;
    }

    public Double getImp002() {
        return imp002;
    }

    public void setImp002(Double imp002) {
        this.imp002 = imp002;
    }

    public Double getQta001() {
        return qta001;
    }

    public void setQta001(Double qta001) {
        this.qta001 = qta001;
    }

    public GpxDACCu770 getCu770() {
        return cu770;
    }

    public void setCu770(GpxDACCu770 cu770) {
        this.cu770 = cu770;
    }

    public GpxDAC770sh[] getArray770sh() {
        return array770sh;
    }

    public void setArray770sh(GpxDAC770sh[] array770sh) {
        this.array770sh = array770sh;
    }

    /** The entity as its callers show it: its description. */
    @Override
    public String toString() {
        return desInterm;
    }
}
