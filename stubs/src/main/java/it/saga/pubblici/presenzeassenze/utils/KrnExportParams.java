/* Stand-in for the backend library it.saga.*: what the export of the pay items is read by: the months, persons, entity, kinds of relationship, group of justifications, pay items and external codes chosen. */
package it.saga.pubblici.presenzeassenze.utils;

import it.saga.pubblici.organigramma.OrgDACOrganigramma;
import it.saga.pubblici.personale.dac.GpxDACTpgrgiust;

import java.io.Serializable;
import java.util.List;

public class KrnExportParams implements Serializable {

    private static final long serialVersionUID = 1L;

    private String tpVis;
    private List lstPeriodi;
    private Long idAnagUnica;
    private Integer numMatricola;
    private String nome;
    private String cognome;
    private String codFiscale;
    private Long idContratto;
    private Long idEnte;
    private Long idQuadratura;
    private List lstCodTiporl;
    private OrgDACOrganigramma org;
    private Boolean flgFiglie;
    private Long idTpMeta;
    private List lstIdTpmeta;
    private Long idGrpPers;
    private GpxDACTpgrgiust tpgrgiust;
    private List<Integer> lstVoci;
    private List<String> lstVociExt;

    public KrnExportParams(String tpVis, List lstPeriodi, Long idAnagUnica, Integer numMatricola, String nome, String cognome, String codFiscale, Long idContratto, Long idEnte, Long idQuadratura, List lstCodTiporl, OrgDACOrganigramma org, Boolean flgFiglie, Long idTpMeta, List lstIdTpmeta, Long idGrpPers, GpxDACTpgrgiust tpgrgiust) {
        this.tpVis = tpVis;
        this.lstPeriodi = lstPeriodi;
        this.idAnagUnica = idAnagUnica;
        this.numMatricola = numMatricola;
        this.nome = nome;
        this.cognome = cognome;
        this.codFiscale = codFiscale;
        this.idContratto = idContratto;
        this.idEnte = idEnte;
        this.idQuadratura = idQuadratura;
        this.lstCodTiporl = lstCodTiporl;
        this.org = org;
        this.flgFiglie = flgFiglie;
        this.idTpMeta = idTpMeta;
        this.lstIdTpmeta = lstIdTpmeta;
        this.idGrpPers = idGrpPers;
        this.tpgrgiust = tpgrgiust;
    }

    public List getLstPeriodi() {
        return lstPeriodi;
    }

    public Long getIdAnagUnica() {
        return idAnagUnica;
    }

    public Integer getNumMatricola() {
        return numMatricola;
    }

    public String getNome() {
        return nome;
    }

    public String getCognome() {
        return cognome;
    }

    public String getCodFiscale() {
        return codFiscale;
    }

    public Long getIdEnte() {
        return idEnte;
    }

    public List getLstCodTiporl() {
        return lstCodTiporl;
    }

    public GpxDACTpgrgiust getTpgrgiust() {
        return tpgrgiust;
    }

    public List<Integer> getLstVoci() {
        return lstVoci;
    }

    public void setLstVoci(List<Integer> lstVoci) {
        this.lstVoci = lstVoci;
    }

    public List<String> getLstVociExt() {
        return lstVociExt;
    }

    public void setLstVociExt(List<String> lstVociExt) {
        this.lstVociExt = lstVociExt;
    }
}
