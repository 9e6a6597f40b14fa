/* Stand-in for the backend library it.saga.*: a property of a sub-period of the calculation of an advertising medium. */
package it.saga.pubblici.pubblicita;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;
import it.saga.pubblici.tributi.TriDACDefProprieta;
import it.saga.pubblici.tributi.TriDACEnumProprieta;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;
import javax.persistence.OneToMany;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

/** The value (a number, a date, a text or one of the enumerated values) of a property of a sub-period, as the calculation took it. */
@Entity
public class PubDACCalcoloProp extends CdtDACLogBaseClass {

    @ManyToOne(fetch = FetchType.LAZY)
    private TriDACDefProprieta defProprieta;
    @ManyToOne(fetch = FetchType.LAZY)
    private TriDACEnumProprieta enumProprieta;
    @ManyToOne(fetch = FetchType.LAZY)
    private PubDACCalcoloSottoperiodo sottoperiodo;
    private Double valoreNum;
    @Temporal(TemporalType.DATE)
    private Date valoreDate;
    private String valoreStr;
    private Boolean flgOrigineProp;
    private String strForStampa;

    public TriDACDefProprieta getDefProprieta() {
        return defProprieta;
    }

    public void setDefProprieta(TriDACDefProprieta defProprieta) {
        this.defProprieta = defProprieta;
    }

    public TriDACEnumProprieta getEnumProprieta() {
        return enumProprieta;
    }

    public void setEnumProprieta(TriDACEnumProprieta enumProprieta) {
        this.enumProprieta = enumProprieta;
    }

    public PubDACCalcoloSottoperiodo getSottoperiodo() {
        return sottoperiodo;
    }

    public void setSottoperiodo(PubDACCalcoloSottoperiodo sottoperiodo) {
        this.sottoperiodo = sottoperiodo;
    }

    public Double getValoreNum() {
        return valoreNum;
    }

    public void setValoreNum(Double valoreNum) {
        this.valoreNum = valoreNum;
    }

    public Date getValoreDate() {
        return valoreDate;
    }

    public void setValoreDate(Date valoreDate) {
        this.valoreDate = valoreDate;
    }

    public String getValoreStr() {
        return valoreStr;
    }

    public void setValoreStr(String valoreStr) {
        this.valoreStr = valoreStr;
    }

    public Boolean getFlgOrigineProp() {
        return flgOrigineProp;
    }

    public void setFlgOrigineProp(Boolean flgOrigineProp) {
        this.flgOrigineProp = flgOrigineProp;
    }

    public String getStrForStampa() {
        return strForStampa;
    }

    public void setStrForStampa(String strForStampa) {
        this.strForStampa = strForStampa;
    }

    /** The entity as its callers show it: its defProprieta and enumProprieta. */
    @Override
    public String toString() {
        return defProprieta + " - " + enumProprieta;
    }
}
