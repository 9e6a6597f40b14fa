/* Stand-in for the backend library it.saga.*: the view of the fixed pay items of an employee (a person's own items and the table values of the curriculum's values), as the report of injury sums them. */
package it.saga.pubblici.personale.dac;

import java.util.Date;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.Id;
import javax.persistence.ManyToOne;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import org.hibernate.annotations.Immutable;
import org.hibernate.annotations.Subselect;
import org.hibernate.annotations.Synchronize;

/** One row a fixed item of a person over a period: its number and value, from the person's items and from the table values of the values in the person's curriculum, over the span both cover. */
@Entity
@Immutable
@Subselect("select row_number() over () as \"pkid\", x.* from ("
        + "select p.\"persona_pkid\" as \"persona_pkid\", v.\"numVoce\" as \"numVoce\", p.\"impValore\" as \"impValore\", p.\"dtaInizio\" as \"dtaInizio\", p.\"dtaFine\" as \"dtaFine\" "
        + "from \"GpxDACVoxpers\" p join \"GpxDACVoce\" v on v.\"pkid\" = p.\"voce_pkid\" union all "
        + "select c.\"persona_pkid\", v.\"numVoce\", t.\"impValore\", greatest(c.\"dtaInizio\", t.\"dtaInizio\"), least(c.\"dtaFine\", t.\"dtaFine\") "
        + "from \"GpxDACCurriculum\" c join \"GpxDACVoxtab\" t on t.\"metaval_pkid\" = c.\"metaval_pkid\" and t.\"dtaInizio\" <= c.\"dtaFine\" and t.\"dtaFine\" >= c.\"dtaInizio\" "
        + "join \"GpxDACVoce\" v on v.\"pkid\" = t.\"voce_pkid\") x")
@Synchronize({ "GpxDACVoxpers", "GpxDACVoce", "GpxDACCurriculum", "GpxDACVoxtab" })
public class GpxDACWrapVoxFisseDip {

    @Id
    private Long pkid;
    @ManyToOne(fetch = FetchType.LAZY)
    private GpxDACPersona persona;
    private Integer numVoce;
    private Double impValore;
    @Temporal(TemporalType.TIMESTAMP)
    private Date dtaInizio;
    @Temporal(TemporalType.TIMESTAMP)
    private Date dtaFine;
}
