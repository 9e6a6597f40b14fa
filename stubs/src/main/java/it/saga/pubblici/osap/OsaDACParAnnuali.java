/* Stand-in for the backend library it.saga.*: the annual parameters of the occupation of public space. */
package it.saga.pubblici.osap;

import it.saga.library.commonDataTypes.CdtDACPkBaseClass;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;
import org.hibernate.annotations.Type;

/** The parameters of a year of a district (and access list, idACL): flgDtOccup, the due dates follow the dates of the occupation. The flag is a 0/1 column. */
@Entity
public class OsaDACParAnnuali extends CdtDACPkBaseClass<OsaDACParAnnuali> {

    private Integer anno;
    @ManyToOne(fetch = FetchType.LAZY)
    private OsaDACDistretti osaDistretto;
    private Long idACL;
    @Type(type = "numeric_boolean")
    private Boolean flgDtOccup;

    public Integer getAnno() {
        return anno;
    }

    public void setAnno(Integer anno) {
        this.anno = anno;
    }

    public OsaDACDistretti getOsaDistretto() {
        return osaDistretto;
    }

    public void setOsaDistretto(OsaDACDistretti osaDistretto) {
        this.osaDistretto = osaDistretto;
    }

    public Long getIdACL() {
        return idACL;
    }

    public void setIdACL(Long idACL) {
        this.idACL = idACL;
    }

    public Boolean getFlgDtOccup() {
        return flgDtOccup;
    }

    public void setFlgDtOccup(Boolean flgDtOccup) {
        this.flgDtOccup = flgDtOccup;
    }
}
