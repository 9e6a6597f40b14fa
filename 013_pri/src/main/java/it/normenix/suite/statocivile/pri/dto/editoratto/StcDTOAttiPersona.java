package it.normenix.suite.statocivile.pri.dto.editoratto;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;
import it.normenix.suite.cdt.lib.dto.CdtDTOStaticIdLite;
import it.normenix.suite.core.anagrafe.lib.dto.an1.An1DTOAnagrafeUnica;
import it.normenix.suite.core.anagrafe.lib.dto.an1.An1DTOIdentita;

import java.util.Date;

/**
 * Data carrier for one person named in an act. It holds both anagrafe links (anagrafeUnica,
 * stIdentita) and plain fields such as name, birth data and registry coordinates, and no setter
 * keeps the two in step.
 */
public class StcDTOAttiPersona extends CdtDTOLogBase {

    /**
     * Own storage for the primary key, read and written through the overrides below.
     */
    private Long pkid;
    private CdtDTOPkLite atto;
    private CdtDTOPkLite attiFormula;
    private String codMnemoRegistro;
    private String cod;
    /**
     * No default value, so this is null until it is set.
     */
    private Boolean flgSoggetto;
    private An1DTOAnagrafeUnica anagrafeUnica;
    private An1DTOIdentita stIdentita;
    private String nome;
    private String cognome;
    private Integer sesso;
    /**
     * java.util.Date is mutable and only the reference is stored. Changing the Date after passing
     * it in also changes this DTO.
     */
    private Date dataNas;
    /**
     * Held separately from dataNas; the setters never derive one from the other.
     */
    private Date dataConfronto;
    /**
     * Held as a Long, not a Boolean, despite the flg prefix.
     */
    private Long flgDataNas;
    private CdtDTOStaticIdLite stComuneNas;
    private CdtDTOStaticIdLite stComuneAttoNas;
    private String altriNomi;
    private CdtDTOStaticIdLite stStatoCittadinanza;
    private CdtDTOStaticIdLite stComuneRes;
    private CdtDTOPkLite statoCivile;
    /**
     * The birth-act coordinates are independent fields. Numeric parts are Long and the others are
     * String, and any of them may be null.
     */
    private Long annoAttoNas;
    private Long numeroAttoNas;
    private Long parteAttoNas;
    private String serieAttoNas;
    private String volumeAttoNas;
    private String tomoAttoNas;
    private String ufficioAttoNas;
    /**
     * Held as a String, so no numeric range is enforced here.
     */
    private String anni;
    private String codiceFiscale;
     /**
      * albo is an Integer while numAlbo is a String; the two are set separately.
      */
     private Integer albo;
     private String numAlbo;
    private String ufficialeDes;
    private String ufficialeFirma;
    private String ufficialeQualifica;
    private String ufficialeDelega;
    /**
     * Each Prec, OutPrec and Succ name is its own field, and setting one leaves the others
     * unchanged.
     */
    private String cognomePrec;
    private String cognomeOutPrec;
    private String nomePrec;
    private String nomeOutPrec;
    private String cognomeSucc;
    private String cognomeOutSucc;
    
    /**
     * No default value, so callers must handle null as well as true and false.
     */
    private Boolean pregresso;
    
    /**
     * Like pregresso, this may be null until it is set.
     */
    private Boolean flgNoFirma;

    private String identificazione;

    /**
     * Overrides the base accessor so the value is kept in this class's pkid field.
     */
    @Override
    public Long getPkid() {
        return pkid;
    }

    @Override
    public void setPkid(Long pkid) {
        this.pkid = pkid;
    }

    /**
     * @return the atto
     */
    public CdtDTOPkLite getAtto() {
        return atto;
    }

    /**
     * @param atto the atto to set
     */
    public void setAtto(CdtDTOPkLite atto) {
        this.atto = atto;
    }

    /**
     * @return the attiFormula
     */
    public CdtDTOPkLite getAttiFormula() {
        return attiFormula;
    }

    /**
     * @param attiFormula the attiFormula to set
     */
    public void setAttiFormula(CdtDTOPkLite attiFormula) {
        this.attiFormula = attiFormula;
    }

    /**
     * @return the codMnemoRegistro
     */
    public String getCodMnemoRegistro() {
        return codMnemoRegistro;
    }

    /**
     * @param codMnemoRegistro the codMnemoRegistro to set
     */
    public void setCodMnemoRegistro(String codMnemoRegistro) {
        this.codMnemoRegistro = codMnemoRegistro;
    }

    /**
     * @return the cod
     */
    public String getCod() {
        return cod;
    }

    /**
     * @param cod the cod to set
     */
    public void setCod(String cod) {
        this.cod = cod;
    }

    /**
     * @return the flgSoggetto
     */
    public Boolean getFlgSoggetto() {
        return flgSoggetto;
    }

    /**
     * @param flgSoggetto the flgSoggetto to set
     */
    public void setFlgSoggetto(Boolean flgSoggetto) {
        this.flgSoggetto = flgSoggetto;
    }

    /**
     * @return the sesso
     */
    public Integer getSesso() {
        return sesso;
    }

    /**
     * @param sesso the sesso to set
     */
    public void setSesso(Integer sesso) {
        this.sesso = sesso;
    }

    /**
     * @return the dataNas
     */
    public Date getDataNas() {
        return dataNas;
    }

    /**
     * @param dataNas the dataNas to set
     */
    public void setDataNas(Date dataNas) {
        this.dataNas = dataNas;
    }

    /**
     * @return the dataConfronto
     */
    public Date getDataConfronto() {
        return dataConfronto;
    }

    /**
     * @param dataConfronto the dataConfronto to set
     */
    public void setDataConfronto(Date dataConfronto) {
        this.dataConfronto = dataConfronto;
    }

    /**
     * @return the flgDataNas
     */
    public Long getFlgDataNas() {
        return flgDataNas;
    }

    /**
     * @param flgDataNas the flgDataNas to set
     */
    public void setFlgDataNas(Long flgDataNas) {
        this.flgDataNas = flgDataNas;
    }

    /**
     * @return the annoAttoNas
     */
    public Long getAnnoAttoNas() {
        return annoAttoNas;
    }

    /**
     * @param annoAttoNas the annoAttoNas to set
     */
    public void setAnnoAttoNas(Long annoAttoNas) {
        this.annoAttoNas = annoAttoNas;
    }

    /**
     * @return the numeroAttoNas
     */
    public Long getNumeroAttoNas() {
        return numeroAttoNas;
    }

    /**
     * @param numeroAttoNas the numeroAttoNas to set
     */
    public void setNumeroAttoNas(Long numeroAttoNas) {
        this.numeroAttoNas = numeroAttoNas;
    }

    /**
     * @return the parteAttoNas
     */
    public Long getParteAttoNas() {
        return parteAttoNas;
    }

    /**
     * @param parteAttoNas the parteAttoNas to set
     */
    public void setParteAttoNas(Long parteAttoNas) {
        this.parteAttoNas = parteAttoNas;
    }

    /**
     * @return the serieAttoNas
     */
    public String getSerieAttoNas() {
        return serieAttoNas;
    }

    /**
     * @param serieAttoNas the serieAttoNas to set
     */
    public void setSerieAttoNas(String serieAttoNas) {
        this.serieAttoNas = serieAttoNas;
    }

    /**
     * @return the volumeAttoNas
     */
    public String getVolumeAttoNas() {
        return volumeAttoNas;
    }

    /**
     * @param volumeAttoNas the volumeAttoNas to set
     */
    public void setVolumeAttoNas(String volumeAttoNas) {
        this.volumeAttoNas = volumeAttoNas;
    }

    /**
     * @return the tomoAttoNas
     */
    public String getTomoAttoNas() {
        return tomoAttoNas;
    }

    /**
     * @param tomoAttoNas the tomoAttoNas to set
     */
    public void setTomoAttoNas(String tomoAttoNas) {
        this.tomoAttoNas = tomoAttoNas;
    }

    /**
     * @return the ufficioAttoNas
     */
    public String getUfficioAttoNas() {
        return ufficioAttoNas;
    }

    /**
     * @param ufficioAttoNas the ufficioAttoNas to set
     */
    public void setUfficioAttoNas(String ufficioAttoNas) {
        this.ufficioAttoNas = ufficioAttoNas;
    }

    /**
     * @return the anni
     */
    public String getAnni() {
        return anni;
    }

    /**
     * @param anni the anni to set
     */
    public void setAnni(String anni) {
        this.anni = anni;
    }
    
    /**
     * @return the codiceFiscale
     */
    public String getCodiceFiscale() {
        return codiceFiscale;
    }
    public void setCodiceFiscale(String codiceFiscale) {
        this.codiceFiscale = codiceFiscale;

   }
    /**
     * @return the ufficialeDes
     */
    public String getUfficialeDes() {
        return ufficialeDes;
    }
    public void setUfficialeDes(String ufficialeDes) {
        this.ufficialeDes = ufficialeDes;

   }
    /**
     * @return the ufficialeFirma
     */
    public String getUfficialeFirma() {
        return ufficialeFirma;
    }
    public void setUfficialeFirma(String ufficialeFirma) {
        this.ufficialeFirma = ufficialeFirma;

   }
    /**
     * @return the ufficialeQualifica
     */
    public String getUfficialeQualifica() {
        return ufficialeQualifica;
    }
    public void setUfficialeQualifica(String ufficialeQualifica) {
        this.ufficialeQualifica = ufficialeQualifica;

   }
    /**
     * @return the ufficialeDelega
     */
    public String getUfficialeDelega() {
        return ufficialeDelega;
    }
    public void setUfficialeDelega(String ufficialeDelega) {
        this.ufficialeDelega = ufficialeDelega;

   }

    public String getCognomePrec() {
        return cognomePrec;
    }
    public void setCognomePrec(String cognomePrec) {
        this.cognomePrec = cognomePrec;
    }

    public String getCognomeOutPrec() {
        return cognomeOutPrec;
    }
    public void setCognomeOutPrec(String cognomeOutPrec) {
        this.cognomeOutPrec = cognomeOutPrec;
    }

    public String getNomePrec() {
        return nomePrec;
    }
    public void setNomePrec(String nomePrec) {
        this.nomePrec = nomePrec;
    }

    public String getNomeOutPrec() {
        return nomeOutPrec;
    }
    public void setNomeOutPrec(String nomeOutPrec) {
        this.nomeOutPrec = nomeOutPrec;
    }

    public String getCognomeSucc() {
	return cognomeSucc;
    }
    public void setCognomeSucc(String cognomeSucc) {
        this.cognomeSucc = cognomeSucc;
    }

    public String getCognomeOutSucc() {
        return cognomeOutSucc;
    }
    public void setCognomeOutSucc(String cognomeOutSucc) {
        this.cognomeOutSucc = cognomeOutSucc;
    }


   public String getNumAlbo() {
        return numAlbo;
    }
   public void setNumAlbo(String numAlbo) {
        this.numAlbo = numAlbo;

   }
   public Integer getAlbo() {
        return albo;
    }
   public void setAlbo(Integer albo) {
        this.albo = albo;
    }
   public Boolean getPregresso() {
    return pregresso;

    }

public void setPregresso(Boolean pregresso) {
    this.pregresso = pregresso;
    }  

    public Boolean getFlgNoFirma() {
        return flgNoFirma;
    }

    public void setFlgNoFirma(Boolean flgNoFirma) {
        this.flgNoFirma = flgNoFirma;
    }
 /**
     * @return the nome
     */
    public String getNome() {
        return nome;
    }

    /**
     * @param nome the nome to set
     */
    public void setNome(String nome) {
        this.nome = nome;
    }
    /**
     * @return the cognome
     */
    public String getCognome() {
        return cognome;
    }

    /**
     * @param cognome the cognome to set
     */
    public void setCognome(String cognome) {
        this.cognome = cognome;
    }



    public String getAltriNomi() {
        return altriNomi;
    }

    public void setAltriNomi(String altriNomi) {
        this.altriNomi = altriNomi;
    }



    /**
     * @return the anagrafeUnica
     */
    public An1DTOAnagrafeUnica getAnagrafeUnica() {
        return anagrafeUnica;
    }

    /**
     * @param anagrafeUnica the anagrafeUnica to set
     */
    public void setAnagrafeUnica(An1DTOAnagrafeUnica anagrafeUnica) {
        this.anagrafeUnica = anagrafeUnica;
    }

    /**
     * @return the stIdentita
     */
    public An1DTOIdentita getStIdentita() {
        return stIdentita;
    }

    /**
     * @param stIdentita the stIdentita to set
     */
    public void setStIdentita(An1DTOIdentita stIdentita) {
        this.stIdentita = stIdentita;
    }
    /**
     * @return the stComuneNas
     */
    public CdtDTOStaticIdLite getStComuneNas() {
            return stComuneNas;
        }

        /**
         * @param stComuneNas the stComuneNas to set
         */
        public void setStComuneNas(CdtDTOStaticIdLite stComuneNas) {
            this.stComuneNas = stComuneNas;
        }

    /**
     * @return the stComuneAttoNas
     */
    public CdtDTOStaticIdLite getStComuneAttoNas() {
            return stComuneAttoNas;
        }

        /**
         * @param stComuneAttoNas the stComuneAttoNas to set
         */
        public void setStComuneAttoNas(CdtDTOStaticIdLite stComuneAttoNas) {
            this.stComuneAttoNas = stComuneAttoNas;
        }


    /**
     * @return the stComuneRes
     */
    public CdtDTOStaticIdLite getStComuneRes() {
            return stComuneRes;
        }



        /**
         * @return the stStatoCittadinanza
         */
        public CdtDTOStaticIdLite getStStatoCittadinanza() {
            return stStatoCittadinanza;
        }

        /**
         * @param stStatoCittadinanza the stStatoCittadinanza to set
         */
        public void setStStatoCittadinanza(CdtDTOStaticIdLite stStatoCittadinanza) {
            this.stStatoCittadinanza = stStatoCittadinanza;
        }

        
        /**
         * @param stComuneRes the stComuneRes to set
         */
        public void setStComuneRes(CdtDTOStaticIdLite stComuneRes) {
            this.stComuneRes = stComuneRes;
        }
   public CdtDTOPkLite getStatoCivile() {
            return statoCivile;
        }

        /**
         * @param statoCivile the statoCivile to set
         */
        public void setStatoCivile(CdtDTOPkLite statoCivile) {
            this.statoCivile = statoCivile;
        }
    /**
     * @return the identificazione
     */
    public String getIdentificazione() {
        return identificazione;
    }

    /**
     * @param identificazione the identificazione to set
     */
    public void setIdentificazione(String identificazione) {
        this.identificazione = identificazione;
    }

}
