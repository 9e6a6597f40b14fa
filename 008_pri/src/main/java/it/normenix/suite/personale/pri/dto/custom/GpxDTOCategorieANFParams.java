/*
 * Carries the inputs of a category calculation (category code, calculation date and type,
 * household counts and income) together with an error text. Every field starts with a default:
 * empty strings, false, zero, and null for dtaCalcolo. A partly filled object therefore returns
 * non-null values from every getter except getDtaCalcolo.
 */
package it.normenix.suite.personale.pri.dto.custom;

import java.util.Date;

public class GpxDTOCategorieANFParams {

		/**
		 * Strings start empty rather than null, so their getters return non-null until a setter
		 * stores null; to tell whether a value was set, test for emptiness, not for null.
		 */
		private String cod_cat_assegni = "";
		private Date dtaCalcolo = null;
		private String tpCalcolo = "";
		private boolean riepConiuge = false;
		private boolean riepDichConInab = false;
		/**
		 * The counts are primitive ints with no range checks, so a negative value passed to a
		 * setter is stored as it is.
		 */
		private int riepQtaFigli = 0;
		private int riepQtaFigliInab = 0;
		private int riepQtaAltriFam = 0;
		private int riepQtaAltriFamInab = 0;
		private int riepQtaFamOrfani = 0;
		/**
		 * desErrore starts empty, and nothing in this class writes it, so an empty value means no
		 * caller has set one.
		 */
		private String desErrore = "";
		/**
		 * reddito is a primitive double starting at 0, so an income that was never set cannot be
		 * told apart from a zero income.
		 */
		private double reddito = 0;

		public String getCod_cat_assegni() {
			return cod_cat_assegni;
		}
		public void setCod_cat_assegni(String cod_cat_assegni) {
			this.cod_cat_assegni = cod_cat_assegni;
		}
		public Date getDtaCalcolo() {
			return dtaCalcolo;
		}
		public void setDtaCalcolo(Date dtaCalcolo) {
			this.dtaCalcolo = dtaCalcolo;
		}
		public String getTpCalcolo() {
			return tpCalcolo;
		}
		public void setTpCalcolo(String tpCalcolo) {
			this.tpCalcolo = tpCalcolo;
		}
		public boolean isRiepConiuge() {
			return riepConiuge;
		}
		public void setRiepConiuge(boolean riepConiuge) {
			this.riepConiuge = riepConiuge;
		}
		public boolean isRiepDichConInab() {
			return riepDichConInab;
		}
		public void setRiepDichConInab(boolean riepDichConInab) {
			this.riepDichConInab = riepDichConInab;
		}
		public int getRiepQtaFigli() {
			return riepQtaFigli;
		}
		public void setRiepQtaFigli(int riepQtaFigli) {
			this.riepQtaFigli = riepQtaFigli;
		}
		public int getRiepQtaFigliInab() {
			return riepQtaFigliInab;
		}
		public void setRiepQtaFigliInab(int riepQtaFigliInab) {
			this.riepQtaFigliInab = riepQtaFigliInab;
		}
		public int getRiepQtaAltriFam() {
			return riepQtaAltriFam;
		}
		public void setRiepQtaAltriFam(int riepQtaAltriFam) {
			this.riepQtaAltriFam = riepQtaAltriFam;
		}
		public int getRiepQtaAltriFamInab() {
			return riepQtaAltriFamInab;
		}
		public void setRiepQtaAltriFamInab(int riepQtaAltriFamInab) {
			this.riepQtaAltriFamInab = riepQtaAltriFamInab;
		}
		public int getRiepQtaFamOrfani() {
			return riepQtaFamOrfani;
		}
		public void setRiepQtaFamOrfani(int riepQtaFamOrfani) {
			this.riepQtaFamOrfani = riepQtaFamOrfani;
		}
		public String getDesErrore() {
			return desErrore;
		}
		public void setDesErrore(String desErrore) {
			this.desErrore = desErrore;
		}
		public double getReddito() {
			return reddito;
		}
		public void setReddito(double reddito) {
			this.reddito = reddito;
		}
}
