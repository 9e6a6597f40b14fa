/* Stand-in for the backend library it.saga.*: the view of the amounts issued and paid of each line of the documents. */
package it.saga.pubblici.pagamenti;

import it.saga.pubblici.anagrafeUnica.An1DACAnagrafeUnica;
import it.saga.pubblici.tributi.TriDACSpedizioni;

import java.util.Date;

import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.Id;
import javax.persistence.ManyToOne;

import org.hibernate.annotations.Immutable;
import org.hibernate.annotations.Subselect;
import org.hibernate.annotations.Synchronize;

/**
 * One row a line of a document (that has an amount): the document with its subject, number, date,
 * mailing, application, reason and kind, the amount the line issued (taxable plus tax) and the
 * amount paid on it. Read from the documents, their lines and the payments' rows as they are stored.
 */
@Entity
@Immutable
@Subselect("select dd.\"pkid\" as \"pkid\", d.\"pkid\" as \"docTestataEsi_pkid\", d.\"anagrafica_pkid\" as \"anagrafica_pkid\", "
        + "d.\"numDoc\" as \"numDocumento\", d.\"dataDoc\" as \"dataDocumento\", d.\"spedizione_pkid\" as \"spedizione_pkid\", "
        + "d.\"appPrefix\" as \"appPrefix\", d.\"causale_pkid\" as \"causale_pkid\", d.\"tipo\" as \"tipo\", "
        + "dd.\"imponibile\" + coalesce(dd.\"imposta\", 0) as \"importoEmesso\", "
        + "coalesce((select sum(pd.\"importo\") from \"PagDACPagamentiDettagli\" pd where pd.\"docDettaglio_pkid\" = dd.\"pkid\"), 0) as \"importoPagato\" "
        + "from \"PagDACDocDettaglio\" dd join \"PagDACDocTestata\" d on d.\"pkid\" = dd.\"docTestata_pkid\" where dd.\"imponibile\" is not null")
@Synchronize({ "PagDACDocDettaglio", "PagDACDocTestata", "PagDACPagamentiDettagli" })
public class PagDACImportiEmessiPagatiView {

    @Id
    private Long pkid;
    @ManyToOne(fetch = FetchType.LAZY)
    private PagDACDocTestata docTestataEsi;
    @ManyToOne(fetch = FetchType.LAZY)
    private An1DACAnagrafeUnica anagrafica;
    private Integer numDocumento;
    private Date dataDocumento;
    @ManyToOne(fetch = FetchType.LAZY)
    private TriDACSpedizioni spedizione;
    private String appPrefix;
    @ManyToOne(fetch = FetchType.LAZY)
    private PagDACCausali causale;
    private String tipo;
    private Double importoEmesso;
    private Double importoPagato;

    public Long getPkid() {
        return pkid;
    }

    public PagDACDocTestata getDocTestataEsi() {
        return docTestataEsi;
    }

    public An1DACAnagrafeUnica getAnagrafica() {
        return anagrafica;
    }

    public Integer getNumDocumento() {
        return numDocumento;
    }

    public Date getDataDocumento() {
        return dataDocumento;
    }

    public TriDACSpedizioni getSpedizione() {
        return spedizione;
    }

    public String getAppPrefix() {
        return appPrefix;
    }

    public PagDACCausali getCausale() {
        return causale;
    }

    public String getTipo() {
        return tipo;
    }

    public Double getImportoEmesso() {
        return importoEmesso;
    }

    public Double getImportoPagato() {
        return importoPagato;
    }
}
