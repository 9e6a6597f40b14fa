/* Stand-in for the backend library it.saga.*: the criteria of a search of acts (StcBLGService.getSearchDataSource); places by their static id. */
package it.saga.pubblici.statocivile.datasource;

import java.util.Date;
import java.util.List;

public class StcSearchParams implements java.io.Serializable {

    private boolean restSearch;
    private Integer reg;
    private Long anno;
    private Long numero;
    private Long parte;
    private String serie;
    private Long subSerie;
    private String volume;
    private String tomo;
    private String ufficio;
    private Date allaData;
    private Date dallaData;
    private String cognome;
    private String nome;
    private Integer sesso;
    private Date dataNas;
    private String des;
    private Long comuneNas;
    private Date dataMor;
    private Long comuneMor;
    private Long comunePrimaPubb;
    private Long comuneMat;
    private String cognomePadre;
    private String nomePadre;
    private String cognomeMadre;
    private String nomeMadre;
    private boolean genitoriSearch;
    private String cognomeSposo;
    private String nomeSposo;
    private String cognomeSposa;
    private String nomeSposa;
    private String cognomeParte;
    private String nomeParte;
    private boolean temporanei;
    private Boolean daBonificare;
    private Long idAn1Soggetto;
    private List<Integer> staticIdComuniAtto;
    private String sortDir;
    private String sortField;

    public boolean isRestSearch() {
        return restSearch;
    }

    public void setRestSearch(boolean restSearch) {
        this.restSearch = restSearch;
    }

    public Integer getReg() {
        return reg;
    }

    public void setReg(Integer reg) {
        this.reg = reg;
    }

    public Long getAnno() {
        return anno;
    }

    public void setAnno(Long anno) {
        this.anno = anno;
    }

    public Long getNumero() {
        return numero;
    }

    public void setNumero(Long numero) {
        this.numero = numero;
    }

    public Long getParte() {
        return parte;
    }

    public void setParte(Long parte) {
        this.parte = parte;
    }

    public String getSerie() {
        return serie;
    }

    public void setSerie(String serie) {
        this.serie = serie;
    }

    public Long getSubSerie() {
        return subSerie;
    }

    public void setSubSerie(Long subSerie) {
        this.subSerie = subSerie;
    }

    public String getVolume() {
        return volume;
    }

    public void setVolume(String volume) {
        this.volume = volume;
    }

    public String getTomo() {
        return tomo;
    }

    public void setTomo(String tomo) {
        this.tomo = tomo;
    }

    public String getUfficio() {
        return ufficio;
    }

    public void setUfficio(String ufficio) {
        this.ufficio = ufficio;
    }

    public Date getAllaData() {
        return allaData;
    }

    public void setAllaData(Date allaData) {
        this.allaData = allaData;
    }

    public Date getDallaData() {
        return dallaData;
    }

    public void setDallaData(Date dallaData) {
        this.dallaData = dallaData;
    }

    public String getCognome() {
        return cognome;
    }

    public void setCognome(String cognome) {
        this.cognome = cognome;
    }

    public String getNome() {
        return nome;
    }

    public void setNome(String nome) {
        this.nome = nome;
    }

    public Integer getSesso() {
        return sesso;
    }

    public void setSesso(Integer sesso) {
        this.sesso = sesso;
    }

    public Date getDataNas() {
        return dataNas;
    }

    public void setDataNas(Date dataNas) {
        this.dataNas = dataNas;
    }

    public String getDes() {
        return des;
    }

    public void setDes(String des) {
        this.des = des;
    }

    public Long getComuneNas() {
        return comuneNas;
    }

    public void setComuneNas(Long comuneNas) {
        this.comuneNas = comuneNas;
    }

    public Date getDataMor() {
        return dataMor;
    }

    public void setDataMor(Date dataMor) {
        this.dataMor = dataMor;
    }

    public Long getComuneMor() {
        return comuneMor;
    }

    public void setComuneMor(Long comuneMor) {
        this.comuneMor = comuneMor;
    }

    public Long getComunePrimaPubb() {
        return comunePrimaPubb;
    }

    public void setComunePrimaPubb(Long comunePrimaPubb) {
        this.comunePrimaPubb = comunePrimaPubb;
    }

    public Long getComuneMat() {
        return comuneMat;
    }

    public void setComuneMat(Long comuneMat) {
        this.comuneMat = comuneMat;
    }

    public String getCognomePadre() {
        return cognomePadre;
    }

    public void setCognomePadre(String cognomePadre) {
        this.cognomePadre = cognomePadre;
    }

    public String getNomePadre() {
        return nomePadre;
    }

    public void setNomePadre(String nomePadre) {
        this.nomePadre = nomePadre;
    }

    public String getCognomeMadre() {
        return cognomeMadre;
    }

    public void setCognomeMadre(String cognomeMadre) {
        this.cognomeMadre = cognomeMadre;
    }

    public String getNomeMadre() {
        return nomeMadre;
    }

    public void setNomeMadre(String nomeMadre) {
        this.nomeMadre = nomeMadre;
    }

    public boolean isGenitoriSearch() {
        return genitoriSearch;
    }

    public void setGenitoriSearch(boolean genitoriSearch) {
        this.genitoriSearch = genitoriSearch;
    }

    public String getCognomeSposo() {
        return cognomeSposo;
    }

    public void setCognomeSposo(String cognomeSposo) {
        this.cognomeSposo = cognomeSposo;
    }

    public String getNomeSposo() {
        return nomeSposo;
    }

    public void setNomeSposo(String nomeSposo) {
        this.nomeSposo = nomeSposo;
    }

    public String getCognomeSposa() {
        return cognomeSposa;
    }

    public void setCognomeSposa(String cognomeSposa) {
        this.cognomeSposa = cognomeSposa;
    }

    public String getNomeSposa() {
        return nomeSposa;
    }

    public void setNomeSposa(String nomeSposa) {
        this.nomeSposa = nomeSposa;
    }

    public String getCognomeParte() {
        return cognomeParte;
    }

    public void setCognomeParte(String cognomeParte) {
        this.cognomeParte = cognomeParte;
    }

    public String getNomeParte() {
        return nomeParte;
    }

    public void setNomeParte(String nomeParte) {
        this.nomeParte = nomeParte;
    }

    public boolean isTemporanei() {
        return temporanei;
    }

    public void setTemporanei(boolean temporanei) {
        this.temporanei = temporanei;
    }

    public Boolean getDaBonificare() {
        return daBonificare;
    }

    public void setDaBonificare(Boolean daBonificare) {
        this.daBonificare = daBonificare;
    }

    public Long getIdAn1Soggetto() {
        return idAn1Soggetto;
    }

    public void setIdAn1Soggetto(Long idAn1Soggetto) {
        this.idAn1Soggetto = idAn1Soggetto;
    }

    public List<Integer> getStaticIdComuniAtto() {
        return staticIdComuniAtto;
    }

    public void setStaticIdComuniAtto(List<Integer> staticIdComuniAtto) {
        this.staticIdComuniAtto = staticIdComuniAtto;
    }

    public String getSortDir() {
        return sortDir;
    }

    public void setSortDir(String sortDir) {
        this.sortDir = sortDir;
    }

    public String getSortField() {
        return sortField;
    }

    public void setSortField(String sortField) {
        this.sortField = sortField;
    }
}
