/* Stand-in for the backend library it.saga.*: the view of the practices' documents with the register numbers given to them, as the search of measures reads it. */
package it.saga.pubblici.praticheEdilizie.dac;

import it.saga.pubblici.pratiche.PraDACPratiche;
import it.saga.pubblici.pratiche.PraDACTipologieDocumenti;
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
import org.hibernate.annotations.Type;

/** One row a register number of a practice's document: the document's practice, kind, date of presentation and flags, and the number's year, number and annulment. */
@Entity
@Immutable
@Subselect("select n.\"pkid\" as \"pkid\", d.\"pratica_pkid\" as \"pratica_pkid\", d.\"tipo\" as \"tipo\", d.\"tipologiaDocumento_pkid\" as \"tipologiaDocumento_pkid\", "
        + "d.\"dataPresentazione\" as \"dataPresentazione\", d.\"flgScartato\" as \"flgScartato\", d.\"flgExtra\" as \"flgExtra\", "
        + "n.\"anno\" as \"annoRegistro\", n.\"numero\" as \"numeroRegistro\", n.\"flgAnnullato\" as \"flgAnnullatoRegistro\" "
        + "from \"PraDACPraticheDocumenti\" d join \"DocDACElementiNumeri\" n on n.\"documento_pkid\" = d.\"elementoDocumentale_pkid\"")
@Synchronize({ "PraDACPraticheDocumenti", "DocDACElementiNumeri" })
public class ApeDACVPradocRegistro {

    @Id
    private Long pkid;
    @ManyToOne(fetch = FetchType.LAZY)
    private PraDACPratiche pratica;
    private String tipo;
    @ManyToOne(fetch = FetchType.LAZY)
    private PraDACTipologieDocumenti tipologiaDocumento;
    @Temporal(TemporalType.TIMESTAMP)
    private Date dataPresentazione;
    @Type(type = "numeric_boolean")
    private Boolean flgScartato;
    @Type(type = "numeric_boolean")
    private Boolean flgExtra;
    private Integer annoRegistro;
    private Integer numeroRegistro;
    private Boolean flgAnnullatoRegistro;
}
