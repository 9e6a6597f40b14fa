/* Stand-in for the backend library it.saga.*: the view of the permits of law 104, a row a permit with its employee. */
package it.saga.pubblici.personale.dac;

import javax.persistence.Entity;

import org.hibernate.annotations.Immutable;
import org.hibernate.annotations.Subselect;
import org.hibernate.annotations.Synchronize;

@Entity
@Immutable
@Subselect("select p.\"pkid\" as \"pkid\", " + GpxDACWrapperGestPermL104Base.COLONNE_PERMESSO + " from \"GpxDACPersl104\" p" + GpxDACWrapperGestPermL104Base.JOIN_RAPLAV)
@Synchronize({ "GpxDACPersl104", "GpxDACRaplav", "GpxDACPersona" })
public class GpxDACWrapperGestPermL104 extends GpxDACWrapperGestPermL104Base<GpxDACWrapperGestPermL104> {

    private static final long serialVersionUID = 1L;
}
