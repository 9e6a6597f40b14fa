/* Stand-in for the backend library it.saga.*: the view of the invoiced calculations of the tax collection hub (occupations and advertising). */
package it.saga.pubblici.cop;

import it.saga.pubblici.tributi.TriDACProvvAnni;

import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.Id;
import javax.persistence.ManyToOne;

import org.hibernate.annotations.Immutable;
import org.hibernate.annotations.Subselect;
import org.hibernate.annotations.Synchronize;

/**
 * One row a calculation that a document invoiced: the object calculated (idOggetto, of appPrefix
 * osa or pub), the document (idDocTestata), its subject and dispatch, the year of the settlement it belongs to. Read from the calculations
 * and the documents as they are stored.
 */
@Entity
@Immutable
@Subselect("select 2 * c.\"pkid\" as \"pkid\", 'osa' as \"appPrefix\", c.\"osaUtenza_pkid\" as \"idOggetto\", d.\"anagrafica_pkid\" as \"idAnagrafica\", "
        + "d.\"pkid\" as \"idDocTestata\", d.\"spedizione_pkid\" as \"idSpedizione\", c.\"triProvvAnnoLiq_pkid\" as \"provvAnnoLiq_pkid\" "
        + "from \"OsaDACCalcoloTest\" c join \"PagDACDocTestata\" d on d.\"pkid\" = c.\"pagDocumento_pkid\" "
        + "union all select 2 * c.\"pkid\" + 1, 'pub', c.\"mezzo_pkid\", d.\"anagrafica_pkid\", d.\"pkid\", d.\"spedizione_pkid\", c.\"provvAnnoLiq_pkid\" "
        + "from \"PubDACCalcoloTest\" c join \"PagDACDocTestata\" d on d.\"pkid\" = c.\"documento_pkid\"")
@Synchronize({ "OsaDACCalcoloTest", "PubDACCalcoloTest", "PagDACDocTestata" })
public class CopDACCalcoliDocumentiView {

    @Id
    private Long pkid;
    private String appPrefix;
    private Long idOggetto;
    private Long idAnagrafica;
    private Long idDocTestata;
    private Long idSpedizione;
    @ManyToOne(fetch = FetchType.LAZY)
    private TriDACProvvAnni provvAnnoLiq;

    public Long getPkid() {
        return pkid;
    }

    public String getAppPrefix() {
        return appPrefix;
    }

    public Long getIdOggetto() {
        return idOggetto;
    }

    public Long getIdAnagrafica() {
        return idAnagrafica;
    }

    public Long getIdDocTestata() {
        return idDocTestata;
    }

    public Long getIdSpedizione() {
        return idSpedizione;
    }

    public TriDACProvvAnni getProvvAnnoLiq() {
        return provvAnnoLiq;
    }
}
