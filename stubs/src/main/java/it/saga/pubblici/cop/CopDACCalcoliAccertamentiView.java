/* Stand-in for the backend library it.saga.*: the view of the calculations of assessments of the tax collection hub (occupations and advertising). */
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
 * One row a calculation of an assessment (tipo above 2): the object calculated (idOggetto, of
 * appPrefix osa or pub), its subject, the year of its period, the year of the provvedimento it belongs to (provvAnnoAcc); the category (advertising) and the
 * tariff (occupations) of the object are not kept by these calculations. Read from the stored
 * calculations.
 */
@Entity
@Immutable
@Subselect("select 2 * c.\"pkid\" as \"pkid\", 'osa' as \"appPrefix\", c.\"osaUtenza_pkid\" as \"idOggetto\", pc.\"anagrafica_pkid\" as \"idAnagrafica\", "
        + "year(p.\"dataInizioPeriodo\") as \"annoImposta\", cast(null as bigint) as \"idCategoria\", cast(null as bigint) as \"idTariffa\", c.\"triProvvAnno_pkid\" as \"provvAnnoAcc_pkid\" "
        + "from \"OsaDACCalcoloTest\" c join \"OsaDACUtenze\" u on u.\"pkid\" = c.\"osaUtenza_pkid\" "
        + "join \"PagDACPosizioniContabili\" pc on pc.\"pkid\" = u.\"pagPosizioniContabili_pkid\" join \"TriDACPeriodiCalcolo\" p on p.\"pkid\" = c.\"triPeriodo_pkid\" "
        + "where c.\"tipo\" > 2 "
        + "union all select 2 * c.\"pkid\" + 1, 'pub', c.\"mezzo_pkid\", pc.\"anagrafica_pkid\", year(p.\"dataInizioPeriodo\"), cast(null as bigint), cast(null as bigint), c.\"provvAnno_pkid\" "
        + "from \"PubDACCalcoloTest\" c join \"PagDACPosizioniContabili\" pc on pc.\"pkid\" = c.\"posizioneContabile_pkid\" "
        + "join \"TriDACPeriodiCalcolo\" p on p.\"pkid\" = c.\"periodo_pkid\" where c.\"tipo\" > 2")
@Synchronize({ "OsaDACCalcoloTest", "PubDACCalcoloTest", "OsaDACUtenze", "PagDACPosizioniContabili", "TriDACPeriodiCalcolo" })
public class CopDACCalcoliAccertamentiView {

    @Id
    private Long pkid;
    private String appPrefix;
    private Long idOggetto;
    private Long idAnagrafica;
    private Integer annoImposta;
    private Long idCategoria;
    private Long idTariffa;
    @ManyToOne(fetch = FetchType.LAZY)
    private TriDACProvvAnni provvAnnoAcc;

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

    public Integer getAnnoImposta() {
        return annoImposta;
    }

    public Long getIdCategoria() {
        return idCategoria;
    }

    public Long getIdTariffa() {
        return idTariffa;
    }

    public TriDACProvvAnni getProvvAnnoAcc() {
        return provvAnnoAcc;
    }
}
