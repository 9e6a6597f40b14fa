/* Stand-in for the backend library it.saga.*: the view of the acts of civil status with their case and the officer who drew them up. */
package it.saga.pubblici.statocivile;

import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.Id;
import javax.persistence.ManyToOne;

import org.hibernate.annotations.Immutable;
import org.hibernate.annotations.Subselect;
import org.hibernate.annotations.Synchronize;

/**
 * One row an act: the act, the description of its case and its officer (the act's own person
 * whose role is UFFICIALE, none when the act names none). Read from the acts as they are stored.
 */
@Entity
@Immutable
@Subselect("select a.\"pkid\" as \"pkid\", a.\"pkid\" as \"atto_pkid\", p.\"pkid\" as \"ufficiale_pkid\", c.\"des\" as \"caso\" "
        + "from \"StcDACAttiTestata\" a left join \"StcDACCasi\" c on c.\"pkid\" = a.\"caso_pkid\" "
        + "left join \"StcDACAttiPersone\" p on p.\"atto_pkid\" = a.\"pkid\" and p.\"cod\" = 'UFFICIALE' and p.\"attiFormula_pkid\" is null")
@Synchronize({ "StcDACAttiTestata", "StcDACCasi", "StcDACAttiPersone" })
public class StcAttiUfficialiView {

    @Id
    private Long pkid;
    @ManyToOne(fetch = FetchType.LAZY)
    private StcDACAttiTestata atto;
    @ManyToOne(fetch = FetchType.LAZY)
    private StcDACAttiPersone ufficiale;
    private String caso;

    public Long getPkid() {
        return pkid;
    }

    public StcDACAttiTestata getAtto() {
        return atto;
    }

    public StcDACAttiPersone getUfficiale() {
        return ufficiale;
    }

    public String getCaso() {
        return caso;
    }
}
