/* Stand-in for the backend library it.saga.*: what the views of the permits of law 104 (GpxDACWrapperGestPermL104, GpxDACWrapperGestPermL104Dett) show of a permit: the relationship, its employee's and the relative's registry entries, the span and the permit's details. */
package it.saga.pubblici.personale.dac;

import it.saga.library.commonDataTypes.CdtDACPkBaseClass;
import it.saga.pubblici.anagrafeUnica.An1DACAnagrafeUnica;

import java.util.Date;

import javax.persistence.FetchType;
import javax.persistence.ManyToOne;
import javax.persistence.MappedSuperclass;

/**
 * A permit (GpxDACPersl104) keeps its relationship and span only; its details (relative, transfers,
 * kind of disability, ...) are not kept, so the views give them as null.
 */
@MappedSuperclass
public abstract class GpxDACWrapperGestPermL104Base<T> extends CdtDACPkBaseClass<T> {

    private static final long serialVersionUID = 1L;

    /** The columns of the permit in the views: its relationship, its employee's registry entry and span, from the permit p, the relationship r and the person pe. */
    static final String COLONNE_PERMESSO = "p.\"raplav_pkid\" as \"raplav_pkid\", pe.\"anagUnica_pkid\" as \"anagUnica_pkid\", cast(null as bigint) as \"anagUnicaFam_pkid\", "
            + "p.\"dtaInizio\" as \"dtaInizio\", p.\"dtaFine\" as \"dtaFine\", "
            + "cast(null as boolean) as \"flgFamiliare\", "
            + "cast(null as boolean) as \"flgAvvsede\", "
            + "cast(null as integer) as \"qtaAnnoavvsede\", "
            + "cast(null as boolean) as \"flgTrasfpt\", "
            + "cast(null as varchar) as \"codTrasfpt\", "
            + "cast(null as double precision) as \"prcParttimetpt\", "
            + "cast(null as timestamp) as \"dtaIniziotpt\", "
            + "cast(null as timestamp) as \"dtaFinetpt\", "
            + "cast(null as boolean) as \"flgTrasfft\", "
            + "cast(null as timestamp) as \"dtaIniziotft\", "
            + "cast(null as timestamp) as \"dtaFinetft\", "
            + "cast(null as varchar) as \"codTipodisabilita\", "
            + "cast(null as integer) as \"qtaAnnorev\", "
            + "cast(null as varchar) as \"codAltperm\", "
            + "cast(null as varchar) as \"codParenteladip\", "
            + "cast(null as varchar) as \"codMot3grado\", "
            + "cast(null as boolean) as \"flgFiglio3anni\", "
            + "cast(null as boolean) as \"flgFamdippubbl\", "
            + "cast(null as varchar) as \"desDenompafamdp\", "
            + "cast(null as varchar) as \"codDuratafamdp\", "
            + "cast(null as varchar) as \"codFamiliarepa\", "
            + "cast(null as varchar) as \"codAltmot3grado\", "
            + "cast(null as boolean) as \"flgAltdippubbl\", "
            + "cast(null as varchar) as \"desAltdenompa\"";

    /** The joins from the permit p to its relationship r and person pe. */
    static final String JOIN_RAPLAV = " join \"GpxDACRaplav\" r on r.\"pkid\" = p.\"raplav_pkid\" join \"GpxDACPersona\" pe on pe.\"pkid\" = r.\"persona_pkid\"";

    @ManyToOne(fetch = FetchType.LAZY)
    private GpxDACRaplav raplav;
    @ManyToOne(fetch = FetchType.LAZY)
    private An1DACAnagrafeUnica anagUnica;
    @ManyToOne(fetch = FetchType.LAZY)
    private An1DACAnagrafeUnica anagUnicaFam;
    private Date dtaInizio;
    private Date dtaFine;
    private Boolean flgFamiliare;
    private Boolean flgAvvsede;
    private Integer qtaAnnoavvsede;
    private Boolean flgTrasfpt;
    private String codTrasfpt;
    private Double prcParttimetpt;
    private Date dtaIniziotpt;
    private Date dtaFinetpt;
    private Boolean flgTrasfft;
    private Date dtaIniziotft;
    private Date dtaFinetft;
    private String codTipodisabilita;
    private Integer qtaAnnorev;
    private String codAltperm;
    private String codParenteladip;
    private String codMot3grado;
    private Boolean flgFiglio3anni;
    private Boolean flgFamdippubbl;
    private String desDenompafamdp;
    private String codDuratafamdp;
    private String codFamiliarepa;
    private String codAltmot3grado;
    private Boolean flgAltdippubbl;
    private String desAltdenompa;

    /** Ask a read to bring the registry entries along (the stand-in reads them lazily). */
    public void selAnagUnica() {
    }

    public void selAnagUnicaFam() {
    }

    public GpxDACRaplav getRaplav() {
        return raplav;
    }

    public void setRaplav(GpxDACRaplav raplav) {
        this.raplav = raplav;
    }

    public An1DACAnagrafeUnica getAnagUnica() {
        return anagUnica;
    }

    public void setAnagUnica(An1DACAnagrafeUnica anagUnica) {
        this.anagUnica = anagUnica;
    }

    public An1DACAnagrafeUnica getAnagUnicaFam() {
        return anagUnicaFam;
    }

    public void setAnagUnicaFam(An1DACAnagrafeUnica anagUnicaFam) {
        this.anagUnicaFam = anagUnicaFam;
    }

    public Date getDtaInizio() {
        return dtaInizio;
    }

    public void setDtaInizio(Date dtaInizio) {
        this.dtaInizio = dtaInizio;
    }

    public Date getDtaFine() {
        return dtaFine;
    }

    public void setDtaFine(Date dtaFine) {
        this.dtaFine = dtaFine;
    }

    public Boolean getFlgFamiliare() {
        return flgFamiliare;
    }

    public void setFlgFamiliare(Boolean flgFamiliare) {
        this.flgFamiliare = flgFamiliare;
    }

    public Boolean getFlgAvvsede() {
        return flgAvvsede;
    }

    public void setFlgAvvsede(Boolean flgAvvsede) {
        this.flgAvvsede = flgAvvsede;
    }

    public Integer getQtaAnnoavvsede() {
        return qtaAnnoavvsede;
    }

    public void setQtaAnnoavvsede(Integer qtaAnnoavvsede) {
        this.qtaAnnoavvsede = qtaAnnoavvsede;
    }

    public Boolean getFlgTrasfpt() {
        return flgTrasfpt;
    }

    public void setFlgTrasfpt(Boolean flgTrasfpt) {
        this.flgTrasfpt = flgTrasfpt;
    }

    public String getCodTrasfpt() {
        return codTrasfpt;
    }

    public void setCodTrasfpt(String codTrasfpt) {
        this.codTrasfpt = codTrasfpt;
    }

    public Double getPrcParttimetpt() {
        return prcParttimetpt;
    }

    public void setPrcParttimetpt(Double prcParttimetpt) {
        this.prcParttimetpt = prcParttimetpt;
    }

    public Date getDtaIniziotpt() {
        return dtaIniziotpt;
    }

    public void setDtaIniziotpt(Date dtaIniziotpt) {
        this.dtaIniziotpt = dtaIniziotpt;
    }

    public Date getDtaFinetpt() {
        return dtaFinetpt;
    }

    public void setDtaFinetpt(Date dtaFinetpt) {
        this.dtaFinetpt = dtaFinetpt;
    }

    public Boolean getFlgTrasfft() {
        return flgTrasfft;
    }

    public void setFlgTrasfft(Boolean flgTrasfft) {
        this.flgTrasfft = flgTrasfft;
    }

    public Date getDtaIniziotft() {
        return dtaIniziotft;
    }

    public void setDtaIniziotft(Date dtaIniziotft) {
        this.dtaIniziotft = dtaIniziotft;
    }

    public Date getDtaFinetft() {
        return dtaFinetft;
    }

    public void setDtaFinetft(Date dtaFinetft) {
        this.dtaFinetft = dtaFinetft;
    }

    public String getCodTipodisabilita() {
        return codTipodisabilita;
    }

    public void setCodTipodisabilita(String codTipodisabilita) {
        this.codTipodisabilita = codTipodisabilita;
    }

    public Integer getQtaAnnorev() {
        return qtaAnnorev;
    }

    public void setQtaAnnorev(Integer qtaAnnorev) {
        this.qtaAnnorev = qtaAnnorev;
    }

    public String getCodAltperm() {
        return codAltperm;
    }

    public void setCodAltperm(String codAltperm) {
        this.codAltperm = codAltperm;
    }

    public String getCodParenteladip() {
        return codParenteladip;
    }

    public void setCodParenteladip(String codParenteladip) {
        this.codParenteladip = codParenteladip;
    }

    public String getCodMot3grado() {
        return codMot3grado;
    }

    public void setCodMot3grado(String codMot3grado) {
        this.codMot3grado = codMot3grado;
    }

    public Boolean getFlgFiglio3anni() {
        return flgFiglio3anni;
    }

    public void setFlgFiglio3anni(Boolean flgFiglio3anni) {
        this.flgFiglio3anni = flgFiglio3anni;
    }

    public Boolean getFlgFamdippubbl() {
        return flgFamdippubbl;
    }

    public void setFlgFamdippubbl(Boolean flgFamdippubbl) {
        this.flgFamdippubbl = flgFamdippubbl;
    }

    public String getDesDenompafamdp() {
        return desDenompafamdp;
    }

    public void setDesDenompafamdp(String desDenompafamdp) {
        this.desDenompafamdp = desDenompafamdp;
    }

    public String getCodDuratafamdp() {
        return codDuratafamdp;
    }

    public void setCodDuratafamdp(String codDuratafamdp) {
        this.codDuratafamdp = codDuratafamdp;
    }

    public String getCodFamiliarepa() {
        return codFamiliarepa;
    }

    public void setCodFamiliarepa(String codFamiliarepa) {
        this.codFamiliarepa = codFamiliarepa;
    }

    public String getCodAltmot3grado() {
        return codAltmot3grado;
    }

    public void setCodAltmot3grado(String codAltmot3grado) {
        this.codAltmot3grado = codAltmot3grado;
    }

    public Boolean getFlgAltdippubbl() {
        return flgAltdippubbl;
    }

    public void setFlgAltdippubbl(Boolean flgAltdippubbl) {
        this.flgAltdippubbl = flgAltdippubbl;
    }

    public String getDesAltdenompa() {
        return desAltdenompa;
    }

    public void setDesAltdenompa(String desAltdenompa) {
        this.desAltdenompa = desAltdenompa;
    }
}
