/* Stand-in for the backend library it.saga.*: the view of the annotations of the acts of civil status with the officer who signed them. */
package it.saga.pubblici.statocivile;

import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.Id;
import javax.persistence.ManyToOne;

import org.hibernate.annotations.Immutable;
import org.hibernate.annotations.Subselect;
import org.hibernate.annotations.Synchronize;

/**
 * One row a formula of an act (an annotation when it is annotatable) with its officer: the
 * formula's person whose role is UFFICIALE, none when it names none. Read from the formulas as
 * they are stored.
 */
@Entity
@Immutable
@Subselect("select f.\"pkid\" as \"pkid\", f.\"pkid\" as \"annotazione_pkid\", p.\"pkid\" as \"ufficiale_pkid\" "
        + "from \"StcDACAttiFormule\" f "
        + "left join \"StcDACAttiPersone\" p on p.\"attiFormula_pkid\" = f.\"pkid\" and p.\"cod\" = 'UFFICIALE'")
@Synchronize({ "StcDACAttiFormule", "StcDACAttiPersone" })
public class StcAnnotazioniUfficialiView {

    @Id
    private Long pkid;
    @ManyToOne(fetch = FetchType.LAZY)
    private StcDACAttiFormule annotazione;
    @ManyToOne(fetch = FetchType.LAZY)
    private StcDACAttiPersone ufficiale;

    public Long getPkid() {
        return pkid;
    }

    public StcDACAttiFormule getAnnotazione() {
        return annotazione;
    }

    public StcDACAttiPersone getUfficiale() {
        return ufficiale;
    }
}
