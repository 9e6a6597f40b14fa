/* Stand-in for the backend library it.saga.*: an entity of the single registry (ViewAltraAnagrafe). */
package it.saga.pubblici.anagrafeUnica.externDb;

import it.saga.library.commonDataTypes.CdtDACPkBaseClass;
import javax.persistence.Entity;

@Entity
public class An1DACViewAltraAnagrafe extends CdtDACPkBaseClass<An1DACViewAltraAnagrafe> {
    private Integer datauvar;
    private String datamorte;
    private String promorte;
    private String commorte;
    private String statosog;
    private String scares;
    private String intres;
    private String espres;
    private Integer numres;
    private String viares;
    private String topres;
    private String prores;
    private String comres;
    private String codfiscp;
    private String pronasc;
    private String comnasc;
    private Integer datanasc;
    private String sesso;
    private String nome;
    private String cognome;
    private String idAna;
    private String desIndirizzo;

    public Integer getDatauvar() {
        return datauvar;
    }

    public void setDatauvar(Integer datauvar) {
        this.datauvar = datauvar;
    }

    public String getDatamorte() {
        return datamorte;
    }

    public void setDatamorte(String datamorte) {
        this.datamorte = datamorte;
    }

    public String getPromorte() {
        return promorte;
    }

    public void setPromorte(String promorte) {
        this.promorte = promorte;
    }

    public String getCommorte() {
        return commorte;
    }

    public void setCommorte(String commorte) {
        this.commorte = commorte;
    }

    public String getStatosog() {
        return statosog;
    }

    public void setStatosog(String statosog) {
        this.statosog = statosog;
    }

    public String getScares() {
        return scares;
    }

    public void setScares(String scares) {
        this.scares = scares;
    }

    public String getIntres() {
        return intres;
    }

    public void setIntres(String intres) {
        this.intres = intres;
    }

    public String getEspres() {
        return espres;
    }

    public void setEspres(String espres) {
        this.espres = espres;
    }

    public Integer getNumres() {
        return numres;
    }

    public void setNumres(Integer numres) {
        this.numres = numres;
    }

    public String getViares() {
        return viares;
    }

    public void setViares(String viares) {
        this.viares = viares;
    }

    public String getTopres() {
        return topres;
    }

    public void setTopres(String topres) {
        this.topres = topres;
    }

    public String getProres() {
        return prores;
    }

    public void setProres(String prores) {
        this.prores = prores;
    }

    public String getComres() {
        return comres;
    }

    public void setComres(String comres) {
        this.comres = comres;
    }

    public String getCodfiscp() {
        return codfiscp;
    }

    public void setCodfiscp(String codfiscp) {
        this.codfiscp = codfiscp;
    }

    public String getPronasc() {
        return pronasc;
    }

    public void setPronasc(String pronasc) {
        this.pronasc = pronasc;
    }

    public String getComnasc() {
        return comnasc;
    }

    public void setComnasc(String comnasc) {
        this.comnasc = comnasc;
    }

    public Integer getDatanasc() {
        return datanasc;
    }

    public void setDatanasc(Integer datanasc) {
        this.datanasc = datanasc;
    }

    public String getSesso() {
        return sesso;
    }

    public void setSesso(String sesso) {
        this.sesso = sesso;
    }

    public String getNome() {
        return nome;
    }

    public void setNome(String nome) {
        this.nome = nome;
    }

    public String getCognome() {
        return cognome;
    }

    public void setCognome(String cognome) {
        this.cognome = cognome;
    }

    public String getIdAna() {
        return idAna;
    }

    public void setIdAna(String idAna) {
        this.idAna = idAna;
    }

    public String getDesIndirizzo() {
        return desIndirizzo;
    }

    public void setDesIndirizzo(String desIndirizzo) {
        this.desIndirizzo = desIndirizzo;
    }

    /** The entity as its callers show it: its name. */
    @Override
    public String toString() {
        return cognome + " " + nome;
    }
}
