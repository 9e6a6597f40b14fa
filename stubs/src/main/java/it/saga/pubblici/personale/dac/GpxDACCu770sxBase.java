/* Stand-in for the backend library it.saga.*: a row of the SX part of a 770 return: the fields that the tables of every year share. */
package it.saga.pubblici.personale.dac;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;
import javax.persistence.MappedSuperclass;


@MappedSuperclass
public abstract class GpxDACCu770sxBase extends CdtDACLogBaseClass {

    @ManyToOne(fetch = FetchType.LAZY)
    private GpxDACCu770 cu770;
    private String codSezione;
    private String codRigo;
    private String cod001;
    private String cod002;
    private String cod003;
    private String cod004;
    private String cod005;
    private Double imp001;
    private Double imp002;
    private Double imp003;
    private Double imp004;
    private Double imp005;
    private Double imp006;
    private Double imp007;
    private Double imp008;
    private Double imp009;
    private Double imp010;
    private Boolean flg001;
    private Boolean flg002;
    private Boolean flg003;
    private String cfs004;
    private String cfs006;
    private String codRigoUlt;

    public String getCod001() {
        return cod001;
    }

    public void setCod001(String cod001) {
        this.cod001 = cod001;
    }

    public String getCod002() {
        return cod002;
    }

    public void setCod002(String cod002) {
        this.cod002 = cod002;
    }

    public String getCod003() {
        return cod003;
    }

    public void setCod003(String cod003) {
        this.cod003 = cod003;
    }

    public String getCod004() {
        return cod004;
    }

    public void setCod004(String cod004) {
        this.cod004 = cod004;
    }

    public String getCod005() {
        return cod005;
    }

    public void setCod005(String cod005) {
        this.cod005 = cod005;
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

    public Double getImp003() {
        return imp003;
    }

    public void setImp003(Double imp003) {
        this.imp003 = imp003;
    }

    public Double getImp004() {
        return imp004;
    }

    public void setImp004(Double imp004) {
        this.imp004 = imp004;
    }

    public Double getImp005() {
        return imp005;
    }

    public void setImp005(Double imp005) {
        this.imp005 = imp005;
    }

    public Double getImp006() {
        return imp006;
    }

    public void setImp006(Double imp006) {
        this.imp006 = imp006;
    }

    public Double getImp007() {
        return imp007;
    }

    public void setImp007(Double imp007) {
        this.imp007 = imp007;
    }

    public Double getImp008() {
        return imp008;
    }

    public void setImp008(Double imp008) {
        this.imp008 = imp008;
    }

    public Double getImp009() {
        return imp009;
    }

    public void setImp009(Double imp009) {
        this.imp009 = imp009;
    }

    public Double getImp010() {
        return imp010;
    }

    public void setImp010(Double imp010) {
        this.imp010 = imp010;
    }

    public Boolean getFlg001() {
        return flg001;
    }

    public void setFlg001(Boolean flg001) {
        this.flg001 = flg001;
    }

    public Boolean getFlg002() {
        return flg002;
    }

    public void setFlg002(Boolean flg002) {
        this.flg002 = flg002;
    }

    public Boolean getFlg003() {
        return flg003;
    }

    public void setFlg003(Boolean flg003) {
        this.flg003 = flg003;
    }

    public String getCfs004() {
        return cfs004;
    }

    public void setCfs004(String cfs004) {
        this.cfs004 = cfs004;
    }

    public String getCfs006() {
        return cfs006;
    }

    public void setCfs006(String cfs006) {
        this.cfs006 = cfs006;
    }

    public String getCodRigoUlt() {
        return codRigoUlt;
    }

    public void setCodRigoUlt(String codRigoUlt) {
        this.codRigoUlt = codRigoUlt;
    }

    public GpxDACCu770 getCu770() {
        return cu770;
    }

    public void setCu770(GpxDACCu770 cu770) {
        this.cu770 = cu770;
    }

    public String getCodRigo() {
        return codRigo;
    }

    public void setCodRigo(String codRigo) {
        this.codRigo = codRigo;
    }

    public String getCodSezione() {
        return codSezione;
    }

    public void setCodSezione(String codSezione) {
        this.codSezione = codSezione;
    }

    /** The entity as its callers show it: its code. */
    @Override
    public String toString() {
        return codSezione;
    }
}
