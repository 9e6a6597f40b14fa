/* Stand-in for the backend library it.saga.*: the desktop form of the forecast budget's prints, whose rows the web prints build: a pay item's or charge's total and the staff planned against those covered. */
package it.saga.pubblici.personale.frames.gestioneBilPrev;

public class GpxFRMStampebilprev {

    public static class GpxDACWrapperBpVociTotOneri {

        private Integer qtaMesedet;
        private String desVoce;
        private String desValgrvox;
        private Double impVox;
        private Double impTrattenuta;

        public Integer getQtaMesedet() {
            return qtaMesedet;
        }

        public void setQtaMesedet(Integer qtaMesedet) {
            this.qtaMesedet = qtaMesedet;
        }

        public String getDesVoce() {
            return desVoce;
        }

        public void setDesVoce(String desVoce) {
            this.desVoce = desVoce;
        }

        public String getDesValgrvox() {
            return desValgrvox;
        }

        public void setDesValgrvox(String desValgrvox) {
            this.desValgrvox = desValgrvox;
        }

        public Double getImpVox() {
            return impVox;
        }

        public void setImpVox(Double impVox) {
            this.impVox = impVox;
        }

        public Double getImpTrattenuta() {
            return impTrattenuta;
        }

        public void setImpTrattenuta(Double impTrattenuta) {
            this.impTrattenuta = impTrattenuta;
        }
    }

    public static class GpxDACWrapperBpdotfabp {

        private Long idPadre;
        private Long idMetavalin;
        private Long idLivelloPadre;
        private Integer numCoperti;
        private Integer numPrevisti;
        private Integer numRuolo;
        private Integer numTD;
        private java.util.Date dtaIniziodot;
        private java.util.Date dtaFinedot;
        private String desPadre;
        private String desVallstin;
        private String desLivelloPadre;
        private Long idDipendente;
        private Integer numVacanti;
        private Integer numSovrannumero;
        private Integer numAll;
        private String nominativo;
        private String codTipoRL;

        public Long getIdPadre() {
            return idPadre;
        }

        public void setIdPadre(Long idPadre) {
            this.idPadre = idPadre;
        }

        public Long getIdMetavalin() {
            return idMetavalin;
        }

        public void setIdMetavalin(Long idMetavalin) {
            this.idMetavalin = idMetavalin;
        }

        public Long getIdLivelloPadre() {
            return idLivelloPadre;
        }

        public void setIdLivelloPadre(Long idLivelloPadre) {
            this.idLivelloPadre = idLivelloPadre;
        }

        public Integer getNumCoperti() {
            return numCoperti;
        }

        public void setNumCoperti(Integer numCoperti) {
            this.numCoperti = numCoperti;
        }

        public Integer getNumPrevisti() {
            return numPrevisti;
        }

        public void setNumPrevisti(Integer numPrevisti) {
            this.numPrevisti = numPrevisti;
        }

        public Integer getNumRuolo() {
            return numRuolo;
        }

        public void setNumRuolo(Integer numRuolo) {
            this.numRuolo = numRuolo;
        }

        public Integer getNumTD() {
            return numTD;
        }

        public void setNumTD(Integer numTD) {
            this.numTD = numTD;
        }

        public java.util.Date getDtaIniziodot() {
            return dtaIniziodot;
        }

        public void setDtaIniziodot(java.util.Date dtaIniziodot) {
            this.dtaIniziodot = dtaIniziodot;
        }

        public java.util.Date getDtaFinedot() {
            return dtaFinedot;
        }

        public void setDtaFinedot(java.util.Date dtaFinedot) {
            this.dtaFinedot = dtaFinedot;
        }

        public String getDesPadre() {
            return desPadre;
        }

        public void setDesPadre(String desPadre) {
            this.desPadre = desPadre;
        }

        public String getDesVallstin() {
            return desVallstin;
        }

        public void setDesVallstin(String desVallstin) {
            this.desVallstin = desVallstin;
        }

        public String getDesLivelloPadre() {
            return desLivelloPadre;
        }

        public void setDesLivelloPadre(String desLivelloPadre) {
            this.desLivelloPadre = desLivelloPadre;
        }

        public Long getIdDipendente() {
            return idDipendente;
        }

        public void setIdDipendente(Long idDipendente) {
            this.idDipendente = idDipendente;
        }

        public Integer getNumVacanti() {
            return numVacanti;
        }

        public void setNumVacanti(Integer numVacanti) {
            this.numVacanti = numVacanti;
        }

        public Integer getNumSovrannumero() {
            return numSovrannumero;
        }

        public void setNumSovrannumero(Integer numSovrannumero) {
            this.numSovrannumero = numSovrannumero;
        }

        public Integer getNumAll() {
            return numAll;
        }

        public void setNumAll(Integer numAll) {
            this.numAll = numAll;
        }

        public String getNominativo() {
            return nominativo;
        }

        public void setNominativo(String nominativo) {
            this.nominativo = nominativo;
        }

        public String getCodTipoRL() {
            return codTipoRL;
        }

        public void setCodTipoRL(String codTipoRL) {
            this.codTipoRL = codTipoRL;
        }
    }
}
