/*
 * Holds the search values of the log screen as plain properties with no logic: each setter stores
 * what it is given and each getter returns it, so every field stays null until it is set.
 */
package it.normenix.suite.personale.pri.dto.custom;


/**
 * The filter of the log of the sendings of the leaves of law 104: employment relationship, year, surname, name, number, whether the sending is simulated, entity.
 */
public class GpxDTOPersl104WSLogCustom
{
    private Long idRaplav;
    private Integer anno;
    private String desCognome;
    private String desNome;
    private String desMatr;
    /**
     * Boxed, so it has three states; a caller that unboxes it in an if before it is set throws
     * NullPointerException.
     */
    private Boolean flgSimulaInv;
    /**
     * Kept apart from idRaplav, so the entity and the relationship are set and read independently.
     */
    private Long pkidEnteaz;

    public Long getIdRaplav() {
        return idRaplav;
    }

    public void setIdRaplav(Long idRaplav) {
        this.idRaplav = idRaplav;
    }

    public Integer getAnno() {
        return anno;
    }

    public void setAnno(Integer anno) {
        this.anno = anno;
    }

    public String getDesCognome() {
        return desCognome;
    }

    public void setDesCognome(String desCognome) {
        this.desCognome = desCognome;
    }

    public String getDesNome() {
        return desNome;
    }

    public void setDesNome(String desNome) {
        this.desNome = desNome;
    }

    public String getDesMatr() {
        return desMatr;
    }

    public void setDesMatr(String desMatr) {
        this.desMatr = desMatr;
    }

    public Boolean getFlgSimulaInv() {
        return flgSimulaInv;
    }

    public void setFlgSimulaInv(Boolean flgSimulaInv) {
        this.flgSimulaInv = flgSimulaInv;
    }

    public Long getPkidEnteaz() {
        return pkidEnteaz;
    }

    public void setPkidEnteaz(Long pkidEnteaz) {
        this.pkidEnteaz = pkidEnteaz;
    }
}
