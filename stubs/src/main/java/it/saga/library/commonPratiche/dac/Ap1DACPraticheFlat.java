/* Stand-in for the backend library it.saga.*: entity Ap1DACPraticheFlat (the flat view of a practice that its lists read), with the fields that the part's mappers use. */
package it.saga.library.commonPratiche.dac;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;
import javax.persistence.Entity;

@Entity
public class Ap1DACPraticheFlat extends CdtDACLogBaseClass {

    private String appPrefix;
    private Long prann;
    private Long praanno;
    private String nprat;
    private Long idPratica;
    private Long idConces;
    private Long totistr;
    private Long totpmot;
    private Long ngimpieg;
    private Long totsosp;
    private Long totinte;
    private Long idProcedimento;
    private Long idAcl;

    public String getAppPrefix() {
        return appPrefix;
    }

    public void setAppPrefix(String appPrefix) {
        this.appPrefix = appPrefix;
    }

    public Long getPrann() {
        return prann;
    }

    public void setPrann(Long prann) {
        this.prann = prann;
    }

    public Long getPraanno() {
        return praanno;
    }

    public void setPraanno(Long praanno) {
        this.praanno = praanno;
    }

    public String getNprat() {
        return nprat;
    }

    public void setNprat(String nprat) {
        this.nprat = nprat;
    }

    public Long getIdPratica() {
        return idPratica;
    }

    public void setIdPratica(Long idPratica) {
        this.idPratica = idPratica;
    }

    public Long getIdConces() {
        return idConces;
    }

    public void setIdConces(Long idConces) {
        this.idConces = idConces;
    }

    public Long getTotistr() {
        return totistr;
    }

    public void setTotistr(Long totistr) {
        this.totistr = totistr;
    }

    public Long getTotpmot() {
        return totpmot;
    }

    public void setTotpmot(Long totpmot) {
        this.totpmot = totpmot;
    }

    public Long getNgimpieg() {
        return ngimpieg;
    }

    public void setNgimpieg(Long ngimpieg) {
        this.ngimpieg = ngimpieg;
    }

    public Long getTotsosp() {
        return totsosp;
    }

    public void setTotsosp(Long totsosp) {
        this.totsosp = totsosp;
    }

    public Long getTotinte() {
        return totinte;
    }

    public void setTotinte(Long totinte) {
        this.totinte = totinte;
    }

    public Long getIdProcedimento() {
        return idProcedimento;
    }

    public void setIdProcedimento(Long idProcedimento) {
        this.idProcedimento = idProcedimento;
    }

    public Long getIdAcl() {
        return idAcl;
    }

    public void setIdAcl(Long idAcl) {
        this.idAcl = idAcl;
    }
}
