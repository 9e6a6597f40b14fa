/*
 * Holds one 770 row tied to a cu770 reference: a codRigo, cfs001, cod002, cod003 and an imp005
 * Double. It also holds an array of the same type, so one instance can carry others.
 */
package it.normenix.suite.personale.pri.dto;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;

public class GpxDTO770di extends CdtDTOLogBase {
    
    private CdtDTOPkLite cu770;
    private String codRigo;
    private String cfs001;
    private String cod002;
    private String cod003;
    private Double imp005;
    
    /**
     * The setter keeps the caller's array and the getter returns it, so changes to its elements
     * are shared. Nothing stops an element from being this same instance, which would make a
     * recursive walk through getArray770di never end.
     */
    private GpxDTO770di[] array770di;
    
    public GpxDTO770di() {
        super();
    }

    public void setCu770(CdtDTOPkLite cu770) {
        this.cu770 = cu770;
    }

    public CdtDTOPkLite getCu770() {
        return cu770;
    }

    public void setCodRigo(String codRigo) {
        this.codRigo = codRigo;
    }

    public String getCodRigo() {
        return codRigo;
    }

    public void setCfs001(String cfs001) {
        this.cfs001 = cfs001;
    }

    public String getCfs001() {
        return cfs001;
    }

    public void setCod002(String cod002) {
        this.cod002 = cod002;
    }

    public String getCod002() {
        return cod002;
    }

    public void setCod003(String cod003) {
        this.cod003 = cod003;
    }

    public String getCod003() {
        return cod003;
    }

    public void setImp005(Double imp005) {
        this.imp005 = imp005;
    }

    public Double getImp005() {
        return imp005;
    }


    public void setArray770di(GpxDTO770di[] array770di) {
        this.array770di = array770di;
    }

    public GpxDTO770di[] getArray770di() {
        return array770di;
    }

}
