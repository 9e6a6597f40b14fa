/* Stand-in for the backend library it.saga.*: entity ApeDACOnurbn, a row of the urbanisation charges of a building practice (the measures and rates of its uses). */
package it.saga.pubblici.praticheEdilizie.dac;

import java.util.Date;
import javax.persistence.Transient;
import javax.persistence.ManyToOne;
import javax.persistence.FetchType;
import it.saga.library.commonDataTypes.CdtDACLogBaseClass;
import javax.persistence.Entity;

@Entity
public class ApeDACOnurbn extends CdtDACLogBaseClass {

    @ManyToOne(fetch = FetchType.LAZY)
    private ApeDACConces conces;

    public ApeDACConces getConces() {
        return conces;
    }

    public void setConces(ApeDACConces conces) {
        this.conces = conces;
    }

    @ManyToOne(fetch = FetchType.LAZY)
    private ApeDACContri contri;

    public ApeDACContri getContri() {
        return contri;
    }

    public void setContri(ApeDACContri contri) {
        this.contri = contri;
    }

    private String nprat;

    public String getNprat() {
        return nprat;
    }

    public void setNprat(String nprat) {
        this.nprat = nprat;
    }

    private Long pf1;

    public Long getPf1() {
        return pf1;
    }

    public void setPf1(Long pf1) {
        this.pf1 = pf1;
    }

    private Long pf2;

    public Long getPf2() {
        return pf2;
    }

    public void setPf2(Long pf2) {
        this.pf2 = pf2;
    }

    private Long pf3;

    public Long getPf3() {
        return pf3;
    }

    public void setPf3(Long pf3) {
        this.pf3 = pf3;
    }

    private Long pf4;

    public Long getPf4() {
        return pf4;
    }

    public void setPf4(Long pf4) {
        this.pf4 = pf4;
    }

    private Long pf5;

    public Long getPf5() {
        return pf5;
    }

    public void setPf5(Long pf5) {
        this.pf5 = pf5;
    }

    private Long pf6;

    public Long getPf6() {
        return pf6;
    }

    public void setPf6(Long pf6) {
        this.pf6 = pf6;
    }

    private Double supvol1;

    public Double getSupvol1() {
        return supvol1;
    }

    public void setSupvol1(Double supvol1) {
        this.supvol1 = supvol1;
    }

    private Double supvol2;

    public Double getSupvol2() {
        return supvol2;
    }

    public void setSupvol2(Double supvol2) {
        this.supvol2 = supvol2;
    }

    private Double supvol3;

    public Double getSupvol3() {
        return supvol3;
    }

    public void setSupvol3(Double supvol3) {
        this.supvol3 = supvol3;
    }

    private Double supvol4;

    public Double getSupvol4() {
        return supvol4;
    }

    public void setSupvol4(Double supvol4) {
        this.supvol4 = supvol4;
    }

    private Double supvol5;

    public Double getSupvol5() {
        return supvol5;
    }

    public void setSupvol5(Double supvol5) {
        this.supvol5 = supvol5;
    }

    private Double taru1;

    public Double getTaru1() {
        return taru1;
    }

    public void setTaru1(Double taru1) {
        this.taru1 = taru1;
    }

    private Double taru2;

    public Double getTaru2() {
        return taru2;
    }

    public void setTaru2(Double taru2) {
        this.taru2 = taru2;
    }

    private Double taru3;

    public Double getTaru3() {
        return taru3;
    }

    public void setTaru3(Double taru3) {
        this.taru3 = taru3;
    }

    private Double taru4;

    public Double getTaru4() {
        return taru4;
    }

    public void setTaru4(Double taru4) {
        this.taru4 = taru4;
    }

    private Double taru5;

    public Double getTaru5() {
        return taru5;
    }

    public void setTaru5(Double taru5) {
        this.taru5 = taru5;
    }

    private Double c1u1;

    public Double getC1u1() {
        return c1u1;
    }

    public void setC1u1(Double c1u1) {
        this.c1u1 = c1u1;
    }

    private Double c1u2;

    public Double getC1u2() {
        return c1u2;
    }

    public void setC1u2(Double c1u2) {
        this.c1u2 = c1u2;
    }

    private Double c1u3;

    public Double getC1u3() {
        return c1u3;
    }

    public void setC1u3(Double c1u3) {
        this.c1u3 = c1u3;
    }

    private Double c1u4;

    public Double getC1u4() {
        return c1u4;
    }

    public void setC1u4(Double c1u4) {
        this.c1u4 = c1u4;
    }

    private Double c1u5;

    public Double getC1u5() {
        return c1u5;
    }

    public void setC1u5(Double c1u5) {
        this.c1u5 = c1u5;
    }

    private Double c2u1;

    public Double getC2u1() {
        return c2u1;
    }

    public void setC2u1(Double c2u1) {
        this.c2u1 = c2u1;
    }

    private Double c2u2;

    public Double getC2u2() {
        return c2u2;
    }

    public void setC2u2(Double c2u2) {
        this.c2u2 = c2u2;
    }

    private Double c2u3;

    public Double getC2u3() {
        return c2u3;
    }

    public void setC2u3(Double c2u3) {
        this.c2u3 = c2u3;
    }

    private Double c2u4;

    public Double getC2u4() {
        return c2u4;
    }

    public void setC2u4(Double c2u4) {
        this.c2u4 = c2u4;
    }

    private Double c2u5;

    public Double getC2u5() {
        return c2u5;
    }

    public void setC2u5(Double c2u5) {
        this.c2u5 = c2u5;
    }

    private Double c3u1;

    public Double getC3u1() {
        return c3u1;
    }

    public void setC3u1(Double c3u1) {
        this.c3u1 = c3u1;
    }

    private Double c3u2;

    public Double getC3u2() {
        return c3u2;
    }

    public void setC3u2(Double c3u2) {
        this.c3u2 = c3u2;
    }

    private Double c3u3;

    public Double getC3u3() {
        return c3u3;
    }

    public void setC3u3(Double c3u3) {
        this.c3u3 = c3u3;
    }

    private Double c3u4;

    public Double getC3u4() {
        return c3u4;
    }

    public void setC3u4(Double c3u4) {
        this.c3u4 = c3u4;
    }

    private Double c3u5;

    public Double getC3u5() {
        return c3u5;
    }

    public void setC3u5(Double c3u5) {
        this.c3u5 = c3u5;
    }

    private Double u1;

    public Double getU1() {
        return u1;
    }

    public void setU1(Double u1) {
        this.u1 = u1;
    }

    private Double u2;

    public Double getU2() {
        return u2;
    }

    public void setU2(Double u2) {
        this.u2 = u2;
    }

    private Double u3;

    public Double getU3() {
        return u3;
    }

    public void setU3(Double u3) {
        this.u3 = u3;
    }

    private Double u4;

    public Double getU4() {
        return u4;
    }

    public void setU4(Double u4) {
        this.u4 = u4;
    }

    private Double u5;

    public Double getU5() {
        return u5;
    }

    public void setU5(Double u5) {
        this.u5 = u5;
    }

    private Double cmptot;

    public Double getCmptot() {
        return cmptot;
    }

    public void setCmptot(Double cmptot) {
        this.cmptot = cmptot;
    }

    private Double cmpuni;

    public Double getCmpuni() {
        return cmpuni;
    }

    public void setCmpuni(Double cmpuni) {
        this.cmpuni = cmpuni;
    }

    private Double cmcoef;

    public Double getCmcoef() {
        return cmcoef;
    }

    public void setCmcoef(Double cmcoef) {
        this.cmcoef = cmcoef;
    }

    private String note;

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    private Long idComputo1;

    public Long getIdComputo1() {
        return idComputo1;
    }

    public void setIdComputo1(Long idComputo1) {
        this.idComputo1 = idComputo1;
    }

    private Long idComputo3;

    public Long getIdComputo3() {
        return idComputo3;
    }

    public void setIdComputo3(Long idComputo3) {
        this.idComputo3 = idComputo3;
    }

    private Long idComputo4;

    public Long getIdComputo4() {
        return idComputo4;
    }

    public void setIdComputo4(Long idComputo4) {
        this.idComputo4 = idComputo4;
    }

    private Long idComputo5;

    public Long getIdComputo5() {
        return idComputo5;
    }

    public void setIdComputo5(Long idComputo5) {
        this.idComputo5 = idComputo5;
    }

    private Long numeroRiga;

    public Long getNumeroRiga() {
        return numeroRiga;
    }

    public void setNumeroRiga(Long numeroRiga) {
        this.numeroRiga = numeroRiga;
    }

    private Double persan;

    public Double getPersan() {
        return persan;
    }

    public void setPersan(Double persan) {
        this.persan = persan;
    }

    private Double pern5;

    public Double getPern5() {
        return pern5;
    }

    public void setPern5(Double pern5) {
        this.pern5 = pern5;
    }

    /** The entity as its callers show it: its code. */
    @Override
    public String toString() {
        return nprat;
    }
}
