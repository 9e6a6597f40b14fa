/* Stand-in for the backend library it.saga.*: a desktop form of the backend, which the web suite only names. */
package it.saga.pubblici.personale.frames.stampe;

import java.util.Date;

public class GpxFRMStampeInail {

    /** A row of the INAIL prints as the backend's readings give it (see GpxBLGStampe). */
    public static class GpxDACWrapRow {

        private Long idAnagUnica;
        private String nominativo;
        private String qualif;
        private String codDenuncia;
        private String pat;
        private Date dal;
        private Date al;
        private String desRaggr;
        private Double imponibileAC;
        private Double imponibileAS;
        private Double prcAC;
        private Double impostaAC;
        private Double addizAC;
        private Double premioAC;
        private Double prcAS;
        private Double impostaAS;
        private Double addizAS;
        private Double premioAS;

        public Long getIdAnagUnica() {
            return idAnagUnica;
        }

        public void setIdAnagUnica(Long idAnagUnica) {
            this.idAnagUnica = idAnagUnica;
        }

        public String getNominativo() {
            return nominativo;
        }

        public void setNominativo(String nominativo) {
            this.nominativo = nominativo;
        }

        public String getQualif() {
            return qualif;
        }

        public void setQualif(String qualif) {
            this.qualif = qualif;
        }

        public String getCodDenuncia() {
            return codDenuncia;
        }

        public void setCodDenuncia(String codDenuncia) {
            this.codDenuncia = codDenuncia;
        }

        public String getPat() {
            return pat;
        }

        public void setPat(String pat) {
            this.pat = pat;
        }

        public Date getDal() {
            return dal;
        }

        public void setDal(Date dal) {
            this.dal = dal;
        }

        public Date getAl() {
            return al;
        }

        public void setAl(Date al) {
            this.al = al;
        }

        public String getDesRaggr() {
            return desRaggr;
        }

        public void setDesRaggr(String desRaggr) {
            this.desRaggr = desRaggr;
        }

        public Double getImponibileAC() {
            return imponibileAC;
        }

        public void setImponibileAC(Double imponibileAC) {
            this.imponibileAC = imponibileAC;
        }

        public Double getImponibileAS() {
            return imponibileAS;
        }

        public void setImponibileAS(Double imponibileAS) {
            this.imponibileAS = imponibileAS;
        }

        public Double getPrcAC() {
            return prcAC;
        }

        public void setPrcAC(Double prcAC) {
            this.prcAC = prcAC;
        }

        public Double getImpostaAC() {
            return impostaAC;
        }

        public void setImpostaAC(Double impostaAC) {
            this.impostaAC = impostaAC;
        }

        public Double getAddizAC() {
            return addizAC;
        }

        public void setAddizAC(Double addizAC) {
            this.addizAC = addizAC;
        }

        public Double getPremioAC() {
            return premioAC;
        }

        public void setPremioAC(Double premioAC) {
            this.premioAC = premioAC;
        }

        public Double getPrcAS() {
            return prcAS;
        }

        public void setPrcAS(Double prcAS) {
            this.prcAS = prcAS;
        }

        public Double getImpostaAS() {
            return impostaAS;
        }

        public void setImpostaAS(Double impostaAS) {
            this.impostaAS = impostaAS;
        }

        public Double getAddizAS() {
            return addizAS;
        }

        public void setAddizAS(Double addizAS) {
            this.addizAS = addizAS;
        }

        public Double getPremioAS() {
            return premioAS;
        }

        public void setPremioAS(Double premioAS) {
            this.premioAS = premioAS;
        }
    }
}
