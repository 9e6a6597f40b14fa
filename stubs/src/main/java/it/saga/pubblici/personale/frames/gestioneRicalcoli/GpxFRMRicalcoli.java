/* Stand-in for the backend library it.saga.*: a desktop form of the backend, which the web suite only names, with the rows of its grids of the recalculated pay items. */
package it.saga.pubblici.personale.frames.gestioneRicalcoli;

public class GpxFRMRicalcoli {

    /** A recalculated pay item (GpxDACVoxrca) of a person, with what its communications have paid of it (liquidated) and what is left (residual). Rows are equal by pkId. */
    public static class GpxDACWrapperVoxrca {
        private Long pkId;
        private Long idRca;
        private Long idVoce;
        private Long idAnagUnica;
        private Long idRaplav;
        private Long idVoceCom;
        private Long idEventopers;
        private Long idDebito;
        private String nominativo;
        private String codiceFiscale;
        private Integer numVoce;
        private String desVoce;
        private Integer qtaAnno;
        private Integer qtaMese;
        private Double qtaVox;
        private Double impVox;
        private Double qtaVoxLiq;
        private Double impVoxLiq;
        private Integer numVoceCom;
        private String desVoceCom;
        private Boolean flgVoceQta;
        private Boolean selezione = Boolean.FALSE;
        private Double impVoxRes;
        private Double impVoxDaLiq;
        private java.util.Date dtaInizio;
        private java.util.Date dtaFine;
        private Double impDbvox;
        private java.util.Date dataIns;
        private String utenteIns;

        public Long getPkId() {
            return pkId;
        }

        public void setPkId(Long pkId) {
            this.pkId = pkId;
        }

        public Long getIdRca() {
            return idRca;
        }

        public void setIdRca(Long idRca) {
            this.idRca = idRca;
        }

        public Long getIdVoce() {
            return idVoce;
        }

        public void setIdVoce(Long idVoce) {
            this.idVoce = idVoce;
        }

        public Long getIdAnagUnica() {
            return idAnagUnica;
        }

        public void setIdAnagUnica(Long idAnagUnica) {
            this.idAnagUnica = idAnagUnica;
        }

        public Long getIdRaplav() {
            return idRaplav;
        }

        public void setIdRaplav(Long idRaplav) {
            this.idRaplav = idRaplav;
        }

        public Long getIdVoceCom() {
            return idVoceCom;
        }

        public void setIdVoceCom(Long idVoceCom) {
            this.idVoceCom = idVoceCom;
        }

        public Long getIdEventopers() {
            return idEventopers;
        }

        public void setIdEventopers(Long idEventopers) {
            this.idEventopers = idEventopers;
        }

        public Long getIdDebito() {
            return idDebito;
        }

        public void setIdDebito(Long idDebito) {
            this.idDebito = idDebito;
        }

        public String getNominativo() {
            return nominativo;
        }

        public void setNominativo(String nominativo) {
            this.nominativo = nominativo;
        }

        public String getCodiceFiscale() {
            return codiceFiscale;
        }

        public void setCodiceFiscale(String codiceFiscale) {
            this.codiceFiscale = codiceFiscale;
        }

        public Integer getNumVoce() {
            return numVoce;
        }

        public void setNumVoce(Integer numVoce) {
            this.numVoce = numVoce;
        }

        public String getDesVoce() {
            return desVoce;
        }

        public void setDesVoce(String desVoce) {
            this.desVoce = desVoce;
        }

        public Integer getQtaAnno() {
            return qtaAnno;
        }

        public void setQtaAnno(Integer qtaAnno) {
            this.qtaAnno = qtaAnno;
        }

        public Integer getQtaMese() {
            return qtaMese;
        }

        public void setQtaMese(Integer qtaMese) {
            this.qtaMese = qtaMese;
        }

        public Double getQtaVox() {
            return qtaVox;
        }

        public void setQtaVox(Double qtaVox) {
            this.qtaVox = qtaVox;
        }

        public Double getImpVox() {
            return impVox;
        }

        public void setImpVox(Double impVox) {
            this.impVox = impVox;
        }

        public Double getQtaVoxLiq() {
            return qtaVoxLiq;
        }

        public void setQtaVoxLiq(Double qtaVoxLiq) {
            this.qtaVoxLiq = qtaVoxLiq;
        }

        public Double getImpVoxLiq() {
            return impVoxLiq;
        }

        public void setImpVoxLiq(Double impVoxLiq) {
            this.impVoxLiq = impVoxLiq;
        }

        public Integer getNumVoceCom() {
            return numVoceCom;
        }

        public void setNumVoceCom(Integer numVoceCom) {
            this.numVoceCom = numVoceCom;
        }

        public String getDesVoceCom() {
            return desVoceCom;
        }

        public void setDesVoceCom(String desVoceCom) {
            this.desVoceCom = desVoceCom;
        }

        public Boolean getFlgVoceQta() {
            return flgVoceQta;
        }

        public void setFlgVoceQta(Boolean flgVoceQta) {
            this.flgVoceQta = flgVoceQta;
        }

        public Boolean getSelezione() {
            return selezione;
        }

        public void setSelezione(Boolean selezione) {
            this.selezione = selezione;
        }

        public Double getImpVoxRes() {
            return impVoxRes;
        }

        public void setImpVoxRes(Double impVoxRes) {
            this.impVoxRes = impVoxRes;
        }

        public Double getImpVoxDaLiq() {
            return impVoxDaLiq;
        }

        public void setImpVoxDaLiq(Double impVoxDaLiq) {
            this.impVoxDaLiq = impVoxDaLiq;
        }

        public java.util.Date getDtaInizio() {
            return dtaInizio;
        }

        public void setDtaInizio(java.util.Date dtaInizio) {
            this.dtaInizio = dtaInizio;
        }

        public java.util.Date getDtaFine() {
            return dtaFine;
        }

        public void setDtaFine(java.util.Date dtaFine) {
            this.dtaFine = dtaFine;
        }

        public Double getImpDbvox() {
            return impDbvox;
        }

        public void setImpDbvox(Double impDbvox) {
            this.impDbvox = impDbvox;
        }

        public java.util.Date getDataIns() {
            return dataIns;
        }

        public void setDataIns(java.util.Date dataIns) {
            this.dataIns = dataIns;
        }

        public String getUtenteIns() {
            return utenteIns;
        }

        public void setUtenteIns(String utenteIns) {
            this.utenteIns = utenteIns;
        }

        @Override
        public boolean equals(Object o) {
            return o instanceof GpxDACWrapperVoxrca && pkId != null && pkId.equals(((GpxDACWrapperVoxrca) o).pkId);
        }

        @Override
        public int hashCode() {
            return pkId == null ? 0 : pkId.hashCode();
        }
    }

    /** A communication (GpxDACVoxrcacom) of a recalculated pay item to a payroll run, with its person, pay items, run and taxation. */
    public static class GpxDACWrapperVoxrcacom {
        private Long pkId;
        private Long idAnagUnica;
        private Long idVoce;
        private Long idVoceCom;
        private Long idElab;
        private Long idRaplav;
        private Long idTipotassCom;
        private String nominativo;
        private Integer numVoce;
        private String desVoce;
        private Integer qtaAnnoRif;
        private Integer qtaMeseRif;
        private String desVocecom;
        private Double qtaVoxcom;
        private Double impVoxcom;
        private String desElabcom;
        private String codStatoElabcom;
        private String desVoxaggcom;
        private String desTipotasscom;

        public Long getPkId() {
            return pkId;
        }

        public void setPkId(Long pkId) {
            this.pkId = pkId;
        }

        public Long getIdAnagUnica() {
            return idAnagUnica;
        }

        public void setIdAnagUnica(Long idAnagUnica) {
            this.idAnagUnica = idAnagUnica;
        }

        public Long getIdVoce() {
            return idVoce;
        }

        public void setIdVoce(Long idVoce) {
            this.idVoce = idVoce;
        }

        public Long getIdVoceCom() {
            return idVoceCom;
        }

        public void setIdVoceCom(Long idVoceCom) {
            this.idVoceCom = idVoceCom;
        }

        public Long getIdElab() {
            return idElab;
        }

        public void setIdElab(Long idElab) {
            this.idElab = idElab;
        }

        public Long getIdRaplav() {
            return idRaplav;
        }

        public void setIdRaplav(Long idRaplav) {
            this.idRaplav = idRaplav;
        }

        public Long getIdTipotassCom() {
            return idTipotassCom;
        }

        public void setIdTipotassCom(Long idTipotassCom) {
            this.idTipotassCom = idTipotassCom;
        }

        public String getNominativo() {
            return nominativo;
        }

        public void setNominativo(String nominativo) {
            this.nominativo = nominativo;
        }

        public Integer getNumVoce() {
            return numVoce;
        }

        public void setNumVoce(Integer numVoce) {
            this.numVoce = numVoce;
        }

        public String getDesVoce() {
            return desVoce;
        }

        public void setDesVoce(String desVoce) {
            this.desVoce = desVoce;
        }

        public Integer getQtaAnnoRif() {
            return qtaAnnoRif;
        }

        public void setQtaAnnoRif(Integer qtaAnnoRif) {
            this.qtaAnnoRif = qtaAnnoRif;
        }

        public Integer getQtaMeseRif() {
            return qtaMeseRif;
        }

        public void setQtaMeseRif(Integer qtaMeseRif) {
            this.qtaMeseRif = qtaMeseRif;
        }

        public String getDesVocecom() {
            return desVocecom;
        }

        public void setDesVocecom(String desVocecom) {
            this.desVocecom = desVocecom;
        }

        public Double getQtaVoxcom() {
            return qtaVoxcom;
        }

        public void setQtaVoxcom(Double qtaVoxcom) {
            this.qtaVoxcom = qtaVoxcom;
        }

        public Double getImpVoxcom() {
            return impVoxcom;
        }

        public void setImpVoxcom(Double impVoxcom) {
            this.impVoxcom = impVoxcom;
        }

        public String getDesElabcom() {
            return desElabcom;
        }

        public void setDesElabcom(String desElabcom) {
            this.desElabcom = desElabcom;
        }

        public String getCodStatoElabcom() {
            return codStatoElabcom;
        }

        public void setCodStatoElabcom(String codStatoElabcom) {
            this.codStatoElabcom = codStatoElabcom;
        }

        public String getDesVoxaggcom() {
            return desVoxaggcom;
        }

        public void setDesVoxaggcom(String desVoxaggcom) {
            this.desVoxaggcom = desVoxaggcom;
        }

        public String getDesTipotasscom() {
            return desTipotasscom;
        }

        public void setDesTipotasscom(String desTipotasscom) {
            this.desTipotasscom = desTipotasscom;
        }
    }
}
