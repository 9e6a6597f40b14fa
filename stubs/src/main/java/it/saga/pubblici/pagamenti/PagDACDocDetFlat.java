/* Stand-in for the backend library it.saga.*: the flat tree of the document lines (each line with the lines that descend from it). */
package it.saga.pubblici.pagamenti;

import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.Id;
import javax.persistence.ManyToOne;

import org.hibernate.annotations.Immutable;
import org.hibernate.annotations.Subselect;
import org.hibernate.annotations.Synchronize;

/**
 * One row a pair of lines, the ascendant and a descendant at distance grado. The stored lines have
 * no parent line, so each line descends only from itself (grado 0): payments registered on a line
 * are summed on that line.
 */
@Entity
@Immutable
@Subselect("select d.\"pkid\" as \"pkid\", d.\"pkid\" as \"ascendente_pkid\", d.\"pkid\" as \"discendente_pkid\", 0 as \"grado\" "
        + "from \"PagDACDocDettaglio\" d")
@Synchronize({ "PagDACDocDettaglio" })
public class PagDACDocDetFlat {

    @Id
    private Long pkid;
    @ManyToOne(fetch = FetchType.LAZY)
    private PagDACDocDettaglio ascendente;
    @ManyToOne(fetch = FetchType.LAZY)
    private PagDACDocDettaglio discendente;
    private Integer grado;

    public Long getPkid() {
        return pkid;
    }

    public PagDACDocDettaglio getAscendente() {
        return ascendente;
    }

    public PagDACDocDettaglio getDiscendente() {
        return discendente;
    }

    public Integer getGrado() {
        return grado;
    }
}
